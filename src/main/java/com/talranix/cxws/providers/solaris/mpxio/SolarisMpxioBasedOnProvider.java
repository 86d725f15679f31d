/*
 * Links a multipath raw disk extent to each of its paths. The PathsForDevice relation finds the
 * device in the cache it shares with the redundancy group provider and passes every path instance
 * of that device to a receiver. makeInstance then turns a device/path pair into a
 * TALRANIX_SolarisMpxioBasedOn instance.
 */
package com.talranix.cxws.providers.solaris.mpxio;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

import java.util.List;

public class SolarisMpxioBasedOnProvider
        extends AssociationProvider
        implements SolarisMpxioBasedOnProviderInterface
{
    /**
     * Republishes the interface's class reference as a public static field of this class.
     */
    public static final CxClass _hack = _class;


    public SolarisMpxioBasedOnProvider()
    {
        // Dependent comes first and antecedent last, matching PathsForDevice, which takes a device
        // and yields its paths.
        super( dependent, new PathsForDevice(), antecedent );
    }

    
    static class PathsForDevice extends MultiValuedRelation
    {
        public void values( CxInstance deviceInstance, InstanceReceiver r )
        {
            List deviceList = SolarisMpxioRedundancyGroupProvider.cache.getDeviceList();
            String deviceName = (String) SolarisMpxioRawDiskExtentProvider.deviceID.get( deviceInstance );
            for (int i = 0; i < deviceList.size(); i++) {
                SolarisMpxioCache.Device device = (SolarisMpxioCache.Device) deviceList.get( i );
                // Only the first device whose name equals the extent's DeviceID is used. The break
                // below ends the scan, so a later device with a duplicate name is never reached,
                // and an unknown name reports nothing.
                if (!device.name.equals( deviceName ))
                    continue;
                
                for (int j = 0; j < device.paths.length; j++) {
                    SolarisMpxioCache.Path path = device.paths[j];
                    // Each path of the matched device is offered to the receiver; for example, a
                    // device with two paths gives two test calls.
                    r.test( path.ci );
                }
                
                break;
            }
        }
    }
    
    
    protected CxInstance makeInstance( CxInstance device, CxInstance path )
    {
        // Starting from the class defaults means every property except the two references keeps
        // its default value.
        Object[] values = _class.getDefaultValues();
        
        dependent.set( values, device );
        antecedent.set( values, path );
        
        return new CxInstance( _class, values );
    }
}
