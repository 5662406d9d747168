package com.ibm.cmr.create.batch.model;

/**
 * Notify request: the action the batch is to carry out.
 */
public class NotifyReqModel {

  private String action;

  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

}
