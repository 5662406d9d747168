// Stands in for the TGME standardization SOAP service: launcher of the local endpoint.
package stubs.tgme;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.xml.ws.Endpoint;

/**
 * Publishes TgmeStanServiceImpl at http://localhost:PORT/TgmeStanService/services/TgmeStanServiceSOAP
 * (PORT from the system property tgme.port, default 9080), the address in TgmeStanService15.wsdl.
 * When the port already answers, it starts nothing.
 */
public class TgmeServer {

  public static final String PATH = "/TgmeStanService/services/TgmeStanServiceSOAP";

  public static Endpoint start(int port) {
    try (Socket s = new Socket()) {
      s.connect(new InetSocketAddress("localhost", port), 500);
      return null;
    } catch (IOException notRunning) {
      return Endpoint.publish("http://localhost:" + port + PATH, new TgmeStanServiceImpl());
    }
  }

  public static void main(String[] args) {
    int port = Integer.getInteger("tgme.port", 9080);
    System.out.println((start(port) == null ? "TGME stand-in already answering on port " : "TGME stand-in listening on port ")
        + port + ": http://localhost:" + port + PATH + "?wsdl");
  }

}
