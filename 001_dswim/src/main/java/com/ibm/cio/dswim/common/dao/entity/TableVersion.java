/*
 * Holds the bookkeeping for one table load: table name, bucket, row and change counters,
 * extract/start/end timestamps, a status and a version string. The constructor stamps all three
 * timestamps with the current UTC time truncated to whole seconds, zeroes every counter, marks the
 * load IN_PROCESS and derives the version from that same instant. setLoadStatCode is the only
 * setter with a side effect, because it also restamps loadEndDateUtc. Callers should therefore
 * change the status when the load finishes, and any later setLoadEndDateUtc overrides that stamp.
 */
package com.ibm.cio.dswim.common.dao.entity;

import com.ibm.cio.dswim.common.constant.StatusEnum;
import com.ibm.cio.dswim.common.util.DateUtil;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

/**
 * Data version set operation
 * 
 */
public class TableVersion {

	private String tableName;
	private Date extrctDateUtc;
	private String bucketName;
	private Long rowsRecd;
	private Long rowsProcd;
	private Long insrtQty;
	private Long updtQty;
	private Long dltQty;
	private Date loadStartDateUtc;
	private Date loadEndDateUtc;
	private StatusEnum loadStatCode;
	private String tableVersion;

	public TableVersion(String tableName, String bucketName) {
		LocalDateTime localDateTime = LocalDateTime.now(ZoneId.of("UTC"));
		ZonedDateTime zdt = localDateTime.atZone(ZoneId.of("UTC"));
		Date currentDate = null;
		try {
			// Instant.toString yields text such as yyyy-MM-ddTHH:mm:ss.SSSZ, and SimpleDateFormat
			// parses only the leading pattern and ignores the rest, so fractional seconds are
			// dropped. The digits are read in the JVM default time zone because no zone is set on
			// the formatter.
			currentDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(zdt.toInstant().toString());
		} catch (ParseException e) {
			// On a parse failure currentDate stays null, and currentDate.getTime() in the version
			// step then throws NullPointerException.
			e.printStackTrace();
		}

		// Upper-casing happens only here, because setTableName stores its argument as given. A
		// null tableName throws NullPointerException.
		this.tableName = tableName.toUpperCase();
		this.bucketName = bucketName;
		this.dltQty = 0L;
		this.updtQty = 0L;
		this.insrtQty = 0L;
		this.rowsRecd = 0L;
		this.rowsProcd = 0L;
		// All three date fields refer to the same Date object, so mutating one via setTime changes
		// the others until a setter replaces it.
		this.extrctDateUtc = this.loadEndDateUtc = this.loadStartDateUtc = currentDate;
		this.loadStatCode = StatusEnum.IN_PROCESS;
		// The version comes from the same instant as the dates, so a fresh record's version and
		// extract date agree.
		this.tableVersion = DateUtil.getVersionP(new Timestamp(currentDate.getTime()));
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public Date getExtrctDateUtc() {
		return extrctDateUtc;
	}

	public void setExtrctDateUtc(Date extrctDateUtc) {
		this.extrctDateUtc = extrctDateUtc;
	}

	public String getBucketName() {
		return bucketName;
	}

	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}

	public Long getRowsRecd() {
		return rowsRecd;
	}

	public void setRowsRecd(Long rowsRecd) {
		this.rowsRecd = rowsRecd;
	}

	public Long getRowsProcd() {
		return rowsProcd;
	}

	public void setRowsProcd(Long rowsProcd) {
		this.rowsProcd = rowsProcd;
	}

	public Long getInsrtQty() {
		return insrtQty;
	}

	public void setInsrtQty(Long insrtQty) {
		this.insrtQty = insrtQty;
	}

	public Long getUpdtQty() {
		return updtQty;
	}

	public void setUpdtQty(Long updtQty) {
		this.updtQty = updtQty;
	}

	public Long getDltQty() {
		return dltQty;
	}

	public void setDltQty(Long dltQty) {
		this.dltQty = dltQty;
	}

	public Date getLoadStartDateUtc() {
		return loadStartDateUtc;
	}

	public void setLoadStartDateUtc(Date loadStartDateUtc) {
		this.loadStartDateUtc = loadStartDateUtc;
	}

	public Date getLoadEndDateUtc() {
		return loadEndDateUtc;
	}

	public void setLoadEndDateUtc(Date loadEndDateUtc) {
		this.loadEndDateUtc = loadEndDateUtc;
	}

	public StatusEnum getLoadStatCode() {
		return loadStatCode;
	}

	/**
	 * The status is assigned before the clock is read, so if parsing fails the new status is kept
	 * while loadEndDateUtc is left unchanged.
	 */
	public void setLoadStatCode(StatusEnum statCode) {
		loadStatCode = statCode;
		LocalDateTime localDateTime = LocalDateTime.now(ZoneId.of("UTC"));
		ZonedDateTime zdt = localDateTime.atZone(ZoneId.of("UTC"));
		Date currentDate = null;
		try {
			currentDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(zdt.toInstant().toString());
			this.loadEndDateUtc = currentDate;
		} catch (ParseException e) {
			e.printStackTrace();
		}

	}

	public String getTableVersion() {
		return tableVersion;
	}

	public void setTableVersion(String tableVersion) {
		this.tableVersion = tableVersion;
	}

	@Override
	public String toString() {
		// Produces one "name: value" line per field, in declaration order, with null fields
		// printed as "null".
		StringBuilder builder = new StringBuilder();
		builder.append("tableName: " + tableName);
		builder.append("\n extrctDateUtc: " + extrctDateUtc);
		builder.append("\n bucketName: " + bucketName);
		builder.append("\n rowsRecd: " + rowsRecd);
		builder.append("\n rowsProcd: " + rowsProcd);
		builder.append("\n insrtQty: " + insrtQty);
		builder.append("\n updtQty: " + updtQty);
		builder.append("\n dltQty: " + dltQty);
		builder.append("\n loadStartDateUtc: " + loadStartDateUtc);
		builder.append("\n loadEndDateUtc: " + loadEndDateUtc);
		builder.append("\n loadStatCode: " + loadStatCode);
		builder.append("\n tableVersion: " + tableVersion);
		return builder.toString();
	}

}
