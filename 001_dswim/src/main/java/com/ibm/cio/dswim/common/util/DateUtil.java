/*
 * Formats times as 17-digit yyyyMMddHHmmssSSS version strings and converts UTC ISO-style text into
 * New York local time.
 */
package com.ibm.cio.dswim.common.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {

	public static String getVersionP(Timestamp time) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		return format.format(time);
	}
	
	public static String getVersionP(LocalDateTime time) {
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");
		return time.format(formatter);
	}
	
	/**
	 * Parses the input as UTC and reformats it in America/New_York, applying a five- or four-hour
	 * offset depending on daylight saving. For example, 12:00:00.000 UTC in winter becomes
	 * 07:00:00.000. Unparseable text throws IllegalArgumentException.
	 */
	public static String getET(String inTime) {
		SimpleDateFormat inDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
		inDF.setTimeZone(TimeZone.getTimeZone("UTC"));

		Date utcDate = null;
		
		try {
			utcDate = inDF.parse(inTime);
		} catch (ParseException e) {
			e.printStackTrace();
			throw new IllegalArgumentException(e);
		}
		
		SimpleDateFormat outDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		outDF.setTimeZone(TimeZone.getTimeZone("America/New_York"));
		return outDF.format(utcDate);
	}
}
