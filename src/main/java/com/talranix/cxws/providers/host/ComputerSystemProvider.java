/*
 * Builds and caches the single computer-system instance that a provider reports for the local
 * host. getSelf rebuilds the instance when the cache is empty or older than five minutes, running
 * three steps in order. First, createCIMInstance fills a default-values array with fixed values
 * and the local IP. Next, the native library fills more fields. Finally, setCIMInstanceValues
 * derives the caption, element name and model from what the earlier steps stored. Subclasses
 * supply the CIM class.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

public abstract class ComputerSystemProvider
implements  CXWSComputerSystemProviderInterface {
	private static TalraNixLogger logger = TalraNixLogger.getLogger(DiskDriveProvider.class.getName());
	/**
	 * This is 5 * 60 * 1000 = 300000 ms, or five minutes. A cached instance older than this is
	 * rebuilt on the next getSelf.
	 */
	private static final int TIME_TO_LIVE = 5 * 60 * 1000;
	private CxInstance self = null;
	/**
	 * Starting at zero makes the first getSelf see an age far above TIME_TO_LIVE. The field is
	 * updated only after a full build in getCIMInstance.
	 */
	private long lastGet = 0;
	private NativeMethod nativeMethod = null;
	
	public abstract CxClass getCIMClass();
	public abstract String getSystemName();
	
	public ComputerSystemProvider(String nativeLibraryName) {
		nativeMethod = NativeMethod.get(nativeLibraryName);
	}

	protected CxInstance getCIMInstance() {
		CxInstance cimInstance = createCIMInstance();
		// The instance returned by the native step replaces cimInstance, so the derived values are
		// set on whatever object that step hands back.
		cimInstance = setCIMInstanceNativeValues(cimInstance);
		cimInstance = setCIMInstanceValues(cimInstance);
		lastGet = System.currentTimeMillis();
		return cimInstance;
	}

	protected CxInstance setCIMInstanceNativeValues(CxInstance cimInstance) {
		return getNativeMethod().getComputerSystem(cimInstance);
	}

	protected CxInstance setCIMInstanceValues(CxInstance cimInstance) {
		String hostName = (String)name.get(cimInstance);
		String hostIP = (String)hostAddress.get(cimInstance);
		elementName.set(cimInstance, hostName + " : " + hostIP);
		caption.set(cimInstance,hostName);
		model.set(cimInstance, getModel());
		return cimInstance;
	}

	protected CxInstance createCIMInstance() {
		Object[] values = getCIMClass().getDefaultValues();
		creationClassName.set(values, getCIMClass().getName());
		operationalStatus.set(values, new Object[] {OPERATIONAL_STATUS_OK});
		dedicated.set(values, new Object[] {DEDICATED_NOT_DEDICATED});
		String hostIP = getHostAddress();
		hostAddress.set(values, hostIP);
		nameFormat.set(values, "IP");
		resetCapability.set(values, RESET_CAPABILITY_UNKNOWN);
		manufacturer.set(values, "SGI");
		
		return new CxInstance(getCIMClass(), values);
	}

	public NativeMethod getNativeMethod() {
		return nativeMethod;
	}

	public void enumerateDirectInstances(CxCondition cond,
			InstanceReceiver r) throws Exception {
		r.test(getSelf());
	}

	public CxInstance getSelf() {
		if (System.currentTimeMillis() - lastGet > TIME_TO_LIVE)
			self = null;
		if (self == null)
			self = getCIMInstance();
		return self;
	}
	
	public String getHostAddress(){
		String ipStr = null;
		try{
			InetAddress localHost = InetAddress.getLocalHost() ;		
			ipStr = localHost.getHostAddress();
		}catch (UnknownHostException e){
			logger.warnMessage("Exception in getHostAddress ", e);	
		}
		// Returns null when the local host cannot be resolved; the exception is only logged.
		return ipStr;
	}

	public String getHostName() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			// Unlike getHostAddress, a lookup failure here yields placeholder text instead of
			// null.
			return "(Unknown host name)";
		}
	}
	
	private String getModel(){
		String cmdline = "uname -m";
		ArrayList results=null;
		String model = null;
		String trimmedModel = null;
		try{
			
			results=Util.executeCommand(cmdline);
			if(results.size()>0){				
				// Only the first output line is used, trimmed: a line of " x86_64 " gives
				// "x86_64".
				model= (String)results.get(0);
				trimmedModel = model.trim();
			}
		} catch (Throwable e) {
			if (logger.isEnabledFor(TalraNixPriority.TRACE1))
				logger.trace1("Error retrieving model using uname -m", e);
		}
		// Returns null when the command yields no lines or throws anything. The error is logged
		// only when TRACE1 is enabled.
		return trimmedModel;
	}

}
