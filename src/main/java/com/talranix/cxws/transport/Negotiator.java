package com.talranix.cxws.transport;

import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.utils.MessageSecurity;
import com.talranix.log.TalraNixLogger;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**The negotiator does the necessary negotiation with the gatekeeper
   to get the requested remote object.*/
public class Negotiator {
    
    private static TalraNixLogger logger = TalraNixLogger.getLogger(Negotiator.class.getName());

    /**
       Get a remote object via RMI by using the gatekeeper.

       @param gatekeeperName the RMI name for the gatekeeper object.
       @param username the user name that will access the remote object.
       @param password the password that will access the remote object.
       @param requestedObjectName the name associated with the remote object.
       @return The remote object for the server, or null if the reply
       fails the security check or the object is not available.
      
       @throws LoginFailureException If the user name and password are
       invalid.
     */
    public static Remote get(String gatekeeperName, String username, String password, String requestedObjectName)
	throws MalformedURLException, NotBoundException, RemoteException, LoginFailureException
    {
        logger.trace2("Looking for gatekeeper at " + gatekeeperName);
        Gatekeeper gatekeeper= (Gatekeeper)Naming.lookup(gatekeeperName);
        logger.trace2("Obtained gatekeeper at " + gatekeeperName);
        
	// Create a 16-byte random token
	byte[] r1 = new byte[16];
	MessageSecurity.nextBytes( r1);
	
	// Create a key from r1
	byte[] r1key= MessageSecurity.makeKey( r1);
	
	// Initial message consists of the random token and the username
	// encrypted with the key created from the token.
	byte[][] msg1= MessageSecurity.checksum(new byte[][]{ r1, MessageSecurity.encrypt( username.getBytes(), r1key)});

        logger.trace2("Sending \"hello\" for " + gatekeeperName);
	byte[][] msg2= gatekeeper.hello( msg1);
        logger.trace2("Received reply from \"hello\" at " + gatekeeperName);

        if (!MessageSecurity.verify(msg2)) {
            logger.getLogger().info("Reply from \"hello\" at " + gatekeeperName + " failed security check.");
            return null;
        }
        
	// The server has sent us the next 16-byte random token and
	// the session id.
	byte[] r2= msg2[0];
	byte[] sessionId= msg2[1];
	
	// Create a key from the two tokens.
	byte[] r1r2key= MessageSecurity.makeKey(r1,r2);
        
	// Now, we can use the key to encrypt the password and publish
	// it together with the requested object name as the third element.
	byte[][] msg3= MessageSecurity.checksum( new byte[][]{ sessionId, MessageSecurity.encrypt(password.getBytes(),r1r2key), requestedObjectName.getBytes()});

        try
        {
            logger.trace2("Requesting " + requestedObjectName + " from " + gatekeeperName);
            Remote result = gatekeeper.get(msg3);
            if (result == null)
                logger.getLogger().info("Received null from request for " + requestedObjectName + " at " + gatekeeperName);
            else
                logger.trace2("Obtained " + requestedObjectName + " from " + gatekeeperName);
            return result;
        }
        catch (LoginFailureException e)
        {
            e.setUsername(username);
            throw e;
        }
    }
}
