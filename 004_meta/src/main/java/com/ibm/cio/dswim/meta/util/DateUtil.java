/*
 * Turns timestamps into 17-digit version strings and rewrites UTC timestamp text as New York local
 * time.
 */
package com.ibm.cio.dswim.meta.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {
	public static String getVersionP(Timestamp time){
		// SimpleDateFormat is not thread-safe, so each call builds its own; output uses the JVM
		// default zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		 return format.format(time);
	}
	
	public static String getVersionP(LocalDateTime time){
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");
		 return time.format(formatter);
	}
	
	public static String getET(String inTime) {
		// Converts a UTC timestamp to New York local time
		SimpleDateFormat inDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
		// The pattern carries no zone, so the zone must be set here for input to be read as UTC.
		inDF.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date utcDate = null;
		 try {
			 utcDate = inDF.parse(inTime);
		} catch (ParseException e) {
			e.printStackTrace();
			// Unparseable input becomes an unchecked exception rather than a null result.
			throw new IllegalArgumentException(e);
		}
		 
		SimpleDateFormat outDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		// The region zone applies daylight saving offsets automatically.
		outDF.setTimeZone(TimeZone.getTimeZone("America/New_York"));
		
		return outDF.format(utcDate);
	}
}
