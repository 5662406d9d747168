package com.ibm.isd.transformcustinfotgmev15.tgmestanservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for TgmeStanServiceOutVar2 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TgmeStanServiceOutVar2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sourcesystem" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="sitekey" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="sitebusname" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="streetaddressline1" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="streetaddressline2" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="streetaddressline3" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="city" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="stateprovince" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="postalcode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="countrycode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="phone" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="dunsstatus" type="{http://www.w3.org/2001/XMLSchema}int" nillable="true"/>
 *         &lt;element name="dunsnumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="dunsconfidencecode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="dunsmatchgrade" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="dunsmatchprofile" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="dunsparnumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="dunsparname" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="dunsdomnumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="dunsdomname" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="dunsgblnumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="dunsgblname" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="dunsoob" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TgmeStanServiceOutVar2", propOrder = { "sourcesystem",
		"sitekey", "sitebusname", "streetaddressline1", "streetaddressline2",
		"streetaddressline3", "city", "stateprovince", "postalcode",
		"countrycode", "phone", "dunsstatus", "dunsnumber",
		"dunsconfidencecode", "dunsmatchgrade", "dunsmatchprofile",
		"dunsparnumber", "dunsparname", "dunsdomnumber", "dunsdomname",
		"dunsgblnumber", "dunsgblname", "dunsoob" })
public class TgmeStanServiceOutVar2 implements Serializable {

	// Kept at 1 so instances serialized before a compatible change, such as an added field, still
	// deserialize; changing it makes earlier serialized objects unreadable.
	private static final long serialVersionUID = 1L;

	// With FIELD access JAXB binds these fields directly, so logic placed in getters or setters is
	// bypassed when marshalling and unmarshalling. Every element here is required and nillable: a
	// null field is still written, as an element marked xsi:nil, never omitted.
	@XmlElement(required = true, nillable = true)
	protected String sourcesystem;
	@XmlElement(required = true, nillable = true)
	protected String sitekey;
	@XmlElement(required = true, nillable = true)
	protected String sitebusname;
	// Element order comes from propOrder, not field order; renaming a field without updating its
	// propOrder entry makes JAXB reject the class when the context is created.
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
	// Postal code and phone are strings, so leading zeros, spaces and punctuation pass through
	// unchanged.
	@XmlElement(required = true, nillable = true)
	protected String postalcode;
	@XmlElement(required = true, nillable = true)
	protected String countrycode;
	@XmlElement(required = true, nillable = true)
	protected String phone;
	// The only numeric element. Integer rather than int lets a nil dunsstatus unmarshal to null.
	@XmlElement(required = true, type = Integer.class, nillable = true)
	protected Integer dunsstatus;
	// Held as a string, so a number with leading zeros keeps them through marshalling.
	@XmlElement(required = true, nillable = true)
	protected String dunsnumber;
	@XmlElement(required = true, nillable = true)
	protected String dunsconfidencecode;
	@XmlElement(required = true, nillable = true)
	protected String dunsmatchgrade;
	@XmlElement(required = true, nillable = true)
	protected String dunsmatchprofile;
	@XmlElement(required = true, nillable = true)
	protected String dunsparnumber;
	@XmlElement(required = true, nillable = true)
	protected String dunsparname;
	@XmlElement(required = true, nillable = true)
	protected String dunsdomnumber;
	@XmlElement(required = true, nillable = true)
	protected String dunsdomname;
	@XmlElement(required = true, nillable = true)
	protected String dunsgblnumber;
	@XmlElement(required = true, nillable = true)
	protected String dunsgblname;
	// Last element in the sequence; a new element needs a field, an entry at the matching place in
	// propOrder, and accessors.
	@XmlElement(required = true, nillable = true)
	protected String dunsoob;

	/**
	 * Gets the value of sourcesystem.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSourcesystem() {
		// Returns the field as stored, with no defaulting; null when the element was nil or the
		// value was never set.
		return sourcesystem;
	}

	/**
	 * Sets the value of sourcesystem.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSourcesystem(String value) {
		// No trimming or validation; null is accepted and is later written as a nil element.
		this.sourcesystem = value;
	}

	/**
	 * Gets the value of sitekey.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSitekey() {
		return sitekey;
	}

	/**
	 * Sets the value of sitekey.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSitekey(String value) {
		// Site key is stored as given; nothing here checks format or uniqueness.
		this.sitekey = value;
	}

	/**
	 * Gets the value of sitebusname.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSitebusname() {
		return sitebusname;
	}

	/**
	 * Sets the value of sitebusname.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSitebusname(String value) {
		this.sitebusname = value;
	}

	/**
	 * Gets the value of streetaddressline1.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStreetaddressline1() {
		return streetaddressline1;
	}

	/**
	 * Sets the value of streetaddressline1.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStreetaddressline1(String value) {
		// Each street line is stored independently; a null line 1 is not filled from line 2 or 3.
		this.streetaddressline1 = value;
	}

	/**
	 * Gets the value of streetaddressline2.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStreetaddressline2() {
		return streetaddressline2;
	}

	/**
	 * Sets the value of streetaddressline2.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStreetaddressline2(String value) {
		this.streetaddressline2 = value;
	}

	/**
	 * Gets the value of streetaddressline3.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStreetaddressline3() {
		return streetaddressline3;
	}

	/**
	 * Sets the value of streetaddressline3.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStreetaddressline3(String value) {
		this.streetaddressline3 = value;
	}

	/**
	 * Gets the value of city.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCity() {
		return city;
	}

	/**
	 * Sets the value of city.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCity(String value) {
		this.city = value;
	}

	/**
	 * Gets the value of stateprovince.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStateprovince() {
		return stateprovince;
	}

	/**
	 * Sets the value of stateprovince.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStateprovince(String value) {
		// A null state or province still produces the element, marked nil, since the element is
		// required.
		this.stateprovince = value;
	}

	/**
	 * Gets the value of postalcode.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPostalcode() {
		return postalcode;
	}

	/**
	 * Sets the value of postalcode.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPostalcode(String value) {
		this.postalcode = value;
	}

	/**
	 * Gets the value of countrycode.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCountrycode() {
		// Returned as received; no check that it is a known country code.
		return countrycode;
	}

	/**
	 * Sets the value of countrycode.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCountrycode(String value) {
		// No case conversion; the code is written out exactly as set.
		this.countrycode = value;
	}

	/**
	 * Gets the value of phone.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPhone() {
		// Returned unformatted, exactly as received or set.
		return phone;
	}

	/**
	 * Sets the value of phone.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPhone(String value) {
		this.phone = value;
	}

	/**
	 * Gets the value of dunsstatus.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getDunsstatus() {
		// May return null; assigning the result to an int unboxes it and throws
		// NullPointerException for a nil element.
		return dunsstatus;
	}

	/**
	 * Sets the value of dunsstatus.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setDunsstatus(Integer value) {
		// Any Integer, including null and negative values, is accepted; there is no range check.
		this.dunsstatus = value;
	}

	/**
	 * Gets the value of dunsnumber.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDunsnumber() {
		return dunsnumber;
	}

	/**
	 * Sets the value of dunsnumber.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDunsnumber(String value) {
		// Stored verbatim; no length or digit check is made, so malformed numbers reach the output
		// as they are.
		this.dunsnumber = value;
	}

	/**
	 * Gets the value of dunsconfidencecode.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDunsconfidencecode() {
		return dunsconfidencecode;
	}

	/**
	 * Sets the value of dunsconfidencecode.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDunsconfidencecode(String value) {
		// Confidence code and match grade are strings, so no numeric ordering or parsing is
		// applied here.
		this.dunsconfidencecode = value;
	}

	/**
	 * Gets the value of dunsmatchgrade.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDunsmatchgrade() {
		return dunsmatchgrade;
	}

	/**
	 * Sets the value of dunsmatchgrade.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDunsmatchgrade(String value) {
		this.dunsmatchgrade = value;
	}

	/**
	 * Gets the value of dunsmatchprofile.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDunsmatchprofile() {
		return dunsmatchprofile;
	}

	/**
	 * Sets the value of dunsmatchprofile.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDunsmatchprofile(String value) {
		this.dunsmatchprofile = value;
	}

	/**
	 * Gets the value of dunsparnumber.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDunsparnumber() {
		return dunsparnumber;
	}

	/**
	 * Sets the value of dunsparnumber.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDunsparnumber(String value) {
		// Parent, domestic and global numbers and names are set separately; nothing keeps a number
		// consistent with its name.
		this.dunsparnumber = value;
	}

	/**
	 * Gets the value of dunsparname.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDunsparname() {
		return dunsparname;
	}

	/**
	 * Sets the value of dunsparname.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDunsparname(String value) {
		this.dunsparname = value;
	}

	/**
	 * Gets the value of dunsdomnumber.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDunsdomnumber() {
		return dunsdomnumber;
	}

	/**
	 * Sets the value of dunsdomnumber.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDunsdomnumber(String value) {
		this.dunsdomnumber = value;
	}

	/**
	 * Gets the value of dunsdomname.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDunsdomname() {
		return dunsdomname;
	}

	/**
	 * Sets the value of dunsdomname.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDunsdomname(String value) {
		this.dunsdomname = value;
	}

	/**
	 * Gets the value of dunsgblnumber.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDunsgblnumber() {
		return dunsgblnumber;
	}

	/**
	 * Sets the value of dunsgblnumber.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDunsgblnumber(String value) {
		this.dunsgblnumber = value;
	}

	/**
	 * Gets the value of dunsgblname.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDunsgblname() {
		return dunsgblname;
	}

	/**
	 * Sets the value of dunsgblname.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDunsgblname(String value) {
		this.dunsgblname = value;
	}

	/**
	 * Gets the value of dunsoob.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDunsoob() {
		return dunsoob;
	}

	/**
	 * Sets the value of dunsoob.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDunsoob(String value) {
		this.dunsoob = value;
	}

}
