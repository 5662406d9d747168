/*
 * Checks the TGME connection check end to end. A TgmeServer is started once on port 9080, and
 * BatchMain is run while NotifyReqService's logger is captured so each test can read the logged
 * outcome. One test points the tgme.url system property at a port where nothing listens, to force
 * the failure path. Another calls the SOAP port directly and checks the standardized fields it
 * returns.
 */
package com.ibm.cmr.create.batch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;
import java.net.ServerSocket;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.cmr.create.batch.controller.BatchMain;
import com.ibm.cmr.create.batch.service.NotifyReqService;
import com.ibm.isd.transformcustinfotgmev15.tgmestanservice.TgmeStanServiceOutVar2;
import com.ibm.isd.transformcustinfotgmev15.tgmestanservice.TgmeStanServiceOutVar3;
import com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp.TgmeStanService;
import com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp.TgmeStanService_Service;

import stubs.tgme.TgmeServer;

class TgmeJobsTest {

  @BeforeAll
  static void startStandIn() {
    // Started once for the whole class; the success test sets no tgme.url, so it relies on the
    // port's default address reaching this server.
    TgmeServer.start(9080);
  }

  /** Runs BatchMain and returns what NotifyReqService logged. */
  private static String runBatchMain() throws Exception {
    StringWriter log = new StringWriter();
    Logger logger = Logger.getLogger(NotifyReqService.class);
    // The layout "%p %m%n" writes the level and then the message, so a success line reads "INFO
    // TGME service connection successful; it answered for ...", and the assertions match that
    // prefix.
    WriterAppender appender = new WriterAppender(new PatternLayout("%p %m%n"), log);
    logger.addAppender(appender);
    try {
      BatchMain.main(new String[0]);
    } finally {
      // Without this removal, each later run would also write into this writer.
      logger.removeAppender(appender);
    }
    return log.toString();
  }

  @Test
  void batchMainLogsThatTheServiceAnswered() throws Exception {
    String log = runBatchMain();
    assertTrue(log.contains("INFO TGME service connection successful"), log);
  }

  @Test
  void batchMainLogsTheFailureWhenTheServiceIsDown() throws Exception {
    int freePort;
    // Port 0 lets the system pick a free port; the socket closes when the block ends, so nothing
    // listens there and the service call fails.
    try (ServerSocket s = new ServerSocket(0)) {
      freePort = s.getLocalPort();
    }
    System.setProperty("tgme.url", "http://localhost:" + freePort + TgmeServer.PATH);
    try {
      String log = runBatchMain();
      assertTrue(log.contains("ERROR TGME service connection failed"), log);
    } finally {
      // Cleared so the other tests fall back to the port's default address.
      System.clearProperty("tgme.url");
    }
  }

  @Test
  void portCallsBringBackStandardizedInput() {
    TgmeStanService port = new TgmeStanService_Service().getTgmeStanServiceSOAP();
    // Per the assertions below, input is trimmed, inner runs of spaces collapse to one and letters
    // are upper-cased, so "1 main  st" becomes "1 MAIN ST".
    TgmeStanServiceOutVar2 duns = port.stanDUNS("CRIS", "K1", "  acme   corp ", "1 main  st", null, null, "raleigh",
        "nc", "27601", "us", "555 1234");
    assertEquals("K1", duns.getSitekey());
    assertEquals("ACME CORP", duns.getSitebusname());
    assertEquals("1 MAIN ST", duns.getStreetaddressline1());
    assertEquals("US", duns.getCountrycode());
    TgmeStanServiceOutVar3 addr = port.tgmeStanAddSrv("CRIS", "A1", "E", "ZS01", " 12  rue  x", null, null, "paris ",
        null, "ile de france", null, "75001", "fr", null, "A2", "E", "ZI01", "2 high st", null, null, "london", null,
        null, null, "sw1", "gb", null);
    // The plain street field is echoed as sent, spaces and all, while the Stan fields carry the
    // standardized form.
    assertEquals(" 12  rue  x", addr.getStreetaddressline1());
    assertEquals("12 RUE X", addr.getStanstreetaddressline1());
    assertEquals("PARIS", addr.getStancity());
    assertEquals("ILE DE FRANCE", addr.getStanstateprovincename());
    assertEquals("LONDON", addr.getStancityAddr2());
    assertEquals("SW1", addr.getStanpostalcodeAddr2());
  }

}
