/*
 * Manages one connection to a remote CXWS agent host on top of ConnectionToAgent's retry
 * bookkeeping. getExoService lazily opens a binary-protocol service and falls back to an
 * RMI-backed ExoRipService. Calls to it run in loops that continue while isWorking, reporting
 * success() or failure(t), and failure decides whether to retry. discover and testConnection
 * identify the remote system, setting its type and name, then read the agent version, which later
 * gates testSystemFeatures and flushCache. dropConnection clears the cached services. onClose then
 * starts a thread that resubscribes for indications until a service is obtained again.
 */
package com.talranix.providers.cxws;

import com.talranix.cim.CxwsAgent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.agency.MessageDispatcher;
import com.talranix.cxws.agency.patron.GenericAgentException;
import com.talranix.cxws.client.ClientNegotiator;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.client.InstanceResponseUtils;
import com.talranix.cxws.client.RemoteInstanceProvider;
import com.talranix.cxws.client.RemoteInstanceProvider2;
import com.talranix.cxws.events.CxRemoteListenerImpl;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.ConnectionFailureByTimeoutException;
import com.talranix.cxws.exceptions.ConnectionFailureException;
import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.exceptions.OperationTimeoutException;
import com.talranix.cxws.exceptions.PartialFailureException;
import com.talranix.cxws.exceptions.UnknownPartialFailureException;
import com.talranix.cxws.providers.talranix.ComputerSystemHasAgentProviderInterface;
import com.talranix.cxws.providers.talranix.ComputerSystemProviderInterface;
import com.talranix.cxws.providers.talranix.CxwsAgentProvider;
import com.talranix.cxws.providers.proxy.ConnectionToAgent;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.log.TalraNixLogger;

import java.net.SocketException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.NoSuchObjectException;
import java.rmi.NotBoundException;
import java.util.ArrayList;

public class CxConnection extends ConnectionToAgent implements
	MessageDispatcher.Listener {
    /**
     * Sleep between reconnect attempts in onClose, in milliseconds. It is read from the system
     * property cxws.agency.resubscribe.interval and defaults to 15*60*1000 = 900000 ms.
     */
    private static final int RESUBSCRIBE_INTERVAL = Integer
	    .getInteger("cxws.agency.resubscribe.interval", 15 * 60 * 1000)
	    .intValue();
	
    /**
     * Pairs: each even index holds a computer system class and the next index holds its agent
     * class. For example, TALRANIX_LinuxComputerSystem maps to TALRANIX_LinuxCxwsAgent.
     */
    private static final String[] agentsByType = { "TALRANIX_SolarisComputerSystem",
	    "TALRANIX_SolarisCxwsAgent", "TALRANIX_AixComputerSystem",
	    "TALRANIX_AixCxwsAgent", "TALRANIX_AltixComputerSystem",
	    "TALRANIX_AltixCxwsAgent", "TALRANIX_HpComputerSystem",
	    "TALRANIX_HpCxwsAgent", "TALRANIX_IrixComputerSystem",
	    "TALRANIX_IrixCxwsAgent", "TALRANIX_LinuxComputerSystem",
	    "TALRANIX_LinuxCxwsAgent" };

    private static TalraNixLogger logger = TalraNixLogger.getLogger(CxConnection.class.getName());

    /**
     * Negotiated lazily by getRemote and cleared by dropConnection.
     */
    private RemoteInstanceProvider remote = null;

    private String systemType = null;

    /**
     * Null until getExoService succeeds and again after dropConnection; the reconnect thread in
     * onClose polls it.
     */
    private ExoService exoService = null;

    /**
     * Created at most once by subscribeForEvents; dropConnection does not clear it.
     */
    private CxRemoteListenerImpl listener = null;

    public CxConnection(String username, String password, String hostAddress,
	    int maxRetries, long retryInterval, long redemptionInterval) {
	super(username, password, hostAddress, maxRetries, retryInterval,
		redemptionInterval);
    }

    public CxConnection(String username, String password, String hostAddress) {
	super(username, password, hostAddress);
    }

    public CxConnection(String username, String password, String hostAddress,
	    String systemName, String systemType, String instanceId,
	    boolean enabled, int maxRetries, long retryInterval,
	    long redemptionInterval) {
	super(username, password, hostAddress, systemName, instanceId, enabled,
		maxRetries, retryInterval, redemptionInterval);
	// Field initializers have already left exoService null here, so this only records the type.
	setSystemType(systemType);
    }

    public CxConnection(String username, String password, String hostAddress,
	    String systemName, String systemType, String instanceId,
	    boolean enabled) {
	super(username, password, hostAddress, systemName, instanceId, enabled);
	setSystemType(systemType);
    }

    public String getSystemType() {
	return systemType;
    }

    protected void setSystemType(String systemType) {
	this.systemType = systemType;
	// Once a binary service exists, its mapping depends on the system type, so it is refreshed
	// whenever the type changes.
	if (exoService instanceof ExoServiceByPrivateProtocol)
	    ((ExoServiceByPrivateProtocol) exoService)
		    .setCorrespondence(getCorrespondence());
    }

    public void initializeSystemName(String systemName) throws Exception {
	super.initializeSystemName(systemName);
	// Requires exoService to be set already; identifyRemoteSystem reaches this only after
	// getExoService has succeeded.
	exoService.setHostName(getSystemName());
    }

    private Correspondence getCorrespondence() {
	// Without a system type there is no mapping, and null is returned.
	if (systemType != null) {
	    CxNamespace ns = CxNamespace
		    .getExistingNamespaceOrNull("root/cimv2");
	    return Correspondence.getCorrespondence(ns, systemType);
	}
	return null;
    }

    public boolean isConnectionFailure(Throwable t) {
	// Transport-level errors, including operation timeouts, count as connection failures.
	return (t instanceof SocketException)
		|| (t instanceof ConnectException)
		|| (t instanceof ConnectIOException)
		|| (t instanceof NoSuchObjectException)
		|| (t instanceof OperationTimeoutException);
    }

    public Exception annotate(Throwable exception, boolean isConnectionFailure) {
	if (exception instanceof PartialFailureException) {
	    return (PartialFailureException) exception;
	} else if (exception instanceof OperationTimeoutException) {
	    return new ConnectionFailureByTimeoutException(this
		    .getHostAddress(), getSystemName(), getSystemType());
	} else if (isConnectionFailure)
	    return makeConnectionFailure();
	else {
	    return new UnknownPartialFailureException(exception,
		    getSystemName(), getSystemType());
	}
    }

    public ConnectionFailureException makeConnectionFailure() {
	return new ConnectionFailureException(getHostAddress(), getSystemName(),
		getSystemType());
    }

    /**
     * Synchronized with dropConnection so concurrent callers share one service. If connect throws,
     * the exception propagates and no RMI fallback is tried; the fallback happens only when
     * connect returns null.
     */
    public synchronized ExoService getExoService() throws Exception {
	if (exoService != null)
	    return exoService;
	logger.infoMessage("Attempting to contact "+getIdentificationForLogging()+" using binary protocol");
	exoService = ExoServiceByPrivateProtocol.connect(this.getHostAddress(),
		this.getUsername(), this.getPassword(), this);
	if (exoService != null) {
	    logger.getLogger().info("Service to "+getIdentificationForLogging()+" successfully engaged.");

	    // The mapping and host name are applied before initializeRemoteConnection, so the hook
	    // sees a configured service.
	    if (systemType != null)
		((ExoServiceByPrivateProtocol) exoService)
			.setCorrespondence(getCorrespondence());
	    if (getSystemName() != null) {
		exoService.setHostName(getSystemName());
	    }
	    initializeRemoteConnection(exoService);
	}
	// Fall back to the RMI interface when the binary protocol is unavailable.
	if (exoService == null) {
	    exoService = new ExoRipService(getRemote(), getSystemName());
	}
	// Reached on both paths, marking the connection as working for the retry loops.
	setWorking();
	return exoService;
    }

    /**
     * Subclass hook that runs after a binary service connects; the default does nothing.
     */
    protected void initializeRemoteConnection(ExoService service)
	throws Exception
    {
    }

    public void onClose(MessageDispatcher who) {
	// Dropping first leaves exoService null, which keeps the reconnect loop below running until
	// subscribeForEvents manages to reconnect.
	dropConnection(null);
	logger.trace1("MessageDispatcher "+who+" closed.");
	if (isEnabled()) {
	    new Thread("Reconnect-" + who.getConnectionName()) {
		public void run() {
		    // Each pass calls subscribeForEvents, which calls getExoService; the thread ends once
		    // a service exists and otherwise sleeps RESUBSCRIBE_INTERVAL, 900000 ms by default.
		    while (exoService == null) {
			subscribeForEvents();
			if (exoService != null) {
			    return;
			}
			try {
			    sleep(RESUBSCRIBE_INTERVAL);
			} catch (InterruptedException e) {
			}
		    }
		}
	    }.start();
	}
    }

    public RemoteInstanceProvider getRemote() throws Exception {
	if (remote == null) {
	    if (exoService instanceof ExoServiceByPrivateProtocol)
		logger.warnMessage("getRemote() called while using binary protocol:", new Exception());
	    ClientNegotiator negotiator = new ClientNegotiator(this
		    .getHostAddress());
	    remote = negotiator.getRemoteInstanceProvider(this.getUsername(),
		    this.getPassword());
	    logger.getLogger().info("RemoteInstanceProvider for "+getIdentificationForLogging()+" negotiated.");
	}
	return remote;
    }

    public Object[] invokeMethod(InstanceResponse receiver, String method,
	    Object[] inArgs) throws Exception {
	Object[] results = null;
	// If the connection is not working at the start, or failure(t) returns false, the loop ends
	// and null is returned without throwing. A successful call breaks out after success().
	for (boolean b = isWorking(); b;) {
	    try {
		results = getExoService().invoke(receiver, method, inArgs);
		success();
	    } catch (Throwable t) {
		b = failure(t);
		continue;
	    }
	    break;
	}
	return results;
    }

    public Object[] invokeStaticMethod(String namespace, String classname,
	    String method, Object[] inArgs) throws Exception {
	Object[] results = null;
	for (boolean b = isWorking(); b;) {
	    try {
		results = getExoService().invokeStatic(namespace, classname,
			method, inArgs);
		success();
	    } catch (Throwable t) {
		b = failure(t);
		continue;
	    }
	    break;
	}
	return results;
    }

    public boolean testConnection() throws LoginFailureException,
	    ConnectException, NotBoundException, Exception {
	// Unlike discover, exceptions from identifyRemoteSystem propagate to the caller here.
	assert (remote == null);

	identifyRemoteSystem();

	// Request the agent version just to see what happens.
	probeAgent();

	return (getSystemName() != null);
    }

    public Object[] testSystemFeatures() {
	if (checkAgentVersion(3, 1, 0, 86)) {
	    try {
		Object[] results = invokeMethod(getAgentPath(),
			"TestSystemFeatures", new Object[] {
				CxwsAgent.MethodTestSystemFeatures.FACILITY_ALL,
				CxwsAgent.MethodTestSystemFeatures.LEVEL_STANDARD });
		// The second element of the result array is returned as the report. If invokeMethod
		// returned null, this line throws, and the catch below turns that into a failure report.
		return (Object[]) results[1];
	    } catch (Exception e) {
		ArrayList results = new ArrayList();
		results.add("TestSystemFeatures call failed");
		convertStackTraceToArray(e, results);
		return results.toArray();
	    }
	} else {
	    return new Object[] { "CXWS version doesn't support remote testing" };
	}
    }

    private InstanceResponse getAgentPath() {
	String agentClass = null;
	// Steps over the pairs two at a time and stops at the first match. A null systemType never
	// matches, so it ends in the RuntimeException below, which testSystemFeatures catches.
	for (int i = 0; agentClass == null && i < agentsByType.length; i += 2) {
	    if (agentsByType[i].equalsIgnoreCase(systemType)) {
		agentClass = agentsByType[i + 1];
	    }
	}
	if (agentClass == null)
	    throw new RuntimeException("No known agent class for "
		    + systemType + " systems.");
	return new InstanceResponse("root/cimv2", agentClass,
		InstanceResponseUtils.noProperties);
    }

    private void convertStackTraceToArray(Throwable e, ArrayList results) {
	results.add(e.toString());
	StackTraceElement[] st = e.getStackTrace();
	for (int i = 0; i < st.length; i++) {
	    results.add(st[i].toString());
	}
	// Appends the cause's message and then recurses into the cause. The self-reference check stops
	// a throwable whose cause is itself.
	if (e.getCause() != null && e.getCause() != e) {
	    results.add("Caused by: " + e.getCause().getMessage());
	    convertStackTraceToArray(e.getCause(), results);
	}
    }

    /**
     * Same steps as testConnection, but only LoginFailureException escapes. Every other failure is
     * logged, and the result again reflects whether a system name was found.
     */
    public boolean discover() throws LoginFailureException {
	assert (remote == null);
	try {
	    identifyRemoteSystem();

	    // Request the agent version just to see what happens.
	    probeAgent();
	} catch (LoginFailureException e) {
	    logger.getLogger().debug("LoginFailureException during discovery of "+getIdentificationForLogging());
	    throw e;
	} catch (ConnectException e) {
	    logger.getLogger().info(e.getMessage()+" during discovery of "+getIdentificationForLogging());
	} catch (NotBoundException e) {
	    logger.getLogger().info(e.getMessage()+" during discovery of "+getIdentificationForLogging());
	} catch (Exception e) {
	    logger.getLogger().debug("Exception in discover() for "+getIdentificationForLogging(), e);
	}
	return (getSystemName() != null);
    }

    protected synchronized void dropConnection(Throwable why) {
	// The service is copied before the fields are cleared, so close runs on it after no caller can
	// fetch it any more.
	ExoService svc = exoService;
	this.exoService = null;
	remote = null;

	if (svc instanceof ExoServiceByPrivateProtocol)
	    ((ExoServiceByPrivateProtocol) svc).close();
    }

    private void identifyRemoteSystem() throws Exception {
	// A one-element array lets the anonymous receiver store its result. If several instances
	// arrive, a warning is logged and the last one wins.
	final ExoInstance[] resp = new ExoInstance[1];
	getExoService().enumerateAllInstances(
		new InstanceResponse("root/cimv2", "TALRANIX_CXWSComputerSystem",
			InstanceResponseUtils.noProperties),
			new ExoReceiver() {
		    public InstanceReceiver getReceiver() {
			return null;
		    }

		    public void setReceiver(InstanceReceiver receiver) {
		    }

		    public void process(ExoInstance remote) {
			if (resp[0] != null)
			    logger.getLogger().warn("Received multiple computer system instances from "+getIdentificationForLogging());
			resp[0] = remote;
		    }
		});
	if (resp[0] != null) {
	    String ccn = (String) resp[0].getProperty("CreationClassName");
	    String name = (String) resp[0].getProperty("Name");
	    // Type and name are set only when both properties are present. The type is set first so
	    // the service's mapping is updated before the name is applied.
	    if (ccn != null && name != null) {
		setSystemType(ccn);
		this.initializeSystemName(name);
	    }
	}
    }

    public void probeAgent() {
	// Enabled is forced on so the retry loop can run, and the previous flag is restored on both
	// the normal and the throwing exit.
	boolean wasEnabled = isEnabled();
	setEnabled(true);
	try {
	    for (boolean b = isWorking(); b;) {
		try {
		    String[] version = getExoService().getVersion();
		    // Elements 1 to 4 of the version array become the agent version; element 0 is only
		    // logged.
		    setAgentVersion(version[1], version[2], version[3],
			    version[4]);
		    logger.debug("Agent on CXWS host " 
			    + 
			    getIdentificationForUser() + ": " 
			    + 
			    version[0]);
		    success();
		    break;
		} catch (Throwable t) {
		    b = failure(t);
		}
	    }
	} catch (Throwable t) {
	    setEnabled(wasEnabled);
	    return;
	}
	setEnabled(wasEnabled);
    }

    public void flushCache() {
	super.flushCache();

	try {
	    if (checkAgentVersion(3, 1, 0, 87)) {
		final String ccn = getSystemType();
		final CxClass sysClass = ComputerSystemProviderInterface._namespace
			.getExpectedClass(ccn);
		CxInstance sys = CxInstance.getInstance(CxCondition
			.directDomain(sysClass, CxCondition.and(
				CxCondition.equals(
					ComputerSystemProviderInterface.name,
					getSystemName()), CxCondition.equals(
						ComputerSystemProviderInterface.creationClassName, ccn))));

		final CxCondition cond = CxCondition
			.equals(
				ComputerSystemHasAgentProviderInterface.antecedent,
				sys);
		ComputerSystemHasAgentProviderInterface._class
			.getDirectInstances(cond, new InstanceReceiver(
				cond) {
			    protected void accept(CxInstance inst) {
				try {
				    ((CxwsAgentProvider) CxwsAgentProvider._class
					    .getProvider())
					    .FlushAllCaches(inst);
				} catch (Exception e) {
				    logger.getLogger().warn("flushCache failed for "+inst, e);
				}
			    }
			});
	    } else if (checkAgentVersion(3, 0, 0, 51)) {
		invokeMethod(new InstanceResponse("root/cimv2",
			"TALRANIX_CxwsAgent",
			InstanceResponseUtils.noProperties),
			"FlushAllCaches", new Object[] {});
	    }
	} catch (Exception e) {
	    logger.getLogger().warn("flushCache() on "+getIdentificationForLogging()+" failed.", e);
	}
    }

    public boolean mightProduceIndications() {
	try {
	    // The RMI provider is negotiated here even when binary is active; a
	    // RemoteInstanceProvider2 counts as able to produce indications.
	    for (boolean b = isWorking(); b;) {
		try {
		    return getRemote() instanceof RemoteInstanceProvider2;
		} catch (Exception e) {
		    b = failure(e);
		}
	    }
	} catch (Exception e) {
	}
	// Assume it might produce indications if we can't reach it just yet.
	logger.getLogger().info("Assuming "+getIdentificationForLogging()+" might produce indications; "+"presently unreachable.");
	// Reached when the loop gives up or throws, so an unreachable host is treated as a possible
	// source.
	return true;
    }

    protected void subscribeByBinary() throws Exception {
	ExoServiceByPrivateProtocol exosvc;
	// The cast needs a binary service; subscribeForEvents calls this method only when the service
	// is not an ExoRipService.
	exosvc = (ExoServiceByPrivateProtocol) getExoService();

	logger.trace2("Creating listener for "+getIdentificationForLogging());
	String listenerName = exosvc.createListener();

	logger.trace2("Creating indication filter for "+getIdentificationForLogging());
	// The fixed filter name lets repeated subscriptions reuse one filter that selects every
	// CIM_Indication in root/cimv2. An already-existing filter is tolerated, whether the exception
	// arrives directly or wrapped by name.
	String filterName = "Simple_CIM_Indication";
	try {
	    InstanceResponse inst = new InstanceResponse(
		    "root/cimv2",
		    "CIM_IndicationFilter",
		    new InstanceResponse.PropertyValue[] {
			    InstanceResponseUtils.propertyValue(
				    "Name", filterName),
			    InstanceResponseUtils.propertyValue(
				    "Query",
				    "select * from CIM_Indication"),
			    InstanceResponseUtils.propertyValue(
				    "QueryLanguage", "WQL"),
			    InstanceResponseUtils.propertyValue(
				    "SourceNamespace", "root/cimv2") });

	    exosvc.createInstance(inst);
	} catch (AlreadyExistsException aee) {
	    logger.trace2("Indication filter "+filterName+" already exists.");
	} catch (GenericAgentException e) {
	    if (!e.getExceptionName().equals(
		    AlreadyExistsException.class.getName()))
		throw e;
	    logger.trace2("Indication filter "+filterName+" already exists (wrapped exception).");
	}
	InstanceResponse filter = new InstanceResponse("root/cimv2",
		"CIM_IndicationFilter",
		new InstanceResponse.PropertyValue[] { InstanceResponseUtils
			.propertyValue("Name", filterName) });

	InstanceResponse handler = new InstanceResponse(
		"root/cimv2",
		"CIM_ListenerDestination",
		new InstanceResponse.PropertyValue[] { InstanceResponseUtils
			.propertyValue("Name", listenerName) });

	// Links the filter and this call's new listener destination, each referenced by its Name key.
	exosvc.createInstance(new InstanceResponse("root/cimv2",
		"CIM_IndicationSubscription",
		new InstanceResponse.PropertyValue[] {
			InstanceResponseUtils.propertyValue("Filter", filter),
			InstanceResponseUtils.propertyValue("Handler", handler) }));
    }

    public void subscribeForEvents() {
	ExoService svc = null;
	try {
	    // A failure to connect is swallowed; with no service, the method simply returns.
	    svc = getExoService();
	} catch (Exception e) {
	}
	if (svc == null)
	    return;
	if (svc instanceof ExoRipService) {
	    // The RMI listener is created only once. The binary path below creates a new listener and
	    // subscription on every call.
	    if (listener == null) {
		logger.infoMessage("subscribeForEvents attempting to contact "+getIdentificationForLogging()+" over RMI interface");
		try {
		    listener = new CxRemoteListenerImpl(this,
			    getCorrespondence());
		    listener.subscribeOrBust();
		} catch (Exception e) {
		    logger.warnMessage(
			    "Couldn't initialize remote listener on "
			    		+getIdentificationForLogging(), e);
		}
	    }
	} else {
	    try {
		this.subscribeByBinary();
	    } catch (Exception e) {
		logger.warnMessage("Couldn't subscribe to remote indications on "+getIdentificationForLogging(), e);
	    }
	}
    }
}
