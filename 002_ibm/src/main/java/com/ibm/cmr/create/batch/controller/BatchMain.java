/*
 * Command-line entry point that starts the CMR context with the batch logging properties, then
 * runs one NotifyReqService transaction for the "Monitor TransConn" action.
 */
package com.ibm.cmr.create.batch.controller;

import com.ibm.cio.cmr.request.listener.CmrContextListener;
import com.ibm.cmr.create.batch.model.NotifyReqModel;
import com.ibm.cmr.create.batch.service.NotifyReqService;

import java.io.IOException;

import javax.persistence.EntityManager;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;

/**
 * MAIN Class to trigger batch jobs
 * 
 * 
 */
public class BatchMain {
  /**
   * Public and static, but main never assigns it.
   */
  public static EntityManager em;

  public static void main(String[] args) throws JsonGenerationException, JsonMappingException, IOException, Exception {
    // Runs before the service is built, so the context is already started when the transaction
    // runs.
    CmrContextListener.startCMRContext("batch-log4j.properties", false);
    NotifyReqModel notifyReqModel = new NotifyReqModel();
    notifyReqModel.setAction("Monitor TransConn");
    NotifyReqService notifyReqService = new NotifyReqService();
    // The second argument is null, and any exception propagates out of main.
    notifyReqService.processTransaction(notifyReqModel, null);

  }

}
