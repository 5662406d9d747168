/*
 * Declares a converter that reads a FindCMRResultModel and writes its values onto Data and Addr
 * entities.
 */
package com.ibm.cio.cmr.request.util.converters;

import com.ibm.cio.cmr.request.entity.Addr;
import com.ibm.cio.cmr.request.entity.Data;
import com.ibm.cio.cmr.request.model.requestentry.FindCMRResultModel;

public interface ImportConverter {
  /**
   * Every method here may throw any Exception to its caller.
   */
  public void convertFrom(FindCMRResultModel source) throws Exception;

  public void setDataValues(Data target) throws Exception;

  public void setAddressValues(Addr addr) throws Exception;
}
