/*
 * File formats for table reads and writes; toString yields the lowercase Spark format name.
 */
package com.ibm.cio.dswim.common.constant;

public enum FileTypeEnum {
	ORC("orc"), AVRO("avro"), PARQUET("parquet");


	private String name;

    FileTypeEnum(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

}
