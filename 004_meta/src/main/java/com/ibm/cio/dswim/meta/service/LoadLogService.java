/*
 * Declares the operations that record load-job log entries and look up the latest entry, its
 * version or its storage path, either by table name alone or by bucket and table name.
 */
package com.ibm.cio.dswim.meta.service;

import com.ibm.cio.dswim.meta.model.CloudLoadLog;

/**
 * interface for load log service
 *
 */
public interface LoadLogService {
	public void insertLoadLog(CloudLoadLog cloudLoadLog);

	public void updateLoadLog(CloudLoadLog cloudLoadLog);
	public String getLastVersionByTbName(String tbName);
	public String getLastVersionPathByTbName(String tbName);
	public CloudLoadLog getLastLogByTbName(String tbName);
	public String getLastVersionPathByBucketTbName(String bucketName, String tbName);
	public CloudLoadLog getLastLogByBucketTbName(String bucketName, String tbName);
}
