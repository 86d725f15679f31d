/*
 * Turns NFS exports read from NetApp filers into TALRANIX_NetAppNFSShare instances. When both key
 * properties are restricted, enumerateDirectInstances looks up one share through getInstance.
 * Otherwise it walks every filer connection, asks NetAppNativeMethod for that filer's exports and
 * passes each result of makeInstance to the receiver. Both paths build instances only through
 * makeInstance, which copies the system name and export name from a NetAppNfsShare holder.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

/**
 * Provider for TALRANIX_NetAppNFSShare instances, built from the NFS exports that each filer
 * connection reports.
 */
public class NetAppNfsShareProvider implements NetAppNfsShareProviderInterface {
	private static TalraNixLogger logger = TalraNixLogger.getLogger(NetAppNfsShareProvider.class.getName());

	public void enumerateDirectInstances(CxCondition cond,
			InstanceReceiver r) throws Exception {
		
		// A single lookup needs both keys; if only one of them is restricted, every filer is still
		// enumerated.
		if (cond.hasRestriction(name) && cond.hasRestriction(systemName)) {
			String nfsName = (String) cond.getRestriction(name);
			String nfsSystemName = (String) cond.getRestriction(systemName);
			CxInstance ci = getInstance(nfsSystemName, nfsName);
			if (ci != null) {
				r.test(ci);
			}	
		}
		else {
		
			try {		
				NetAppFilerConnection filerConn[] = NetAppFilerConnection.getAllConnections();
				for (int i = 0; i < filerConn.length; i++){
					try {
						NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn[i]);
						NetAppNfsShare[] shrs = nativeMethod.getNfsExports();
						for (int j = 0; j < shrs.length; j++){
							CxInstance instance = makeInstance(shrs[j]);
							if (instance != null){
								r.test(instance);
							}
						}	
					} catch (Exception e) {
				       logger.errorMessage("Error while trying to get connection to NetApp filer", e);
				       // A failing filer is logged and skipped, so later filers are still visited.
				       continue;
					}
				}
			} catch (Exception e) {
				logger.warnMessage("Can't enumerate NetAppNfsShare:", e);
			}
		}
	}
	
	
	public CxInstance makeInstance(NetAppNfsShare shr) {
		// Starts from the class defaults, so properties not set below keep their default values.
		Object[] values = _class.getDefaultValues();
		
		systemName.set(values, shr.getSystemName());
		// This value is fixed for every share, whatever filer the share comes from.
		systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
		creationClassName.set(values, TALRANIX_NETAPP_NFS_SHARE);
		name.set(values, shr.getName());
		caption.set(values, shr.getName());
		// For an export named /vol/vol1 this gives "NFS share /vol/vol1".
		description.set(values, "NFS share " + shr.getName());
		
		elementName.set(values, shr.getName());
		
		// The level check skips building the trace string when TRACE2 is off.
		if (logger.isEnabledFor(TalraNixPriority.TRACE2)){
			logger.trace2("NFS Share: "+shr.getName());
		}
		return new CxInstance(_class, values);
	}

	public CxInstance getInstance(String systemName, String name) {					
		NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
		if(filerConn != null){
			
			try {
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);				
				// If getNfsExport returns null, makeInstance fails on shr.getSystemName(), and the
				// catch turns that into a warning and a null result.
				return makeInstance(nativeMethod.getNfsExport(name));
			} catch (Exception e) {
				logger.warnMessage("Can't get NetAppNfsShare for " + name, e);
				return null;
			}
		}
		else {
			// No connection is known for systemName; the method falls through and returns null.
			logger.errorMessage("Could not get a filer connection for "+_CLASS+": systemName="+systemName+" name="+name);
		}
		return null;
	}
	
	/**
	 * Plain holder for one export: the filer's system name and the export name that makeInstance
	 * copies into an instance.
	 */
	public static class NetAppNfsShare {
		
		private String systemName;
		private String name;
		
		public String getSystemName() {
			return systemName;
		}

		public void setSystemName(String systemName) {
			this.systemName = systemName;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		/**
		 * For the name /vol/vol1 this yields "<NFS Share /vol/vol1 >", with a space before the
		 * closing bracket.
		 */
		public String toString() {
			return "<NFS Share " + getName() + " " +
			">";
		}
		
		public void describe() {
			logger.trace1("");
			logger.trace1(toString()+":");
			logger.trace1("  name = \"" + getName() + "\"");
			logger.trace1("  system_name = \"" + getSystemName() + "\"");
			logger.trace1("");
		}
		
	}
}
