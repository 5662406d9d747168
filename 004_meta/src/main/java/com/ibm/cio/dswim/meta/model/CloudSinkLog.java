/*
 * Plain bean for one sink-log row, with getters and setters only. Unlike CloudLoadLog it has no
 * constructor defaults and no side effects. The status is a free String, and setting it leaves
 * SINK_END_DATE_UTC alone, so callers set the start and end times and the counts themselves.
 */
package com.ibm.cio.dswim.meta.model;

import java.io.Serializable;
import java.util.Date;

public class CloudSinkLog implements Serializable {
    /**
     * TABLE_NAME and EXTRCT_DATE_UTC together form the key that the by-key methods of
     * CloudSinkLogMapper take.
     */
    private String TABLE_NAME;

    private Date EXTRCT_DATE_UTC;

    private String BUCKET_NAME;

    /**
     * Counts are boxed Longs and stay null until set, rather than starting at zero.
     */
    private Long ROWS_RECD;

    private Long ROWS_PROCD;

    private String SINK_STAT_CODE;

    private Date SINK_START_DATE_UTC;

    private Date SINK_END_DATE_UTC;

    private static final long serialVersionUID = 1L;

    public String getTABLE_NAME() {
        return TABLE_NAME;
    }

    public void setTABLE_NAME(String TABLE_NAME) {
        this.TABLE_NAME = TABLE_NAME;
    }

    public Date getEXTRCT_DATE_UTC() {
        return EXTRCT_DATE_UTC;
    }

    public void setEXTRCT_DATE_UTC(Date EXTRCT_DATE_UTC) {
        this.EXTRCT_DATE_UTC = EXTRCT_DATE_UTC;
    }

    public String getBUCKET_NAME() {
        return BUCKET_NAME;
    }

    public void setBUCKET_NAME(String BUCKET_NAME) {
        this.BUCKET_NAME = BUCKET_NAME;
    }

    public Long getROWS_RECD() {
        return ROWS_RECD;
    }

    public void setROWS_RECD(Long ROWS_RECD) {
        this.ROWS_RECD = ROWS_RECD;
    }

    public Long getROWS_PROCD() {
        return ROWS_PROCD;
    }

    public void setROWS_PROCD(Long ROWS_PROCD) {
        this.ROWS_PROCD = ROWS_PROCD;
    }

    public String getSINK_STAT_CODE() {
        return SINK_STAT_CODE;
    }

    /**
     * Any string is accepted; nothing here checks it or ties it to a time stamp.
     */
    public void setSINK_STAT_CODE(String SINK_STAT_CODE) {
        this.SINK_STAT_CODE = SINK_STAT_CODE;
    }

    public Date getSINK_START_DATE_UTC() {
        return SINK_START_DATE_UTC;
    }

    public void setSINK_START_DATE_UTC(Date SINK_START_DATE_UTC) {
        this.SINK_START_DATE_UTC = SINK_START_DATE_UTC;
    }

    public Date getSINK_END_DATE_UTC() {
        return SINK_END_DATE_UTC;
    }

    public void setSINK_END_DATE_UTC(Date SINK_END_DATE_UTC) {
        this.SINK_END_DATE_UTC = SINK_END_DATE_UTC;
    }
}
