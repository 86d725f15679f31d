package com.talranix.cxws.client;

import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.utils.MessageSecurity;
import com.talranix.log.TalraNixLogger;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

/**
 * Client-side of the negotiation with the server.
 */
public class ClientNegotiator {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(ClientNegotiator.class.getName());

    private Gatekeeper gatekeeper;
	private String hostname;

    /**
     * Constructor
     * @param hostname name of host to connect to
     */
    public ClientNegotiator(String hostname)
	throws MalformedURLException, NotBoundException, RemoteException
    {
	this.hostname = hostname;
	logger.trace2("Looking for gatekeeper on " + hostname);
	gatekeeper = (Gatekeeper)Naming.lookup("//" + hostname + "/CXWS_Gatekeeper_1");
	logger.trace2("Obtained gatekeeper for " + hostname);
    }

    /**
     * Attempt to log in with the given username and password.
     * Return the RemoteInstanceProvider to be used for subsequent interaction,
     * or null if the server's reply fails the security check.
     * @return RemoteInstanceProvider on the remote system
     * @throws LoginFailureException if login fails
     */
    public RemoteInstanceProvider getRemoteInstanceProvider(String username, String password)
	throws RemoteException, LoginFailureException
    {
	byte[] r1 = new byte[16];
	MessageSecurity.nextBytes(r1);
	byte[] r1key = MessageSecurity.makeKey(r1);
	byte[][] msg1 = MessageSecurity.checksum(new byte[][] {r1,
							       MessageSecurity.encrypt(username.getBytes(), r1key)});
	
	logger.trace2("Sending \"hello\" to " + hostname);
	byte[][] msg2 = gatekeeper.hello(msg1);
	logger.trace2("Received reply from \"hello\" to " + hostname);
	
	if (!MessageSecurity.verify(msg2)) {
	    logger.getLogger().info("Reply from \"hello\" to " + hostname + " failed security check.");
	    return null;
	}
				
	byte[] r2 = msg2[0];
	byte[] sessionId = msg2[1];
	
	byte[] r1r2key = MessageSecurity.makeKey(r1, r2);
	
	byte[][] msg3 = MessageSecurity.checksum(new byte[][]{sessionId,
							       MessageSecurity.encrypt(password.getBytes(), r1r2key)});
	
	try {
	    logger.trace2("Requesting RemoteInstanceProvider from " + hostname);
	    RemoteInstanceProvider result = gatekeeper.getRemoteInstanceProvider(msg3);
	    if (result == null)
		logger.getLogger().info("Received null from request to " + hostname);
	    else
		logger.trace2("Obtained RemoteInstanceProvider from " + hostname);
	    return result;
	} catch (LoginFailureException e) {
	    e.setUsername(username);
	    throw e;
	}
    }

}
