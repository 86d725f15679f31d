/*
 * Enumerates associations from a NetApp RAID group (Antecedent) to the plex it belongs to
 * (Dependent). A restricted Antecedent limits the search to the plexes of that RAID group's filer.
 * A restricted Dependent limits it to the RAID groups of that plex's filer. Without either
 * restriction, every filer's plexes are joined with its RAID groups. Plex and RAID group instances
 * are built by NetAppPlexProvider and NetAppRaidGroupProvider from the data that
 * NetAppNativeMethod returns, and each pair becomes one association via makeInstance.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppPlexBasedOnRaidGroup;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.netapp.NetAppNativeMethod;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;

/**
 * Provider for TALRANIX_NetAppPlexBasedOnRaidGroup.
 */

public class NetAppPlexBasedOnRaidGroupProvider implements Provider,
		NetAppPlexBasedOnRaidGroup {

    private NetAppPlexBasedOnRaidGroupProperties props;

    public NetAppPlexBasedOnRaidGroupProvider(CxClass cc) {
	props = NetAppPlexBasedOnRaidGroupProperties.getProperties(cc);
    }

    public static NetAppPlexBasedOnRaidGroupProvider forClass(CxClass cc) {
        return (NetAppPlexBasedOnRaidGroupProvider)cc.getProvider();
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) 
        throws Exception {
        // Antecedent is checked first, so when both ends are restricted only the Antecedent path
        // runs. A null restriction value produces no results.
        if(cond.hasRestriction(props.antecedent)) {
            CxInstance rgInst = (CxInstance)cond.getRestriction(props.antecedent);
            if (rgInst != null) {
                // DeviceID and SystemName are read from the RAID group instance by property name.
                // SystemName selects the filer, and DeviceID is compared with the RAID group names
                // each plex lists.
                String rgName = (String)rgInst.get("DeviceID");
                String systemName = (String)rgInst.get("SystemName");

                // This method has no catch, so any exception from the connection lookup or the
                // native calls goes back to the caller.
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(NetAppFilerConnection
                                .getConnectionBySystemName(systemName));
                NetAppPlexProvider.NetAppPlexData[] plexes = 
                    nativeMethod.getPlexes();

                for (int j=0; j<plexes.length; j++) {
                    NetAppPlexProvider.NetAppPlexData plex = plexes[j];
                    // A plex is reported once for each entry in its RAID group list that equals
                    // rgName. If a plex lists "rg0" twice, for example, it yields two
                    // associations.
                    for (int i=0; i<plex.getRaidGroups().length; i++) {
                        if (plex.getRaidGroups()[i].equals(rgName)) {
                            // The plex instance is built with the class that the Dependent
                            // reference points to, and a new provider is created for each match.
                            NetAppPlexProvider plexProvider = new NetAppPlexProvider(props.dependent.getType().getReferenceClass());
                            CxInstance plexInst = plexProvider.makeInstance(plex);

                            if (plexInst != null) {
                                r.test(makeInstance(rgInst, plexInst));
                            }
                        }
                    }
                }
                
            }
        }
        else if(cond.hasRestriction(props.dependent)) {
            // Dependent path: the restricted plex instance is reused as-is, and only RAID groups
            // are rebuilt.
            CxInstance plexInst = (CxInstance)cond.getRestriction(props.dependent);
            if (plexInst != null) {
                String plexName = (String)plexInst.get("DeviceID");
                String systemName = (String)plexInst.get("SystemName");

                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(NetAppFilerConnection
                        .getConnectionBySystemName(systemName));
                NetAppRaidGroupProvider.NetAppRaidGroupData[] raidGroups = 
                    nativeMethod.getRaidGroups();
                NetAppRaidGroupProvider rgProvider = 
                    new NetAppRaidGroupProvider(props.antecedent.getType().getReferenceClass());

                for (int i=0; i<raidGroups.length; i++) {
                    NetAppRaidGroupProvider.NetAppRaidGroupData rg = raidGroups[i];
                    // A RAID group belongs to the plex when its plex name equals the plex
                    // instance's DeviceID.
                    if (rg.getPlexName().equals(plexName)) {
                        CxInstance rgInst = rgProvider.makeInstance(rg);
                        if (rgInst != null) {
                            r.test(makeInstance(rgInst, plexInst));
                        }
                    }
                }
            }
        }
        else {
            // Each connection gets both of its lists fetched once, and then every plex is compared
            // with every RAID group. The work grows with the number of plexes times the number of
            // RAID groups.
            NetAppFilerConnection[] conns = NetAppFilerConnection.getAllConnections();

            for (int i=0; i<conns.length; i++) {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conns[i]);
                NetAppPlexProvider.NetAppPlexData[] plexes = nativeMethod.getPlexes();
                NetAppRaidGroupProvider.NetAppRaidGroupData[] raidGroups =
                    nativeMethod.getRaidGroups();

                for (int j=0; j<plexes.length; j++) {
                    NetAppPlexProvider.NetAppPlexData plex = plexes[j];

                    NetAppPlexProvider plexProvider = new NetAppPlexProvider(props.dependent.getType().getReferenceClass());
                    CxInstance plexInst = plexProvider.makeInstance(plex);

                    if (plexInst != null) {  
                        NetAppRaidGroupProvider rgProvider = new NetAppRaidGroupProvider(props.antecedent.getType().getReferenceClass());

                        for(int k=0; k < raidGroups.length; k++) {
                            NetAppRaidGroupProvider.NetAppRaidGroupData rg = raidGroups[k];
                            // Here a RAID group is matched against the plex record's name, whereas
                            // the Dependent path uses the DeviceID property of the plex instance.
                            if (rg.getPlexName().equals(plex.getName())) {
                                CxInstance rgInst = rgProvider.makeInstance(rg);
                                if (rgInst != null) {
                                    r.test(makeInstance(rgInst, plexInst));

                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Antecedent takes the RAID group fr and Dependent takes the plex t. Callers must pass them in
     * that order.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
	Object[] values = props.cc.getDefaultValues();
	props.antecedent.set(values, fr);
	props.dependent.set(values, t);
	return new CxInstance(props.cc, values);
    }
}
