package com.ibm.cmr.create.batch.service;

import javax.persistence.EntityManager;
import javax.xml.ws.BindingProvider;

import org.apache.log4j.Logger;

import com.ibm.cmr.create.batch.model.NotifyReqModel;
import com.ibm.isd.transformcustinfotgmev15.tgmestanservice.TgmeStanServiceOutVar2;
import com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp.TgmeStanService;
import com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp.TgmeStanService_Service;

/**
 * Carries out the action of a notify request.
 */
public class NotifyReqService {

  private static final Logger LOG = Logger.getLogger(NotifyReqService.class);

  public static final String MONITOR_TRANS_CONN = "Monitor TransConn";

  /**
   * Carries out the model's action. "Monitor TransConn" checks the connection to the TGME
   * transformation service and logs whether the service answered. The service address is the one
   * in TgmeStanService15.wsdl, or the system property tgme.url when it is set.
   */
  public void processTransaction(NotifyReqModel model, EntityManager entityManager) throws Exception {
    LOG.info("Processing action: " + model.getAction());
    if (MONITOR_TRANS_CONN.equals(model.getAction())) {
      try {
        TgmeStanService port = new TgmeStanService_Service().getTgmeStanServiceSOAP();
        String url = System.getProperty("tgme.url");
        if (url != null) {
          ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url);
        }
        TgmeStanServiceOutVar2 out = port.stanDUNS("CreateCMR", "MONITOR", "Connection Test", null, null, null, null, null, null,
            "US", null);
        LOG.info("TGME service connection successful; it answered for " + out.getSitebusname());
      } catch (Exception e) {
        LOG.error("TGME service connection failed: " + e.getMessage());
      }
    }
  }

}
