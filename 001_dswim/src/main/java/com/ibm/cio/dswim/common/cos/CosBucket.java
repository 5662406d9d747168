/*
 * Holds one bucket name for each of five data zones for a single environment, each shaped
 * dsw-data-<zone>-<env>. The names are computed at construction and only read afterwards through
 * the getters.
 */
package com.ibm.cio.dswim.common.cos;

/**
 * Function:
 * Bucket names
 * Builds the bucket names of every zone for the given environment.
 */

@Deprecated
public class CosBucket {

    private static final String DEFAULT_ENV = "qa";


    /**
     * Field initializers run in declaration order before any constructor body, so env is already
     * qa when the names below are built, and the no-arg constructor keeps these qa names.
     */
    String env = DEFAULT_ENV;
    String archive = "dsw-data-archive-" + env;
    String delta = "dsw-data-delta-" + env;
    String drop = "dsw-data-drop-" + env;
    String integration = "dsw-data-integration-" + env;
    String landing = "dsw-data-landing-" + env;

    public CosBucket() {}
    public CosBucket(String env) {
        // A null env throws NullPointerException here. Every name must be rebuilt because the
        // initializers already formed them with qa; e.g. "PROD" gives env "prod" and drop
        // "dsw-data-drop-prod".
        this.env = env.toLowerCase();
        this.archive = "dsw-data-archive-" + this.env;
        this.delta = "dsw-data-delta-" + this.env;
        this.drop = "dsw-data-drop-" + this.env;
        this.integration = "dsw-data-integration-" + this.env;
        this.landing = "dsw-data-landing-" + this.env;
    }

    public String getEnv() {
        return env;
    }

    public String getArchive() {
        return archive;
    }

    public String getDrop() {
        return drop;
    }

    public String getLanding() {
        return landing;
    }

    public String getIntegration() {
        return integration;
    }

    public String getDelta() {
        return delta;
    }

    @Override
    public String toString() {
        return "CosBucket{" +
                "env='" + env + '\'' +
                ", archive='" + archive + '\'' +
                ", delta='" + delta + '\'' +
                ", drop='" + drop + '\'' +
                ", integration='" + integration + '\'' +
                ", landing='" + landing + '\'' +
                '}';
    }

    //Example
    public static void main(String[] args) {

        // Prints the argument count, then the default qa buckets, the prod buckets and the default
        // env name.
        System.out.println(args.length);


        CosBucket qaBucket = new CosBucket();
        System.out.println( qaBucket.toString());


        CosBucket prodBucket = new CosBucket("prod");
        System.out.println( prodBucket.toString());
        System.out.println(DEFAULT_ENV);

    }
}
