/*
 * Reads two properties files once, when an instance is built, using paths taken from the active
 * Spark session's settings. Afterwards it answers lookups keyed by the two enums: CmmPropertyEnum
 * keys read the general config and SecretPropertyEnum keys read the secrets file. Both files load
 * eagerly, so a missing or unreadable file makes construction fail with UncheckedIOException
 * rather than failing at lookup time.
 */
package com.ibm.cio.dswim.meta.conf;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

import org.apache.spark.SparkFiles;
import org.apache.spark.sql.SparkSession;

import scala.Option;

public class JobProperties {

    Properties secretProperties;
    Properties cmmProperties;

    public  JobProperties(){
        Option<SparkSession> activeSession = SparkSession.getActiveSession();
        // Option.get throws NoSuchElementException when no SparkSession is active, so a session
        // must exist before this constructor runs.
        SparkSession spark = activeSession.get();
        try {

            String secretConfigPath = spark.conf().get("spark.conf.local.dsw_secret", "/opt/spark/secrets/dsw_secret.conf");
            System.out.println(secretConfigPath);
            this.secretProperties = new Properties();
            try (FileInputStream in = new FileInputStream(secretConfigPath)) {
                secretProperties.load(in);
            }

            String cmmConfigPath;
            // An explicit spark.conf.local.dsw_config path takes precedence; otherwise the file
            // must have been shipped with the job, and SparkFiles resolves it locally.
            if (spark.conf().contains("spark.conf.local.dsw_config"))
                cmmConfigPath = spark.conf().get("spark.conf.local.dsw_config");
            else
                cmmConfigPath = SparkFiles.get("dsw_config.conf");

            System.out.println(cmmConfigPath);
            this.cmmProperties = new Properties();
            try (FileInputStream in = new FileInputStream(cmmConfigPath)) {
                cmmProperties.load(in);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw new UncheckedIOException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns null when the key is absent from the file.
     */
    public String getProperty(CmmPropertyEnum cmmPropertyEnum){
        System.out.println(cmmPropertyEnum.toString());
        return this.cmmProperties.getProperty(cmmPropertyEnum.toString());
    }

    public String getProperty(SecretPropertyEnum secretPropertyEnum){
        System.out.println(secretPropertyEnum.toString());
        return this.secretProperties.getProperty(secretPropertyEnum.toString());
    }

}
