/*
 * Maps each general setting to its key in the config file that JobProperties reads, and toString
 * returns that key.
 */
package com.ibm.cio.dswim.meta.conf;

public enum CmmPropertyEnum {
    DASHDB_URL("dashdb.url"),
    WEBDB_URL("webdb.url"),
    ENVIRONMENT("bigdata.environment"),
    FASTPASS_URL("fastpass.url");


    private String name;

    CmmPropertyEnum(String symbol) {
        this.name = symbol;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
