package com.ibm.cio.dswim.cmms.core

import java.sql.Timestamp

import org.apache.spark.sql.functions.{col, coalesce, lit, regexp_replace, trim}
import org.apache.spark.sql.DataFrame

/*
 * Helper functions for Spark dataframes.
 * It provides following functions:
 *    trimDF(): return a new dataframe with all string columns trimmed
 *    removeTailNonAsc(): return a new dataframe with a non-Ascii character in string columns
 *                        removed if it is at the tail of the string
 *    withPartialRenamed(Map(String -> String), df: DataFrame): returns a new dataframe with columns 
 *                        renamed with mapping indicated in the Map.
 *    nullSafeJoin(rightDF: DataFrame, columns: Seq[String], joinType: String)(leftDF: DataFrame):
 *                        Perform a null safe join on two dataframe using column names provided in Seq[String].
 *                        The join field is consider a match if both are null.
 */
object DataframeFunction {

  /*
   * Apply String.trim to all string fields of a dataframe
   */
  def trimDF(dF: DataFrame): DataFrame = {
    dF.dtypes.foldLeft(dF) { (dF, p) =>
      p match {
        // dtypes reports type names as strings, so only "StringType" columns change.
        case (c, t) if t == "StringType" => dF.withColumn(c, trim(col(c)))
        case _ => dF
      }
    }
  }

  /*
   * Remove a trailing non-ascii character from all string fields of a dataframe.
   */
  def removeTailNonAsc(dF: DataFrame): DataFrame = {
    dF.dtypes.foldLeft(dF) { (dF, p) =>
      p match {
        case (c, t) if t == "StringType" =>
          dF.withColumn(c, regexp_replace(col(c), "[^\\p{ASCII}]$", ""))
        case _ => dF
      }
    }
  }

  /*
   * Rename the column names of a dataframe partially per specification in a map
   *   Input:  df - dataframe to have columns renamed
   *           lookup - map that specifies the mapping of the old name to new name, 
   *                    e.g., ("a" -> "aNew")
   *   Ouput:  a dataframe with column names replaced according to the lookup
   */
  def withPartialRenamed(lookup: Map[String, String])(df: DataFrame): DataFrame = {
    // Columns missing from lookup keep their names, and lookup keys with no matching column are
    // ignored.
    df.select(df.columns.map(c => col(c).as(lookup.getOrElse(c, c))): _*)
  }

  /*
   * Perform null-safe join, where two null fields are considered match
   *   Input:  rightDF - dataframe to be in the right side of the join
   *           columns - Seq[String] of column names
   *           joinType - String of join type, i.e., inner, left, right, etc.
   *   Output: Joined DataFrame
   */
  def nullSafeJoin(rightDF: DataFrame, columns: Seq[String], joinType: String)
    (leftDF: DataFrame): DataFrame = {
    // NULL safe equal operator <=>
    val colExpr = columns.tail.foldLeft(leftDF(columns.head) <=> rightDF(columns.head)) { (colExpr, p) =>
      // Rows match when every listed column is equal or null on both sides. Columns must be
      // non-empty, since head fails on an empty Seq, and both sides' columns stay in the result.
      colExpr && leftDF(p) <=> rightDF(p)
    }
    leftDF.join(rightDF, colExpr, joinType)
  }

  /*
   * Generate Insert, Update, and Delete DataFrame by comparing the newDF with oldDF using
   *    priKeys as the primaty keys.
   * The deleted records are the records with primary keys in oldDF, but are not in newDF.
   * The inserted records are the records with prikeys in newDF, but not in oldDF.
   * The updated record are the records that are in newDF whose primary keys match those in oldDF,
   *    but other fields do not match.
   */
  case class AllyInsUptDel(insDF: DataFrame, uptDF: DataFrame, delDF: DataFrame)
  def genInsUptDel(newDF: DataFrame, oldDF: DataFrame, priKeys: Seq[String]): AllyInsUptDel = {

    val delDF = oldDF.join(newDF, priKeys, "left_anti")
    val insDF = newDF.join(oldDF, priKeys, "left_anti")
    // exceptAll compares whole rows by position, so both frames need the same columns in the same
    // order. The semi join then keeps only changed rows whose keys already exist, which leaves out
    // inserts.
    val uptDF = newDF.exceptAll(oldDF).join(oldDF, priKeys, "left_semi")
    
    AllyInsUptDel(insDF, uptDF, delDF)
  }

  /*
   * Generate Deleted and Upserted DataFrame by comparing the newDF with oldDF using
   *    priKeys as the primaty keys.
   * The Deleted records are the records with primary keys in oldDF, but are not in newDF.
   * The Upserted records are the records that are in newDF, but not in oldDF, that is either
   *     inserted with new primary keys or updated with existing primay keys.
   */
  case class AllyDeltUpsr(deltDF: DataFrame, upsrDF: DataFrame)
  def genDeltUpsr(newDF: DataFrame, oldDF: DataFrame, priKeys: Seq[String]): AllyDeltUpsr = {

    val deltDF = oldDF.join(newDF, priKeys, "left_anti")
    // Inserts and updates come out together, and unchanged rows drop out.
    val upsrDF = newDF.exceptAll(oldDF)
    
    AllyDeltUpsr(deltDF, upsrDF)
  }
  
  /*
   * Generate Deleted and Upserted DataFrame by comparing the newDF with oldDF using
   *    priKeys as the primaty keys.  For upserted data frame, add Add_TS and Mod_TS column
   *    and populate them with diffTime for inserted records, populate Mod_TS with diffTime for
   *    the updated record.
   * The Deleted records are the records with primary keys in oldDF, but are not in newDF.
   * The Upserted records are the records that are in newDF, but not in oldDF, that is either
   *     inserted with new primary keys or updated with existing primay keys.
   * The Add_TS and Mod_TS are in namePair._1, namePair._2, respectively.
   */
  def genDeltUpsrTime(newDF: DataFrame, oldDF: DataFrame, priKeys: Seq[String],
      namePair: (String, String), diffTime: Timestamp): AllyDeltUpsr = {

    val (nameAddTs, nameModTs) = namePair
    
    val deltDF = oldDF.join(newDF, priKeys, "left_anti")
    // The timestamps are dropped so both sides line up column by column for exceptAll. After the
    // outer join, inserted rows have a null Add_TS and take diffTime, while updated rows keep the
    // old one.
    val upsrDF = newDF.exceptAll(oldDF.drop(nameAddTs, nameModTs)).as("d1").
        join(oldDF, priKeys, "left_outer").
        withColumn(nameAddTs, coalesce(col(nameAddTs), lit(diffTime))).
        withColumn(nameModTs, lit(diffTime)).
        select(col("d1.*"), col(nameAddTs), col(nameModTs))
    
    AllyDeltUpsr(deltDF, upsrDF)
  }
  
  /*
   * Generate full data frame from newDF, taking the timestamps from oldDF.
   * Add Add_TS and Mod_TS column and populate them with diffTime for inserted records, 
   *    populate Mod_TS with diffTime for the updated record.
   * The Add_TS and Mod_TS are in namePair._1, namePair._2, respectively.
   */
  def genFullDFTime(newDF: DataFrame, oldDF: DataFrame, priKeys: Seq[String],
      namePair: (String, String), diffTime: Timestamp): DataFrame = {
    
    val (nameAddTs, nameModTs) = namePair

    // The first join copies each existing key's old Add_TS, and new keys get diffTime. The second
    // null-safe join on every newDF column matches only rows left unchanged, so they keep their
    // old Mod_TS while changed or new rows get diffTime. The timestamp columns must exist only in
    // oldDF, and keys repeated in oldDF multiply the rows.
    newDF.as("d1").
      join(oldDF, priKeys, "left_outer").
      withColumn(nameAddTs, coalesce(col(nameAddTs), lit(diffTime))).
      select(col("d1.*"), col(nameAddTs)).as("d2").
      transform(nullSafeJoin(oldDF, newDF.columns, "left_outer")).
      withColumn(nameModTs, coalesce(col(nameModTs), lit(diffTime))).
      select(col("d2.*"), col(nameModTs))
  }
}
