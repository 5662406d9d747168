package com.ibm.cio.dswim.common.constant;

/**
 * toString gives the code written to A_ENTTYP, e.g. INSERT -> "PT".
 */
public enum DiffTypeEnum {
	INSERT("PT"), DELETE("DL"), UPDATE("UP");

	private String name;

	DiffTypeEnum(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
