/*
 * Emits association instances that pair a computer-system instance, as GroupComponent, with a
 * raid-group instance, as PartComponent. enumerateDirectInstances takes one of three paths. A
 * GroupComponent restriction lists that system's raid groups, a PartComponent restriction finds
 * that group's system, and no restriction walks every filer connection. Raid-group instances come
 * from NetAppRaidGroupProvider.makeInstance on the class that PartComponent refers to, and system
 * instances from NetAppComputerSystemProvider.getInstance; makeInstance here joins the two.
 * Exceptions are not caught here, so they reach the caller.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppRaidGroupSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.netapp.NetAppComputerSystemProvider;
import com.talranix.cxws.providers.netapp.NetAppNativeMethod;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;

// Referenced classes of package com.talranix.providers.netapp:
//            NetAppRaidGroupSystemDeviceProperties, NetAppRaidGroupProvider

public class NetAppRaidGroupSystemDeviceProvider
    implements Provider, NetAppRaidGroupSystemDevice
{
    public NetAppRaidGroupSystemDeviceProvider(CxClass cc)
    {
        props = NetAppRaidGroupSystemDeviceProperties.getProperties(cc);
    }

    public static NetAppRaidGroupSystemDeviceProvider forClass(CxClass cc)
    {
        return (NetAppRaidGroupSystemDeviceProvider)cc.getProvider();
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
        throws Exception
    {
        // GroupComponent is checked first, so when both ends are restricted the PartComponent
        // restriction is not used.
        if(cond.hasRestriction(props.groupComponent))
        {
            CxInstance systemInst = (CxInstance)cond.getRestriction(props.groupComponent);
            if(systemInst != null)
            {
                // The system's Name property, cast to String, selects the filer connection, whose
                // lookup result goes straight to NetAppNativeMethod.
                String systemName = (String)systemInst.get("Name");
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(NetAppFilerConnection.getConnectionBySystemName(systemName));
                com.talranix.providers.netapp.NetAppRaidGroupProvider.NetAppRaidGroupData raidGroups[] = nativeMethod.getRaidGroups();
                for(int j = 0; j < raidGroups.length; j++)
                {
                    com.talranix.providers.netapp.NetAppRaidGroupProvider.NetAppRaidGroupData rg = raidGroups[j];
                    // A provider is built for each group. Its constructor finds the cached handles
                    // for the reference class, so only the first call for that class creates them.
                    NetAppRaidGroupProvider rgProvider = new NetAppRaidGroupProvider(props.partComponent.getType().getReferenceClass());
                    CxInstance rgInst = rgProvider.makeInstance(rg);
                    if(rgInst != null)
                        r.test(makeInstance(systemInst, rgInst));
                }

            }
        } else
        if(cond.hasRestriction(props.partComponent))
        {
            CxInstance rgInst = (CxInstance)cond.getRestriction(props.partComponent);
            if(rgInst != null)
            {
                // The raid group's SystemName gives the system; if no system instance is found,
                // nothing is emitted.
                String systemName = (String)rgInst.get("SystemName");
                NetAppComputerSystemProvider systemProvider = new NetAppComputerSystemProvider();
                CxInstance systemInst = systemProvider.getInstance(systemName);
                if(systemInst != null)
                    r.test(makeInstance(systemInst, rgInst));
            }
        } else
        {
            // Systems whose instance lookup returns null are skipped before their raid groups are
            // read.
            NetAppFilerConnection conns[] = NetAppFilerConnection.getAllConnections();
            for(int i = 0; i < conns.length; i++)
            {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conns[i]);
                NetAppComputerSystemProvider systemProvider = new NetAppComputerSystemProvider();
                CxInstance systemInst = systemProvider.getInstance(conns[i].getSystemName());
                if(systemInst != null)
                {
                    com.talranix.providers.netapp.NetAppRaidGroupProvider.NetAppRaidGroupData raidGroups[] = nativeMethod.getRaidGroups();
                    for(int j = 0; j < raidGroups.length; j++)
                    {
                        com.talranix.providers.netapp.NetAppRaidGroupProvider.NetAppRaidGroupData rg = raidGroups[j];
                        NetAppRaidGroupProvider rgProvider = new NetAppRaidGroupProvider(props.partComponent.getType().getReferenceClass());
                        CxInstance rgInst = rgProvider.makeInstance(rg);
                        if(rgInst != null)
                            r.test(makeInstance(systemInst, rgInst));
                    }

                }
            }

        }
    }

    /**
     * fr fills GroupComponent and t fills PartComponent; all other properties keep the class
     * defaults.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t)
    {
        Object v[] = props.cc.getDefaultValues();
        props.groupComponent.set(v, fr);
        props.partComponent.set(v, t);
        return new CxInstance(props.cc, v);
    }

    private NetAppRaidGroupSystemDeviceProperties props;
}
