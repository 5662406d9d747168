/*
 * Normalizes table and bucket name case before delegating path lookups to a LoadLogService, and
 * converts TableVersion values into CloudLoadLog rows for insert or update. One LoadLogServiceImp
 * is held in a static field and shared by every instance.
 */
package com.ibm.cio.dswim.common.dao;

import com.ibm.cio.dswim.common.dao.entity.TableVersion;
import com.ibm.cio.dswim.common.util.BeanUtils;
import com.ibm.cio.dswim.meta.model.CloudLoadLog;
import com.ibm.cio.dswim.meta.model.enumColumn.JobStatusEnum;
import com.ibm.cio.dswim.meta.service.LoadLogService;
import com.ibm.cio.dswim.meta.service.impl.LoadLogServiceImp;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//1,get path by table name
//2,add/update load meta info
public class TableMetaService {

    public static Logger logger = LoggerFactory.getLogger(TableMetaService.class);

    private static LoadLogService loadLogService = new LoadLogServiceImp();

    public String getTablePath(String tableName) {


        // Table names are stored upper case, so callers may pass any case.
        return loadLogService.getLastVersionPathByTbName(tableName.toUpperCase());

    }


    public String getTablePath(String bucketName,String tableName) {
        // Buckets are matched lower case and tables upper case, the same forms CloudLoadLogDao
        // writes.
        return loadLogService.getLastVersionPathByBucketTbName(bucketName.toLowerCase(), tableName.toUpperCase());
    }

    //returns tb from db.tb
    public String parseTableName(String dbTb) {
        // E.g. "sales.orders" gives "orders"; null or a name without a dot logs an error and
        // returns null.
        if(null != dbTb && dbTb.contains(".")) {
            return dbTb.split("\\.")[1];
        }
        logger.error("Table name is wrong,table name should like db.tb");
        return null;
    }


    public void insertTableVersion(TableVersion version) throws Exception {
        logger.info("add table new version:" + version.toString());
        CloudLoadLog cloudLoadLog = new CloudLoadLog();
        //loadStatCode is an enum, it is set separately below
        ArrayList<String> ignoreCols = new ArrayList<>();
        ignoreCols.add("loadStatCode");
        try {
            // Copies every matching property except loadStatCode; the status is then converted by
            // its toString name through JobStatusEnum.getJobStatus. A null status code throws
            // NullPointerException, which like any failure here is logged and rethrown.
            BeanUtils.Copy(version,cloudLoadLog,ignoreCols);
            logger.info("jobstatus name: "+version.getLoadStatCode().toString());
            cloudLoadLog.setLOAD_STAT_CODE(JobStatusEnum.getJobStatus(version.getLoadStatCode().toString()));
            loadLogService.insertLoadLog(cloudLoadLog);
        } catch (Exception e) {
            logger.error("insert new table version failed");
            e.printStackTrace();
            throw e;
        }

    }

    public void updateTableVersion(TableVersion version) throws Exception {
        logger.info("update table version:" + version.toString());
        CloudLoadLog cloudLoadLog = new CloudLoadLog();
        //loadStatCode is an enum, it is set separately below
        ArrayList<String> ignoreCols = new ArrayList<>();
        ignoreCols.add("loadStatCode");
        try {
            // Same conversion as insertTableVersion, differing only in the service call.
            BeanUtils.Copy(version,cloudLoadLog,ignoreCols);
            logger.info("jobstatus name: "+version.getLoadStatCode().toString());
            cloudLoadLog.setLOAD_STAT_CODE(JobStatusEnum.getJobStatus(version.getLoadStatCode().toString()));
            loadLogService.updateLoadLog(cloudLoadLog);
        } catch (Exception e) {
            logger.error("update table version failed");
            e.printStackTrace();
            throw e;
        }


    }

}
