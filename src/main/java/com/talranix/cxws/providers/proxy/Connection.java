/*
 * Holds the credentials, host address, optional system name and instance id of one remote
 * connection, on top of the retry and out-of-service state it inherits from ReconnectLogic. The
 * constructors either build the instance id from the runtime subclass name and the host address,
 * or take it and the enabled flag directly; the shorter ones take their retry settings from system
 * properties. A lazily created TreeMap gives callers a per-connection cache, which flushCache
 * discards while marking the connection working again. assumeDeadlocked takes the connection out
 * of service, drops it and interrupts the pool tasks still using it.
 */
package com.talranix.cxws.providers.proxy;

import com.talranix.cxws.exceptions.ConnectionFailureException;

import java.util.TreeMap;

public abstract class Connection extends ReconnectLogic {

    private String hostAddress;
    private String systemName = null;
    private String username, password;
    private String instanceId;

    private TreeMap dataCacheMap = null;

    /**
     * The instance id becomes the runtime subclass's simple name plus the host, e.g.
     * "FooConnection:h1". The system name stays null and the enabled flag stays at its default of
     * false, so isWorking reports false until setEnabled(true) is called.
     */
    public Connection(String username, String password, String hostAddress,
		      int maxRetries, long retryInterval, long redemptionInterval) {
	super(maxRetries, retryInterval, redemptionInterval);

	this.username = username;
        this.password = password;
        this.hostAddress = hostAddress;
	this.instanceId = getUniqueName()+":"+hostAddress;
    }

    public Connection(String username, String password, String hostAddress) {
	// Retry count and redemption interval come from system properties; the retry interval defaults
	// to 0 ms, so retries follow each other at once.
	this(username, password, hostAddress, connectionRetries, DEFAULT_RETRY_INTERVAL, getRedemptionInterval());
    }

    public Connection(String username, String password, String hostAddress, String systemName, String instanceId, boolean enabled,
		      int maxRetries, long retryInterval, long redemptionInterval) {
	super(maxRetries, retryInterval, redemptionInterval);

	this.username = username;
        this.password = password;
        this.hostAddress = hostAddress;
	this.systemName = systemName;
	this.instanceId = instanceId;
	setEnabled(enabled);
    }

    public Connection(String username, String password, String hostAddress, String systemName, String instanceId, boolean enabled) {
	this(username, password, hostAddress, systemName, instanceId, enabled, connectionRetries, DEFAULT_RETRY_INTERVAL, getRedemptionInterval());
    }


    /**
     * Takes the text after the last dot: "a.b.FooConnection" gives "FooConnection", and a name
     * with no dot gives lastIndexOf -1 + 1 = 0, the whole name.
     */
    private String getUniqueName(){
	String cname = getClass().getName();
	return cname.substring(cname.lastIndexOf('.')+1, cname.length());
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public String getSystemName() {
	return systemName;
    }

    public String getInstanceId() {
	return instanceId;
    }

    public abstract ConnectionFailureException makeConnectionFailure();

    /**
     * The first call records the name. A later call with the same name, ignoring case, replaces it
     * with the new spelling. A different name throws, leaving the recorded one unchanged.
     */
    protected void initializeSystemName(String systemName) throws Exception {
        if (this.systemName != null && ! this.systemName.equalsIgnoreCase(systemName)) {
	    throw new Exception("Remote system " + getHostAddress() + " previously identified itself as " + this.systemName +
				     " but is now identifying itself as " + systemName + "; rediscovery is recommended.");
	}
	this.systemName = systemName;
    }

    /**
     * No name gives the host and no host gives the name (both null gives null). Name "srv" with
     * host "SRV" gives "srv"; otherwise you get "srv (h1)".
     */
    public String getIdentificationForUser() {
	if (getSystemName() == null) return getHostAddress();
	if (getHostAddress() == null) return getSystemName();
	if (getSystemName().equalsIgnoreCase(getHostAddress())) return getSystemName();
	return getSystemName() + " (" + getHostAddress() + ")";
    }

    /**
     * With both values set this yields e.g. "FooConnection:h1:addr(h1):name(srv)".
     */
    public String getIdentificationForLogging() {
	StringBuffer sb = new StringBuffer();
	sb.append(getInstanceId());

	if (getHostAddress() != null) sb.append(":addr(" + getHostAddress() + ")");
	if (getSystemName() != null) sb.append(":name(" + getSystemName() + ")");

	return sb.toString();
    }

    /**
     * Returns null both for an absent key and for a stored null; use hasCache to tell them apart.
     * Keys share one TreeMap, so they must be mutually comparable.
     */
    public Object getCache(Object key) {
	return dataCacheMap == null ? null : dataCacheMap.get(key);
    }
    public boolean hasCache(Object key) {
	return dataCacheMap != null && dataCacheMap.containsKey(key);
    }
    public void setCache(Object key, Object data) {
	if (dataCacheMap == null) {
	    dataCacheMap = new TreeMap();
	}
	dataCacheMap.put(key, data);
    }
    public void removeCache(Object key) {
	if (dataCacheMap != null) {
	    dataCacheMap.remove(key);
	}
    }

    /**
     * Dropping the map empties every entry at once. setWorking clears the failure count but leaves
     * the enabled flag as it is.
     */
    public void flushCache() {
	dataCacheMap = null;
	setWorking();
    }

    public void setUsername(String u){
	this.username = u;
    }

    public void setPassword(String password) {
	this.password = password;
    }

    /**
     * setNotWorking only starts the deadlockRetryInterval pause if the connection is currently
     * working; an existing pause keeps its resume time. giveUpOn then interrupts every pool task
     * bound to this connection.
     */
    public void assumeDeadlocked() {
	logger.getLogger().warn("Assuming connection " + getIdentificationForLogging() + " is deadlocked.");

	setNotWorking(deadlockRetryInterval);
	dropConnection(null);
	ProxyProvider.giveUpOn(this);
    }

    private static final long TWO_HOURS = 2*60*60*1000;
    /**
     * Both values are read once at class load, in milliseconds and attempts; TWO_HOURS is
     * 2*60*60*1000 = 7,200,000 ms.
     */
    private static long deadlockRetryInterval = Long.getLong("com.talranix.cxws.Connection.deadlockRetry", TWO_HOURS);
    private static int connectionRetries = Integer.getInteger("com.talranix.cxws.Connection.connectionRetries",
							      ReconnectLogic.DEFAULT_RETRIES);


}
