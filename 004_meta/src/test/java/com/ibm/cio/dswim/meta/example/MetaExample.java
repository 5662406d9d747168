/*
 * Runs the metadata services from a local Spark session. One load log is inserted and then updated
 * to DONE. The same table name is then used to read back the latest version and path, and the sink
 * and recon-metric lookups are printed beside them.
 */
package com.ibm.cio.dswim.meta.example;

import com.ibm.cio.dswim.meta.model.CloudLoadLog;
import com.ibm.cio.dswim.meta.model.enumColumn.JobStatusEnum;
import com.ibm.cio.dswim.meta.service.LoadLogService;
import com.ibm.cio.dswim.meta.service.impl.LoadLogServiceImp;
import com.ibm.cio.dswim.meta.service.impl.ReconMetricServiceImp;
import com.ibm.cio.dswim.meta.service.impl.SinkLogServiceImp;

import org.apache.spark.sql.SparkSession;

/**
 * Library example: records a load of a table (args[0], default DEMO.ORDERS) as IN-PROCESS, then
 * DONE, and prints what the metadata services read back. Needs the DB2 stand-in running.
 */
public class MetaExample {
    public static void main(String[] args) {
        // A local master with the UI disabled keeps the session inside this JVM and opens no web
        // port.
        SparkSession spark = SparkSession.builder().master("local").config("spark.ui.enabled", "false")
                .config("spark.conf.local.dsw_config", "src/main/resources/dsw_config.conf")
                .config("spark.conf.local.dsw_secret", "src/main/resources/dsw_secret.conf")
                .getOrCreate();
        String table = args.length > 0 ? args[0] : "DEMO.ORDERS";
        LoadLogService loadLogs = new LoadLogServiceImp();
        CloudLoadLog log = new CloudLoadLog(table, "dsw-qa-landing");
        loadLogs.insertLoadLog(log);
        // The new status exists only on the object until updateLoadLog is called with the same log
        // that was inserted.
        log.setLOAD_STAT_CODE(JobStatusEnum.DONE);
        loadLogs.updateLoadLog(log);
        System.out.println("last version: " + loadLogs.getLastVersionByTbName(log.getTABLE_NAME()));
        System.out.println("last path:    " + loadLogs.getLastVersionPathByTbName(log.getTABLE_NAME()));
        // 24 is the look-back window shown in the "24h" label.
        System.out.println("sunk in 24h:  " + new SinkLogServiceImp().getRecentSinkTable(24));
        // Only the number of metrics is printed, not their contents.
        System.out.println("recon metrics: " + new ReconMetricServiceImp().getMetric(log.getTABLE_NAME()).size());
        spark.stop();
    }
}
