/*
 * Turns per-processor busy and elapsed time counters read from NetApp filers into instances of the
 * processor statistical information class. enumerateDirectInstances chooses which filers to read,
 * and enumerate fetches one filer's records through NetAppNativeMethod. makeInstance maps each
 * record onto the class's default values, and the instance then goes to the InstanceReceiver.
 * getInstance serves single lookups by system name and device ID, and
 * NetAppProcessorStatisticsProvider also calls it.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppProcessorStatisticalInformation;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.netapp.NetAppNativeMethod;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import javax.wbem.cim.UnsignedInt64;

/**
 * NetAppProcessorStatisticalInformationProvider
 * 
 * Class used to retrieve processor statistics information
 * from a netapp cpu
 */
public class NetAppProcessorStatisticalInformationProvider implements
		Provider, NetAppProcessorStatisticalInformation {
	/**
	 * Property handles for the class given to the constructor; every method here reads and writes
	 * instance values through them.
	 */
	private NetAppProcessorStatisticalInformationProperties props;

	/**
	 * The logger is named after this class's fully qualified name.
	 */
	private static TalraNixLogger logger = TalraNixLogger
			.getLogger(NetAppProcessorStatisticalInformationProvider.class.getName());


	public NetAppProcessorStatisticalInformationProvider(CxClass cc) {
		props = NetAppProcessorStatisticalInformationProperties.getProperties(cc);
	}

	/**
	 * Returns the provider already registered on the class; the cast throws ClassCastException if
	 * that provider is of another type.
	 */
	public static NetAppProcessorStatisticalInformationProvider forClass(CxClass cc) {
		return (NetAppProcessorStatisticalInformationProvider) cc.getProvider();
	}
	
	/**
	 * With a SystemName restriction only that system is read (none when it has no filer connection)
	 * and any failure reaches the caller.
	 * Without one, every open filer connection is walked, and a failure on one filer is logged
	 * but not rethrown, so the other filers are still read.
	 */
	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
		

		if (cond.hasRestriction(props.systemName)) {
			String systemName = (String) cond
					.getRestriction(props.systemName);
			// A null connection tells enumerate to look the filer up by this name, which also
			// covers a name with no open connection.
			enumerate(systemName, null, cond, r);
		}
		else
		{

			// This outer catch only sees failures from getAllConnections, because each filer's own
			// failure is caught inside the loop.
			try{

				NetAppFilerConnection[] filerConn =
					NetAppFilerConnection.getAllConnections();
				
				for (int i = 0; i < filerConn.length; i++) {
					try {
						enumerate(filerConn[i].getSystemName(), filerConn[i], cond, r);
					} catch (Exception e) {
						logger.warnMessage("Can't enumerate TALRANIX_NetAppProcessorStatisticalInformation", e);
					}
				}

			}
			catch(Exception e)
			{
				logger.warnMessage("Can't enumerate TALRANIX_NetAppProcessorStatisticalInformation", e);
			}
		 	
		}

	}	
	
	/**
	 * With a DeviceID restriction only that processor is read through getInstance, which logs its
	 * own failures and returns null, so a bad device ID sends nothing and throws nothing.
	 * Otherwise every processor of the system is read, and any failure is logged and rethrown. A
	 * null conn is resolved from the system name.
	 */
	public void enumerate(String system, NetAppFilerConnection conn,
			CxCondition cond, InstanceReceiver r) throws Exception {

		if (cond.hasRestriction(props.deviceID)) {
			
			String deviceID = (String) cond
					.getRestriction(props.deviceID);
			CxInstance ci = getInstance(system,deviceID);
			if (ci != null){
				r.test(ci);
			}
			
		}
		else
		{
			try{
				
				if (conn == null)
				{
					conn = NetAppFilerConnection.getConnectionBySystemName(system);
				}
				// No open connection for the system name yields no instances and no error.
				if (conn == null) {
					return;
				}
				
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conn);
				
				// One instance per record; an empty array sends nothing.
				NetAppProcessorStatisticsData[] stats = nativeMethod.getProcessorStats();
				for (int j = 0; j < stats.length; j++) {
					CxInstance instance = makeInstance(stats[j]);
					if (instance != null)
					{
						r.test( instance );
					}					
				}

			}
			catch(Exception e){
				logger.warnMessage("Can't enumerate TALRANIX_NetAppProcessorStatisticalInformation", e);
				throw e;
			}
		}
				
	}
	
	/**
	 * Starting from the class defaults keeps every property not set here at its default. The
	 * device ID also fills Name, Caption, ElementName and Description, the three creation class
	 * names are fixed strings, and the record's timestamp is not copied. A null record throws
	 * NullPointerException at the first getter.
	 */
	public CxInstance makeInstance(NetAppProcessorStatisticsData stats) {
		Object[] values = props.cc.getDefaultValues();
		
		props.name.set(values, stats.getDeviceID());
		props.systemName.set(values, stats.getSystemName());
		props.deviceID.set(values, stats.getDeviceID());
		
		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
			logger.trace2("NetAppProcessorStats: " + stats.getDeviceID());
		}
		
		props.creationClassName.set(values, "TALRANIX_NetAppProcessorStatisticalInformation");
		props.systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
		props.deviceCreationClassName.set(values, "TALRANIX_NetAppProcessor");
		props.caption.set(values, stats.getDeviceID());
		props.elementName.set(values, stats.getDeviceID());
		props.description.set(values, stats.getDeviceID());
		
		props.processorBusyTime.set(values, stats.getBusyTime());
		props.processorElapsedTime.set(values, stats.getElapsedTime());
		
		return new CxInstance(props.cc, values);
	}

	/**
	 * Never throws on a failed fetch. The exception, including a NullPointerException from
	 * makeInstance on a null record, is logged as a warning and null is returned. A missing
	 * connection is logged as an error and also gives null.
	 */
	public CxInstance getInstance(String systemName, String deviceID) {

		NetAppFilerConnection filerConn =
			NetAppFilerConnection.getConnectionBySystemName(systemName);
	
		if(filerConn!= null)
		{
			try {
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);
				return makeInstance(	nativeMethod.getProcessorStat(deviceID) );
			} catch (Exception e) {
				logger.warnMessage("Can't get TALRANIX_NetAppProcessorStatisticalInformation for " + deviceID, e);
				return null;
			}
		}
		else
		{
			logger.errorMessage("Could not get a filer connection for TALRANIX_NetAppProcessorStatisticalInformation: systemName=" + systemName + " deviceID=" + deviceID);
		}
		
		return null;
	}
	
	
	/**
	 * Mutable holder for one processor's counters; makeInstance copies every field except
	 * timestamp.
	 */
	public static class NetAppProcessorStatisticsData
	{
		private String systemName;
		private String deviceID;
		private long timestamp;
		private UnsignedInt64 busyTime;
		private UnsignedInt64 elapsedTime;
		
		public String getSystemName() {
			return systemName;
		}
		public void setSystemName(String systemName) {
			this.systemName = systemName;
		}
		public String getDeviceID() {
			return deviceID;
		}
		public void setDeviceID(String deviceID) {
			this.deviceID = deviceID;
		}
		public long getTimestamp() {
			return timestamp;
		}
		public void setTimestamp(long timestamp) {
			this.timestamp = timestamp;
		}
		public UnsignedInt64 getBusyTime() {
			return busyTime;
		}
		public void setBusyTime(UnsignedInt64 busyTime) {
			this.busyTime = busyTime;
		}
		public UnsignedInt64 getElapsedTime() {
			return elapsedTime;
		}
		public void setElapsedTime(UnsignedInt64 elapsedTime) {
			this.elapsedTime = elapsedTime;
		}
	}


}
