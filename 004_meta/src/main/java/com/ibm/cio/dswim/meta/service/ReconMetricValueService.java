/*
 * Declares storing one reconciliation metric value record.
 */
package com.ibm.cio.dswim.meta.service;

import com.ibm.cio.dswim.meta.model.CloudReconMetricValue;

public interface ReconMetricValueService {
    public void insert(CloudReconMetricValue metricValue);
}
