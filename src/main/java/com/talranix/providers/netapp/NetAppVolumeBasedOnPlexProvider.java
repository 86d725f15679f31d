/*
 * Produces association instances that link a plex (antecedent) to the traditional volume built on
 * it (dependent), reading filer data through NetAppNativeMethod. enumerateDirectInstances takes
 * one of three paths: a restriction on a given plex, a restriction on a given volume, or a full
 * scan of every filer connection. Each matching pair is passed to makeInstance and the result is
 * handed to the receiver. Only volumes whose type is "trad" ever take part.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppVolumeBasedOnPlex;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.netapp.NetAppNativeMethod;
import com.talranix.cxws.providers.netapp.NetAppVolumeProvider;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;

public class NetAppVolumeBasedOnPlexProvider implements Provider, NetAppVolumeBasedOnPlex {
	/**
	 * Property handles for the association class, resolved once in the constructor and used both
	 * for the restriction checks and by makeInstance.
	 */
	private NetAppVolumeBasedOnPlexProperties props;

	public NetAppVolumeBasedOnPlexProvider(CxClass cc) {
		this.props = NetAppVolumeBasedOnPlexProperties.getProperties(cc);
	}

	public static NetAppVolumeBasedOnPlexProvider forClass(CxClass cc) {
		// The cast fails with ClassCastException if the class is registered with a provider of
		// another type.
		return (NetAppVolumeBasedOnPlexProvider) cc.getProvider();
	}

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver receiver) throws Exception {
		// The antecedent restriction is tested first, so when both ends are restricted the
		// dependent restriction is not used to narrow the search.
		if(cond.hasRestriction(props.antecedent)) {
			CxInstance plexInst = (CxInstance)cond.getRestriction(props.antecedent);
			if(plexInst != null) {
				String plexName = (String)plexInst.get("DeviceID");
				String systemName = (String)plexInst.get("SystemName");
				// The filer is chosen by the plex's SystemName, so only that one filer's volumes
				// are searched.
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));
				NetAppVolumeProvider.NetAppVolume[] vols = nativeMethod.getVolumes();
				for(int j=0; j<vols.length; j++) {
					NetAppVolumeProvider.NetAppVolume vol = vols[j];
					if(vol.getType().equals("trad")) {
						for(int i=0; i<vol.getPlexes().length; i++ ) {
							// A volume matches when its plex list holds the plex's DeviceID; the
							// plex instance from the condition is reused as the antecedent as it
							// stands.
							if(vol.getPlexes()[i].equals(plexName)) {
								NetAppVolumeProvider volProvider = new NetAppVolumeProvider();
								CxInstance volInst = volProvider.makeInstance(vol);
								// A null from makeInstance means the volume could not be turned
								// into an instance, and the pair is skipped.
								if(volInst != null)
									receiver.test(makeInstance(plexInst, volInst));
							}
						}
					}
				}
			}
		} else if(cond.hasRestriction(props.dependent)) {
			CxInstance volInst = (CxInstance)cond.getRestriction(props.dependent);
			if(volInst != null) {
				String volName = (String)volInst.get("DeviceID");
				String systemName = (String)volInst.get("SystemName");
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));
			  	NetAppVolumeProvider.NetAppVolume vol = nativeMethod.getVolume(volName);
			  	// A volume that is not of type "trad" has no associations here, so nothing is
			  	// emitted for it.
			  	if(vol.getType().equals("trad")) {
					NetAppPlexProvider.NetAppPlexData[] plexes = nativeMethod.getPlexes();
					NetAppPlexProvider plexProvider = new NetAppPlexProvider(props.antecedent.getType().getReferenceClass());
					for(int i=0; i<plexes.length; i++) {
						NetAppPlexProvider.NetAppPlexData plex = plexes[i]; 
						// Every plex on the filer is listed, and only those whose volume name
						// equals the dependent's DeviceID are kept.
						if(plex.getVolName().equals(volName)) {
							CxInstance plexInst = plexProvider.makeInstance(plex);
							if(plexInst != null)
								receiver.test(makeInstance(plexInst, volInst));
						}
					}
			  	}
			}
		} else {
			// With no restriction, each connection's plexes are paired with that same filer's trad
			// volumes by name, so the work per filer is plexes times volumes.
			NetAppFilerConnection[] conns = NetAppFilerConnection.getAllConnections();
			for(int i=0; i<conns.length; i++) {
				NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conns[i]);
				NetAppPlexProvider.NetAppPlexData[] plexes = nativeMethod.getPlexes();
				NetAppVolumeProvider.NetAppVolume[] vols = nativeMethod.getVolumes();
				for(int j=0; j<plexes.length; j++) {
					NetAppPlexProvider.NetAppPlexData plex = plexes[j];
					NetAppPlexProvider plexProvider = new NetAppPlexProvider(props.antecedent.getType().getReferenceClass());
					CxInstance plexInst = plexProvider.makeInstance(plex);
					if(plexInst != null) {
						NetAppVolumeProvider volProvider = new NetAppVolumeProvider();
						for(int k=0; k<vols.length; k++) {
							NetAppVolumeProvider.NetAppVolume vol = vols[k];
							if(vol.getType().equals("trad") && vol.getName().equals(plex.getVolName())) {
								CxInstance volInst = volProvider.makeInstance(vol);
								if(volInst != null)
									receiver.test(makeInstance(plexInst, volInst));
							}
						}
					}
				}
			}
		} 
	}

	/**
	 * Starts from the class defaults and sets only the two reference properties; any other
	 * property keeps its default value.
	 */
	protected CxInstance makeInstance(CxInstance antecedentInst, CxInstance dependentInst) {
		Object values[] = props.cc.getDefaultValues();

		props.antecedent.set(values, antecedentInst);
		props.dependent.set(values, dependentInst);

		return new CxInstance(props.cc, values);
	}
}
