// Stands in for the COS SDK's client interface: the calls COSUtil makes.
package com.ibm.cloud.objectstorage.services.s3;

import com.ibm.cloud.objectstorage.services.s3.model.DeleteObjectsRequest;
import com.ibm.cloud.objectstorage.services.s3.model.ListObjectsV2Request;
import com.ibm.cloud.objectstorage.services.s3.model.ListObjectsV2Result;
import com.ibm.cloud.objectstorage.services.s3.model.PutObjectRequest;

public interface AmazonS3 {
	ListObjectsV2Result listObjectsV2(ListObjectsV2Request request);

	void deleteObjects(DeleteObjectsRequest request);

	/**
	 * Returns void here, whereas the SDK's copyObject returns a CopyObjectResult.
	 */
	void copyObject(String sourceBucketName, String sourceKey, String destinationBucketName, String destinationKey);

	void putObject(PutObjectRequest request);
}
