/*
 * Load statuses recorded on a table version; toString gives the stored text, with IN_PROCESS
 * written as IN-PROCESS.
 */
package com.ibm.cio.dswim.common.constant;

import java.util.HashMap;
import java.util.Map;

public enum StatusEnum {
    DONE("DONE","DONE"),
    IN_PROCESS("IN-PROCESS","IN-PROCESS"),
    FAILED("FAILED","FAILED");

    private String name;

    private String value;

    /**
     * Filled once by the static block, with each constant keyed by its name.
     */
    private static Map<String, StatusEnum> jobStatusEnumMap = new HashMap<String, StatusEnum>();

    static {
        for (StatusEnum jobStatusEnum : StatusEnum.values()) {
            jobStatusEnumMap.put(jobStatusEnum.getName(), jobStatusEnum);
        }
    }


    StatusEnum(String name,String value) {
        this.name = name;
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
     * Maps stored text back to a constant by exact match; any other text, such as "IN_PROCESS" or
     * "done", yields DONE, and null throws NullPointerException from the string switch.
     */
    public static StatusEnum getJobStatus(String status) {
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
