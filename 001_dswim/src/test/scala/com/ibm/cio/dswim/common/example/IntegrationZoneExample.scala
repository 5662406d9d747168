package com.ibm.cio.dswim.common.example

import com.ibm.cio.dswim.common.conf.JdbcConnection
import com.ibm.cio.dswim.common.constant.{StatusEnum, ZoneEnum}
import com.ibm.cio.dswim.common.core.{DataWriter, DbTableLoader, SparkSessionManager}
import com.ibm.cio.dswim.common.cos.BucketService
import com.ibm.cio.dswim.common.dao.TableMetaService
import com.ibm.cio.dswim.common.dao.entity.TableVersion
import com.ibm.cio.dswim.meta.conf.{CmmPropertyEnum, JobProperties, SecretPropertyEnum}

/**
 * The library's short example: a table gets into the integration zone through DataWriter and into
 * the load log through TableMetaService, so DataReader (and DemoMain's common.sql) finds its
 * latest DONE version. Without arguments DEMO.CUSTOMER gets four rows; a table named as argument
 * is copied from the DB. Needs the DB2 stand-in running.
 */
object IntegrationZoneExample {
  def main(args: Array[String]): Unit = {
    val spark = SparkSessionManager.getSparkSession()
    import spark.implicits._
    val table = args.headOption.getOrElse("DEMO.CUSTOMER")
    val df = if (args.nonEmpty) {
      val props = new JobProperties()
      new DbTableLoader(new JdbcConnection(props.getProperty(CmmPropertyEnum.DASHDB_URL),
        props.getProperty(SecretPropertyEnum.DASHDB_USER), props.getProperty(SecretPropertyEnum.DASHDB_PASS))).loadDbTable(table)
    } else Seq((1, "Alice", "US", 3), (2, "Bruno", "BR", 1), (3, "Chen", "CN", 4), (4, "Dana", "US", 2))
      .toDF("CUST_ID", "CUST_NAME", "COUNTRY", "ORDERS")
    val version = new TableVersion(table, new BucketService().getBucketName(ZoneEnum.INTEGRATION))
    val meta = new TableMetaService()
    meta.insertTableVersion(version) // IN-PROCESS
    new DataWriter().writeToCosIntegration(df, table, version.getTableVersion, 1)
    version.setRowsRecd(df.count())
    version.setLoadStatCode(StatusEnum.DONE)
    meta.updateTableVersion(version)
    println(s"$table version ${version.getTableVersion} written to ${meta.getTablePath(table)}")
    spark.stop()
  }
}
