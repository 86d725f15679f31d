/*
 * Associates each filer processor with the computer system it belongs to. The constructor gives
 * the base association provider the part role, a single-valued relation from a processor to its
 * system, and the group role. makeInstance builds one association instance from such a pair.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppProcessorSystemDeviceProvider extends AssociationProvider implements NetAppProcessorSystemDeviceProviderInterface
{
    /**
     * Referencing the interface field forces that interface to be initialized along with this
     * class.
     */
    public static final CxClass _hack = NetAppProcessorSystemDeviceProviderInterface._class;

	public NetAppProcessorSystemDeviceProvider ()
	{
        super (NetAppProcessorSystemDeviceProviderInterface.partComponent,
               new SingleValuedRelation () {
                    public CxInstance value (CxInstance cpu)
                    {
                        // The processor's SystemName is the key, and the provider registered for
                        // the computer system class is cast, so it must be a
                        // NetAppComputerSystemProvider.
                        String systemName = (String) NetAppProcessorProvider.systemName.get (cpu);
                        return ((NetAppComputerSystemProvider) NetAppComputerSystemProvider._class.getProvider()).getInstance(systemName);
                    }
               },
               NetAppProcessorSystemDeviceProviderInterface.groupComponent);
	}

	protected CxInstance makeInstance (CxInstance fr, CxInstance t)
	{
		Object [] values = _class.getDefaultValues();
		// The first instance goes to PartComponent and the second to GroupComponent, the same
		// order as the roles passed to super.
		NetAppProcessorSystemDeviceProviderInterface.partComponent.set (values, fr);
		NetAppProcessorSystemDeviceProviderInterface.groupComponent.set (values, t);
		
		return new CxInstance (_class, values);
	}
	
}
