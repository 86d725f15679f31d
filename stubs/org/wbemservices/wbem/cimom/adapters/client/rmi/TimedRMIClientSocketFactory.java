// Stand-in for the WBEM Services CIMOM (org.wbemservices.wbem.cimom), a server program: a plain stand-in that lets -jws run.
package org.wbemservices.wbem.cimom.adapters.client.rmi;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;

/** Client sockets with a connect timeout (system property org.wbemservices.wbem.rmitimeout, ms, default 60000). */
public class TimedRMIClientSocketFactory implements RMIClientSocketFactory, Serializable {
    public Socket createSocket(String host, int port) throws IOException {
        int timeout = Integer.getInteger("org.wbemservices.wbem.rmitimeout", 60000).intValue();
        Socket s = new Socket();
        s.connect(new InetSocketAddress(host, port), timeout);
        return s;
    }

    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    public int hashCode() {
        return getClass().hashCode();
    }
}
