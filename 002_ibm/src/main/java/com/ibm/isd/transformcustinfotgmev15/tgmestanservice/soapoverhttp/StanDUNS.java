package com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the StanDUNS operation. The root element name must match the RequestWrapper
 * localName in TgmeStanService. With FIELD access JAXB reads and writes the fields directly, so
 * the accessors below play no part in the XML mapping. propOrder lists Java field names and fixes
 * the element order on the wire. Every mapped field must appear in it exactly once, or creating
 * the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"sourcesystem", "sitekey", "sitebusname", "streetaddressline1", "streetaddressline2", "streetaddressline3", "city", "stateprovince", "postalcode", "countrycode", "phone"})
@XmlRootElement(name = "StanDUNS")
public class StanDUNS implements Serializable {
    // Kept at 1, so Java serialization accepts streams written with any field layout. Fields
    // missing from an older stream come back null.
    private final static long serialVersionUID = 1L;
    // Every element is required and nillable. A null field is still written, as an empty element
    // with xsi:nil="true", instead of being left out, so the receiver always gets all eleven
    // elements.
    @XmlElement(required = true, nillable = true)
    protected String sourcesystem;
    @XmlElement(required = true, nillable = true)
    protected String sitekey;
    @XmlElement(required = true, nillable = true)
    protected String sitebusname;
    @XmlElement(required = true, nillable = true)
    protected String streetaddressline1;
    @XmlElement(required = true, nillable = true)
    protected String streetaddressline2;
    @XmlElement(required = true, nillable = true)
    protected String streetaddressline3;
    @XmlElement(required = true, nillable = true)
    protected String city;
    @XmlElement(required = true, nillable = true)
    protected String stateprovince;
    @XmlElement(required = true, nillable = true)
    protected String postalcode;
    @XmlElement(required = true, nillable = true)
    protected String countrycode;
    @XmlElement(required = true, nillable = true)
    protected String phone;


	// JAXB needs a no-argument constructor to create the wrapper when unmarshalling.
	public StanDUNS() {
		
	}
    /**
     * Gets the value of the sourcesystem property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSourcesystem() {
        return sourcesystem;
    }

    /**
     * Sets the value of the sourcesystem property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSourcesystem(String value) {
        // There is no check or trimming here. Null is accepted and marshals as nil, and any other
        // value goes out exactly as stored.
        this.sourcesystem = value;
    }

    /**
     * Gets the value of the sitekey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSitekey() {
        return sitekey;
    }

    /**
     * Sets the value of the sitekey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSitekey(String value) {
        this.sitekey = value;
    }

    /**
     * Gets the value of the sitebusname property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSitebusname() {
        return sitebusname;
    }

    /**
     * Sets the value of the sitebusname property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSitebusname(String value) {
        this.sitebusname = value;
    }

    /**
     * Gets the value of the streetaddressline1 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStreetaddressline1() {
        return streetaddressline1;
    }

    /**
     * Sets the value of the streetaddressline1 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStreetaddressline1(String value) {
        this.streetaddressline1 = value;
    }

    /**
     * Gets the value of the streetaddressline2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStreetaddressline2() {
        return streetaddressline2;
    }

    /**
     * Sets the value of the streetaddressline2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStreetaddressline2(String value) {
        this.streetaddressline2 = value;
    }

    /**
     * Gets the value of the streetaddressline3 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStreetaddressline3() {
        return streetaddressline3;
    }

    /**
     * Sets the value of the streetaddressline3 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStreetaddressline3(String value) {
        this.streetaddressline3 = value;
    }

    /**
     * Gets the value of the city property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets the value of the city property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCity(String value) {
        this.city = value;
    }

    /**
     * Gets the value of the stateprovince property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStateprovince() {
        return stateprovince;
    }

    /**
     * Sets the value of the stateprovince property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStateprovince(String value) {
        this.stateprovince = value;
    }

    /**
     * Gets the value of the postalcode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPostalcode() {
        return postalcode;
    }

    /**
     * Sets the value of the postalcode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPostalcode(String value) {
        this.postalcode = value;
    }

    /**
     * Gets the value of the countrycode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCountrycode() {
        return countrycode;
    }

    /**
     * Sets the value of the countrycode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCountrycode(String value) {
        this.countrycode = value;
    }

    /**
     * Gets the value of the phone property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPhone() {
        // Returns null both when the element arrived as nil and when it was never set.
        return phone;
    }

    /**
     * Sets the value of the phone property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPhone(String value) {
        this.phone = value;
    }

}
