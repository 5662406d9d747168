/*
 * End-to-end tests that run mains in child JVMs through run and then check UTOL.CLOUD_LOAD_LOG. A
 * successful DemoMain prints its aggregate table and logs DONE, while a missing input logs FAILED.
 * Each test calls TestEnv.spark() first, so the DB server is up before any child starts.
 */
package com.ibm.cio.dswim.common

import java.lang.management.ManagementFactory

import scala.collection.JavaConverters._

import com.ibm.cio.dswim.common.example.IntegrationZoneExample
import com.ibm.cio.dswim.common.util.DBUtil
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class DemoMainTest {

  /** Runs a main in its own JVM (DemoMain ends with System.exit) with this JVM's settings. */
  def run(main: String, ok: Boolean = true, settings: Map[String, String] = Map()): String = {
    // Only spark.* and jdbc.* properties are passed on, and a key in settings overrides this JVM's
    // value for it.
    val props = (sys.props ++ settings).collect { case (k, v) if k.startsWith("spark.") || k.startsWith("jdbc.") => s"-D$k=$v" }
    val cmd = Seq(sys.props("java.home") + "/bin/java") ++
      ManagementFactory.getRuntimeMXBean.getInputArguments.asScala.filter(_.startsWith("--add-opens")) ++
      props ++ Seq("-cp", sys.props("java.class.path"), main)
    val p = new ProcessBuilder(cmd.asJava).redirectErrorStream(true).start()
    // The output is read to its end before waitFor, so the child never blocks on a full pipe.
    val out = scala.io.Source.fromInputStream(p.getInputStream).mkString
    assertEquals(ok, p.waitFor() == 0, out)
    out
  }

  @Test def demoMainShowsResultAndLogsDone(): Unit = {
    TestEnv.spark()
    // The example runs first because it writes the DEMO.CUSTOMER rows that DemoMain reads.
    run(IntegrationZoneExample.getClass.getName.stripSuffix("$"))
    val out = run("com.ibm.cio.dswim.common.DemoMain")
    assertTrue(out.contains("|COUNTRY|CUSTOMERS|ORDERS|"), out)
    // The two US rows, Alice with 3 and Dana with 2, give 2 customers and 5 orders.
    assertTrue(out.contains("|     US|        2|     5|"), out)
    assertEquals("DONE", lastStatus())
  }

  @Test def demoMainLogsFailedWhenItsInputIsMissing(): Unit = {
    TestEnv.spark()
    // A fresh empty COS root leaves DemoMain without input, so it must exit non-zero.
    val emptyCos = java.nio.file.Files.createTempDirectory("cos").toString
    run("com.ibm.cio.dswim.common.DemoMain", ok = false, Map("spark.hadoop.fs.cos.local.root" -> emptyCos))
    assertEquals("FAILED", lastStatus())
  }

  def lastStatus(): String = {
    val conn = TestEnv.conn()
    val last = DBUtil.executeQuery("last", conn, "SELECT LOAD_STAT_CODE FROM UTOL.CLOUD_LOAD_LOG " +
      "WHERE TABLE_NAME='TEST.TABLE_TEST' ORDER BY LOAD_START_DATE_UTC DESC, TABLE_VERSION DESC FETCH FIRST 1 ROWS ONLY")
    conn.close()
    last.get(0)
  }

  @Test def testDB2DssDaoShowsTable(): Unit = {
    TestEnv.spark()
    assertTrue(run("com.ibm.cio.dswim.common.test.TestDB2DssDao").contains("|       3|       1|P-300       |  7|"))
  }
}
