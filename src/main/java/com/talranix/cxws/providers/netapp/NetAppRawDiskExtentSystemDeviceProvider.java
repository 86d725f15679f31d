/*
 * Associates each filer raw disk extent with the computer system it belongs to. The constructor
 * passes the base association provider the part role, a single-valued relation from an extent to
 * its system, and the group role. makeInstance fills PartComponent with the first instance and
 * GroupComponent with the second.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class NetAppRawDiskExtentSystemDeviceProvider extends AssociationProvider implements NetAppRawDiskExtentSystemDeviceProviderInterface
{
    public static final CxClass _hack = NetAppRawDiskExtentSystemDeviceProviderInterface._class;

	public NetAppRawDiskExtentSystemDeviceProvider ()
	{
        super (partComponent,
               new SingleValuedRelation () {
                    public CxInstance value (CxInstance rawDiskExtent)
                    {
                        // The extent's SystemName is the key for looking up the filer system; the
                        // provider registered for the computer system class must be a
                        // NetAppComputerSystemProvider, or the cast fails.
                        String systemName = (String) NetAppRawDiskExtentProvider.systemName.get (rawDiskExtent);
                        return ((NetAppComputerSystemProvider) NetAppComputerSystemProvider._class.getProvider()).getInstance(systemName);
                    }
               },
               groupComponent);
	}

	protected CxInstance makeInstance (CxInstance fr, CxInstance t)
	{
		Object [] values = _class.getDefaultValues();
		partComponent.set (values, fr);
		groupComponent.set (values, t);
		
		return new CxInstance (_class, values);
	}
	
}
