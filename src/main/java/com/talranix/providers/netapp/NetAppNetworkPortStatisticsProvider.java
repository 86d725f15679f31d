/*
 * Links each NetApp network port to its statistics instance through the Element and Stats
 * references. The constructor sets Element as the "from" side and Stats as the "to" side, and it
 * supplies a single-valued relation that finds a port's statistics on demand. AssociationProvider
 * then calls makeInstance to build each association from a port and its statistics.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppNetworkPortStatistics;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;
import com.talranix.cxws.providers.netapp.NetAppNetworkPortProvider;

/**
 * Provider for TALRANIX_NetAppNetworkPortStatistics.
 */

public class NetAppNetworkPortStatisticsProvider extends AssociationProvider
		implements Provider, NetAppNetworkPortStatistics {

	private NetAppNetworkPortStatisticsProperties props;

	public NetAppNetworkPortStatisticsProvider(final CxClass cc) {
		props = NetAppNetworkPortStatisticsProperties.getProperties(cc);
		setFromProperty(props.element);
		setToProperty(props.stats);
		// For a given port instance, the relation reads the port's Name and SystemName and asks a
		// new statistics provider for the matching instance. The result is null when getInstance
		// finds nothing.
		setRelation(new SingleValuedRelation() {
			@Override
			public CxInstance value(CxInstance networkPort) {
				/* Construct Reference to NetAppNetworkPortStatisticalInformation */
			   
			    String portName = (String) NetAppNetworkPortProvider.name.get(networkPort);
				String systemName = (String) NetAppNetworkPortProvider.systemName.get(networkPort);
				
				NetAppNetworkPortStatisticalInformationProvider portStats = new NetAppNetworkPortStatisticalInformationProvider(props.
				        stats
				        .getType().getReferenceClass());
						
				return portStats.getInstance(systemName, portName);
			}
		});
	}

	public static NetAppNetworkPortStatisticsProvider forClass(CxClass cc) {
		return (NetAppNetworkPortStatisticsProvider) cc.getProvider();
	}

	@Override
    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
		// Element receives the port instance fr and Stats receives the statistics instance t.
		// Every other property keeps its class default.
		Object[] values = props.cc.getDefaultValues();
		props.element.set(values, fr);
		props.stats.set(values, t);

		return new CxInstance(props.cc, values);
	}
}
