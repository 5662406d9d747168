/*
 * Bean for one load-log row that also tracks its own timing. The two-argument constructor opens a
 * run: it stamps the extract and start times with the same current instant and zeroes every count.
 * It also marks the status IN_PROCESS and derives the table version from that instant. Setting a
 * new status later stamps the end time, so a run is closed by calling setLOAD_STAT_CODE with its
 * final status. The no-argument constructor leaves every field null.
 */
package com.ibm.cio.dswim.meta.model;

import com.ibm.cio.dswim.meta.model.enumColumn.JobStatusEnum;
import com.ibm.cio.dswim.meta.util.DateUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

public class CloudLoadLog implements Serializable {
    private String TABLE_NAME;

    private Date EXTRCT_DATE_UTC;

    private String BUCKET_NAME;

    private Long ROWS_RECD;

    private Long ROWS_PROCD;

    private Long INSRT_QTY;

    private Long UPDT_QTY;

    private Long DLT_QTY;

    private Date LOAD_START_DATE_UTC;

    private Date LOAD_END_DATE_UTC;

    private JobStatusEnum LOAD_STAT_CODE;

    private String TABLE_VERSION;



    private static final long serialVersionUID = 1L;

    public CloudLoadLog(String tableName,String bucketName) {
        // Instant.toString gives the UTC time as text ending in a form such as T10:15:30.123Z. The
        // pattern reads only up to the seconds, so fractional seconds and the Z are dropped.
        // SimpleDateFormat then reads those digits in the JVM default time zone.
        LocalDateTime localDateTime = LocalDateTime.now(ZoneId.of("UTC"));
        ZonedDateTime zdt = localDateTime.atZone(ZoneId.of("UTC"));
        Date currentDate = null;
        try {
            currentDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(zdt.toInstant().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Upper-cased with the default locale; a null tableName throws NullPointerException.
        this.TABLE_NAME=tableName.toUpperCase();
        this.BUCKET_NAME=bucketName;
        this.DLT_QTY=0L;
        this.UPDT_QTY=0L;
        this.INSRT_QTY=0L;
        this.ROWS_PROCD=0L;
        this.ROWS_RECD=0L;
        this.EXTRCT_DATE_UTC=currentDate;
        this.LOAD_START_DATE_UTC=currentDate;
        this.LOAD_STAT_CODE= JobStatusEnum.IN_PROCESS;
        // The version comes from the same instant as the extract and start times, so all three
        // agree.
        this.TABLE_VERSION= DateUtil.getVersionP(new Timestamp(currentDate.getTime()));
    }

    public CloudLoadLog() {
    }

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

    public Long getINSRT_QTY() {
        return INSRT_QTY;
    }

    public void setINSRT_QTY(Long INSRT_QTY) {
        this.INSRT_QTY = INSRT_QTY;
    }

    public Long getUPDT_QTY() {
        return UPDT_QTY;
    }

    public void setUPDT_QTY(Long UPDT_QTY) {
        this.UPDT_QTY = UPDT_QTY;
    }

    public Long getDLT_QTY() {
        return DLT_QTY;
    }

    public void setDLT_QTY(Long DLT_QTY) {
        this.DLT_QTY = DLT_QTY;
    }

    public Date getLOAD_START_DATE_UTC() {
        return LOAD_START_DATE_UTC;
    }

    public void setLOAD_START_DATE_UTC(Date LOAD_START_DATE_UTC) {
        this.LOAD_START_DATE_UTC = LOAD_START_DATE_UTC;
    }

    public Date getLOAD_END_DATE_UTC() {
        return LOAD_END_DATE_UTC;
    }

    public void setLOAD_END_DATE_UTC(Date LOAD_END_DATE_UTC) {
        this.LOAD_END_DATE_UTC = LOAD_END_DATE_UTC;
    }

    public JobStatusEnum getLOAD_STAT_CODE() {
        return LOAD_STAT_CODE;
    }

    /**
     * Every call, whatever the status, overwrites LOAD_END_DATE_UTC with the current time, built
     * the same way as in the constructor.
     */
    public void setLOAD_STAT_CODE(JobStatusEnum LOAD_STAT_CODE) {
        LocalDateTime localDateTime = LocalDateTime.now(ZoneId.of("UTC"));
        ZonedDateTime zdt = localDateTime.atZone(ZoneId.of("UTC"));
        Date currentDate = null;
        try {
            currentDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(zdt.toInstant().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        this.LOAD_END_DATE_UTC=currentDate;
        this.LOAD_STAT_CODE = LOAD_STAT_CODE;
    }

    public String getTABLE_VERSION() {
        // Trims before returning, so a null version, as left by the no-argument constructor,
        // throws NullPointerException.
        return TABLE_VERSION.trim();
    }

    public void setTABLE_VERSION(String TABLE_VERSION) {
        this.TABLE_VERSION = TABLE_VERSION;
    }


}
