// Stands in for the TGME standardization SOAP service (TgmeStanService, version 15).
package stubs.tgme;

import javax.jws.WebService;

import com.ibm.isd.transformcustinfotgmev15.tgmestanservice.TgmeStanServiceOutVar2;
import com.ibm.isd.transformcustinfotgmev15.tgmestanservice.TgmeStanServiceOutVar3;
import com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp.TgmeStanService;

/**
 * Answers from what it is sent: the input comes back, and each standardized value is the input
 * trimmed, upper-cased and with runs of blanks collapsed to one. Status "S" marks a value that
 * standardization changed, "V" one it left as it was, null an empty input.
 */
@WebService(endpointInterface = "com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp.TgmeStanService",
    targetNamespace = "http://TgmeStanService.transformcustinfotgmev15.isd.ibm.com/soapoverhttp/",
    serviceName = "TgmeStanService", portName = "TgmeStanServiceSOAP", wsdlLocation = "TgmeStanService15.wsdl")
public class TgmeStanServiceImpl implements TgmeStanService {

  static String stan(String value) {
    return value == null ? null : value.trim().replaceAll("\\s+", " ").toUpperCase();
  }

  static String status(String value) {
    return value == null || value.trim().isEmpty() ? null : stan(value).equals(value) ? "V" : "S";
  }

  @Override
  public TgmeStanServiceOutVar3 tgmeStanAddSrv(String sourcesystem, String addresskey, String languageofaddress,
      String addresstype, String streetaddressline1, String streetaddressline2, String streetaddressline3, String city,
      String stateprovincecode, String stateprovincename, String county, String postalcode, String countrycode,
      String countycode, String addresskeyAddr2, String languageofaddressAddr2, String addresstypeAddr2,
      String streetaddressline1Addr2, String streetaddressline2Addr2, String streetaddressline3Addr2, String cityAddr2,
      String stateprovincecodeAddr2, String stateprovincenameAddr2, String countyAddr2, String postalcodeAddr2,
      String countrycodeAddr2, String countycodeAddr2) {
    TgmeStanServiceOutVar3 out = new TgmeStanServiceOutVar3();
    out.setSourcesystem(sourcesystem);
    out.setAddresskey(addresskey);
    out.setLanguageofaddress(languageofaddress);
    out.setAddresstype(addresstype);
    out.setStreetaddressline1(streetaddressline1);
    out.setStreetaddressline2(streetaddressline2);
    out.setStreetaddressline3(streetaddressline3);
    out.setCity(city);
    out.setStateprovincecode(stateprovincecode);
    out.setStateprovincename(stateprovincename);
    out.setPostalcode(postalcode);
    out.setCountrycode(countrycode);
    out.setCountycode(countycode);
    out.setStanstreetaddressline1(stan(streetaddressline1));
    out.setStanstreetaddressline2(stan(streetaddressline2));
    out.setStanstreetaddressline3(stan(streetaddressline3));
    out.setStancity(stan(city));
    out.setStanstateprovincename(stan(stateprovincename));
    out.setStanpostalcode(stan(postalcode));
    out.setStancountrycode(stan(countrycode));
    out.setStatusaddress(status(streetaddressline1));
    out.setStatuspostalcode(status(postalcode));
    out.setStatuscity(status(city));
    out.setStatusprovince(status(stateprovincename));
    out.setStatusstreetaddressline1(status(streetaddressline1));
    out.setStatusstreetaddressline2(status(streetaddressline2));
    out.setAddresskeyAddr2(addresskeyAddr2);
    out.setLanguageofaddressAddr2(languageofaddressAddr2);
    out.setAddresstypeAddr2(addresstypeAddr2);
    out.setStreetaddressline1Addr2(streetaddressline1Addr2);
    out.setStreetaddressline2Addr2(streetaddressline2Addr2);
    out.setStreetaddressline3Addr2(streetaddressline3Addr2);
    out.setCityAddr2(cityAddr2);
    out.setStateprovincecodeAddr2(stateprovincecodeAddr2);
    out.setStateprovincenameAddr2(stateprovincenameAddr2);
    out.setPostalcodeAddr2(postalcodeAddr2);
    out.setCountrycodeAddr2(countrycodeAddr2);
    out.setCountycodeAddr2(countycodeAddr2);
    out.setStanstreetaddressline1Addr2(stan(streetaddressline1Addr2));
    out.setStanstreetaddressline2Addr2(stan(streetaddressline2Addr2));
    out.setStanstreetaddressline3Addr2(stan(streetaddressline3Addr2));
    out.setStancityAddr2(stan(cityAddr2));
    out.setStanstateprovincenameAddr2(stan(stateprovincenameAddr2));
    out.setStanpostalcodeAddr2(stan(postalcodeAddr2));
    out.setStancountrycodeAddr2(stan(countrycodeAddr2));
    out.setStatusaddressAddr2(status(streetaddressline1Addr2));
    out.setStatuspostalcodeAddr2(status(postalcodeAddr2));
    out.setStatuscityAddr2(status(cityAddr2));
    out.setStatusprovinceAddr2(status(stateprovincenameAddr2));
    out.setStatusstreetaddressline1Addr2(status(streetaddressline1Addr2));
    out.setStatusstreetaddressline2Addr2(status(streetaddressline2Addr2));
    return out;
  }

  @Override
  public TgmeStanServiceOutVar2 stanDUNS(String sourcesystem, String sitekey, String sitebusname,
      String streetaddressline1, String streetaddressline2, String streetaddressline3, String city,
      String stateprovince, String postalcode, String countrycode, String phone) {
    TgmeStanServiceOutVar2 out = new TgmeStanServiceOutVar2();
    out.setSourcesystem(sourcesystem);
    out.setSitekey(sitekey);
    out.setSitebusname(stan(sitebusname));
    out.setStreetaddressline1(stan(streetaddressline1));
    out.setStreetaddressline2(stan(streetaddressline2));
    out.setStreetaddressline3(stan(streetaddressline3));
    out.setCity(stan(city));
    out.setStateprovince(stan(stateprovince));
    out.setPostalcode(stan(postalcode));
    out.setCountrycode(stan(countrycode));
    out.setPhone(stan(phone));
    // no DUNS directory here: status 0 says the site was standardized but not matched
    out.setDunsstatus(0);
    return out;
  }

}
