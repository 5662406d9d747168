/*
 * Lists the three states of a loading job, each with identical name and value text, and turns
 * stored text back into a state; toString returns the name, which getJobStatus accepts again.
 */
package com.ibm.cio.dswim.meta.model.enumColumn;

import java.util.HashMap;
import java.util.Map;

/**
 * enum for the status of loading job
 *
 */
public enum JobStatusEnum {
	DONE("DONE", "DONE"), IN_PROCESS("IN-PROCESS", "IN-PROCESS"), FAILED("FAILED", "FAILED") ;
	JobStatusEnum(String name,String value) {
		this.setName(name);
		this.setValue(value);
	}
	private String name;

	private String value;
	private static Map<String, JobStatusEnum> jobStatusEnumMap = new HashMap<String, JobStatusEnum>();
	static {
		for (JobStatusEnum jobStatusEnum : JobStatusEnum.values()) {
			jobStatusEnumMap.put(jobStatusEnum.getName(), jobStatusEnum);
		}
	}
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
	 * Matching is exact, so unrecognised text such as "IN_PROCESS" with an underscore returns
	 * DONE, and null throws NullPointerException.
	 */
	public static JobStatusEnum getJobStatus(String status) {
		switch (status) {
		case "DONE":
			return DONE;
		case "IN-PROCESS":
			return IN_PROCESS;
		case "FAILED":
			return FAILED;
		default:
			return DONE;
		}
	}

	@Override
	public String toString() {
		return name;
	}
}
