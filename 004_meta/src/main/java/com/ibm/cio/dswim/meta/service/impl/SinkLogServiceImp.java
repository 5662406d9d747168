/*
 * Implements sink logging on top of SinkLogDao. Each call first builds a fresh DAO from the
 * session factory held in a final field and stores it in sinkLogDao, so no call depends on an
 * earlier one. Inserts and updates pass straight through. getRecentSinkTable reduces the recent
 * log records to a set of table names.
 */
package com.ibm.cio.dswim.meta.service.impl;

import com.ibm.cio.dswim.meta.dao.SinkLogDao;
import com.ibm.cio.dswim.meta.model.CloudSinkLog;
import com.ibm.cio.dswim.meta.service.SinkLogService;
import com.ibm.cio.dswim.meta.util.SqlSessionUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.ibatis.session.SqlSessionFactory;

/**
 * implementation of sink log service
 *
 */
public class SinkLogServiceImp implements SinkLogService {
    private final SqlSessionFactory sqlSessionFactory = SqlSessionUtils.getSqlSessionFactory();
    private SinkLogDao sinkLogDao;

    @Override
    public void insertSinkLog(CloudSinkLog cloudSinkLog) {
        sinkLogDao = new SinkLogDao(sqlSessionFactory);
        sinkLogDao.insertSinkLog(cloudSinkLog);
    }

    @Override
    public void updadteSinkLog(CloudSinkLog cloudSinkLog) {
        sinkLogDao = new SinkLogDao(sqlSessionFactory);
        sinkLogDao.updateSinkLog(cloudSinkLog);
    }
    @Override
    public Set<String> getRecentSinkTable(Integer timePeriod) {
        sinkLogDao = new SinkLogDao(sqlSessionFactory);
        Set<String> tableSet = new HashSet<>();
        // distinct relies on CloudSinkLog equality. The HashSet below also merges records that
        // share a table name, so three logs for "A" and one for "B" yield {A, B}.
        List<CloudSinkLog> sinkLogs = sinkLogDao.getRecentSinkTable(timePeriod).stream().distinct()
                .collect(Collectors.toList());
        if (null != sinkLogs) {
            for (CloudSinkLog sinkLog : sinkLogs) {
                tableSet.add(sinkLog.getTABLE_NAME());
            }
        }
        return tableSet;
    }
}
