/*
 * Runs a two-step login over RMI before handing out the remote instance provider. A client first
 * calls hello with r1 and its encrypted username, and gets back r2 and a new session ID, while the
 * key made from r1 and r2 is kept in a static list of pending sessions. Within one minute the
 * client must call getRemoteInstanceProvider with that session ID and the password encrypted under
 * that key. The session is then removed, the password is checked by the Authenticator, and on
 * success one lazily created provider is returned.
 */
package com.talranix.cxws.client;

import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.main.StartCXWS;
import com.talranix.cxws.utils.MessageSecurity;
import com.talranix.log.TalraNixLogger;

import java.rmi.RemoteException;
import java.rmi.server.RemoteServer;
import java.rmi.server.ServerNotActiveException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.Vector;

public class GatekeeperImpl
    extends UnicastRemoteObject
    implements Gatekeeper
{
    private static TalraNixLogger logger = TalraNixLogger.getLogger(
	GatekeeperImpl.class.getName());

    private Authenticator auth;
    protected String nativeCodeVersion;
    /**
     * Created on the first successful login and then reused for every later caller of this
     * gatekeeper.
     */
    private RemoteInstanceProvider agent = null;
    private int agentPort;

    // A list of sessions that have not yet been authenticated.
    private static Vector pendingSessions = new Vector();
    

    public GatekeeperImpl(int gatekeeperPort, int agentPort, 
	Authenticator auth, String nativeCodeVersion)
	throws RemoteException
    {
	super(
	    gatekeeperPort,
	    StartCXWS.makeClientSocketFactory(),
	    StartCXWS.makeServerSocketFactory());
	this.agentPort = agentPort;
	this.auth = auth;

	this.nativeCodeVersion = nativeCodeVersion;
    }

    /**
    Consult the list of pending sessions for any expired
    entries, and delete them.
    */
    private static void checkExpired() 
    { 
	// Called only from addSession and getSession, which hold the class lock, so the static list is
	// not scanned while another call changes it.
	long now = System.currentTimeMillis();

	for (int i = 0; i < pendingSessions.size(); i++) {
	    Session s = (Session) pendingSessions.get(i);
	    if (s.getExpiration() < now) {
		logger.getLogger().info("  Session for "+
		    sessionIdString(s.getSessionId())+" expired.");
		pendingSessions.removeElementAt(i);
		// Removing shifts later entries down one place, so i is stepped back to look at the same
		// index again.
		i--;
	    }
	}
    }

    private static String sessionIdString(byte[] sessionId)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < sessionId.length; i++) {
            if (i > 0) {
                sb.append(':');
            }
            // Bytes are signed in Java, so negatives are moved into 0..255 before hex output; no
            // zero padding is added, so bytes 0x0A and 0xFF print as a:ff.
            int b = sessionId[i];
            if (b < 0)
                b += 256;
            sb.append(Integer.toHexString(b));
        }
        return sb.toString();
    }

    /**
    Remember a new session for later use.
    */
    private static synchronized void addSession(
        byte[] sessionId, byte[] key, String username)
    {
        checkExpired();
        pendingSessions.add(new Session(sessionId, key, username));
    }

    /**
    Return the session for a sessionId (if active) and delete 
    it from the list of sessions.
    */
    private static synchronized Session getSession(byte[] sessionId)
    {
        checkExpired();

	for (int i = 0; i < pendingSessions.size(); i++) {
	    Session s = (Session) pendingSessions.get(i);
	    // Lookup removes the matching session, so each session ID can complete a login only once.
	    if (Arrays.equals(sessionId, s.getSessionId())) {
		pendingSessions.removeElementAt(i);
		return s;
	    }
	}

	logger.getLogger().info("  Can't find session "+
	    sessionIdString(sessionId)+" for "+whosCalling());
	return null;
    }

    public static String whosCalling()
    {
	try {
	    return RemoteServer.getClientHost();
	}
	catch (ServerNotActiveException e) {
	    return "(unknown client)";
	}
    }

    public byte[][] hello(byte[][] msg1)
    {
        logger.getLogger().info("HELLO from "+whosCalling()); 

	// Verify the message
	if (!MessageSecurity.verify(msg1)) {
	    logger.getLogger().info("  Initial message failed verification.");
	    // Null tells the client that the hello was rejected; no session is stored.
	    return (byte[][]) null;
	}

	// decode the r1 and the username
	byte[] r1 = msg1[0];
	byte[] r1key = MessageSecurity.makeKey(r1);
	String username = new String(MessageSecurity.decrypt(msg1[1], r1key));

	// generate r2 and a sessionID
	byte[] r2 = new byte[16];
	MessageSecurity.nextBytes(r2);
	byte[] sessionId = new byte[16];
	MessageSecurity.nextBytes(sessionId);

	// store the session key, so we don't have to re-derive it
	// on the 3rd message.
	addSession(sessionId, 
	    MessageSecurity.makeKey(r1, r2),
	    username);

	// pass r2 and sessionId back to the client.
	return MessageSecurity.checksum(new byte[][] { r2, sessionId });
    }

    public RemoteInstanceProvider getRemoteInstanceProvider(byte[][] msg3)
	throws LoginFailureException
    {
	// authenticate returns false when the message fails verification or the session is unknown or
	// expired, which gives a null result here, but it throws LoginFailureException when the
	// password is wrong.
	if (authenticate(msg3)) {
	    return getAgent();
	} else {
	    return null;
	}
    }

    private synchronized RemoteInstanceProvider getAgent()
    {
	// If construction throws, agent stays null and the next successful login tries again.
	if (agent == null) {
	    try {
		agent = new RemoteInstanceProviderImpl2(agentPort, nativeCodeVersion);
	    } catch (RemoteException e) {
		logger.warnMessage("Exception creating RemoteInstanceProviderImpl",
		    e);
		return null;
	    }
	}

	return agent;
    }

    protected boolean authenticate(byte[][] msg3) 
        throws LoginFailureException
    {
	if (!MessageSecurity.verify(msg3)) {
	    logger.getLogger().info("MessageSecurity.verify() failed for "+
	    	whosCalling());
	    return false;
	}

	// msg3[0] must be the session ID that hello returned, sent within TIME_TO_LIVE of that hello.
	byte[] sessionId = msg3[0];
	Session s = getSession(sessionId);
	if (s == null) {
	    logger.getLogger().info("No session active for "+whosCalling());
	    return false;
	}

	// The key is the one made from r1 and r2 during hello, so the client must derive the same key
	// to encrypt its password.
	String password = new String(MessageSecurity.decrypt(msg3[1], 
	    s.getKey()));

	if (!auth.authenticate(s.getUsername(), password)) {
	    logger.getLogger().info(s.getUsername()+" FAILED to authenticate.");
	    throw new LoginFailureException(s.getUsername());
	} else {
	    logger.getLogger().info(s.getUsername()+" authenticated.");
	    return true;
	}
    }

    /**
     * One pending login between hello and the final message; it holds the session key and username
     * and expires TIME_TO_LIVE milliseconds (60,000) after creation.
     */
    private static class Session 
    {
	// How long should we hold onto an half-open authenticated 
	// session?	  Presently 1 minute.
	private final static long TIME_TO_LIVE = 1000L*60L;

	private byte[] sessionId;
	private byte[] key;
	private String username;
	private long expiration;

	public Session(byte[] sessionId, byte[] key, String username)
	{
	    this.sessionId = sessionId;
	    this.key = key;
	    this.username = username;
	    this.expiration = System.currentTimeMillis() + TIME_TO_LIVE;
	}

	public byte[] getSessionId()
	{
	    return sessionId;
	}
	public byte[] getKey()
	{
	    return key;
	}
	public String getUsername()
	{
	    return username;
	}
	public long getExpiration()
	{
	    return expiration;
	}
    }

    /**
    An Authenticator is a class that confirms usernames and pass-
    words.
    */
    public interface Authenticator
    {
        boolean authenticate(String username, String password);
    }

}
