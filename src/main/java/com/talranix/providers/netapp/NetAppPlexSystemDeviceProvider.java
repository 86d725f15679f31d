/*
 * Answers queries for the association that links a NetApp computer system (GroupComponent) to each
 * of its plexes (PartComponent). A GroupComponent restriction lists that system's plexes, a
 * PartComponent restriction looks up the plex's owning system, and no restriction walks every
 * filer connection. Plex instances come from a NetAppPlexProvider built for the PartComponent
 * reference class, and makeInstance pairs them with a system instance. No exceptions are caught
 * here, so a failing filer call reaches the caller.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppPlexSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.netapp.NetAppComputerSystemProvider;
import com.talranix.cxws.providers.netapp.NetAppNativeMethod;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;

public class NetAppPlexSystemDeviceProvider implements Provider, NetAppPlexSystemDevice
{

    private NetAppPlexSystemDeviceProperties props;

    public NetAppPlexSystemDeviceProvider(CxClass cc)
    {
        props = NetAppPlexSystemDeviceProperties.getProperties(cc);
    }

    public static NetAppPlexSystemDeviceProvider forClass(CxClass cc)
    {
        return (NetAppPlexSystemDeviceProvider) cc.getProvider();
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver receiver) throws Exception
    {
        if(cond.hasRestriction(props.groupComponent))
        {

            CxInstance systemInst = (CxInstance) cond.getRestriction(props.groupComponent);

            if(systemInst != null)
            {
                // The system's Name property is the key used to find its filer connection, and it
                // must match the name the connection registry holds.
                String systemName = (String) systemInst.get("Name");

		        NetAppNativeMethod nativeMethod =
		            new NetAppNativeMethod(
		                NetAppFilerConnection.getConnectionBySystemName(systemName));

                NetAppPlexProvider.NetAppPlexData[] plexes = nativeMethod.getPlexes();
                for(int j = 0; j < plexes.length; j++)
                {

                    NetAppPlexProvider.NetAppPlexData plex = plexes[j];

 	                // A provider is built for the class that PartComponent references, so the plex
 	                // instances match that reference type. Its constructor only fetches the cached
 	                // property handles.
 	                NetAppPlexProvider plexProvider = new NetAppPlexProvider(props.partComponent.getType().getReferenceClass());
 	                CxInstance plexInst = plexProvider.makeInstance(plex);
 	                if (plexInst != null)
	                {
	                    receiver.test(makeInstance(systemInst, plexInst));
	                }

                }
            }

        }
        else if(cond.hasRestriction(props.partComponent))
        {

            CxInstance plexInst = (CxInstance) cond.getRestriction(props.partComponent);

            if(plexInst != null)
            {
                // The owning system is found through the plex's SystemName. The given plex
                // instance is paired as it is, without checking that the filer still has it.
                String systemName = (String) plexInst.get("SystemName");

	            NetAppComputerSystemProvider systemProvider =
	                new NetAppComputerSystemProvider();

	            CxInstance systemInst = systemProvider.getInstance(systemName);

	            if(systemInst != null)
	            {
	                receiver.test(makeInstance(systemInst, plexInst));
	            }

            }
        }
        else
        {

            NetAppFilerConnection[] conns =
                NetAppFilerConnection.getAllConnections();

            for(int i = 0; i < conns.length; i++)
            {

		        NetAppNativeMethod nativeMethod =
		            new NetAppNativeMethod(conns[i]);

	            NetAppComputerSystemProvider systemProvider =
	                new NetAppComputerSystemProvider();

	            // Systems for which no instance comes back are skipped, and their plexes are never
	            // requested.
	            CxInstance systemInst = systemProvider.getInstance(conns[i].getSystemName());

	            if(systemInst != null)
	            {
	            	
	            	NetAppPlexProvider.NetAppPlexData[] plexes = nativeMethod.getPlexes();

		            for(int j = 0; j < plexes.length; j++)
		            {
		                NetAppPlexProvider.NetAppPlexData plex = plexes[j];

		                NetAppPlexProvider plexProvider = new NetAppPlexProvider(props.partComponent.getType().getReferenceClass());
		                CxInstance plexInst = plexProvider.makeInstance(plex);
		                if (plexInst != null)
		                {
		                    receiver.test(makeInstance(systemInst, plexInst));
		                }

		            }

	            }

            }

        }

    }

    /**
     * fr becomes GroupComponent (the system) and t becomes PartComponent (the plex); the argument
     * order matters because both are plain CxInstance.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t)
    {
        Object values[] = props.cc.getDefaultValues();

        props.groupComponent.set(values, fr);
        props.partComponent.set(values, t);

        return new CxInstance(props.cc, values);
    }

}
