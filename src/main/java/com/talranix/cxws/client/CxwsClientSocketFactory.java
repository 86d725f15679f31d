package com.talranix.cxws.client;

import java.io.IOException;
import java.io.Serializable;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.log4j.Logger;

public class CxwsClientSocketFactory implements RMIClientSocketFactory,
	Serializable {
    private static final long serialVersionUID = -3498410463661486643L;
    private static Logger logger = Logger.getLogger(CxwsClientSocketFactory.class);
    
    private static long nextMessageAt = -1;
    private static boolean giveStackTrace = true;
    private static final long MESSAGE_INTERVAL = 60 * 1000;
    private static final int DEFAULT_SOCKET_TIMEOUT = 0;
    private static final String SOCKET_TIMEOUT_PROP = "cxws.clientSocketTimeout";
    
    public Socket createSocket(String host, int port) throws IOException {
	SSLSocket sock = null;

	try {
	    sock = (SSLSocket)SSLSocketFactory.getDefault().createSocket(host, port);
	    int soTimeout = Integer.getInteger(SOCKET_TIMEOUT_PROP, DEFAULT_SOCKET_TIMEOUT).intValue();
	    sock.setSoTimeout(soTimeout);
	    // Use anonymous encryption so that we don't need a cert
	    // Enable 3DES, RC4, and DES; null encryption is not enabled
	    sock.setEnabledCipherSuites(new String[] {
		"SSL_DH_anon_WITH_RC4_128_MD5",
		"SSL_DH_anon_WITH_3DES_EDE_CBC_SHA",
		"SSL_DH_anon_WITH_DES_CBC_SHA",
		"SSL_DH_anon_EXPORT_WITH_RC4_40_MD5",
		"SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA"});
	    
	    return sock;
	} catch (IOException e) {
	    // Warn about it only if relatively rarely to avoid noise
	    if (System.currentTimeMillis() > nextMessageAt) {
		if (giveStackTrace) {
		    logger.warn("Unable to create client socket for " +
			host + " on port " + port, e);
		} else {
		    logger.warn("Unable to create client socket for " + host +
			" on port " + port + " " + e.toString());
		}
		
		giveStackTrace = false;
		nextMessageAt = System.currentTimeMillis() + MESSAGE_INTERVAL;
	    }
	    
	    if (sock != null) {
		try {
		    sock.close();
		} catch (IOException ignored) {
		}
	    }
	    throw e;
	} catch (RuntimeException e) {
	    // setEnabledCipherSuites throws IllegalArgumentException for an unsupported suite.
	    if (sock != null) {
		try {
		    sock.close();
		} catch (IOException ignored) {
		}
	    }
	    throw e;
	}
    }
    
    // We don't have any variables, so implementations of equals and
    // hashCode are easy.
    
    public int hashCode() {
	return this.getClass().hashCode();
    }
    
    public boolean equals(Object o) {
	return o != null && this.getClass().equals(o.getClass());
    }
}
