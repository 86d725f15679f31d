package com.talranix.cxws.transport;

import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.main.StartCXWS;
import com.talranix.cxws.utils.MessageSecurity;
import com.talranix.log.TalraNixLogger;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteServer;
import java.rmi.server.ServerNotActiveException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
   Handshake for security.

   The client generates a 16-byte random token and sends it to the
   server together with the username, encrypted with a key made from
   that token.
   
   The server generates its own 16-byte random token and returns it
   along with a session id.

   The client then submits the session id, the password encrypted with
   a key made from both random tokens, and the name of the requested
   object.
 */
public class GatekeeperImpl extends UnicastRemoteObject implements Gatekeeper{
    private static TalraNixLogger logger = TalraNixLogger.getLogger(GatekeeperImpl.class.getName());
    private Authenticator auth;
    private Map remoteObjects;
    protected String nativeCodeVersion;
    
    public GatekeeperImpl(Authenticator auth, String nativeCodeVersion) throws RemoteException {
        super(0, StartCXWS.makeClientSocketFactory(), StartCXWS.makeServerSocketFactory());
        remoteObjects = new HashMap();
        this.auth = auth;
	this.nativeCodeVersion = nativeCodeVersion;
    }
    
    /** Offer is called to register an object under a name for remote access.*/
    public void offer(String path, Remote obj) {
        remoteObjects.put(path, obj);
    }

    /**Represent a session.*/
    private static class Session {
	private byte[] sessionId;
	private byte[] key;
	private String username;
	private final static long TIME_TO_LIVE = 60000;
	private long expiration;
	public Session(byte[] sessionId, byte[] key, String username) {
	    this.sessionId = sessionId;
	    this.key = key;
	    this.username = username;
	    this.expiration= System.currentTimeMillis() + TIME_TO_LIVE;
	}
	public byte[] getSessionId() {return sessionId;}
	public byte[] getKey() {return key;}
	public String getUsername() {return username;}
	public long getExpiration() {return expiration;}
    }
    
    private static Vector pendingSessions = new Vector();
    private static void checkExpired() {
	long now = System.currentTimeMillis();
	for (int i = 0; i < pendingSessions.size(); i++) {
	    Session s = (Session) pendingSessions.get(i);
	    if (s.getExpiration() < now) {
		logger.trace1("  Session for " + sessionIdString(s.getSessionId()) + " expired.");
		pendingSessions.removeElementAt(i);
		i--;
	    }
	}
    }

    private static String sessionIdString(byte[] sessionId)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < sessionId.length; i++)
        {
            if (i>0)
                sb.append(':');
            int b = sessionId[i];
            if (b<0)
                b+=256;
            sb.append(Integer.toHexString(b));
        }
        return sb.toString();
    }
    
    private static synchronized void addSession(byte[] sessionId, byte[] key, String username) {
	checkExpired();
	pendingSessions.add(new Session(sessionId,key, username));
    }
    private static synchronized Session getSession(byte[] sessionId) {
	checkExpired();
	for (int i = 0; i < pendingSessions.size(); i++) {
	    Session s = (Session) pendingSessions.get(i);
	    if (Arrays.equals(sessionId, s.getSessionId())) {
		pendingSessions.removeElementAt(i);
		return s;
	    }
	}
	logger.getLogger().info("  Can't find session " + sessionIdString(sessionId) + " for " + whosCalling());
	return null;
    }

    /**Identify the machine that is calling.*/
    public static String whosCalling() {
	try {
	    return RemoteServer.getClientHost();
	} catch (ServerNotActiveException e) {
	    return "(unknown client)";
	}
    }
    
    public byte[][] hello(byte[][] msg) {
	logger.trace1("HELLO from " + whosCalling());
	
	if (!MessageSecurity.verify(msg)) {
	    logger.getLogger().info("  Initial message failed verification for " + whosCalling());
	    return null;
	}
	
	byte[] r1 = msg[0];
	
	byte[] r1key = MessageSecurity.makeKey(r1);
	String username = new String(MessageSecurity.decrypt( msg[1], r1key));
	
	byte[] r2= new byte[16];
	MessageSecurity.nextBytes( r2);
	
	byte[] sessionId = new byte[16];
	MessageSecurity.nextBytes(sessionId);
	
	addSession(sessionId, MessageSecurity.makeKey(r1, r2), username);
	
	return MessageSecurity.checksum(new byte[][]{r2, sessionId});
    }

    /** The remote object is obtained from the objects registered
	by offer(), using the requested object name.  If the
	object is not found or the message cannot be verified, null is
	returned.  If the client does not login properly, a
	LoginFailureException is thrown.*/
    public Remote get(byte[][] msg) throws LoginFailureException {
	
	if (!authenticate(msg))
	    return null;
	
	return (Remote) remoteObjects.get(new String( msg[2]));
    }

    /**Checks a username and password.*/

    public interface Authenticator {
	public boolean authenticate(String username, String password);
    }
    
    /**Verifies the message, looks up its session and checks the password.  Returns false if the message or session is invalid.*/
    protected boolean authenticate(byte[][] msg) throws LoginFailureException {
	if (!MessageSecurity.verify( msg)) {
	    logger.getLogger().info("MessageSecurity.verify() failed for " + whosCalling());
	    return false;
	}
	
	byte[] sessionId = msg[0];
	Session s = getSession(sessionId);
	if (s == null) {
	    logger.getLogger().info("No session active for " + whosCalling());
	    return false;
	}
	
	String password = new String(MessageSecurity.decrypt(msg[1], s.getKey()));

	if (!auth.authenticate( s.getUsername(), password)) {
	    logger.getLogger().info(s.getUsername() + " FAILED to authenticate.");
	    throw new LoginFailureException(s.getUsername());
	} else {
	    logger.trace1(s.getUsername() + " authenticated.");
	    return true;
	}
    }
}
