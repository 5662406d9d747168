/*
 * Builds the MyBatis session factory for the metadata DB on the first call and hands the same
 * instance to every later caller.
 */
package com.ibm.cio.dswim.meta.util;

import com.ibm.cio.dswim.meta.conf.CmmPropertyEnum;
import com.ibm.cio.dswim.meta.conf.JobProperties;
import com.ibm.cio.dswim.meta.conf.SecretPropertyEnum;

import java.util.Properties;

import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;

/**
 * One session factory for the metadata DB (dashdb.url, dashdb.user, dashdb.pass from JobProperties),
 * built on first use and shared by every service.
 */
public class SqlSessionUtils {

    private static SqlSessionFactory sqlSessionFactory;

    /**
     * Synchronized, so callers racing on the first call build only one factory; if build throws,
     * the field stays null and the next call tries again.
     */
    public static synchronized SqlSessionFactory getSqlSessionFactory() {
        if (sqlSessionFactory == null) {
            JobProperties jobProperties = new JobProperties();
            // These three values are passed to the builder, so the MyBatis config file can refer
            // to them by name instead of holding them.
            Properties properties = new Properties();
            properties.setProperty("dashdb.url", jobProperties.getProperty(CmmPropertyEnum.DASHDB_URL));
            properties.setProperty("dashdb.user", jobProperties.getProperty(SecretPropertyEnum.DASHDB_USER));
            properties.setProperty("dashdb.pass", jobProperties.getProperty(SecretPropertyEnum.DASHDB_PASS));
            sqlSessionFactory = new SqlSessionFactoryBuilder().build(
                    SqlSessionUtils.class.getResourceAsStream("/com/ibm/cio/dswim/meta/mybatis-config.xml"), properties);
        }
        return sqlSessionFactory;
    }
}
