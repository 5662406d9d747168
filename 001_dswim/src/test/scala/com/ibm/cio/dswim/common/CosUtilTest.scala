/*
 * Tests COSUtil against a client whose endpoint is TestEnv.cosRoot, a local folder per bucket, so
 * setting a file's modified time sets the object's time. Each instance gets a new bucket name from
 * nanoTime, so runs do not see each other's objects. The tests cover listing, date filters,
 * copies, batch deletes and the schema-registry column helpers.
 */
package com.ibm.cio.dswim.common

import java.io.File
import java.util.{Arrays, Date}

import scala.collection.JavaConverters._

import com.ibm.cio.dswim.common.util.COSUtil
import com.ibm.cloud.objectstorage.services.s3.model.DeleteObjectsRequest.KeyVersion
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class CosUtilTest {
  val cos = COSUtil.createClient("key", "instance", TestEnv.cosRoot, "us-south")
  val bucket = "dsw-data-drop-t" + System.nanoTime()

  def put(key: String, text: String, modified: Long): Unit = {
    COSUtil.createTextFile(cos, bucket, key, text)
    new File(s"${TestEnv.cosRoot}/$bucket/$key").setLastModified(modified)
  }

  @Test def objectHousekeeping(): Unit = {
    val now = System.currentTimeMillis()
    // a/v1 is 2048 bytes and an hour old, a/v2 and b/v1 are a minute old, and readme is new.
    put("sods2.a/v1/part-0.avro", "x" * 2048, now - 3600000)
    put("sods2.a/v2/part-0.avro", "y", now - 60000)
    put("sods2.b/v1/part-0.avro", "z", now - 60000)
    put("readme", "top", now)
    val cutoff = COSUtil.getCutoffDate(30)
    // Under sods2.a/, only a/v2 falls between the cutoff and one second ago; a/v1 is older than
    // the cutoff, and it is what getHistoricalDeltaFiles returns below.
    assertEquals(Arrays.asList("sods2.a/v2/part-0.avro"),
      COSUtil.getDeltaKeys(cos, bucket, cutoff, new Date(now - 1000), "sods2.a/"))
    assertEquals(Arrays.asList("sods2.a/v1/part-0.avro", "sods2.a/v2/part-0.avro"), COSUtil.listTableFiles(cos, bucket, "sods2.a"))
    // Null dates leave the size listing unfiltered, and 2048 bytes show as 2K.
    assertEquals("2K", COSUtil.getFilesWithSize(cos, bucket, null, null, "sods2.a").get("sods2.a/v1/part-0.avro"))
    assertEquals(1, COSUtil.getFilesWithSize(cos, bucket, new Date(now - 7200000), cutoff, "sods2.a").size)
    assertEquals(4, COSUtil.getBucketFiles(cos, bucket, "").size)
    assertEquals(1, COSUtil.getBucketFiles(cos, bucket, "sods2.b").size)
    COSUtil.distinctTDropBucket(cos, bucket)
    val old = COSUtil.getHistoricalDeltaFiles(cos, bucket, cutoff, "sods2.a")
    assertEquals(List("sods2.a/v1/part-0.avro"), old.asScala.map(_.getKey).toList)

    val target = bucket + "-copy"
    COSUtil.copyCOSFiles(cos, bucket, target, COSUtil.listTableFiles(cos, bucket, "sods2.b"))
    COSUtil.copyCOSFile(cos, bucket, target, "readme")
    // A copy keeps the key unless a new one is given, and listings come back sorted by key.
    COSUtil.copyCOSFile(cos, bucket, "readme", target, "renamed")
    assertEquals(Arrays.asList("readme", "renamed", "sods2.b/v1/part-0.avro"), COSUtil.getBucketContentsV2(cos, target))

    // Deletes take KeyVersion items, either from a listing or from transfer2KeyVersion on plain
    // keys.
    COSUtil.deleteCOSItems(cos, bucket, old)
    COSUtil.deleteCOSItems(cos, bucket, COSUtil.transfer2KeyVersion(Arrays.asList("readme")))
    assertEquals(Arrays.asList("sods2.a/v2/part-0.avro", "sods2.b/v1/part-0.avro"), COSUtil.getBucketContentsV2(cos, bucket))
    assertEquals(Arrays.asList("cos://b.service/k"), COSUtil.getDeltaFilesWithPrefix(COSUtil.convert2ArrayList(Array("k")), "b"))
  }

  @Test def listingPagesPastAThousandAndDeletesInBatches(): Unit = {
    // The keys are zero-padded so text order equals number order, and 2001 of them run past two
    // full pages of S3's 1000-key limit, for both listing and deleting.
    val keys = (1 to 2001).map(i => f"t/$i%05d")
    keys.foreach(k => COSUtil.createTextFile(cos, bucket, k, k))
    val listed = COSUtil.getBucketContentsV2(cos, bucket)
    assertEquals(keys.asJava, listed)
    COSUtil.deleteCOSItems(cos, bucket, COSUtil.transfer2KeyVersion(listed))
    assertTrue(COSUtil.getBucketContentsV2(cos, bucket).isEmpty)
  }

  @Test def schemaHelpers(): Unit = {
    val schema = COSUtil.latestSchemaInRegty("dswim.demo.orders", TestEnv.registry())
    val cols = COSUtil.getColumnsInRegty(schema)
    assertEquals(Arrays.asList("ORDER_ID", "CODE", "AMOUNT", "A_ENTTYP"), cols)
    // Columns come in registry order; ORDER_ID stays bare while CODE is wrapped in trim, and
    // lower-case input with spaces still matches.
    assertEquals("ORDER_ID,trim(CODE)", COSUtil.trimPKColumns("order_id, code", schema))
    val fields = COSUtil.excludeCDCfields(cols)
    assertEquals("ORDER_ID,CODE,AMOUNT", COSUtil.jointColumns(fields))
    assertTrue(COSUtil.checkSameColumns(fields, COSUtil.convert2ArrayList(Array("order_id", "code", "amount"))))
    // The check ignores case but not order.
    assertFalse(COSUtil.checkSameColumns(fields, COSUtil.convert2ArrayList(Array("CODE", "ORDER_ID", "AMOUNT"))))
    val original = COSUtil.convert2ArrayList(Array("ORDER_ID", "OLD_CODE"))
    val wanted = COSUtil.convert2ArrayList(Array("ORDER_ID", "CODE", "V_OFFSET", "V_TIMESTAMP", "AMOUNT"))
    // The mapping renames OLD_CODE as CODE, V_OFFSET and V_TIMESTAMP get fixed defaults, and
    // AMOUNT, which the original lacks, becomes null.
    assertEquals("ORDER_ID,OLD_CODE as CODE, 0 as V_OFFSET, to_timestamp('1970-01-01 00:00:00.000') as V_TIMESTAMP, null as AMOUNT",
      COSUtil.reviseColumns(original, wanted, "code:old_code"))
  }

  @Test def trimPKColumnsThrowsOnMissingPK(): Unit = {
    val schema = COSUtil.latestSchemaInRegty("dswim.demo.orders", TestEnv.registry())
    val e = assertThrows(classOf[Exception], () => COSUtil.trimPKColumns("ORDER_ID,LINE_ID", schema))
    // The message names the whole PK list that was given.
    assertTrue(e.getMessage.contains("ORDER_ID,LINE_ID"))
  }
}
