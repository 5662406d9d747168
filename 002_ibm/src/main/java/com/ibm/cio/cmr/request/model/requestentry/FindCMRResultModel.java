package com.ibm.cio.cmr.request.model.requestentry;

/**
 * Search result that ImportConverter.convertFrom takes as its source.
 */
public class FindCMRResultModel {
}
