package com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads the factory methods of this registry to find the wrapper classes of the package.
 * TgmeStanService names this class in its XmlSeeAlso. Each method returns an empty instance with
 * every field null.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TGMEStanAddSrvResponse }
     *
     */
    public TGMEStanAddSrvResponse createTGMEStanAddSrvResponse() {
        return new TGMEStanAddSrvResponse();
    }

    /**
     * Create an instance of {@link StanDUNS }
     *
     */
    public StanDUNS createStanDUNS() {
        return new StanDUNS();
    }

    /**
     * Create an instance of {@link StanDUNSResponse }
     *
     */
    public StanDUNSResponse createStanDUNSResponse() {
        return new StanDUNSResponse();
    }

    /**
     * Create an instance of {@link TGMEStanAddSrv }
     *
     */
    public TGMEStanAddSrv createTGMEStanAddSrv() {
        return new TGMEStanAddSrv();
    }

}
