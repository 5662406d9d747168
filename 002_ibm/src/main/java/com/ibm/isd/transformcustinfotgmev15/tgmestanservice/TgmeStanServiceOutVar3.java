package com.ibm.isd.transformcustinfotgmev15.tgmestanservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TgmeStanServiceOutVar3 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TgmeStanServiceOutVar3"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sourcesystem" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="addresskey" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="languageofaddress" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="addresstype" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="streetaddressline1" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="streetaddressline2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="streetaddressline3" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="city" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stateprovincecode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stateprovincename" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="postalcode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="countrycode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="countycode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stanstreetaddressline1" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stanstreetaddressline2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stanstreetaddressline3" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stancity" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stanstateprovincename" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stanpostalcode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stancountrycode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stanpobox" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stanhousenumber" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statusaddress" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statuspostalcode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statuscity" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statusprovince" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statusstreetaddressline1" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statushousenumber" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statuspobox" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statusstreetaddressline2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="addresskey_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="languageofaddress_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="addresstype_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="streetaddressline1_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="streetaddressline2_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="streetaddressline3_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="city_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stateprovincecode_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stateprovincename_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="postalcode_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="countrycode_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="countycode_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stanstreetaddressline1_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stanstreetaddressline2_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stanstreetaddressline3_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stancity_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stanstateprovincename_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stanpostalcode_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stancountrycode_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stanpobox_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="stanhousenumber_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statusaddress_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statuspostalcode_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statuscity_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statusprovince_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statusstreetaddressline1_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statushousenumber_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statuspobox_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="statusstreetaddressline2_addr2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TgmeStanServiceOutVar3", propOrder = {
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
    "postalcode",
    "countrycode",
    "countycode",
    "stanstreetaddressline1",
    "stanstreetaddressline2",
    "stanstreetaddressline3",
    "stancity",
    "stanstateprovincename",
    "stanpostalcode",
    "stancountrycode",
    "stanpobox",
    "stanhousenumber",
    "statusaddress",
    "statuspostalcode",
    "statuscity",
    "statusprovince",
    "statusstreetaddressline1",
    "statushousenumber",
    "statuspobox",
    "statusstreetaddressline2",
    "addresskeyAddr2",
    "languageofaddressAddr2",
    "addresstypeAddr2",
    "streetaddressline1Addr2",
    "streetaddressline2Addr2",
    "streetaddressline3Addr2",
    "cityAddr2",
    "stateprovincecodeAddr2",
    "stateprovincenameAddr2",
    "postalcodeAddr2",
    "countrycodeAddr2",
    "countycodeAddr2",
    "stanstreetaddressline1Addr2",
    "stanstreetaddressline2Addr2",
    "stanstreetaddressline3Addr2",
    "stancityAddr2",
    "stanstateprovincenameAddr2",
    "stanpostalcodeAddr2",
    "stancountrycodeAddr2",
    "stanpoboxAddr2",
    "stanhousenumberAddr2",
    "statusaddressAddr2",
    "statuspostalcodeAddr2",
    "statuscityAddr2",
    "statusprovinceAddr2",
    "statusstreetaddressline1Addr2",
    "statushousenumberAddr2",
    "statuspoboxAddr2",
    "statusstreetaddressline2Addr2"
})
public class TgmeStanServiceOutVar3
    implements Serializable
{

    // The serialVersionUID is fixed, so Java serialization stays compatible across recompiles,
    // even when fields are added or removed. Changing the value makes instances serialized earlier
    // fail to deserialize with InvalidClassException. With the value kept, a field missing from an
    // old stream comes back null, and a field that is no longer declared is ignored.
    private final static long serialVersionUID = 1L;
    // All the elements here have required = true and nillable = true, so a null field is still
    // written out. It appears as an empty element marked xsi:nil="true" and is never left out,
    // which keeps every element of the schema sequence in each marshalled message. If nillable
    // were dropped, a null field would make the element disappear from the output and break the
    // required sequence. If required were dropped, the schema generated from this class would make
    // the element optional.
    @XmlElement(required = true, nillable = true)
    protected String sourcesystem;
    // A null here and an empty string are marshalled differently. Null becomes xsi:nil="true",
    // while "" becomes an element with no text and no nil marker. Code that fills this object
    // should pick the one the receiver expects.
    @XmlElement(required = true, nillable = true)
    protected String addresskey;
    @XmlElement(required = true, nillable = true)
    protected String languageofaddress;
    @XmlElement(required = true, nillable = true)
    protected String addresstype;
    @XmlElement(required = true, nillable = true)
    protected String streetaddressline1;
    @XmlElement(required = true, nillable = true)
    protected String streetaddressline2;
    @XmlElement(required = true, nillable = true)
    protected String streetaddressline3;
    @XmlElement(required = true, nillable = true)
    protected String city;
    @XmlElement(required = true, nillable = true)
    protected String stateprovincecode;
    @XmlElement(required = true, nillable = true)
    protected String stateprovincename;
    @XmlElement(required = true, nillable = true)
    protected String postalcode;
    @XmlElement(required = true, nillable = true)
    protected String countrycode;
    @XmlElement(required = true, nillable = true)
    protected String countycode;
    @XmlElement(required = true, nillable = true)
    protected String stanstreetaddressline1;
    @XmlElement(required = true, nillable = true)
    protected String stanstreetaddressline2;
    @XmlElement(required = true, nillable = true)
    protected String stanstreetaddressline3;
    @XmlElement(required = true, nillable = true)
    protected String stancity;
    @XmlElement(required = true, nillable = true)
    protected String stanstateprovincename;
    @XmlElement(required = true, nillable = true)
    protected String stanpostalcode;
    @XmlElement(required = true, nillable = true)
    protected String stancountrycode;
    @XmlElement(required = true, nillable = true)
    protected String stanpobox;
    @XmlElement(required = true, nillable = true)
    protected String stanhousenumber;
    @XmlElement(required = true, nillable = true)
    protected String statusaddress;
    @XmlElement(required = true, nillable = true)
    protected String statuspostalcode;
    @XmlElement(required = true, nillable = true)
    protected String statuscity;
    @XmlElement(required = true, nillable = true)
    protected String statusprovince;
    @XmlElement(required = true, nillable = true)
    protected String statusstreetaddressline1;
    @XmlElement(required = true, nillable = true)
    protected String statushousenumber;
    @XmlElement(required = true, nillable = true)
    protected String statuspobox;
    // This is the last field of the first group. The status fields share the String type and the
    // same required and nillable settings as the address fields, so this class places no format or
    // range on their values.
    @XmlElement(required = true, nillable = true)
    protected String statusstreetaddressline2;
    // From here on, each field maps to an XML name ending in "_addr2", while the Java name uses
    // the camel-case suffix "Addr2". The explicit name attribute carries that mapping, so it must
    // stay in step with the schema. If a field is renamed and the attribute is left alone, the XML
    // stays the same. If the attribute is removed, the element is written under the Java name and
    // no longer matches the schema.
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
    @XmlElement(name = "postalcode_addr2", required = true, nillable = true)
    protected String postalcodeAddr2;
    @XmlElement(name = "countrycode_addr2", required = true, nillable = true)
    protected String countrycodeAddr2;
    @XmlElement(name = "countycode_addr2", required = true, nillable = true)
    protected String countycodeAddr2;
    @XmlElement(name = "stanstreetaddressline1_addr2", required = true, nillable = true)
    protected String stanstreetaddressline1Addr2;
    @XmlElement(name = "stanstreetaddressline2_addr2", required = true, nillable = true)
    protected String stanstreetaddressline2Addr2;
    @XmlElement(name = "stanstreetaddressline3_addr2", required = true, nillable = true)
    protected String stanstreetaddressline3Addr2;
    @XmlElement(name = "stancity_addr2", required = true, nillable = true)
    protected String stancityAddr2;
    @XmlElement(name = "stanstateprovincename_addr2", required = true, nillable = true)
    protected String stanstateprovincenameAddr2;
    @XmlElement(name = "stanpostalcode_addr2", required = true, nillable = true)
    protected String stanpostalcodeAddr2;
    @XmlElement(name = "stancountrycode_addr2", required = true, nillable = true)
    protected String stancountrycodeAddr2;
    @XmlElement(name = "stanpobox_addr2", required = true, nillable = true)
    protected String stanpoboxAddr2;
    @XmlElement(name = "stanhousenumber_addr2", required = true, nillable = true)
    protected String stanhousenumberAddr2;
    @XmlElement(name = "statusaddress_addr2", required = true, nillable = true)
    protected String statusaddressAddr2;
    @XmlElement(name = "statuspostalcode_addr2", required = true, nillable = true)
    protected String statuspostalcodeAddr2;
    @XmlElement(name = "statuscity_addr2", required = true, nillable = true)
    protected String statuscityAddr2;
    @XmlElement(name = "statusprovince_addr2", required = true, nillable = true)
    protected String statusprovinceAddr2;
    @XmlElement(name = "statusstreetaddressline1_addr2", required = true, nillable = true)
    protected String statusstreetaddressline1Addr2;
    @XmlElement(name = "statushousenumber_addr2", required = true, nillable = true)
    protected String statushousenumberAddr2;
    @XmlElement(name = "statuspobox_addr2", required = true, nillable = true)
    protected String statuspoboxAddr2;
    // After unmarshalling, a field is null both when its element carried xsi:nil="true" and when
    // the element was missing. JAXB does not enforce required unless schema validation is turned
    // on for the unmarshaller, so readers cannot tell the two cases apart from this object.
    @XmlElement(name = "statusstreetaddressline2_addr2", required = true, nillable = true)
    protected String statusstreetaddressline2Addr2;

    /**
     * Gets the value of the sourcesystem property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourcesystem() {
        // This may return null, either because the element was nil or because it was absent from
        // the input. Callers that concatenate or compare the value should check for null first.
        // Every getter in this class behaves the same way.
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
        // The value is stored as given, with no trimming, length check or null check. Passing null
        // makes the next marshal write this element as nil. Every setter in this class behaves the
        // same way.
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
        // This getter returns the value of the first group only. The value of the second group is
        // read through getAddresskeyAddr2, and the two are never linked or copied between each
        // other by this class.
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
        // Setting this has no effect on addresskeyAddr2. The two groups are fully independent
        // fields, and each must be filled separately.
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
     * Gets the value of the stanstreetaddressline1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStanstreetaddressline1() {
        return stanstreetaddressline1;
    }

    /**
     * Sets the value of the stanstreetaddressline1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStanstreetaddressline1(String value) {
        this.stanstreetaddressline1 = value;
    }

    /**
     * Gets the value of the stanstreetaddressline2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStanstreetaddressline2() {
        return stanstreetaddressline2;
    }

    /**
     * Sets the value of the stanstreetaddressline2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStanstreetaddressline2(String value) {
        this.stanstreetaddressline2 = value;
    }

    /**
     * Gets the value of the stanstreetaddressline3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStanstreetaddressline3() {
        return stanstreetaddressline3;
    }

    /**
     * Sets the value of the stanstreetaddressline3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStanstreetaddressline3(String value) {
        this.stanstreetaddressline3 = value;
    }

    /**
     * Gets the value of the stancity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStancity() {
        return stancity;
    }

    /**
     * Sets the value of the stancity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStancity(String value) {
        this.stancity = value;
    }

    /**
     * Gets the value of the stanstateprovincename property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStanstateprovincename() {
        return stanstateprovincename;
    }

    /**
     * Sets the value of the stanstateprovincename property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStanstateprovincename(String value) {
        this.stanstateprovincename = value;
    }

    /**
     * Gets the value of the stanpostalcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStanpostalcode() {
        return stanpostalcode;
    }

    /**
     * Sets the value of the stanpostalcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStanpostalcode(String value) {
        this.stanpostalcode = value;
    }

    /**
     * Gets the value of the stancountrycode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStancountrycode() {
        return stancountrycode;
    }

    /**
     * Sets the value of the stancountrycode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStancountrycode(String value) {
        this.stancountrycode = value;
    }

    /**
     * Gets the value of the stanpobox property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStanpobox() {
        return stanpobox;
    }

    /**
     * Sets the value of the stanpobox property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStanpobox(String value) {
        this.stanpobox = value;
    }

    /**
     * Gets the value of the stanhousenumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStanhousenumber() {
        return stanhousenumber;
    }

    /**
     * Sets the value of the stanhousenumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStanhousenumber(String value) {
        this.stanhousenumber = value;
    }

    /**
     * Gets the value of the statusaddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusaddress() {
        return statusaddress;
    }

    /**
     * Sets the value of the statusaddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusaddress(String value) {
        this.statusaddress = value;
    }

    /**
     * Gets the value of the statuspostalcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatuspostalcode() {
        return statuspostalcode;
    }

    /**
     * Sets the value of the statuspostalcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatuspostalcode(String value) {
        this.statuspostalcode = value;
    }

    /**
     * Gets the value of the statuscity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatuscity() {
        return statuscity;
    }

    /**
     * Sets the value of the statuscity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatuscity(String value) {
        this.statuscity = value;
    }

    /**
     * Gets the value of the statusprovince property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusprovince() {
        return statusprovince;
    }

    /**
     * Sets the value of the statusprovince property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusprovince(String value) {
        this.statusprovince = value;
    }

    /**
     * Gets the value of the statusstreetaddressline1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusstreetaddressline1() {
        return statusstreetaddressline1;
    }

    /**
     * Sets the value of the statusstreetaddressline1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusstreetaddressline1(String value) {
        this.statusstreetaddressline1 = value;
    }

    /**
     * Gets the value of the statushousenumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatushousenumber() {
        return statushousenumber;
    }

    /**
     * Sets the value of the statushousenumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatushousenumber(String value) {
        this.statushousenumber = value;
    }

    /**
     * Gets the value of the statuspobox property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatuspobox() {
        return statuspobox;
    }

    /**
     * Sets the value of the statuspobox property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatuspobox(String value) {
        this.statuspobox = value;
    }

    /**
     * Gets the value of the statusstreetaddressline2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusstreetaddressline2() {
        return statusstreetaddressline2;
    }

    /**
     * Sets the value of the statusstreetaddressline2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusstreetaddressline2(String value) {
        this.statusstreetaddressline2 = value;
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
        // This getter returns null when the message carried no second group, or when that group's
        // elements were sent as nil. The whole second group is always written on marshal, even
        // when every field in it is null.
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
        // Leaving all of the "Addr2" fields null still produces one nil element for each of them
        // in the output, because each is required and nillable. A message therefore always has the
        // full width of both groups.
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

    /**
     * Gets the value of the stanstreetaddressline1Addr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStanstreetaddressline1Addr2() {
        return stanstreetaddressline1Addr2;
    }

    /**
     * Sets the value of the stanstreetaddressline1Addr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStanstreetaddressline1Addr2(String value) {
        this.stanstreetaddressline1Addr2 = value;
    }

    /**
     * Gets the value of the stanstreetaddressline2Addr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStanstreetaddressline2Addr2() {
        return stanstreetaddressline2Addr2;
    }

    /**
     * Sets the value of the stanstreetaddressline2Addr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStanstreetaddressline2Addr2(String value) {
        this.stanstreetaddressline2Addr2 = value;
    }

    /**
     * Gets the value of the stanstreetaddressline3Addr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStanstreetaddressline3Addr2() {
        return stanstreetaddressline3Addr2;
    }

    /**
     * Sets the value of the stanstreetaddressline3Addr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStanstreetaddressline3Addr2(String value) {
        this.stanstreetaddressline3Addr2 = value;
    }

    /**
     * Gets the value of the stancityAddr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStancityAddr2() {
        return stancityAddr2;
    }

    /**
     * Sets the value of the stancityAddr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStancityAddr2(String value) {
        this.stancityAddr2 = value;
    }

    /**
     * Gets the value of the stanstateprovincenameAddr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStanstateprovincenameAddr2() {
        return stanstateprovincenameAddr2;
    }

    /**
     * Sets the value of the stanstateprovincenameAddr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStanstateprovincenameAddr2(String value) {
        this.stanstateprovincenameAddr2 = value;
    }

    /**
     * Gets the value of the stanpostalcodeAddr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStanpostalcodeAddr2() {
        return stanpostalcodeAddr2;
    }

    /**
     * Sets the value of the stanpostalcodeAddr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStanpostalcodeAddr2(String value) {
        this.stanpostalcodeAddr2 = value;
    }

    /**
     * Gets the value of the stancountrycodeAddr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStancountrycodeAddr2() {
        return stancountrycodeAddr2;
    }

    /**
     * Sets the value of the stancountrycodeAddr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStancountrycodeAddr2(String value) {
        this.stancountrycodeAddr2 = value;
    }

    /**
     * Gets the value of the stanpoboxAddr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStanpoboxAddr2() {
        return stanpoboxAddr2;
    }

    /**
     * Sets the value of the stanpoboxAddr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStanpoboxAddr2(String value) {
        this.stanpoboxAddr2 = value;
    }

    /**
     * Gets the value of the stanhousenumberAddr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStanhousenumberAddr2() {
        return stanhousenumberAddr2;
    }

    /**
     * Sets the value of the stanhousenumberAddr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStanhousenumberAddr2(String value) {
        this.stanhousenumberAddr2 = value;
    }

    /**
     * Gets the value of the statusaddressAddr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusaddressAddr2() {
        return statusaddressAddr2;
    }

    /**
     * Sets the value of the statusaddressAddr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusaddressAddr2(String value) {
        this.statusaddressAddr2 = value;
    }

    /**
     * Gets the value of the statuspostalcodeAddr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatuspostalcodeAddr2() {
        return statuspostalcodeAddr2;
    }

    /**
     * Sets the value of the statuspostalcodeAddr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatuspostalcodeAddr2(String value) {
        this.statuspostalcodeAddr2 = value;
    }

    /**
     * Gets the value of the statuscityAddr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatuscityAddr2() {
        return statuscityAddr2;
    }

    /**
     * Sets the value of the statuscityAddr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatuscityAddr2(String value) {
        this.statuscityAddr2 = value;
    }

    /**
     * Gets the value of the statusprovinceAddr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusprovinceAddr2() {
        return statusprovinceAddr2;
    }

    /**
     * Sets the value of the statusprovinceAddr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusprovinceAddr2(String value) {
        this.statusprovinceAddr2 = value;
    }

    /**
     * Gets the value of the statusstreetaddressline1Addr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusstreetaddressline1Addr2() {
        return statusstreetaddressline1Addr2;
    }

    /**
     * Sets the value of the statusstreetaddressline1Addr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusstreetaddressline1Addr2(String value) {
        this.statusstreetaddressline1Addr2 = value;
    }

    /**
     * Gets the value of the statushousenumberAddr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatushousenumberAddr2() {
        return statushousenumberAddr2;
    }

    /**
     * Sets the value of the statushousenumberAddr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatushousenumberAddr2(String value) {
        this.statushousenumberAddr2 = value;
    }

    /**
     * Gets the value of the statuspoboxAddr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatuspoboxAddr2() {
        return statuspoboxAddr2;
    }

    /**
     * Sets the value of the statuspoboxAddr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatuspoboxAddr2(String value) {
        this.statuspoboxAddr2 = value;
    }

    /**
     * Gets the value of the statusstreetaddressline2Addr2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusstreetaddressline2Addr2() {
        return statusstreetaddressline2Addr2;
    }

    /**
     * Sets the value of the statusstreetaddressline2Addr2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusstreetaddressline2Addr2(String value) {
        // This is the final setter. The class has no constructor, equals, hashCode or toString of
        // its own, so two instances with the same values are not equal under equals. Instances
        // start with every field null until a setter or JAXB fills them.
        this.statusstreetaddressline2Addr2 = value;
    }

}
