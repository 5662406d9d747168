package com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp;

import com.ibm.isd.transformcustinfotgmev15.tgmestanservice.TgmeStanServiceOutVar3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for TGMEStanAddSrv. The element name TGMEStanAddSrvReturn must match the
 * WebResult name in TgmeStanService.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"tgmeStanAddSrvReturn"})
@XmlRootElement(name = "TGMEStanAddSrvResponse")
public class TGMEStanAddSrvResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "TGMEStanAddSrvReturn", required = true, nillable = true)
    protected TgmeStanServiceOutVar3 tgmeStanAddSrvReturn;

	public TGMEStanAddSrvResponse() {
		
	}
    /**
     * Gets the value of the tgmeStanAddSrvReturn property.
     *
     * @return
     *     possible object is
     *     {@link TgmeStanServiceOutVar3 }
     *
     */
    public TgmeStanServiceOutVar3 getTGMEStanAddSrvReturn() {
        // The accessor names use TGME in capitals while the field is tgmeStanAddSrvReturn. Under
        // FIELD access JAXB binds the field with its XmlElement name, so the mismatch has no
        // effect on the XML.
        return tgmeStanAddSrvReturn;
    }

    /**
     * Sets the value of the tgmeStanAddSrvReturn property.
     *
     * @param value
     *     allowed object is
     *     {@link TgmeStanServiceOutVar3 }
     *
     */
    public void setTGMEStanAddSrvReturn(TgmeStanServiceOutVar3 value) {
        this.tgmeStanAddSrvReturn = value;
    }

}
