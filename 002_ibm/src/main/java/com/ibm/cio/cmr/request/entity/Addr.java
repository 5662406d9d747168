package com.ibm.cio.cmr.request.entity;

/**
 * Address record of a request; ImportConverter.setAddressValues fills it.
 */
public class Addr {
}
