/*
 * Serves as a diagnostic entry point that prints an environment variable and then loads two
 * properties files. The secret file comes from a directory named in Spark configuration, and the
 * config file comes from those distributed with the job through SparkFiles. Only a key's presence
 * is printed for the secret file.
 */
package com.ibm.cio.dswim.common.test;

import com.ibm.cio.dswim.common.core.SparkSessionManager;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import org.apache.spark.SparkFiles;
import org.apache.spark.sql.SparkSession;

public class TestReadSecret {

	public static void readSecret(SparkSession spark) throws Exception {
		// If the variable is unset, this prints "null".
		System.out.println(System.getenv("TEST-SECRET-USERNAME"));
		
	}
	public static void readSecretFiles(SparkSession spark) throws Exception {
		
		
		// RuntimeConfig.get without a default throws NoSuchElementException when this key is not
		// set.
		String secretPath = spark.conf().get("spark.kubernetes.driver.secrets.dswsecret");
		Properties secretProperties = getProperties(secretPath + "/dsw_secret.conf");
		// report only whether the key is present, never its value
		System.out.println(secretProperties.getProperty("fs.cos.service.access.key") != null ? "fs.cos.service.access.key loaded"
				: "fs.cos.service.access.key missing");
		System.out.println(SparkFiles.get("dsw_config.conf"));
		Properties configProperties = getProperties(SparkFiles.get("dsw_config.conf"));
		System.out.println(configProperties.getProperty("db2.driver"));
	}
	
	
	/**
	 * Try-with-resources closes the stream on every path. Both failure kinds are reported to
	 * stderr and rethrown unchanged.
	 */
	public static Properties getProperties(String path) throws Exception {
		try (FileInputStream fps = new FileInputStream(path)) {
			Properties p = new Properties();
			p.load(fps);
			return p;	
		}catch(FileNotFoundException e) {
			System.err.println("File is not found: " + path);
			e.printStackTrace();
			throw e;
		}catch(IOException e) {
			System.err.println("Can not read file " + path);
			e.printStackTrace();
			throw e;
		}
		
	}
	
	public static void main(String[] args) throws Exception {
		
		SparkSession spark = SparkSessionManager.getSparkSession();
		readSecret(spark);
		readSecretFiles(spark);
	}

}
