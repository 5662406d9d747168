package com.ibm.cio.dswim.common.util;

import com.ibm.cio.dswim.common.http.HttpGetReq;
import com.ibm.cloud.objectstorage.ClientConfiguration;
import com.ibm.cloud.objectstorage.auth.AWSCredentials;
import com.ibm.cloud.objectstorage.auth.AWSStaticCredentialsProvider;
import com.ibm.cloud.objectstorage.client.builder.AwsClientBuilder;
import com.ibm.cloud.objectstorage.oauth.BasicIBMOAuthCredentials;
import com.ibm.cloud.objectstorage.services.s3.AmazonS3;
import com.ibm.cloud.objectstorage.services.s3.AmazonS3ClientBuilder;
import com.ibm.cloud.objectstorage.services.s3.model.DeleteObjectsRequest;
import com.ibm.cloud.objectstorage.services.s3.model.DeleteObjectsRequest.KeyVersion;
import com.ibm.cloud.objectstorage.services.s3.model.ListObjectsV2Request;
import com.ibm.cloud.objectstorage.services.s3.model.ListObjectsV2Result;
import com.ibm.cloud.objectstorage.services.s3.model.ObjectMetadata;
import com.ibm.cloud.objectstorage.services.s3.model.PutObjectRequest;
import com.ibm.cloud.objectstorage.services.s3.model.S3ObjectSummary;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class COSUtil {
	public static AmazonS3 createClient(String apiKey, String serviceInstanceId, String endpoint,
			String location) throws Exception {
		// Authenticates with IBM OAuth from an API key plus the service instance id, not with an
		// HMAC key pair.
		AWSCredentials credentials = new BasicIBMOAuthCredentials(apiKey, serviceInstanceId);

		// The request timeout is in milliseconds, so each request may take up to 50 seconds; TCP
		// keep-alive lets idle pooled connections stay open between page requests.
		ClientConfiguration clientConfig = new ClientConfiguration().withRequestTimeout(50000);
		clientConfig.setUseTcpKeepAlive(true);
		// Path-style access puts the bucket name in the URL path rather than in the host name, so
		// the endpoint is used exactly as given.
		return AmazonS3ClientBuilder.standard().withCredentials(new AWSStaticCredentialsProvider(credentials))
				.withEndpointConfiguration(new AwsClientBuilder.EndpointConfiguration(endpoint, location)).withPathStyleAccessEnabled(true)
				.withClientConfiguration(clientConfig).build();
	}

	/**
	 * Lists the whole bucket with no prefix and keeps keys modified strictly before cutoffDate
	 * whose key contains tableName + "/" anywhere, so "x/ORDERS/a" matches "ORDERS". The
	 * KeyVersion list can go straight to deleteCOSItems.
	 */
	public static ArrayList<DeleteObjectsRequest.KeyVersion> getHistoricalDeltaFiles(AmazonS3 cosClient, String bucketName,
			Date cutoffDate, String tableName) throws Exception {
		System.out.println("Get historical delta files from bucket " + bucketName);

		ArrayList<DeleteObjectsRequest.KeyVersion> list = new ArrayList<DeleteObjectsRequest.KeyVersion>();
		boolean moreResults = true;
		String nextToken = "";

		while (moreResults) {
			ListObjectsV2Request request = new ListObjectsV2Request().withBucketName(bucketName).withMaxKeys(1000)
					.withContinuationToken(nextToken);
			ListObjectsV2Result result = cosClient.listObjectsV2(request);

			for (S3ObjectSummary objectSummary : result.getObjectSummaries()) {
				// Spaces in keys are replaced by '+', so the returned key is not the stored key
				// when it holds a space.
				String objectPath = objectSummary.getKey().replaceAll(" ", "+");
				Date objectModifyDate = objectSummary.getLastModified();
				// An object modified exactly at cutoffDate gives compareTo 0 and is kept, not
				// collected.
				if (objectModifyDate.compareTo(cutoffDate) < 0 && objectPath.indexOf(tableName + "/") > -1) {
					// delete!
					list.add(new KeyVersion(objectPath));
				}
			}

			// A truncated page means more keys remain; the continuation token marks where the next
			// request resumes, and the loop stops after the first page that is not truncated.
			if (result.isTruncated()) {
				nextToken = result.getNextContinuationToken();
				System.out.println("...More results in next batch!");
			} else {
				nextToken = "";
				moreResults = false;
			}
		}
		return list;
	}

	/**
	 * Prefixes every item with a comma and then drops the first character, so ["A","B"] becomes
	 * ",A,B" and then "A,B"; an empty list makes substring(1) throw
	 * StringIndexOutOfBoundsException.
	 */
	public static String jointColumns(ArrayList<String> list) {
		String columns = "";
		for (String str : list) {
			columns += "," + str;
		}
		return columns.substring(1);
	}

	/**
	 * Returns keys under prefix whose last-modified time falls in the half-open window
	 * [lastCutoffDate, currentCutoffDate). With last 10:00 and current 11:00, a 10:00 object is
	 * included and an 11:00 object is not.
	 */
	public static ArrayList<String> getDeltaKeys(AmazonS3 cosClient, String bucketName, Date lastCutoffDate,
			Date currentCutoffDate, String prefix) throws Exception {
		System.out.println("Get files from bucket " + bucketName);
		boolean moreResults = true;
		String nextToken = "";

		ArrayList<String> list = new ArrayList<String>();

		while (moreResults) {
			ListObjectsV2Request request = new ListObjectsV2Request().withBucketName(bucketName).withMaxKeys(1000)
					.withContinuationToken(nextToken).withPrefix(prefix);
			ListObjectsV2Result result = cosClient.listObjectsV2(request);

			for (S3ObjectSummary objectSummary : result.getObjectSummaries()) {
				String objectPath = objectSummary.getKey().replaceAll(" ", "+");
				Date objectModifyDate = objectSummary.getLastModified();
				// A null lastCutoffDate disables filtering entirely, and currentCutoffDate is then
				// never read, so it may also be null.
				if (lastCutoffDate != null) {
					if (objectModifyDate.compareTo(lastCutoffDate) >= 0
							&& objectModifyDate.compareTo(currentCutoffDate) < 0) {
						// within the range
						list.add(objectPath);
					}
				} else {
					list.add(objectPath);
				}
			}

			if (result.isTruncated()) {
				nextToken = result.getNextContinuationToken();
				System.out.println("... More results in next batch!");
			} else {
				nextToken = "";
				moreResults = false;
			}
		}
		return list;
	}

	/**
	 * Passes null for both dates, so every key under the prefix is returned with spaces turned
	 * into '+'.
	 */
	public static ArrayList<String> listTableFiles(AmazonS3 cosClient, String bucketName, String tableNamePrefix)
			throws Exception {
		System.out.println("List files from bucket " + bucketName);
		return getDeltaKeys(cosClient, bucketName, null, null, tableNamePrefix);
	}

	/**
	 * Uses the same window rules as getDeltaKeys but maps each key to its size. The LinkedHashMap
	 * keeps listing order, and a key that collides after space replacement overwrites the earlier
	 * entry.
	 */
	public static LinkedHashMap<String, String> getFilesWithSize(AmazonS3 cosClient, String bucketName,
			Date lastCutoffDate, Date currentCutoffDate, String prefix) throws Exception {
		System.out.println("Get new incremental files from bucket " + bucketName);
		boolean moreResults = true;
		String nextToken = "";

		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();

		while (moreResults) {
			ListObjectsV2Request request = new ListObjectsV2Request().withBucketName(bucketName).withMaxKeys(1000)
					.withContinuationToken(nextToken).withPrefix(prefix);
			ListObjectsV2Result result = cosClient.listObjectsV2(request);

			for (S3ObjectSummary objectSummary : result.getObjectSummaries()) {
				String objectPath = objectSummary.getKey().replaceAll(" ", "+");
				Date objectModifyDate = objectSummary.getLastModified();
				long size = objectSummary.getSize();
				if (lastCutoffDate != null) {
					if (objectModifyDate.compareTo(lastCutoffDate) >= 0
							&& objectModifyDate.compareTo(currentCutoffDate) < 0) {
						// within the range
						map.put(objectPath, String.valueOf(size / 1024L) + "K");
					}
				} else {
					map.put(objectPath, String.valueOf(size / 1024L) + "K");
				}
			}

			if (result.isTruncated()) {
				nextToken = result.getNextContinuationToken();
				System.out.println("... More results in next batch!");
			} else {
				nextToken = "";
				moreResults = false;
			}
		}
		return map;

	}

	public static ArrayList<String> getDeltaFilesWithPrefix(ArrayList<String> keyList, String bucketName)
			throws Exception {
		ArrayList<String> list = new ArrayList<String>();
		for (String key : keyList) {
			list.add("cos://" + bucketName + ".service/" + key);
		}
		return list;
	}

	// Use list object version 2 (v2) with more than 1000 items and pagination
	public static ArrayList<String> getBucketContentsV2(AmazonS3 cosClient, String bucketName) {
		// Unlike the delta listings, keys are returned raw, with no space replacement and no date
		// filter.
		System.out.println("Retrieving bucket contents (V2) from: " + bucketName);
		boolean moreResults = true;
		String nextToken = "";

		ArrayList<String> list = new ArrayList<String>();

		while (moreResults) {
			ListObjectsV2Request request = new ListObjectsV2Request().withBucketName(bucketName).withMaxKeys(1000)
					.withContinuationToken(nextToken);
			ListObjectsV2Result result = cosClient.listObjectsV2(request);

			for (S3ObjectSummary objectSummary : result.getObjectSummaries()) {
				list.add(objectSummary.getKey());
			}

			if (result.isTruncated()) {
				nextToken = result.getNextContinuationToken();
				System.out.println("...More results in next batch!");
			} else {
				nextToken = "";
				moreResults = false;
			}
		}
		return list;
	}

	// Use list object version 2 (v2) with more than 1000 items and pagination
	public static ArrayList<String> getBucketFiles(AmazonS3 cosClient, String bucketName, String prefix) {
		// A null or empty prefix falls back to the whole-bucket listing; otherwise the same paging
		// loop runs with the prefix applied.
		if (prefix == null || prefix.equals("")) {
			return getBucketContentsV2(cosClient, bucketName);
		} else {
			System.out.println("Retrieving bucket contents (V2) from: " + bucketName);
			boolean moreResults = true;
			String nextToken = "";

			ArrayList<String> list = new ArrayList<String>();

			while (moreResults) {
				ListObjectsV2Request request = new ListObjectsV2Request().withBucketName(bucketName).withMaxKeys(1000)
						.withContinuationToken(nextToken).withPrefix(prefix);
				ListObjectsV2Result result = cosClient.listObjectsV2(request);

				for (S3ObjectSummary objectSummary : result.getObjectSummaries()) {
					list.add(objectSummary.getKey());
				}

				if (result.isTruncated()) {
					nextToken = result.getNextContinuationToken();
					System.out.println("...More results in next batch!");
				} else {
					nextToken = "";
					moreResults = false;
				}
			}
			return list;
		}
	}

	/**
	 * Wraps each key without a version id, which matches the shape that deleteCOSItems and
	 * getHistoricalDeltaFiles use.
	 */
	public static ArrayList<KeyVersion> transfer2KeyVersion(List<String> keys) {
		ArrayList<KeyVersion> keyVersions = new ArrayList<KeyVersion>();
		for (String key : keys) {
			keyVersions.add(new KeyVersion(key));
		}
		return keyVersions;
	}

	/**
	 * Sends at most 1000 keys per multi-delete request. For 2500 keys, requests go out after the
	 * 1000th and 2000th keys, and the last 500 are sent after the loop. An empty list sends
	 * nothing, and the delete results are not inspected.
	 */
	public static void deleteCOSItems(AmazonS3 cosClient, String bucketName, List<KeyVersion> files) {
		System.out.println("Delete files from bucket " + bucketName + ": " + files.size());

		int i = 0;

		List<KeyVersion> files1000 = new ArrayList<KeyVersion>();
		for (KeyVersion key : files) {
			i += 1;
			files1000.add(key);
			// The counter counts every key seen, so a batch is flushed on each multiple of 1000.
			if (i % 1000 == 0) {
				DeleteObjectsRequest req = new DeleteObjectsRequest(bucketName);
				req.withKeys(files1000);
				cosClient.deleteObjects(req);
				// Clearing reuses the same list for the next batch after its request has already
				// been sent.
				files1000.clear();
			}
		}

		// Flushes the remainder that did not fill a full batch of 1000.
		if (!files1000.isEmpty()) {
			DeleteObjectsRequest req = new DeleteObjectsRequest(bucketName);
			req.withKeys(files1000);
			cosClient.deleteObjects(req);
		}
	}

	/**
	 * Copies each file to the same key in the target bucket, one request at a time, in list order;
	 * an exception from one copy stops the rest.
	 */
	public static void copyCOSFiles(AmazonS3 cosClient, String sourceBucketName, String targetBucketName,
			List<String> fileList) {
		System.out.println("Copy files from source to target bucket: " + fileList.size());
		for (String file : fileList) {
			System.out.println(file);
			cosClient.copyObject(sourceBucketName, file, targetBucketName, file);
		}
	}

	public static void copyCOSFile(AmazonS3 cosClient, String sourceBucketName, String targetBucketName, String file) {
		System.out.println("Copy one file from source to target bucket: " + file);
		cosClient.copyObject(sourceBucketName, file, targetBucketName, file);
	}

	/**
	 * Unlike the three-string overload, the argument order is source bucket, source key, target
	 * bucket, new key, so the object can be renamed while it is copied.
	 */
	public static void copyCOSFile(AmazonS3 cosClient, String sourceBucketName, String fileName,
			String targetBucketName, String newFileName) {
		cosClient.copyObject(sourceBucketName, fileName, targetBucketName, newFileName);
	}

	/**
	 * Only prints the distinct text before the first '/' of each key; keys without '/' are
	 * skipped, output order follows the HashSet, and nothing is returned.
	 */
	public static void distinctTDropBucket(AmazonS3 cosClient, String dropBucketName) {
		System.out.println("Distinct table name in bucket " + dropBucketName);
		ArrayList<String> list = getBucketContentsV2(cosClient, dropBucketName);
		HashSet<String> hashSet = new HashSet<String>();
		for (String str : list) {
			if (str.indexOf("/") > -1) {
				hashSet.add(str.substring(0, str.indexOf("/")));
			}
		}
		for (String str : hashSet) {
			System.out.println(str);
		}
	}

	// default look back time window
	public static Date getCutoffDate(int lookBackMins) {
		// Uses the default time zone's calendar; lookBackMins 60 gives the current time minus one
		// hour, and a negative value gives a future time.
		Calendar cutoffTimeCalendar = Calendar.getInstance();
		cutoffTimeCalendar.add(Calendar.MINUTE, -lookBackMins);
		return cutoffTimeCalendar.getTime();
	}

	/**
	 * Builds a select list that maps newColumns onto originalColumns. The rename option has the
	 * form "NEW:OLD,..." and is upper-cased, so only upper-case new column names match it. With
	 * originals [ID, NAME_OLD], new [ID, NAME, V_OFFSET, X] and option "name:name_old", the result
	 * is "ID,NAME_OLD as NAME, 0 as V_OFFSET, null as X".
	 */
	public static String reviseColumns(ArrayList<String> originalColumns, ArrayList<String> newColumns, String renamedColumnOption) {
		String returnedColumns = "";
		
		HashMap<String, String> map = null;
		
		if (renamedColumnOption != null && !"".equals(renamedColumnOption)) {
			map = new HashMap<String, String>();
			
			String[] mappings = renamedColumnOption.trim().toUpperCase().split(",");
			for (String str: mappings) {
				// An entry without ':' leaves cols with one element, and cols[1] throws
				// ArrayIndexOutOfBoundsException.
				String[] cols = str.split(":");
				map.put(cols[0].trim(), cols[1].trim());
			}
		}
		
		for (String newColumn : newColumns) {
			// contains is case-sensitive, so an exact match in originalColumns wins over any
			// rename entry.
			if (originalColumns.contains(newColumn)) {
				returnedColumns += "," + newColumn;
			} else if (map != null && map.containsKey(newColumn)) {
				returnedColumns += "," + map.get(newColumn) + " as " + newColumn;
			} else if (newColumn.toUpperCase().equals("V_OFFSET")) {
				returnedColumns += ", 0 as " + newColumn;
			} else if (newColumn.toUpperCase().equals("V_TIMESTAMP")) {
				returnedColumns += ", to_timestamp('1970-01-01 00:00:00.000') as " + newColumn;
			} else {
				returnedColumns += ", null as " + newColumn;
			}
		}
		// Strips the leading comma; an empty newColumns list makes substring(1) throw.
		return returnedColumns.substring(1);
	}
	
	/**
	 * Makes two GET calls: one fetches the version list of subject "<topic>-value", and one
	 * fetches that version's schema. For "[1,2,3]" the text after the last comma up to the final
	 * bracket gives "3"; for "[1]" the single-value branch gives "1".
	 */
	public static String latestSchemaInRegty(String topicKafka, String schemaServerURI) throws Exception {
		String versions = HttpGetReq
		    .httpGetRequest(schemaServerURI + "/subjects/" + topicKafka + "-value/versions", null);
		
		String version = null;
		
		if (versions.lastIndexOf(",") > -1) {
			version = versions.substring(versions.lastIndexOf(",") + 1, versions.length() - 1);
		} else {
			version = versions.substring(1, versions.length() - 1);
		}
		
		return HttpGetReq
		    .httpGetRequest(schemaServerURI + "/subjects/" + topicKafka + "-value/versions/" + version + "/schema", null);
	}
	
	/**
	 * Returns field names upper-cased, in the order of the schema's "fields" array; a schema
	 * without that array makes getJSONArray throw.
	 */
	public static ArrayList<String> getColumnsInRegty(String schema) throws Exception {
		
		ArrayList<String> columns = new ArrayList<String>();
		JSONObject schemaJson = new JSONObject(schema);
		
		JSONArray array = schemaJson.getJSONArray("fields");
		for (int i = 0; i < array.length(); i++) {
			JSONObject field = new JSONObject(array.get(i).toString());
			columns.add(field.getString("name").toUpperCase());
		}
		return columns;
	}
	
	/**
	 * Maps each primary-key name, case-insensitively, to its schema field, wrapping it in trim()
	 * when the field's type is exactly "string". For "id, name" with id an int and name a string,
	 * the result is "ID,trim(NAME)". A union type such as ["null","string"] is not the plain
	 * string "string", so it is left unwrapped.
	 */
	public static String trimPKColumns(String pkColumns, String schema) throws Exception {
		
		JSONObject schemaJson = new JSONObject(schema);
		JSONArray fields = schemaJson.getJSONArray("fields");
		String columns = "";
		
		String[] pkArrays = pkColumns.toUpperCase().split(",");
		int size = pkArrays.length;
		
		for (int j = 0; j < size; j++) {
			String pkColumn = pkArrays[j].trim();
			
			for (int i = 0; i < fields.length(); i++) {
				JSONObject field = new JSONObject(fields.get(i).toString());
				
				String fieldName = field.getString("name").toUpperCase();
				
				if (fieldName.equals(pkColumn)) {
					String typeField = field.get("type").toString();
					if (typeField.equals("string")) {
						columns += ",trim(" + fieldName + ")";
					} else {
						columns += "," + fieldName;
					}
					// Stops at the first field with that name, so each key column adds at most one
					// entry.
					break;
				}
			}
		}
		
		// A key name with no matching field adds nothing, so the entry count falls below size and
		// the exception is thrown; if no name matches at all, columns stays empty.
		if (columns.isEmpty() || columns.substring(1).split(",").length != size) {
			throw new Exception("One of PK columns(" + pkColumns + ") does not exit in Schema registry");
		}
		
		return columns.substring(1);
	}
	
	/**
	 * Compares position by position ignoring case, so the same names in a different order count as
	 * different.
	 */
	public static boolean checkSameColumns(ArrayList<String> columns1, ArrayList<String> columns2) {
		if (columns1.size() != columns2.size()) {
			System.out.println("Size of columns1:" + columns1.size() + " , size of columns2:" + columns2.size());
			return false;
		}
		
		for (int i = 0; i < columns1.size(); i++) {
			if (!columns1.get(i).toUpperCase().equals(columns2.get(i).toUpperCase())) {
				System.out
				    .println(columns1.get(i).toUpperCase() + " is not same with " + columns2.get(i).toUpperCase());
				return false;
			}
		}
		
		return true;
	}
	
	public static ArrayList<String> convert2ArrayList(String[] strA){
		ArrayList<String> list = new ArrayList<String>();
		for (String str: strA) {
			list.add(str);
		}
		return list;
	}
	
	/**
	 * Drops the five change-capture audit and load-time columns and returns the rest upper-cased,
	 * in input order.
	 */
	public static ArrayList<String> excludeCDCfields(ArrayList<String> fields) {
		ArrayList<String> list = new ArrayList<String>();
		for (String field: fields) {
			String fieldName = field.toUpperCase();
			if (!fieldName.equals("A_ENTTYP") && !fieldName.equals("A_CCID") && !fieldName.equals("A_TIMSTAMP")
					 && !fieldName.equals("A_USER") && !fieldName.equals("COS_MOD_DATE_UTC")) {
				list.add(fieldName);
			}
		}
		return list;
	}

	public static void createTextFile(AmazonS3 cosClient, String bucketName, String itemName, String fileText) {
		System.out.printf("Creating new item: %s\n", bucketName + "/" + itemName);
		// Content length is set from the UTF-8 byte count rather than the character count, so the
		// client knows the exact upload size before it reads the stream.
		byte[] bytes = fileText.getBytes(StandardCharsets.UTF_8);
		InputStream newStream = new ByteArrayInputStream(bytes);

		ObjectMetadata metadata = new ObjectMetadata();
		metadata.setContentLength(bytes.length);
		PutObjectRequest req = new PutObjectRequest(bucketName, itemName, newStream, metadata);
		cosClient.putObject(req);
		System.out.printf("Item: %s created!\n", itemName);
	}
	

}
