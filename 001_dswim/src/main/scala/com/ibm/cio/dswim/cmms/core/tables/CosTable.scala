/*
 * Names versions and COS paths for one schema.table in a bucket: new ones from the construction
 * time, the latest finished one through CloudLoadLogDao.
 */
package com.ibm.cio.dswim.cmms.core.tables

import java.sql.Timestamp

import com.ibm.cio.dswim.cmms.dao.CloudLoadLogDao
import com.ibm.cio.dswim.common.util.DateUtil

class CosTable(bktName:String, schemaName:String, tableName:String) {
  val dbTb = schemaName+"."+tableName
  val timeNow = new Timestamp(System.currentTimeMillis)
  val version = DateUtil.getVersionP(timeNow)
  def getLatestVS() :String = CloudLoadLogDao.getTableLV(bktName,dbTb)
  def getLatestVSPath() :String = CloudLoadLogDao.getTableLVCosPath(bktName,dbTb)
  def getNewVS():String = version
  def getNewVSpath():String = ("cos://"+bktName+".service/"+dbTb +"/"+version).toLowerCase
  def getNewDeltaPath():String = ("cos://"+bktName+".service/"+dbTb+"/"+version).toLowerCase
}
