/*
 * Declares lookup of the reconciliation metrics held for a table name.
 */
package com.ibm.cio.dswim.meta.service;

import com.ibm.cio.dswim.meta.model.CloudReconMetric;

import java.util.List;

public interface ReconMetricService {
    public List<CloudReconMetric> getMetric(String tableName);
}
