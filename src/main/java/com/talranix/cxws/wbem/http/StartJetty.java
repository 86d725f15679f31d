/*
 * Starts an embedded Jetty HTTP server with a plain listener, a TLS listener or both, as the two
 * flags choose. It collects every non-loopback address of every network interface. For each
 * enabled listener it registers one SLP access point per address, pairing that address with the
 * listener's port. All paths go to one servlet context. Basic authentication is added only when
 * both username and password system properties are set.
 */
package com.talranix.cxws.wbem.http;

import com.talranix.cxws.slp.CimomSlpAccessPoint;
import com.talranix.log.TalraNixLogger;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;

import org.mortbay.http.HashUserRealm;
import org.mortbay.http.HttpContext;
import org.mortbay.http.HttpServer;
import org.mortbay.http.SecurityConstraint;
import org.mortbay.http.SocketListener;
import org.mortbay.http.SslListener;
import org.mortbay.http.handler.SecurityHandler;
import org.mortbay.jetty.servlet.ServletHandler;

public class StartJetty{
    
    /**
     * Default ports, each overridden by the system property named below it.
     */
    public static final int HTTPPORT=5988;
    public static final int HTTPSPORT=5989;
    public static final String HTTPPORTPROP="cxws.http.port";
    public static final String HTTPSPORTPROP="cxws.https.port";
    public static final String HTTPS_KEY_STORE_LOCATION="cxws.https.keystore.location";
    public static final String HTTPS_KEY_STORE_PASSWORD="cxws.https.keystore.password";
    public static final String HTTPS_KEY_PASSWORD="cxws.https.key.password";

    private static TalraNixLogger logger=TalraNixLogger.getLogger(StartJetty.class.getName());

    public static void start(boolean http, boolean https) throws Exception {
	HttpServer server = new HttpServer();
	
	ArrayList hostAddresses = new ArrayList();

	
	for (Enumeration e =  NetworkInterface.getNetworkInterfaces(); e.hasMoreElements(); ) { 
	    NetworkInterface net = (NetworkInterface)e.nextElement();       
	    for (Enumeration e2 = net.getInetAddresses(); e2.hasMoreElements(); ) { 
		final InetAddress ip = (InetAddress)e2.nextElement(); 
		
		if(ip.isLoopbackAddress())
		    continue;
		// IPv6 literals are bracketed so the port can be appended without ambiguity, for example
		// "[fe80::1]:5988".
		hostAddresses.add(ip instanceof Inet6Address ? "[" + ip.getHostAddress() + "]" : ip.getHostAddress());
	    } 
	} 
	
	if(http) {
	    
	    SocketListener listener = new SocketListener();
	    // Integer.getInteger falls back to the default when the property is unset or not a valid
	    // integer.
	    listener.setPort(Integer.getInteger(HTTPPORTPROP,HTTPPORT).intValue()); 
	    server.addListener(listener);	
	    
	    
	    for(int i=0; i<hostAddresses.size(); i++) {
		String ip = (String) hostAddresses.get(i);
	    
		// The port in the registered address comes from the property text itself, not from the
		// value given to the listener.
		new CimomSlpAccessPoint("http",ip+":"+System.getProperty(HTTPPORTPROP,String.valueOf(HTTPPORT))).register();

	    }
	}

	
	if(https) {
	    SslListener jsse = new SslListener();
	    jsse.setPort(Integer.getInteger(HTTPSPORTPROP,HTTPSPORT).intValue());
        
	    // Each keystore setting is null when its property is unset.
	    jsse.setPassword(System.getProperty(HTTPS_KEY_STORE_PASSWORD,null));
	    jsse.setKeyPassword(System.getProperty(HTTPS_KEY_PASSWORD,null));
	    jsse.setKeystore(System.getProperty(HTTPS_KEY_STORE_LOCATION,null));
	    
	    server.addListener(jsse);

	    for(int i=0; i<hostAddresses.size(); i++) {
		String ip = (String) hostAddresses.get(i);    
		new CimomSlpAccessPoint("https",ip+":"+System.getProperty(HTTPSPORTPROP,String.valueOf(HTTPSPORT))).register();	
	    } 
	}
    
	HttpContext context = new HttpContext();
	context.setContextPath("/");
	server.addContext(context);
	
	String username = System.getProperty("authentication.username",null);
	String password = System.getProperty("authentication.password",null);
	
	// Authentication applies only when both properties are present; with either missing, requests
	// go through unchecked.
	if (username != null && password != null) {
	    
	    HashUserRealm realm = new HashUserRealm();	
	    realm.put(username,password);
	    server.addRealm(realm);
	
	    // add a security constraint to the context
	    // that requires authentication in any role
	    context.setRealm(realm);	
	    SecurityConstraint sc = new SecurityConstraint();
	    sc.setAuthenticate(true);
	    // The "*" role lets any authenticated user of the realm in.
	    sc.addRole("*");
	    context.addSecurityConstraint("/",sc);
	}

        // Handlers are added in order, so the security handler sits ahead of the servlet handler
        // in the context.
        SecurityHandler security = new SecurityHandler();
	context.addHandler(security);	

	ServletHandler servlets = new ServletHandler();
	context.addHandler(servlets);
	// Every path under "/" is served by WbemHttpServlet.
	servlets.addServlet("CXWS", "/",  WbemHttpServlet.class.getName());

	server.start();
    }
}
