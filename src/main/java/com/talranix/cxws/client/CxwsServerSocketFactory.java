package com.talranix.cxws.client;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ServerSocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * Creates SSL server sockets bound to a given network interface for RMI.
 */
public class CxwsServerSocketFactory implements RMIServerSocketFactory, Serializable {
    private InetAddress nicAddress;

    /**
     * Constructor.
     * @param nicAddress the InetAddress of the network interface card we want to use.
     */
    public CxwsServerSocketFactory(InetAddress nicAddress) {
	this.nicAddress = nicAddress;
    }
    
    /**
     * Return a new server socket, bind to the given port.
     * 
     * @param port the port number to bind to
     * @return a ServerSocket
     */
    public ServerSocket createServerSocket(int port) throws IOException {
	ServerSocketFactory ssf = null;
	try {
	    SSLContext ctx = SSLContext.getInstance("SSL");
	    ctx.init(null, null, null);
	    ssf = ctx.getServerSocketFactory();	
	} catch (NoSuchAlgorithmException e) {
	    e.printStackTrace();
	} catch (KeyManagementException e) {
	    e.printStackTrace();
	}

	SSLServerSocket sock = (SSLServerSocket)ssf.createServerSocket(port,
																   50,
																   nicAddress);
	
	// Only anonymous Diffie-Hellman suites are enabled.
	sock.setEnabledCipherSuites(new String[] {"SSL_DH_anon_WITH_RC4_128_MD5",
											  "SSL_DH_anon_WITH_3DES_EDE_CBC_SHA", "SSL_DH_anon_WITH_DES_CBC_SHA",
											  "SSL_DH_anon_EXPORT_WITH_RC4_40_MD5",
											  "SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA"});
		
    return sock;    
	
    }
}
