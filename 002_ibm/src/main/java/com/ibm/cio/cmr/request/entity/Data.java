package com.ibm.cio.cmr.request.entity;

/**
 * Data record of a request; ImportConverter.setDataValues fills it.
 */
public class Data {
}
