/*
 * Pairs NetApp network adapters with the network ports they carry, matching a port to an adapter
 * when the port's location equals the adapter's DeviceID. A restriction on the adapter side, a
 * restriction on the port side, or none selects one of three paths. Each path fetches raw records
 * through NetAppNativeMethod, turns them into instances with the adapter and port providers'
 * makeInstance, and wraps each pair with this class's makeInstance. No exceptions are caught, so a
 * connection or fetch failure ends the enumeration and reaches the caller.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;

public class NetAppNetworkPortOnNetworkAdapterProvider
    implements NetAppNetworkPortOnNetworkAdapterProviderInterface
{
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) 
        throws Exception
    {
        if(cond.hasRestriction(antecedent)) {
            CxInstance adapterInst = (CxInstance)cond.getRestriction(antecedent);
            String systemName = (String)adapterInst.get("SystemName");
            String deviceID   = (String)adapterInst.get("DeviceID");
            NetAppNativeMethod nativeMethod = 
                new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));
            NetAppNetworkPortProvider.NetAppNetworkPort[] ports = nativeMethod.getNetworkPorts();
            NetAppNetworkPortProvider portProvider = new NetAppNetworkPortProvider();
            for(int i=0; i< ports.length; i++) {
                // For example, an adapter with DeviceID "slot2" and ports located at "slot2",
                // "slot2" and "slot3" produces two associations.
                if(ports[i].getLocation().equals(deviceID)) {
                    CxInstance portInst = portProvider.makeInstance(ports[i]);
                    if(portInst != null) {
                        r.test(makeInstance(adapterInst, portInst));
                    }
                }
            }
        } else if(cond.hasRestriction(dependent)) {
            CxInstance portInst = (CxInstance)cond.getRestriction(dependent);
            String systemName   = (String)portInst.get("SystemName");
            String portName     = (String)portInst.get("Name");
            NetAppNativeMethod nativeMethod = 
                new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));
            // The port's location is the adapter's DeviceID, so it is used directly as the key for
            // the adapter lookup.
            String slot = nativeMethod.getNetworkPort(portName).getLocation();
            NetAppNetworkAdapterProvider.NetAppNetworkAdapter adapter = nativeMethod.getNetworkAdapter(slot);
            NetAppNetworkAdapterProvider adapterProvider = new NetAppNetworkAdapterProvider();
            CxInstance adapterInst = adapterProvider.makeInstance(adapter);
            if(adapterInst != null) {
               r.test(makeInstance(adapterInst, portInst));
            }
        } else {
            // With no restriction every filer is scanned, comparing each adapter against each port
            // on the same filer, so work grows with adapters times ports per filer.
            NetAppFilerConnection[] conns = NetAppFilerConnection.getAllConnections();
            for(int i=0; i< conns.length; i++) {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conns[i]);
                NetAppNetworkAdapterProvider.NetAppNetworkAdapter[] adapters = nativeMethod.getNetworkAdapters();
                // Ports are fetched once per filer and reused for every adapter on it.
                NetAppNetworkPortProvider.NetAppNetworkPort[] ports       = nativeMethod.getNetworkPorts();
                for(int j=0; j< adapters.length; j++) {
                    NetAppNetworkAdapterProvider adapterProvider = new NetAppNetworkAdapterProvider();
                    CxInstance adapterInst = adapterProvider.makeInstance(adapters[j]);
                    if(adapterInst != null) {
                        for(int k=0; k< ports.length; k++) {
                            if(adapters[j].getDeviceID().equals(ports[k].getLocation())) {
                                NetAppNetworkPortProvider portProvider = new NetAppNetworkPortProvider();
                                CxInstance portInst = portProvider.makeInstance(ports[k]);
                                if(portInst != null) {
                                    r.test(makeInstance(adapterInst, portInst));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * fr becomes Antecedent (the adapter) and t becomes Dependent (the port), matching the
     * restriction roles read above.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t) 
    {
        Object [] values = _class.getDefaultValues();
        antecedent.set(values, fr);
        dependent.set(values, t);
        return new CxInstance(_class, values);
    }
}
