/*
 * Compares a new and an old snapshot of a table by primary keys and returns one Dataset of changed
 * rows, each tagged by addDiffInfo with a change type and the current timestamp. Keys only in new
 * are inserts, keys only in old are deletes, and rows whose keys are in both but differ in some
 * column are updates; unchanged rows are dropped.
 */
package com.ibm.cio.dswim.cmms.core

import org.apache.spark.sql.Dataset
import org.apache.spark.sql.Row

import com.ibm.cio.dswim.cmms.constant.DiffTypeEnum._
import com.ibm.cio.dswim.cmms.utils.LogUtil
import org.apache.spark.sql.functions

object DataDiff {
  
  @deprecated
  def genDiff(newDF: Dataset[Row], oldDF: Dataset[Row], priKeys: Seq[String]): Dataset[Row] = {
    LogUtil.logProcess("---------------compare add/delete/modify-----------------")
    val cols = newDF.columns
    var addDF: Dataset[Row] = newDF.join(oldDF, priKeys, "left_anti").select(cols.head, cols.tail: _*)
    var delDF: Dataset[Row] = oldDF.join(newDF, priKeys, "left_anti").select(cols.head, cols.tail: _*)
    val uptDF: Dataset[Row] = addDiffInfo(newDF.except(addDF).except(oldDF), UPDATE)
    addDF = addDiffInfo(addDF, INSERT)
    delDF = addDiffInfo(delDF, DELETE)
    addDF.union(delDF).union(uptDF)
  }
  
  def genDiff(newDF: Dataset[Row], oldDF: Dataset[Row], priKeys: Seq[String], allCols: Seq[String]): Dataset[Row] = {
    LogUtil.logProcess("----------------compare add/delete/modify----------------")
    var addDF: Dataset[Row] = newDF.join(oldDF, priKeys, "left_anti")
                                   .select(allCols.head, allCols.tail: _*)
    var delDF: Dataset[Row] = oldDF.join(newDF, priKeys, "left_anti")
                                   .select(allCols.head, allCols.tail: _*)
    // Rows of new whose keys also exist in old, minus exact matches in old, leave only changed
    // rows; e.g. key 7 with price 5 in old and 6 in new survives.
    val uptDF: Dataset[Row] = addDiffInfo(newDF.except(addDF).except(oldDF), UPDATE)
    addDF = addDiffInfo(addDF, INSERT)
    delDF = addDiffInfo(delDF, DELETE)
    addDF.union(delDF).union(uptDF)
  }
  
  def addDiffInfo(df: Dataset[Row], diffType: DiffTypeEnum): Dataset[Row] = {
    df.withColumn("A_ENTTYP", functions.lit(diffType.toString()))
      .withColumn("A_TIMSTAMP", functions.current_timestamp())
  }

}
