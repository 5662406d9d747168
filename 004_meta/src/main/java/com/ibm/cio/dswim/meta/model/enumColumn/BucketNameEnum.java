/*
 * Defines the fixed set of storage bucket names, each carrying a name and a value that are the
 * same lowercase text, and turns stored text back into a constant. toString returns the name, and
 * every name appears as a case in getBucketName, so writing a constant out and reading it back
 * gives the same constant.
 */
package com.ibm.cio.dswim.meta.model.enumColumn;

import java.util.HashMap;
import java.util.Map;

/**
 * enum for bucket name
 */
public enum BucketNameEnum {
	DSW_QA_LANDING("dsw-qa-landing", "dsw-qa-landing"), DSW_QA_INTEGRATION("dsw-qa-integration", "dsw-qa-integration"),
	DSW_QA_DELTA("dsw-qa-delta", "dsw-qa-delta"),
	DSW_PROD_LANDING("dsw-prod-landing", "dsw-prod-landing"), DSW_PROD_INTEGRATION("dsw-prod-integration", "dsw-prod-integration"),
	DSW_PROD_DELTA("dsw-prod-delta", "dsw-prod-delta");

	private static Map<String, BucketNameEnum> bucketNameEnumMap = new HashMap<String, BucketNameEnum>();

	static {
		for (BucketNameEnum bucketNameEnum : BucketNameEnum.values()) {
			bucketNameEnumMap.put(bucketNameEnum.getName(), bucketNameEnum);
		}
	}

	BucketNameEnum(String name,String value) {
		this.setName(name);
		this.setValue(value);
	}

	private String name;

	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Matching is exact and case-sensitive; any other text, such as "DSW-QA-LANDING" or
	 * "dsw-dev-landing", falls to the default and yields DSW_QA_LANDING, and a null argument makes
	 * the string switch throw NullPointerException.
	 */
	public static BucketNameEnum getBucketName(String bucketName) {
		switch (bucketName) {
		case "dsw-qa-landing":
			return DSW_QA_LANDING;
		case "dsw-qa-integration":
			return DSW_QA_INTEGRATION;
		case "dsw-qa-delta":
			return DSW_QA_DELTA;
		case "dsw-prod-landing":
			return DSW_PROD_LANDING;
		case "dsw-prod-integration":
			return DSW_PROD_INTEGRATION;
        case "dsw-prod-delta":
            return DSW_PROD_DELTA;
		default:
			return DSW_QA_LANDING;
		}
	}

	@Override
	public String toString() {
		return name;
	}

}
