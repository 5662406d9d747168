// Stands in for the DB2 server: H2's TCP server on localhost, reached through the stand-in com.ibm.db2.jcc.DB2Driver.
package stubs.db2;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;

import org.h2.tools.RunScript;
import org.h2.tools.Server;

/**
 * Starts H2's TCP server on port db2.port (default 50000) with base dir db2.dir (default
 * /tmp/db2-stub), unless the port already answers, then runs each given SQL script (file path or
 * classpath resource) against jdbc:db2://localhost:PORT/BLUDB.
 */
public class Db2Server {

    public static void main(String[] scripts) throws Exception {
        int port = Integer.getInteger("db2.port", 50000);
        try (Socket socket = new Socket("localhost", port)) {
            System.out.println("DB2 stand-in already answers on port " + port);
        } catch (java.io.IOException notRunning) {
            Server.createTcpServer("-tcpPort", String.valueOf(port), "-ifNotExists",
                    "-baseDir", System.getProperty("db2.dir", "/tmp/db2-stub")).start();
            System.out.println("DB2 stand-in listening on port " + port);
        }
        Class.forName("com.ibm.db2.jcc.DB2Driver");
        try (Connection conn = DriverManager.getConnection("jdbc:db2://localhost:" + port + "/BLUDB")) {
            for (String script : scripts) {
                Path path = Paths.get(script);
                InputStream in = Files.exists(path) ? Files.newInputStream(path)
                        : Db2Server.class.getClassLoader().getResourceAsStream(script);
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    RunScript.execute(conn, reader);
                }
                System.out.println("ran " + script);
            }
        }
    }
}
