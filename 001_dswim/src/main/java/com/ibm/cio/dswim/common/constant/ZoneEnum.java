/*
 * Storage zones used to pick a bucket through BucketService; toString returns the lowercase zone
 * name.
 */
package com.ibm.cio.dswim.common.constant;

public enum ZoneEnum {
	DROP("drop"), LANDING("landing"), INTEGRATION("integration"), DELTA("delta"),
	PROJECT("project"),ARCHIVE("archive");

    private String name;

    ZoneEnum(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
