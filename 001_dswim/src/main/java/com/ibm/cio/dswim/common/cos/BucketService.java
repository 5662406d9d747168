package com.ibm.cio.dswim.common.cos;

import com.ibm.cio.dswim.common.constant.ZoneEnum;
import com.ibm.cio.dswim.meta.conf.CmmPropertyEnum;
import com.ibm.cio.dswim.meta.conf.JobProperties;

public class BucketService {

    String environment;

    public BucketService() {
        JobProperties properties = new JobProperties();
        environment = properties.getProperty(CmmPropertyEnum.ENVIRONMENT);
    }

    //get bucket name
    public String getBucketName(ZoneEnum zoneName) {
        // The format is dsw-data-, then the zone's toString, a hyphen and the environment, with no
        // case change.
        return "dsw-data-"+ zoneName.toString() + "-"+environment;
    }

    // e.g. cos://dsw-data-drop-dev.service/
    public String getBucketPathPre(ZoneEnum zoneName) {
        return "cos://"+getBucketName(zoneName) + ".service/";
    }
}
