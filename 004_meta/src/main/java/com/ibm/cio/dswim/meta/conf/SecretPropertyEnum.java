/*
 * Names each credential or connection setting and gives its key in the secrets file that
 * JobProperties loads. toString returns that key, so JobProperties.getProperty can pass the
 * constant straight to Properties.getProperty.
 */
package com.ibm.cio.dswim.meta.conf;

public enum SecretPropertyEnum {
    DASHDB_USER("dashdb.user"),
    DASHDB_PASS("dashdb.pass"),
    FS_COS_SERVICE_ACCESS_KEY("fs.cos.service.access.key"),
    FS_COS_SERVICE_SECRET_KEY("fs.cos.service.secret.key"),
    FS_COS_SERVICE_ENDPOINT("fs.cos.service.endpoint"),
    API_KEY("api_key"),
    SERVICE_INSTANCE_ID("service_instance_id"),
    LOCATION("location"),
    STRUSTORE_PASS("strustore.pass"),
    FASTPASS_USER("fastpass.user"),
    FASTPASS_PASS("fastpass.pass");


    private String name;

    SecretPropertyEnum(String symbol){
        this.name = symbol;
    }

    @Override
    public String toString(){
        return this.name;
    }
}
