/*
 * Builds CIM instances of the system statistics class from the cache and buffer hit and miss
 * counters that each NetApp filer connection reports. enumerateDirectInstances handles two cases:
 * with a SystemName restriction it resolves that one filer through getInstance, and otherwise it
 * walks every open connection. Both paths fetch a NetAppSystemStatisticalInformationData through
 * NetAppNativeMethod.getSystemStats and turn it into a CxInstance with makeInstance. Property
 * handles are resolved once in the constructor from a per-class registry, so makeInstance only
 * fills a fresh value array. The nested data class is also used by the association provider that
 * links statistics to their computer system.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppSystemStatisticalInformation;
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
 * Provider for TALRANIX_NetAppSystemStatisticalInformation. It builds one instance per filer
 * connection from the system stats read through NetAppNativeMethod.
 */
public class NetAppSystemStatisticalInformationProvider implements Provider,
		NetAppSystemStatisticalInformation {

	/**
	 * Property handles for the served class; getProperties returns the same object for the same
	 * CxClass, so every provider built for one class shares them.
	 */
	private NetAppSystemStatisticalInformationProperties props;

	private static TalraNixLogger logger = TalraNixLogger
			.getLogger(NetAppSystemStatisticalInformationProvider.class.getName());

	/**
	 * Construction does nothing beyond the shared property lookup, which lets the association
	 * provider create one per call just to reach makeInstance.
	 */
	public NetAppSystemStatisticalInformationProvider(CxClass cc) {
		this.props = NetAppSystemStatisticalInformationProperties.getProperties(cc);
	}

	/**
	 * Returns the provider registered on the class; the cast throws ClassCastException if a
	 * different provider type is registered there.
	 */
	public static NetAppSystemStatisticalInformationProvider forClass(CxClass cc) {
		return (NetAppSystemStatisticalInformationProvider) cc.getProvider();
	}

	/**
	 * Matches go to r through r.test. With a SystemName restriction, only that filer is queried,
	 * and a missing or failing filer yields nothing rather than an exception.
	 */
	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
		// if the systemName is defined in the condition
		if (cond.hasRestriction(props.systemName)) {
			// get the system name
			String systemName = (String) cond.getRestriction(props.systemName);

			// check connection and get the instance
			CxInstance ci = getInstance(systemName);
			// getInstance logs and returns null when no connection matches or the stats call
			// fails, so null here simply means nothing is delivered.
			if (ci != null)
				r.test(ci);

		} else {
			// An exception on one filer is logged and the remaining filers are still reported.
			// Instances already passed to r stay delivered.
			try {
				// get all connections
				NetAppFilerConnection[] filerConn = NetAppFilerConnection.getAllConnections();

				// Each filer gets its own NetAppNativeMethod, and nothing is reused across
				// iterations.
				for (int i = 0; i < filerConn.length; i++) {
					try {
					// get NetAppNativeMethod for this connection
					NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn[i]);

					// get system stats for this connection
					NetAppSystemStatisticalInformationData stats = nativeMethod.getSystemStats();

					// make an instance for these stats
					CxInstance instance = makeInstance(stats);
					if (instance != null)
						r.test(instance);
					} catch (Exception e) {
						logger.warnMessage("Can't enumerate TALRANIX_NetAppSystemStatisticalInformation", e);
					}
				}
			} catch (Exception e) {
				// Reached when getAllConnections itself throws, in which case no filer is
				// reported.
				logger.warnMessage("Can't enumerate TALRANIX_NetAppSystemStatisticalInformation", e);
			}
		}
	}

	/**
	 * Starts from the class's default values, so any property not set below keeps its default.
	 * stats must be non-null because its name is read at once. The system name fills Name,
	 * ElementName, Caption and SystemName; for a filer named filer1, Description becomes "NetApp
	 * system statistics for filer1".
	 */
	public CxInstance makeInstance(NetAppSystemStatisticalInformationData stats) {
		Object values[] = this.props.cc.getDefaultValues();

		this.props.name.set(values, stats.getSystemName());
		this.props.elementName.set(values, stats.getSystemName());
		this.props.caption.set(values, stats.getSystemName());
		this.props.systemName.set(values, stats.getSystemName());
		this.props.creationClassName.set(values, "TALRANIX_NetAppSystemStatisticalInformation");
		this.props.systemCreationClassName.set(values, "TALRANIX_NetAppComputerSystem");
		this.props.description.set(values, "NetApp system statistics for " + stats.getSystemName());

		// The guard skips the string concatenation unless TRACE2 logging is on.
		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
			logger.trace2("NetAppSystemStats: " + stats.getSystemName());
		}

		// Each long counter passes through its decimal string, so 1250 becomes an UnsignedInt64 of
		// 1250. The value is stored unchanged in the matching hit or miss property, despite the
		// getter's rate name.
		this.props.nameCacheHit.set(values, new UnsignedInt64(String
				.valueOf(stats.getNameCacheHitRate())));
		this.props.nameCacheMiss.set(values, new UnsignedInt64(String
				.valueOf(stats.getNameCacheMissRate())));
		this.props.inodeCacheHit.set(values, new UnsignedInt64(String
				.valueOf(stats.getInodeCacheHitRate())));
		this.props.inodeCacheMiss.set(values, new UnsignedInt64(String
				.valueOf(stats.getInodeCacheMissRate())));
		this.props.bufferCacheHit.set(values, new UnsignedInt64(String
				.valueOf(stats.getBufferCacheHitRate())));
		this.props.bufferCacheMiss.set(values, new UnsignedInt64(String
				.valueOf(stats.getBufferCacheMissRate())));

		return new CxInstance(this.props.cc, values);
	}

	/**
	 * Returns the built instance, or null on either failure; failures are logged rather than
	 * thrown, so callers only need a null check. A missing connection is logged at error level and
	 * a failing stats call at warn level.
	 */
	public CxInstance getInstance(String systemName) {
		// check that a connection exists
		NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName(systemName);
		if (filerConn != null) {
			try {
				// get NetAppNativeMethod for this connection
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(filerConn);

				// get system stats for this connection, and return the created
				// instance
				return makeInstance(nativeMethod.getSystemStats());
			} catch (Exception e) {
				logger.warnMessage("Can't get TALRANIX_NetAppSystemStatisticalInformation for "
						+ systemName, e);
				return null;
			}

		} else {
			logger
					.errorMessage("Could not get a filer connection for TALRANIX_NetAppSystemStatisticalInformation: systemName="
							+ systemName);
			return null;
		}

	}

	/**
	 * Data structure used to return information on NetApp system statistics
	 */
	public static class NetAppSystemStatisticalInformationData {

		/**
		 * Mutable holder with no validation; fields keep Java defaults (null and 0) until their
		 * setters run.
		 */
		private String systemName;

		/**
		 * Stored and exposed, but makeInstance does not read it, so it never reaches the CIM
		 * instance.
		 */
		private long timestamp;

		private long nameCacheHitRate;

		private long nameCacheMissRate;

		private long inodeCacheHitRate;

		private long inodeCacheMissRate;

		private long bufferCacheHitRate;

		private long bufferCacheMissRate;

		public String getSystemName() {
			return this.systemName;
		}

		public void setSystemName(String systemName) {
			this.systemName = systemName;
		}

		public long getTimestamp() {
			return this.timestamp;
		}

		public void setTimestamp(long timestamp) {
			this.timestamp = timestamp;
		}

		public long getNameCacheHitRate() {
			return this.nameCacheHitRate;
		}

		public void setNameCacheHitRate(long nameCacheHitRate) {
			this.nameCacheHitRate = nameCacheHitRate;
		}

		public long getNameCacheMissRate() {
			return this.nameCacheMissRate;
		}

		public void setNameCacheMissRate(long nameCacheMissRate) {
			this.nameCacheMissRate = nameCacheMissRate;
		}

		public long getInodeCacheHitRate() {
			return this.inodeCacheHitRate;
		}

		public void setInodeCacheHitRate(long inodeCacheHitRate) {
			this.inodeCacheHitRate = inodeCacheHitRate;
		}

		public long getInodeCacheMissRate() {
			return this.inodeCacheMissRate;
		}

		public void setInodeCacheMissRate(long inodeCacheMissRate) {
			this.inodeCacheMissRate = inodeCacheMissRate;
		}

		public long getBufferCacheHitRate() {
			return this.bufferCacheHitRate;
		}

		public void setBufferCacheHitRate(long bufferCacheHitRate) {
			this.bufferCacheHitRate = bufferCacheHitRate;
		}

		public long getBufferCacheMissRate() {
			return this.bufferCacheMissRate;
		}

		public void setBufferCacheMissRate(long bufferCacheMissRate) {
			this.bufferCacheMissRate = bufferCacheMissRate;
		}

	}
}
