/*
 * Builds one TALRANIX_NetAppOperatingSystem instance per NetApp filer connection. Both
 * enumerateDirectInstances and getInstance go through makeThisOperatingSystem. That method reads a
 * NetAppOperatingSystem holder from NetAppNativeMethod and copies its name, version and memory
 * into the class defaults. A failed read yields null, which callers skip or return.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;

import javax.wbem.cim.UnsignedInt64;

/**
 * Provider for TALRANIX_NetAppOperatingSystem, with one instance per filer connection, read through
 * NetAppNativeMethod.
 */
public class NetAppOperatingSystemProvider implements NetAppOperatingSystemProviderInterface {
	
	private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppOperatingSystemProvider.class.getName());

	
    /**
     * The condition is not consulted; every connection is visited, and a filer whose read fails is
     * left out.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) {
    	NetAppFilerConnection filerConn[] = NetAppFilerConnection.getAllConnections();
    	for (int i = 0; i < filerConn.length; i++){
    		CxInstance instance = makeThisOperatingSystem(filerConn[i]);
    		if (instance != null) r.test(instance);
    	}
    }
    
    private CxInstance makeThisOperatingSystem(NetAppFilerConnection filerConn) {    	
        Object[] values = _class.getDefaultValues();
        NetAppOperatingSystem operatingSystem = null;
        // Only the native read is guarded; a failure is logged as a warning and yields null
        // instead of an exception.
        try {
            NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
            operatingSystem = nativeMethod.getOperatingSystem();	
        }
        catch (Exception e) {
        	logger.warnMessage("Can't get operating system", e);
        	return null;
        }

        // Name and CSName both take the filer's system name.
        name.set(values, operatingSystem.getSystemName());
        csName.set(values, operatingSystem.getSystemName());
        creationClassName.set(values, TALRANIX_NETAPP_OPERATING_SYSTEM);
        csCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
        // Every instance gets the same OS type, whatever the filer reports.
        osType.set(values, OS_TYPE_DATA_ONTAP);        
        version.set(values, operatingSystem.getVersion());
        // The long is passed as decimal text, so 8192 becomes UnsignedInt64("8192").
        totalVisibleMemorySize.set(values, new UnsignedInt64(""+operatingSystem.getTotalMemory()));  		
        // ElementName, Caption and Description all use "<system name> <version>", for example
        // "filer1 8.2".
        elementName.set(values, operatingSystem.getSystemName()+" "+operatingSystem.getVersion()); 		
        caption.set(values, operatingSystem.getSystemName()+" "+operatingSystem.getVersion());         
        // OperationalStatus is a one-element array holding OPERATIONAL_STATUS_OK for every filer
        // that could be read.
        operationalStatus.set(values, new Object[] { OPERATIONAL_STATUS_OK });      
        description.set(values, operatingSystem.getSystemName()+" "+operatingSystem.getVersion()); 

        return new CxInstance(_class, values);
    }

    public CxInstance getInstance(String systemName) {    
    	// An unknown system name gives null without logging.
    	NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
    	if (filerConn != null) {
	    	try {
	    		// Native read errors are already handled inside; this catch covers exceptions
	    		// raised while filling the properties.
	    		return makeThisOperatingSystem(filerConn);
	    	} catch (Exception e) {
				logger.errorMessage("Error while trying to get "+TALRANIX_NETAPP_OPERATING_SYSTEM+" for " + systemName, e);	
				return null;
			}
		}
		else {
			return null;
		}    	
    }

    /**
     * Holder for what NetAppNativeMethod reports about a filer's OS. totalMemory stays 0 unless
     * setTotalMemory is called, since the two-argument constructor leaves it unset.
     */
    public static class NetAppOperatingSystem {
		private String systemName;
		private String version;
		private long totalMemory;		
    	
    	public NetAppOperatingSystem() {
    	}
    	
    	public NetAppOperatingSystem(String systemName, String version ){
    		this.systemName = systemName;
    		this.version = version;
    	}
		public String getSystemName() {
			return systemName;
		}
		public void setSystemName(String systemName) {
			this.systemName = systemName;
		}
		public String getVersion() {
			return version;
		}
		public void setVersion(String version) {
			this.version = version;
		}
		public long getTotalMemory() {
			return totalMemory;
		}
		public void setTotalMemory(long totalMemory) {
			this.totalMemory = totalMemory;
		}
		
		public java.lang.String toString() {
			return "<OperatingSystem " +
			getSystemName() + " " +
			getSystemName() +
			">";
		}

		/**
		 * Logs each field at trace1, framed by empty lines.
		 */
		public void describe() {
			logger.trace1("");
			logger.trace1(toString()+":");
			logger.trace1("  systemName = \"" + getSystemName() + "\"");
			logger.trace1("  version = " + getVersion());
			logger.trace1("  total_memory = " + getTotalMemory());			
			logger.trace1("");
		}
    }
    
    public static final CxClass _hack = _class;
}
