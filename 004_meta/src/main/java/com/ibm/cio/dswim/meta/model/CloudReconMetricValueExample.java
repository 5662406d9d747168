package com.ibm.cio.dswim.meta.model;

/**
 * Criteria for CLOUD_RECON_METRIC_VALUE; nothing selects by it yet.
 */
public class CloudReconMetricValueExample {
}
