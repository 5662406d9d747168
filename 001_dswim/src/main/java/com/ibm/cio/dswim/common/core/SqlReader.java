package com.ibm.cio.dswim.common.core;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class SqlReader {

	/**
	 * Returns the text of the named SQL file found on the classpath, e.g. "common.sql".
	 */
	public String loadSql(String sqlFileName) throws IOException {
		try (InputStream in = SqlReader.class.getClassLoader().getResourceAsStream(sqlFileName)) {
			if (null == in)
				throw new FileNotFoundException("sql file not found on classpath: " + sqlFileName);
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
