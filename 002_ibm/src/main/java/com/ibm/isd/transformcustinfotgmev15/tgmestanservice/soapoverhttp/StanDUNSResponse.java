package com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp;

import com.ibm.isd.transformcustinfotgmev15.tgmestanservice.TgmeStanServiceOutVar2;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for StanDUNS. Its single element is named StanDUNSReturn to match the WebResult
 * name in TgmeStanService, so renaming only one side breaks reading the reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"stanDUNSReturn"})
@XmlRootElement(name = "StanDUNSResponse")
public class StanDUNSResponse implements Serializable {
    private final static long serialVersionUID = 1L;
    // Nillable, so a nil reply leaves the getter returning null.
    @XmlElement(name = "StanDUNSReturn", required = true, nillable = true)
    protected TgmeStanServiceOutVar2 stanDUNSReturn;

	public StanDUNSResponse() {
		
	}
    /**
     * Gets the value of the stanDUNSReturn property.
     *
     * @return
     *     possible object is
     *     {@link TgmeStanServiceOutVar2 }
     *
     */
    public TgmeStanServiceOutVar2 getStanDUNSReturn() {
        return stanDUNSReturn;
    }

    /**
     * Sets the value of the stanDUNSReturn property.
     *
     * @param value
     *     allowed object is
     *     {@link TgmeStanServiceOutVar2 }
     *
     */
    public void setStanDUNSReturn(TgmeStanServiceOutVar2 value) {
        this.stanDUNSReturn = value;
    }

}
