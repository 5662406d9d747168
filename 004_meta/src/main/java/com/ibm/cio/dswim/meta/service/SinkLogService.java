/*
 * Declares writing and updating sink log records, and fetching the set of tables sunk within a
 * given period.
 */
package com.ibm.cio.dswim.meta.service;

import com.ibm.cio.dswim.meta.model.CloudSinkLog;

import java.util.Set;

/**
 * interface of sink service
 *
 */
public interface SinkLogService {
    public void insertSinkLog(CloudSinkLog cloudSinkLog);
    public void updadteSinkLog(CloudSinkLog cloudSinkLog);
    public Set<String> getRecentSinkTable(Integer timePeriod);
}
