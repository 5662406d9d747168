package com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the TGMEStanAddSrv operation, carrying two addresses. The fields ending in
 * Addr2 repeat the first group from addresskey to countycode for a second address, and
 * sourcesystem has no second copy. propOrder holds 27 Java field names, for example
 * addresskeyAddr2 and not the XML name addresskey_addr2. Element order on the wire follows this
 * list. A field added without a propOrder entry, or an entry without a field, makes JAXB context
 * creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sourcesystem",
    "addresskey",
    "languageofaddress",
    "addresstype",
    "streetaddressline1",
    "streetaddressline2",
    "streetaddressline3",
    "city",
    "stateprovincecode",
    "stateprovincename",
    "county",
    "postalcode",
    "countrycode",
    "countycode",
    "addresskeyAddr2",
    "languageofaddressAddr2",
    "addresstypeAddr2",
    "streetaddressline1Addr2",
    "streetaddressline2Addr2",
    "streetaddressline3Addr2",
    "cityAddr2",
    "stateprovincecodeAddr2",
    "stateprovincenameAddr2",
    "countyAddr2",
    "postalcodeAddr2",
    "countrycodeAddr2",
    "countycodeAddr2"
})
@XmlRootElement(name = "TGMEStanAddSrv")
public class TGMEStanAddSrv implements Serializable {

    // Kept at 1, so Java serialization accepts streams written with any field layout. Fields
    // absent from an older stream come back null.
    private final static long serialVersionUID = 1L;
    // Every element is required and nillable. A null field is written as an empty element with
    // xsi:nil="true" rather than omitted, so all 27 elements are always sent.
    @XmlElement(required = true, nillable = true)
    protected String sourcesystem;
    @XmlElement(required = true, nillable = true)
    protected String addresskey;
    @XmlElement(required = true, nillable = true)
    protected String languageofaddress;
    @XmlElement(required = true, nillable = true)
    protected String addresstype;
    // The three street lines are separate elements. Nothing here joins, splits or moves text
    // between them.
    @XmlElement(required = true, nillable = true)
    protected String streetaddressline1;
    @XmlElement(required = true, nillable = true)
    protected String streetaddressline2;
    @XmlElement(required = true, nillable = true)
    protected String streetaddressline3;
    @XmlElement(required = true, nillable = true)
    protected String city;
    // stateprovincecode and stateprovincename are sent independently; neither is derived from the
    // other.
    @XmlElement(required = true, nillable = true)
    protected String stateprovincecode;
    @XmlElement(required = true, nillable = true)
    protected String stateprovincename;
    // county and countycode are likewise independent elements with no link enforced here.
    @XmlElement(required = true, nillable = true)
    protected String county;
    @XmlElement(required = true, nillable = true)
    protected String postalcode;
    @XmlElement(required = true, nillable = true)
    protected String countrycode;
    @XmlElement(required = true, nillable = true)
    protected String countycode;
    // The Java names drop the underscore, so the name attribute keeps the XML element name, for
    // example addresskey_addr2. Without it JAXB would emit addresskeyAddr2, which does not match
    // the WebParam names in TgmeStanService.
    @XmlElement(name = "addresskey_addr2", required = true, nillable = true)
    protected String addresskeyAddr2;
    @XmlElement(name = "languageofaddress_addr2", required = true, nillable = true)
    protected String languageofaddressAddr2;
    @XmlElement(name = "addresstype_addr2", required = true, nillable = true)
    protected String addresstypeAddr2;
    @XmlElement(name = "streetaddressline1_addr2", required = true, nillable = true)
    protected String streetaddressline1Addr2;
    @XmlElement(name = "streetaddressline2_addr2", required = true, nillable = true)
    protected String streetaddressline2Addr2;
    @XmlElement(name = "streetaddressline3_addr2", required = true, nillable = true)
    protected String streetaddressline3Addr2;
    @XmlElement(name = "city_addr2", required = true, nillable = true)
    protected String cityAddr2;
    @XmlElement(name = "stateprovincecode_addr2", required = true, nillable = true)
    protected String stateprovincecodeAddr2;
    @XmlElement(name = "stateprovincename_addr2", required = true, nillable = true)
    protected String stateprovincenameAddr2;
    @XmlElement(name = "county_addr2", required = true, nillable = true)
    protected String countyAddr2;
    @XmlElement(name = "postalcode_addr2", required = true, nillable = true)
    protected String postalcodeAddr2;
    @XmlElement(name = "countrycode_addr2", required = true, nillable = true)
    protected String countrycodeAddr2;
    // A new field needs its XmlElement annotation, a propOrder entry and, for the second address,
    // an explicit _addr2 name.
    @XmlElement(name = "countycode_addr2", required = true, nillable = true)
    protected String countycodeAddr2;

	// JAXB needs a no-argument constructor to create the wrapper when unmarshalling.
	public TGMEStanAddSrv() {
		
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
        // Plain field read. The result is null when the element arrived as nil or was never set.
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
        // There is no validation or copying. The value is sent exactly as stored, and null is sent
        // as nil.
        this.sourcesystem = value;
    }

    /**
     * Gets the value of the addresskey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAddresskey() {
        return addresskey;
    }

    /**
     * Sets the value of the addresskey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAddresskey(String value) {
        this.addresskey = value;
    }

    /**
     * Gets the value of the languageofaddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLanguageofaddress() {
        return languageofaddress;
    }

    /**
     * Sets the value of the languageofaddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLanguageofaddress(String value) {
        this.languageofaddress = value;
    }

    /**
     * Gets the value of the addresstype property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAddresstype() {
        return addresstype;
    }

    /**
     * Sets the value of the addresstype property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAddresstype(String value) {
        this.addresstype = value;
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
     * Gets the value of the stateprovincecode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStateprovincecode() {
        return stateprovincecode;
    }

    /**
     * Sets the value of the stateprovincecode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStateprovincecode(String value) {
        this.stateprovincecode = value;
    }

    /**
     * Gets the value of the stateprovincename property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStateprovincename() {
        return stateprovincename;
    }

    /**
     * Sets the value of the stateprovincename property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStateprovincename(String value) {
        this.stateprovincename = value;
    }

    /**
     * Gets the value of the county property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCounty() {
        return county;
    }

    /**
     * Sets the value of the county property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCounty(String value) {
        this.county = value;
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
     * Gets the value of the countycode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCountycode() {
        return countycode;
    }

    /**
     * Sets the value of the countycode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCountycode(String value) {
        this.countycode = value;
    }

    /**
     * Gets the value of the addresskeyAddr2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAddresskeyAddr2() {
        // The Addr2 accessors follow the Java field names, not the XML names. JAXB ignores them
        // under FIELD access, so renaming an accessor changes no XML.
        return addresskeyAddr2;
    }

    /**
     * Sets the value of the addresskeyAddr2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAddresskeyAddr2(String value) {
        // Setting only some Addr2 fields still sends the whole second address, with unset fields
        // as nil elements.
        this.addresskeyAddr2 = value;
    }

    /**
     * Gets the value of the languageofaddressAddr2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLanguageofaddressAddr2() {
        return languageofaddressAddr2;
    }

    /**
     * Sets the value of the languageofaddressAddr2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLanguageofaddressAddr2(String value) {
        this.languageofaddressAddr2 = value;
    }

    /**
     * Gets the value of the addresstypeAddr2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAddresstypeAddr2() {
        return addresstypeAddr2;
    }

    /**
     * Sets the value of the addresstypeAddr2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAddresstypeAddr2(String value) {
        this.addresstypeAddr2 = value;
    }

    /**
     * Gets the value of the streetaddressline1Addr2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStreetaddressline1Addr2() {
        return streetaddressline1Addr2;
    }

    /**
     * Sets the value of the streetaddressline1Addr2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStreetaddressline1Addr2(String value) {
        this.streetaddressline1Addr2 = value;
    }

    /**
     * Gets the value of the streetaddressline2Addr2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStreetaddressline2Addr2() {
        return streetaddressline2Addr2;
    }

    /**
     * Sets the value of the streetaddressline2Addr2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStreetaddressline2Addr2(String value) {
        this.streetaddressline2Addr2 = value;
    }

    /**
     * Gets the value of the streetaddressline3Addr2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStreetaddressline3Addr2() {
        return streetaddressline3Addr2;
    }

    /**
     * Sets the value of the streetaddressline3Addr2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStreetaddressline3Addr2(String value) {
        this.streetaddressline3Addr2 = value;
    }

    /**
     * Gets the value of the cityAddr2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCityAddr2() {
        return cityAddr2;
    }

    /**
     * Sets the value of the cityAddr2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCityAddr2(String value) {
        this.cityAddr2 = value;
    }

    /**
     * Gets the value of the stateprovincecodeAddr2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStateprovincecodeAddr2() {
        return stateprovincecodeAddr2;
    }

    /**
     * Sets the value of the stateprovincecodeAddr2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStateprovincecodeAddr2(String value) {
        this.stateprovincecodeAddr2 = value;
    }

    /**
     * Gets the value of the stateprovincenameAddr2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStateprovincenameAddr2() {
        return stateprovincenameAddr2;
    }

    /**
     * Sets the value of the stateprovincenameAddr2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStateprovincenameAddr2(String value) {
        this.stateprovincenameAddr2 = value;
    }

    /**
     * Gets the value of the countyAddr2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCountyAddr2() {
        return countyAddr2;
    }

    /**
     * Sets the value of the countyAddr2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCountyAddr2(String value) {
        this.countyAddr2 = value;
    }

    /**
     * Gets the value of the postalcodeAddr2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPostalcodeAddr2() {
        return postalcodeAddr2;
    }

    /**
     * Sets the value of the postalcodeAddr2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPostalcodeAddr2(String value) {
        this.postalcodeAddr2 = value;
    }

    /**
     * Gets the value of the countrycodeAddr2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCountrycodeAddr2() {
        return countrycodeAddr2;
    }

    /**
     * Sets the value of the countrycodeAddr2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCountrycodeAddr2(String value) {
        this.countrycodeAddr2 = value;
    }

    /**
     * Gets the value of the countycodeAddr2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCountycodeAddr2() {
        return countycodeAddr2;
    }

    /**
     * Sets the value of the countycodeAddr2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCountycodeAddr2(String value) {
        this.countycodeAddr2 = value;
    }

}
