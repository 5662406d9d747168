/*
 * Serializable class with no fields or methods, so instances carry no data.
 */
package com.ibm.cio.dswim.meta.model;

import java.io.Serializable;

public class ReconMetricValue implements Serializable {

}
