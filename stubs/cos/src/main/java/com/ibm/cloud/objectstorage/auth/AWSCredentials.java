// Stands in for the COS SDK's credentials type.
package com.ibm.cloud.objectstorage.auth;

public interface AWSCredentials {
}
