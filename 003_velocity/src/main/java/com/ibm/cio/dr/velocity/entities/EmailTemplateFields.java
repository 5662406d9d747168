/*
 * Plain data holder for the values an email template needs about one deal request. The query
 * mappers' map methods fill it one result row at a time, and callers read it back through its
 * getters. It does no validation or copying, and each field stays null until its setter runs. The
 * Lenovo OEM mapper never sets distributorName or enduserInstallDt.
 */
package com.ibm.cio.dr.velocity.entities;

import java.sql.Date;

public class EmailTemplateFields {
	private String brandName;
	private String customerName;
	private String opportunityName;
	private String opportunityDescription;
	private String registrationNumber;
	/**
	 * java.sql.Date, as returned by ResultSet.getDate for reg_expired_dt.
	 */
	private Date expirationDate;
	private String bpLegalName;
	private String bpoReviewerName;
	private String enduserName;
	private String statusDesc;
	/**
	 * Boxed Long, so it can hold null; the mappers fill it through setNullableLong.
	 */
	private Long regTypeId;
	private String regType;
	/**
	 * Set only by the all-brands mapper, from the distributor lookup's distributor_name.
	 */
	private String distributorName;
	/**
	 * Also boxed, but the mappers set it from ResultSet.getLong. After mapping it therefore holds
	 * 0 rather than null when submission_id is SQL NULL.
	 */
	private Long submissionId;
	private String prevRequestNumber;
	/**
	 * Set only by the all-brands mapper; it stays null on beans built for Lenovo OEM.
	 */
	private Date enduserInstallDt;
	
	
	public String getDistributorName() {
		return distributorName;
	}
	public void setDistributorName(String distributorName) {
		this.distributorName = distributorName;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public String getOpportunityName() {
		return opportunityName;
	}
	public void setOpportunityName(String opportunityName) {
		this.opportunityName = opportunityName;
	}
	public String getRegistrationNumber() {
		return registrationNumber;
	}
	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}
	public Date getExpirationDate() {
		return expirationDate;
	}
	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}
	public String getBpLegalName() {
		return bpLegalName;
	}
	public void setBpLegalName(String bpLegalName) {
		this.bpLegalName = bpLegalName;
	}
	public String getBpoReviewerName() {
		return bpoReviewerName;
	}
	public void setBpoReviewerName(String bpoReviewerName) {
		this.bpoReviewerName = bpoReviewerName;
	}
	public String getEnduserName() {
		return enduserName;
	}
	public void setEnduserName(String enduserName) {
		this.enduserName = enduserName;
	}
	public String getStatusDesc() {
		return statusDesc;
	}
	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}
	public Long getRegTypeId() {
		return regTypeId;
	}
	public void setRegTypeId(Long regTypeId) {
		this.regTypeId = regTypeId;
	}
	public String getRegType() {
		return regType;
	}
	public void setRegType(String regType) {
		this.regType = regType;
	}
	public Long getSubmissionId() {
		return submissionId;
	}
	public void setSubmissionId(Long submissionId) {
		this.submissionId = submissionId;
	}
	public String getOpportunityDescription() {
		return opportunityDescription;
	}
	public void setOpportunityDescription(String opportunityDescription) {
		this.opportunityDescription = opportunityDescription;
	}
	public void setPrevRequestNumber(String prevRequestNumber) {
		this.prevRequestNumber = prevRequestNumber;
	}
	public String getPrevRequestNumber() {
		return prevRequestNumber;
	}
	public Date getEnduserInstallDt() {
		return enduserInstallDt;
	}
	public void setEnduserInstallDt(Date enduserInstallDt) {
		this.enduserInstallDt = enduserInstallDt;
	}


	
	
	
}
