/*
 * Checks that a socket from CxwsClientSocketFactory exchanges bytes over loopback with one
 * accepted from CxwsServerSocketFactory, and that the cipher suite negotiated is anonymous.
 * One-time setup first loads the shipped security property file into java.security.Security,
 * unless the JVM was given one at start-up.
 */
package com.talranix.cxws.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.Security;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.SSLSocket;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The RMI socket factories (as -agentrmi uses them) complete their anonymous
 * Diffie-Hellman handshake when started with the shipped security override.
 */
class AnonymousSslSocketFactoriesTest {

    @BeforeAll
    static void securityOverride() throws Exception {
        // What -Djava.security.properties=src/main/resources/cxws-java.security does at start-up.
        if (System.getProperty("java.security.properties") == null) {
            // Reached only when no file was named at start-up.
            Properties p = new Properties();
            InputStream in = new FileInputStream("src/main/resources/cxws-java.security");
            try {
                p.load(in);
            } finally {
                in.close();
            }
            for (Iterator it = p.entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                // Each entry overrides the matching security property for the whole JVM before any
                // test builds a socket.
                Security.setProperty((String) e.getKey(), (String) e.getValue());
            }
        }
    }

    @Test
    void handshakeOverLoopback() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getLocalPort.
        final ServerSocket server = new CxwsServerSocketFactory(InetAddress.getLoopbackAddress()).createServerSocket(0);
        server.setSoTimeout(10000);
        Thread t = new Thread() {
            public void run() {
                try {
                    Socket s = server.accept();
                    // Writing forces the handshake; the client's read of 42 shows that it
                    // completed.
                    s.getOutputStream().write(42);
                    s.getOutputStream().flush();
                    // Waits for the client's byte so the socket stays open until the client has
                    // checked its session.
                    s.getInputStream().read();
                    s.close();
                } catch (Exception e) {
                    // the client side reports the failure
                }
            }
        };
        t.start();
        SSLSocket client = (SSLSocket) new CxwsClientSocketFactory().createSocket("127.0.0.1", server.getLocalPort());
        client.setSoTimeout(10000);
        try {
            assertEquals(42, client.getInputStream().read());
            // Suite names such as TLS_DH_anon_WITH_AES_128_CBC_SHA contain _anon_ after the
            // prefix, hence an index above 0.
            assertTrue(client.getSession().getCipherSuite().indexOf("_anon_") > 0);
            client.getOutputStream().write(1);
        } finally {
            client.close();
            server.close();
            t.join(10000);
        }
    }
}
