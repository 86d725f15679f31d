/*
 * Builds the association between NetApp aggregates (Antecedent) and the flexible volumes placed on
 * them (Dependent). A volume belongs to an aggregate when its type is "flex" and its aggregate
 * name equals the aggregate's name. enumerateDirectInstances answers three query shapes: the
 * volumes of a given aggregate, the aggregate of a given volume, or every pair on every filer that
 * supports aggregates. Volume and aggregate instances come from NetAppVolumeProvider and
 * NetAppAggregateProvider, and makeInstance sets only the two references.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppVolumeBasedOnAggregate;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.netapp.NetAppNativeMethod;
import com.talranix.cxws.providers.netapp.NetAppVolumeProvider;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;

public class NetAppVolumeBasedOnAggregateProvider implements Provider, NetAppVolumeBasedOnAggregate {

	private NetAppVolumeBasedOnAggregateProperties props;
	
	public NetAppVolumeBasedOnAggregateProvider(CxClass cc) {
		this.props = NetAppVolumeBasedOnAggregateProperties.getProperties(cc);
	}
	
	public static NetAppVolumeBasedOnAggregateProvider forClass(CxClass cc) {
		return (NetAppVolumeBasedOnAggregateProvider) cc.getProvider();
	}
	
	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
		// The Antecedent restriction wins over Dependent when both are present.
		if (cond.hasRestriction(this.props.antecedent)) {
			CxInstance aggrInst = (CxInstance) cond.getRestriction(this.props.antecedent);
			if (aggrInst != null) {
				// The aggregate's DeviceID is compared with each volume's aggregate name. For
				// example, aggregate aggr0 on filer1 pairs with every flex volume on filer1 whose
				// getAggregate() returns aggr0.
				String aggrName = (String) aggrInst.get("DeviceID");
				String systemName = (String) aggrInst.get("SystemName");
				
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));				
				NetAppVolumeProvider.NetAppVolume [] vols = nativeMethod.getVolumes();				
				for (int j=0; j<vols.length; j++) {
					NetAppVolumeProvider.NetAppVolume vol = vols[j];
					// Volumes of any type other than "flex" are never paired, whatever their
					// aggregate field holds.
					if (vol.getType().equals("flex") && vol.getAggregate().equals(aggrName)) {
						NetAppVolumeProvider volProvider = new NetAppVolumeProvider();
						CxInstance volInst = volProvider.makeInstance(vol);
						if (volInst != null) {
							r.test(makeInstance(aggrInst, volInst));
						}
					}
				}				
			}
		} else if (cond.hasRestriction(this.props.dependent)) {
			CxInstance volInst = (CxInstance) cond.getRestriction(this.props.dependent);
			if (volInst != null) {
				String volName = (String) volInst.get("DeviceID");
				String systemName = (String) volInst.get("SystemName");
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));
				NetAppVolumeProvider.NetAppVolume vol = nativeMethod.getVolume(volName);
				// Only a flex volume is matched against the filer's aggregates, and the caller's
				// volume instance is reused as Dependent rather than rebuilt.
				if (vol.getType().equals("flex")) {
					NetAppAggregateProvider.NetAppAggregateData [] aggrs = nativeMethod.getAggregates();
					// Built for the referenced aggregate class, so its instances fit the
					// Antecedent reference type.
					NetAppAggregateProvider aggrProvider = new NetAppAggregateProvider(this.props.antecedent.getType().getReferenceClass());
					for (int i=0; i<aggrs.length; i++) {
						NetAppAggregateProvider.NetAppAggregateData aggr = aggrs[i];
						if (vol.getAggregate().equals(aggr.getName())) {
							CxInstance aggrInst = aggrProvider.makeInstance(aggr);
							if (aggrInst != null) {
								r.test(makeInstance(aggrInst, volInst));
							}
						}
					}
				}
				
			}
		} else {
			// Filers where supportsAggregates is false contribute nothing. Aggregates and volumes
			// are each fetched once per filer, but every aggregate scans the whole volume list, so
			// the work grows as aggregates times volumes.
			NetAppFilerConnection [] conns = NetAppFilerConnection.getAllConnections();
			for (int i=0; i<conns.length; i++) {
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conns[i]);
				if (nativeMethod.supportsAggregates()) {
					NetAppAggregateProvider.NetAppAggregateData [] aggrs = nativeMethod.getAggregates();
					NetAppVolumeProvider.NetAppVolume [] vols = nativeMethod.getVolumes();
					
					for (int j=0; j<aggrs.length; j++) {
						NetAppAggregateProvider.NetAppAggregateData aggr = aggrs[j];
						
						NetAppAggregateProvider aggrProvider = new NetAppAggregateProvider(this.props.antecedent.getType().getReferenceClass());
						CxInstance aggrInst = aggrProvider.makeInstance(aggr);
						// An aggregate that yields no instance skips all of its volumes.
						if (aggrInst != null) {
							NetAppVolumeProvider volProvider = new NetAppVolumeProvider();
							for (int k=0; k<vols.length; k++) {
								NetAppVolumeProvider.NetAppVolume vol = vols[k];
								if (vol.getType().equals("flex") && vol.getAggregate().equals(aggr.getName())) {
									CxInstance volInst = volProvider.makeInstance(vol);
									if (volInst != null) {
										r.test(makeInstance(aggrInst, volInst));
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * fr becomes Antecedent and t becomes Dependent; StartingAddress, EndingAddress and OrderIndex
	 * keep their class defaults.
	 */
	protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
		Object[] values = this.props.cc.getDefaultValues();
		this.props.antecedent.set(values, fr);
		this.props.dependent.set(values, t);
		return new CxInstance(this.props.cc, values);
	}
}
