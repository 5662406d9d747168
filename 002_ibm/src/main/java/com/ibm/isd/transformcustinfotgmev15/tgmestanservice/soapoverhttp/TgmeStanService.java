/*
 * Declares the client-side SOAP contract for a service with two request/response operations, each
 * carried as a wrapped document: the caller passes plain strings, the JAX-WS runtime packs them
 * into the matching request wrapper class in this package, and reads the reply out of the matching
 * response wrapper. tgmeStanAddSrv sends 27 strings, a first address of 14 parts followed by a
 * second address of 13 parts whose element names end in _addr2, and yields a
 * TgmeStanServiceOutVar3. stanDUNS sends 11 site and address strings and yields a
 * TgmeStanServiceOutVar2. Proxies for this interface come from
 * TgmeStanService_Service.getTgmeStanServiceSOAP.
 */
package com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp;

import com.ibm.isd.transformcustinfotgmev15.tgmestanservice.TgmeStanServiceOutVar2;
import com.ibm.isd.transformcustinfotgmev15.tgmestanservice.TgmeStanServiceOutVar3;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Every WebParam name here must equal the XmlElement name of the matching field in the
 * RequestWrapper class, and the parameter order follows that class's propOrder; renaming one side
 * alone breaks the mapping, for example addresskeyAddr2 is sent as addresskey_addr2. An empty
 * targetNamespace makes the parameter and result elements unqualified, while the wrapper elements
 * sit in the service namespace. XmlSeeAlso adds both ObjectFactory registries to the JAXB context
 * so the result types from the parent package can be bound. The WebResult names must match the
 * single field of each ResponseWrapper class.
 */
@WebService(name = "TgmeStanService", targetNamespace = "http://TgmeStanService.transformcustinfotgmev15.isd.ibm.com/soapoverhttp/")
@XmlSeeAlso({com.ibm.isd.transformcustinfotgmev15.tgmestanservice.ObjectFactory.class,
    com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp.ObjectFactory.class})
public interface TgmeStanService {

    /**
     * 
     * @param streetaddressline3Addr2
     * @param streetaddressline1
     * @param languageofaddress
     * @param streetaddressline2Addr2
     * @param streetaddressline3
     * @param stateprovincecode
     * @param addresstype
     * @param addresskey
     * @param city
     * @param countrycode
     * @param countycode
     * @param streetaddressline2
     * @param addresskeyAddr2
     * @param countyAddr2
     * @param languageofaddressAddr2
     * @param countrycodeAddr2
     * @param postalcode
     * @param countycodeAddr2
     * @param addresstypeAddr2
     * @param county
     * @param cityAddr2
     * @param sourcesystem
     * @param postalcodeAddr2
     * @param streetaddressline1Addr2
     * @param stateprovincenameAddr2
     * @param stateprovincecodeAddr2
     * @param stateprovincename
     * @return
     *     returns com.ibm.isd.transformcustinfotgmev15.tgmestanservice.TgmeStanServiceOutVar3
     */
    @WebMethod(operationName = "TGMEStanAddSrv")
    @WebResult(name = "TGMEStanAddSrvReturn", targetNamespace = "")
    @RequestWrapper(localName = "TGMEStanAddSrv", targetNamespace = "http://TgmeStanService.transformcustinfotgmev15.isd.ibm.com/soapoverhttp/", className = "com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp.TGMEStanAddSrv")
    @ResponseWrapper(localName = "TGMEStanAddSrvResponse", targetNamespace = "http://TgmeStanService.transformcustinfotgmev15.isd.ibm.com/soapoverhttp/", className = "com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp.TGMEStanAddSrvResponse")
    public TgmeStanServiceOutVar3 tgmeStanAddSrv(
        @WebParam(name = "sourcesystem", targetNamespace = "")
        String sourcesystem,
        @WebParam(name = "addresskey", targetNamespace = "")
        String addresskey,
        @WebParam(name = "languageofaddress", targetNamespace = "")
        String languageofaddress,
        @WebParam(name = "addresstype", targetNamespace = "")
        String addresstype,
        @WebParam(name = "streetaddressline1", targetNamespace = "")
        String streetaddressline1,
        @WebParam(name = "streetaddressline2", targetNamespace = "")
        String streetaddressline2,
        @WebParam(name = "streetaddressline3", targetNamespace = "")
        String streetaddressline3,
        @WebParam(name = "city", targetNamespace = "")
        String city,
        @WebParam(name = "stateprovincecode", targetNamespace = "")
        String stateprovincecode,
        @WebParam(name = "stateprovincename", targetNamespace = "")
        String stateprovincename,
        @WebParam(name = "county", targetNamespace = "")
        String county,
        @WebParam(name = "postalcode", targetNamespace = "")
        String postalcode,
        @WebParam(name = "countrycode", targetNamespace = "")
        String countrycode,
        @WebParam(name = "countycode", targetNamespace = "")
        String countycode,
        @WebParam(name = "addresskey_addr2", targetNamespace = "")
        String addresskeyAddr2,
        @WebParam(name = "languageofaddress_addr2", targetNamespace = "")
        String languageofaddressAddr2,
        @WebParam(name = "addresstype_addr2", targetNamespace = "")
        String addresstypeAddr2,
        @WebParam(name = "streetaddressline1_addr2", targetNamespace = "")
        String streetaddressline1Addr2,
        @WebParam(name = "streetaddressline2_addr2", targetNamespace = "")
        String streetaddressline2Addr2,
        @WebParam(name = "streetaddressline3_addr2", targetNamespace = "")
        String streetaddressline3Addr2,
        @WebParam(name = "city_addr2", targetNamespace = "")
        String cityAddr2,
        @WebParam(name = "stateprovincecode_addr2", targetNamespace = "")
        String stateprovincecodeAddr2,
        @WebParam(name = "stateprovincename_addr2", targetNamespace = "")
        String stateprovincenameAddr2,
        @WebParam(name = "county_addr2", targetNamespace = "")
        String countyAddr2,
        @WebParam(name = "postalcode_addr2", targetNamespace = "")
        String postalcodeAddr2,
        @WebParam(name = "countrycode_addr2", targetNamespace = "")
        String countrycodeAddr2,
        @WebParam(name = "countycode_addr2", targetNamespace = "")
        String countycodeAddr2);

    /**
     * 
     * @param phone
     * @param streetaddressline3
     * @param city
     * @param streetaddressline1
     * @param sitebusname
     * @param streetaddressline2
     * @param sitekey
     * @param stateprovince
     * @param countrycode
     * @param sourcesystem
     * @param postalcode
     * @return
     *     returns com.ibm.isd.transformcustinfotgmev15.tgmestanservice.TgmeStanServiceOutVar2
     */
    @WebMethod(operationName = "StanDUNS")
    @WebResult(name = "StanDUNSReturn", targetNamespace = "")
    @RequestWrapper(localName = "StanDUNS", targetNamespace = "http://TgmeStanService.transformcustinfotgmev15.isd.ibm.com/soapoverhttp/", className = "com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp.StanDUNS")
    @ResponseWrapper(localName = "StanDUNSResponse", targetNamespace = "http://TgmeStanService.transformcustinfotgmev15.isd.ibm.com/soapoverhttp/", className = "com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp.StanDUNSResponse")
    public TgmeStanServiceOutVar2 stanDUNS(
        @WebParam(name = "sourcesystem", targetNamespace = "")
        String sourcesystem,
        @WebParam(name = "sitekey", targetNamespace = "")
        String sitekey,
        @WebParam(name = "sitebusname", targetNamespace = "")
        String sitebusname,
        @WebParam(name = "streetaddressline1", targetNamespace = "")
        String streetaddressline1,
        @WebParam(name = "streetaddressline2", targetNamespace = "")
        String streetaddressline2,
        @WebParam(name = "streetaddressline3", targetNamespace = "")
        String streetaddressline3,
        @WebParam(name = "city", targetNamespace = "")
        String city,
        @WebParam(name = "stateprovince", targetNamespace = "")
        String stateprovince,
        @WebParam(name = "postalcode", targetNamespace = "")
        String postalcode,
        @WebParam(name = "countrycode", targetNamespace = "")
        String countrycode,
        @WebParam(name = "phone", targetNamespace = "")
        String phone);

}
