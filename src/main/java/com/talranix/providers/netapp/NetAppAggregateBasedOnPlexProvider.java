/*
 * Produces association instances that link each NetApp plex to the aggregate built on it, querying
 * filers through NetAppNativeMethod. The constructor follows the Antecedent and Dependent
 * reference types to reach the plex and aggregate property caches. The classes in those caches are
 * then used to build endpoint instances through NetAppPlexProvider and NetAppAggregateProvider.
 * Enumeration narrows its filer queries when a query pins one end, and otherwise walks every known
 * connection; makeInstance assembles each pair.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppAggregateBasedOnPlex;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.netapp.NetAppNativeMethod;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;

import java.util.Arrays;
import java.util.List;

public class NetAppAggregateBasedOnPlexProvider implements Provider, NetAppAggregateBasedOnPlex {

    private NetAppAggregateBasedOnPlexProperties props;
    private NetAppPlexProperties antecedentProps;
    private NetAppAggregateProperties dependentProps;

    public NetAppAggregateBasedOnPlexProvider(CxClass cc) {
        props = NetAppAggregateBasedOnPlexProperties.getProperties(cc);
        // The association's reference property types name the endpoint classes, so the plex and
        // aggregate caches follow whatever classes the schema declares.
        antecedentProps = NetAppPlexProperties.getProperties(props.antecedent.getType().getReferenceClass());
        dependentProps = NetAppAggregateProperties.getProperties(props.dependent.getType().getReferenceClass());
    }

    public static NetAppAggregateBasedOnPlexProvider forClass(CxClass cc) {
        return (NetAppAggregateBasedOnPlexProvider)cc.getProvider();
    }

    /**
     * A plex (antecedent) restriction is checked before an aggregate (dependent) one. With neither,
     * all connections are scanned. An aggregate is paired with each plex it lists by name.
     */
    @Override
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
        // If the plex end is restricted but its value is null, nothing is returned and the
        // aggregate restriction is not tried.
        if (cond.hasRestriction(props.antecedent)) {
            CxInstance plexInst = (CxInstance) cond.getRestriction(props.antecedent);
            if (plexInst != null) {
                // The plex's DeviceID is matched against the plex names that each aggregate lists,
                // and SystemName selects the filer connection to ask.
                String plexName = (String) plexInst.get("DeviceID");
                String systemName = (String) plexInst.get("SystemName");
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));
                NetAppAggregateProvider.NetAppAggregateData[] aggrs = nativeMethod.getAggregates();
                NetAppAggregateProvider aggrProvider = new NetAppAggregateProvider(dependentProps.cc);
                for (int i = 0; i < aggrs.length; i++) {
                    // Every aggregate on the filer is fetched and then filtered here; an aggregate
                    // listing plex0 and plex1 is kept when the restriction is plex1.
                    if (Arrays.asList(aggrs[i].getPlexes()).contains(plexName)) {
                        CxInstance aggrInst = aggrProvider.makeInstance(aggrs[i]);
                        if (aggrInst != null) {
                            // The restricting plex instance is reused as the Antecedent rather
                            // than rebuilt.
                            r.test(makeInstance(plexInst, aggrInst));
                        }
                    }
                }
            }
        } else if (cond.hasRestriction(props.dependent)) {
            CxInstance aggrInst = (CxInstance) cond.getRestriction(props.dependent);
            if (aggrInst != null) {
                String aggrName = (String) aggrInst.get("DeviceID");
                String systemName = (String) aggrInst.get("SystemName");
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));
                // Only the named aggregate is fetched, and a null result yields no instances.
                NetAppAggregateProvider.NetAppAggregateData aggr = nativeMethod.getAggregate(aggrName);
                if (aggr != null) {
                    List plexNames = Arrays.asList(aggr.getPlexes());
                    NetAppPlexProvider.NetAppPlexData[] plexes = nativeMethod.getPlexes();
                    NetAppPlexProvider plexProvider = new NetAppPlexProvider(antecedentProps.cc);
                    for (int i = 0; i < plexes.length; i++) {
                        // All plexes of the filer are fetched once, and only those whose name
                        // appears in the aggregate's list are paired with the restricting
                        // aggregate instance.
                        if (plexNames.contains(plexes[i].getName())) {
                            CxInstance plexInst = plexProvider.makeInstance(plexes[i]);
                            if (plexInst != null) {
                                r.test(makeInstance(plexInst, aggrInst));
                            }
                        }
                    }
                }
            }
        } else {
            NetAppFilerConnection[] conns = NetAppFilerConnection.getAllConnections();
            for (int i = 0; i < conns.length; i++) {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conns[i]);
                // Connections that do not support aggregates are skipped.
                if (nativeMethod.supportsAggregates()) {
                    NetAppAggregateProvider.NetAppAggregateData[] aggrs = nativeMethod.getAggregates();
                    NetAppPlexProvider.NetAppPlexData[] plexes = nativeMethod.getPlexes();
                    NetAppAggregateProvider aggrProvider = new NetAppAggregateProvider(dependentProps.cc);
                    NetAppPlexProvider plexProvider = new NetAppPlexProvider(antecedentProps.cc);
                    // The nested scan costs aggregates times plexes per filer; for an aggregate
                    // listing two of five plexes, five names are checked and two instances are
                    // emitted.
                    for (int j = 0; j < aggrs.length; j++) {
                        CxInstance aggrInst = aggrProvider.makeInstance(aggrs[j]);
                        List plexNames = Arrays.asList(aggrs[j].getPlexes());
                        // A null aggregate instance ends the inner loop at once, so that aggregate
                        // contributes nothing.
                        for (int k = 0; aggrInst != null && k < plexes.length; k++) {
                            if (plexNames.contains(plexes[k].getName())) {
                                CxInstance plexInst = plexProvider.makeInstance(plexes[k]);
                                if (plexInst != null) {
                                    r.test(makeInstance(plexInst, aggrInst));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * fr becomes Antecedent (the plex) and t becomes Dependent (the aggregate).
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
        // Association properties other than the two references keep their class defaults.
        Object[] values = props.cc.getDefaultValues();
        props.antecedent.set(values, fr);
        props.dependent.set(values, t);
        return new CxInstance(props.cc, values);
    }
}
