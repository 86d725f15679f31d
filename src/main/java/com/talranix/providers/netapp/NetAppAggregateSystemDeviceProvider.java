/*
 * Builds instances of the association that links a computer system (GroupComponent) to each of its
 * aggregates (PartComponent). enumerateDirectInstances takes one of three paths. A restricted
 * system yields all of its aggregates, and a restricted aggregate yields its one owning system.
 * With no restriction, every filer's system is paired with every aggregate on it. Aggregate
 * instances come from NetAppAggregateProvider.makeInstance, system instances come from
 * NetAppComputerSystemProvider, and makeInstance joins each pair into one association instance. No
 * exception from a filer is caught here, so it reaches the caller and ends the enumeration.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppAggregateSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.netapp.NetAppComputerSystemProvider;
import com.talranix.cxws.providers.netapp.NetAppNativeMethod;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;

public class NetAppAggregateSystemDeviceProvider
    implements Provider, NetAppAggregateSystemDevice
{
    private NetAppAggregateSystemDeviceProperties props;

    public NetAppAggregateSystemDeviceProvider(CxClass cc)
    {
        this.props = NetAppAggregateSystemDeviceProperties.getProperties(cc);
    }
    
    public static NetAppAggregateSystemDeviceProvider forClass(CxClass cc)
    {
        return (NetAppAggregateSystemDeviceProvider)cc.getProvider();
    }
    
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver receiver)
        throws Exception
    {
        if(cond.hasRestriction(props.groupComponent))
        {
            // The restriction value is the referenced system instance itself, and its Name
            // property selects the filer connection.
            CxInstance systemInst = (CxInstance)cond.getRestriction(props.groupComponent);

            if (systemInst != null)
            {
                String systemName = (String)systemInst.get("Name");
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(NetAppFilerConnection
                        .getConnectionBySystemName(systemName));

                NetAppAggregateProvider.NetAppAggregateData[] aggrs = nativeMethod.getAggregates();
                
                for(int j=0; j < aggrs.length; j++) {
                    NetAppAggregateProvider.NetAppAggregateData aggr = aggrs[j];
                   
                    // Built for the class that the PartComponent reference points to, so the
                    // aggregate instances use that class's property layout.
                    NetAppAggregateProvider aggrProvider = new NetAppAggregateProvider(props.partComponent.getType().getReferenceClass());
                    CxInstance aggrInst = aggrProvider.makeInstance(aggr);
                        
                    if (aggrInst != null)
                        receiver.test(makeInstance(systemInst, aggrInst));
                }
            }
        } 
        else if( cond.hasRestriction(props.partComponent) )
        {
            CxInstance aggrInst = (CxInstance)cond.getRestriction(props.partComponent);
            
            if( aggrInst != null)
            {
                // The aggregate's SystemName leads back to its system. If that system instance
                // comes back null, nothing is delivered.
                String systemName = (String)aggrInst.get("SystemName");
                NetAppComputerSystemProvider systemProvider = new NetAppComputerSystemProvider();
                CxInstance systemInst = systemProvider.getInstance(systemName);
                
                if(systemInst != null)
                {
                    receiver.test(makeInstance(systemInst, aggrInst));
                }
            }
        }
        else
        {
            // With no restriction every filer connection is visited. A filer whose system instance
            // is null contributes no pairs, and its aggregates are not fetched.
            NetAppFilerConnection[] conns = NetAppFilerConnection.getAllConnections();
        
            for (int i=0; i<conns.length; i++)
            {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conns[i]);
                NetAppComputerSystemProvider systemProvider = new NetAppComputerSystemProvider();
                CxInstance systemInst = systemProvider.getInstance(conns[i].getSystemName());
            
                if(systemInst != null)
                {
                    // Get a list of the aggregates on this filer
                    NetAppAggregateProvider.NetAppAggregateData[] aggrs = nativeMethod.getAggregates();
            
                    for (int j=0; j<aggrs.length; j++)
                    {
                        NetAppAggregateProvider.NetAppAggregateData aggr = aggrs[j];
                        
                        NetAppAggregateProvider aggrProvider = new NetAppAggregateProvider(props.partComponent.getType().getReferenceClass());
                        CxInstance aggrInst = aggrProvider.makeInstance(aggr);
                    
                        if (aggrInst != null)
                            receiver.test(makeInstance(systemInst, aggrInst));
                    }
                }
            }
        }
    }
    
    protected CxInstance makeInstance(CxInstance groupInst, CxInstance partInst)
    {
        // Both references are stored as the CxInstance objects received, on top of the class
        // defaults.
        Object[] values = props.cc.getDefaultValues();
        
        props.groupComponent.set(values, groupInst);
        props.partComponent.set(values, partInst);
        
        return new CxInstance(props.cc, values);
    }
}
