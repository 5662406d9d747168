package com.ibm.cio.dswim.cmms.constant

// Used for secret item, it should be loaded by secret file(from secret fold, such as cos key, db password)
object SecretPropertyEnum extends Enumeration {
  type SecretPropertyEnum = Value
  /**
   * Each string is the secret key name; changing a string changes which entry matches.
   */
  val DASHDB_USER = Value("dashdb.user")
  val DASHDB_PASS = Value("dashdb.pass")
  val FS_COS_SERVICE_ACCESS_KEY = Value("fs.cos.service.access.key")
  val FS_COS_SERVICE_SECRET_KEY = Value("fs.cos.service.secret.key")
  val FS_COS_SERVICE_ENDPOINT = Value("fs.cos.service.endpoint")
  val API_KEY = Value("api_key")
  val SERVICE_INSTANCE_ID = Value("service_instance_id")
  val LOCATION = Value("location")
  val STRUSTORE_PASS = Value("strustore.pass")
  val FASTPASS_USER = Value("fastpass.user")
  val FASTPASS_PASS = Value("fastpass.pass")
}
