/*
 * Implements the load log service by delegating to a LoadLogDao built once in the constructor from
 * the factory that SqlSessionUtils supplies. Insert, update and the two last-log lookups pass
 * straight through to the DAO. The version and path methods take that latest entry and derive a
 * value from it. They return null when there is no entry, or when the entry has no version or
 * bucket.
 */
package com.ibm.cio.dswim.meta.service.impl;

import com.ibm.cio.dswim.meta.dao.LoadLogDao;
import com.ibm.cio.dswim.meta.model.CloudLoadLog;
import com.ibm.cio.dswim.meta.service.LoadLogService;
import com.ibm.cio.dswim.meta.util.SqlSessionUtils;

import org.apache.ibatis.session.SqlSessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implemetation for load log service
 *
 */
public class LoadLogServiceImp implements LoadLogService {

	public static Logger logger = LoggerFactory.getLogger(LoadLogServiceImp.class);
	private LoadLogDao loadLogDao;
	/**
	 * Builds the DAO once, and this instance reuses it for every later call.
	 */
	public LoadLogServiceImp() {
		SqlSessionFactory sqlSessionFactory=SqlSessionUtils.getSqlSessionFactory();
		loadLogDao= new LoadLogDao(sqlSessionFactory);
	}
	@Override
	public void insertLoadLog(CloudLoadLog cloudLoadLog) {
		loadLogDao.insertLoadLog(cloudLoadLog);

	}

	@Override
	public void updateLoadLog(CloudLoadLog cloudLoadLog) {
		loadLogDao.updateLoadLog(cloudLoadLog);
	}

	@Override
	public String getLastVersionByTbName(String tbName) {
		String version = null;
		CloudLoadLog cloudLoadLog = loadLogDao.getLastVersionEntityByTbName(tbName);
		if (null != cloudLoadLog) {
			version = cloudLoadLog.getTABLE_VERSION();
		}
		return version;
	}

	@Override
	public String getLastVersionPathByTbName(String tbName) {
		String path = null;
		CloudLoadLog loadLog = this.getLastLogByTbName(tbName);
		if (null != loadLog) {
			String bucketName = loadLog.getBUCKET_NAME();
			String version = loadLog.getTABLE_VERSION();
			if (null != version && null != bucketName) {
				path = ("cos://" + bucketName.trim() + ".service/" + tbName.trim() + "/" + version).toLowerCase().trim();
			}
		}
		return path;
	}
	@Override
	public String getLastVersionPathByBucketTbName(String bkName, String tbName) {
		String path = null;
		// The lookup is narrowed by bucket, but the path is built from the bucket stored on the
		// entry, not from bkName.
		CloudLoadLog loadLog = this.getLastLogByBucketTbName(bkName, tbName);
		if (null == loadLog) {
			return path;
		}
		String bucketName = loadLog.getBUCKET_NAME();
		String version = loadLog.getTABLE_VERSION();
		if (null != version && null != bucketName) {
			path = ("cos://" + bucketName.trim() + ".service/" + tbName.trim() + "/" + version).toLowerCase().trim();
			logger.info("bucket:{},table:{},last version:{},path on Cos is {}", bkName, tbName, version, path);
		}else{
			// Version or bucket is null here, so the path stays null and is returned as such.
			logger.warn("bucket:{},table:{},last version:{},path on Cos is {}", bkName, tbName, version, path);
		}
		return path;
	}
	@Override
	public CloudLoadLog getLastLogByTbName(String tbName) {
		return loadLogDao.getLastVersionEntityByTbName(tbName);
	}
	@Override
	public CloudLoadLog getLastLogByBucketTbName(String bucketName, String tbName) {
		return loadLogDao.getLastVersionEntityByBucketTbName(bucketName, tbName);
	}

}
