package com.ibm.cio.dswim.common.dao;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;

import java.io.File;

@Deprecated
public class SecretPropertiesUtil {

    public static final String DEFAULT_CONFIGPATH = "/opt/spark/secrets/jobmeta/jobmeta_secret.conf";

    /**
     * Shared by all callers. Each loadConf replaces it, and a getProperty before any load meets a
     * null field.
     */
    public static Config config;

    /**
     * Load config file, ex : /opt/spark/secrets/jobmeta/jobmeta_secret.conf
     * @param configPath path of the config file
     */
    public static void loadConf(String configPath) {
        // ConfigFactory.load layers system properties over the file and resolves substitutions.
        config =
                ConfigFactory.load(ConfigFactory.parseFile(new File(configPath)));
    }


    /**
     * Get the secret values , ex : "jdbc.url"
     * @param secretKey : the key of conf file.
     * @return : secret value
     */
    public static String getProperty(String secretKey) {
        // A missing key throws ConfigException.Missing rather than returning null.
        return config.getString(secretKey);
    }

}
