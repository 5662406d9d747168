/*
 * Builds JAX-WS proxies for TgmeStanService, finding the WSDL by looking up TgmeStanService15.wsdl
 * on the classpath when the class loads. The no-URL constructors use that lookup and throw its
 * stored failure, if any; the constructors that take a URL skip it completely.
 */
package com.ibm.isd.transformcustinfotgmev15.tgmestanservice.soapoverhttp;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "TgmeStanService", targetNamespace = "http://TgmeStanService.transformcustinfotgmev15.isd.ibm.com/soapoverhttp/", wsdlLocation = "file:/C:/workspace/findCMRProd/RequestCMR/TgmeStanService15.wsdl")
public class TgmeStanService_Service
    extends Service
{

    /**
     * Both fields are written together by refresh; the URL is null whenever the exception is set.
     */
    private static URL TGMESTANSERVICE_WSDL_LOCATION;
    private static WebServiceException TGMESTANSERVICE_EXCEPTION;
    private final static QName TGMESTANSERVICE_QNAME = new QName("http://TgmeStanService.transformcustinfotgmev15.isd.ibm.com/soapoverhttp/", "TgmeStanService");

    /**
     * Resolves the WSDL location from the classpath; a failure is kept and
     * rethrown when a service is created with the default location.
     */
    public static void refresh() {
		URL tempURL = null;
		WebServiceException tempException = null;
		try {
			System.err.println("Initializing TGME WSDL");
			tempURL = TgmeStanService_Service.class.getClassLoader()
					.getResource("TgmeStanService15.wsdl");
			// If getResource found nothing, tempURL is null and toString throws a
			// NullPointerException, so a missing WSDL ends up in the catch block.
			System.out.println("Got: " + tempURL.toString());
		} catch (Exception e) {
			e.printStackTrace();
			// The failure is stored instead of thrown, so class loading still succeeds and the
			// error appears only when a default-location constructor runs.
			tempException = new WebServiceException(e);
		}
		TGMESTANSERVICE_WSDL_LOCATION = tempURL;
		TGMESTANSERVICE_EXCEPTION = tempException;
	}

    static {
		// Runs the lookup once at class load; calling refresh later repeats it and replaces both
		// fields.
		refresh();
    }

    public TgmeStanService_Service() {
        super(__getWsdlLocation(), TGMESTANSERVICE_QNAME);
    }

    public TgmeStanService_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), TGMESTANSERVICE_QNAME, features);
    }

    public TgmeStanService_Service(URL wsdlLocation) {
        super(wsdlLocation, TGMESTANSERVICE_QNAME);
    }

    public TgmeStanService_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, TGMESTANSERVICE_QNAME, features);
    }

    public TgmeStanService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public TgmeStanService_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns TgmeStanService
     */
    @WebEndpoint(name = "TgmeStanServiceSOAP")
    public TgmeStanService getTgmeStanServiceSOAP() {
        // The port QName must match the port name declared in the WSDL; the returned proxy carries
        // out the TgmeStanService calls.
        return super.getPort(new QName("http://TgmeStanService.transformcustinfotgmev15.isd.ibm.com/soapoverhttp/", "TgmeStanServiceSOAP"), TgmeStanService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns TgmeStanService
     */
    @WebEndpoint(name = "TgmeStanServiceSOAP")
    public TgmeStanService getTgmeStanServiceSOAP(WebServiceFeature... features) {
        // Same as the no-argument form, but the given features configure the proxy and any feature
        // left out keeps its default.
        return super.getPort(new QName("http://TgmeStanService.transformcustinfotgmev15.isd.ibm.com/soapoverhttp/", "TgmeStanServiceSOAP"), TgmeStanService.class, features);
    }

    private static URL __getWsdlLocation() {
        // Rethrows the same stored exception object on every call, until refresh succeeds.
        if (TGMESTANSERVICE_EXCEPTION!= null) {
            throw TGMESTANSERVICE_EXCEPTION;
        }
        return TGMESTANSERVICE_WSDL_LOCATION;
    }

}
