/*
 * Serves the association between a NetApp computer system (Element) and its system statistics
 * (Stats). enumerateDirectInstances takes one of three paths: a given Element is paired with
 * freshly read stats, a given Stats is paired with the system found by its SystemName, and with
 * neither restriction each filer connection yields one pair. Stats instances come from a
 * NetAppSystemStatisticalInformationProvider built for the Stats reference class. makeInstance
 * only places the two references into a new association instance.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppSystemStatistics;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.netapp.NetAppComputerSystemProvider;
import com.talranix.cxws.providers.netapp.NetAppNativeMethod;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;

public class NetAppSystemStatisticsProvider implements Provider, NetAppSystemStatistics {

	private NetAppSystemStatisticsProperties props;
	private NetAppSystemStatisticalInformationProperties statsProps;
	private NetAppComputerSystemProperties elementProps;
	
	public NetAppSystemStatisticsProvider(CxClass cc) {
		this.props = NetAppSystemStatisticsProperties.getProperties(cc);
		// The referenced classes come from the declared reference types, so these handles match
		// the classes the paired instances belong to.
		this.statsProps = NetAppSystemStatisticalInformationProperties.getProperties(this.props.stats.getType().getReferenceClass());
		this.elementProps = NetAppComputerSystemProperties.getProperties(this.props.element.getType().getReferenceClass());
	}

	public static NetAppSystemStatisticsProvider forClass(CxClass cc) {
		return (NetAppSystemStatisticsProvider) cc.getProvider();
	}

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
		// The Element restriction takes precedence: if both references are restricted, the given
		// Stats value is ignored and stats are re-read from the filer.
		if (cond.hasRestriction(this.props.element)) {
			CxInstance systemInst = (CxInstance) cond.getRestriction(this.props.element);
			// The filer is located by the system's Name key. Exceptions from the connection or
			// stats call propagate to the caller, unlike in the statistics provider's own
			// enumeration.
			String systemName = (String) systemInst.get("Name");
			NetAppNativeMethod nativeMethod = new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));
			NetAppSystemStatisticalInformationProvider.NetAppSystemStatisticalInformationData systemStat = nativeMethod.getSystemStats();
			NetAppSystemStatisticalInformationProvider systemStatProvider = new NetAppSystemStatisticalInformationProvider(this.props.stats.getType().getReferenceClass());
			CxInstance statsInst = systemStatProvider.makeInstance(systemStat);
			if (statsInst != null) {
				r.test(makeInstance(systemInst, statsInst));
			}			
		} else if (cond.hasRestriction(this.props.stats)) {
			CxInstance statsInst = (CxInstance) cond.getRestriction(this.props.stats);
			// The system is found through the stats instance's SystemName, which the statistics
			// provider's makeInstance sets to the filer name.
			String systemName = (String) statsInst.get("SystemName");
			NetAppComputerSystemProvider systemProvider = new NetAppComputerSystemProvider();
			CxInstance systemInst = systemProvider.getInstance(systemName);
			if (systemInst != null) {
				r.test(makeInstance(systemInst, statsInst));
			}				
		} else {
			// One association per connection. A null system lookup skips that filer, while an
			// exception from any filer ends the whole enumeration because nothing here catches it.
			NetAppFilerConnection[] conns = NetAppFilerConnection.getAllConnections();
			
			for (int i = 0; i < conns.length; i++) {
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conns[i]);
				NetAppComputerSystemProvider systemProvider = new NetAppComputerSystemProvider();
				CxInstance systemInst = systemProvider.getInstance(conns[i].getSystemName());
				NetAppSystemStatisticalInformationProvider.NetAppSystemStatisticalInformationData systemStats = nativeMethod.getSystemStats();
				
				NetAppSystemStatisticalInformationProvider systemStatsProvider = new NetAppSystemStatisticalInformationProvider(this.props.stats.getType().getReferenceClass());
				CxInstance statsInst = systemStatsProvider.makeInstance(systemStats);
				
				if (systemInst != null && statsInst != null) {
					r.test(makeInstance(systemInst, statsInst));
				}									
			}			
		}
	}
	
	/**
	 * fr becomes Element and t becomes Stats; every other property keeps its class default.
	 */
	protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
		Object[] values = this.props.cc.getDefaultValues();
		this.props.element.set(values, fr);
		this.props.stats.set(values, t);
		return new CxInstance(this.props.cc, values);
	}
}
