/*
 * Associates each Solaris MPxIO redundancy group with its paths, in the same way as the based-on
 * provider. The Component relation reads the group's Name, finds the device with that name in the
 * shared cache, and passes every path instance of that device to the receiver. makeInstance builds
 * a TALRANIX_SolarisMpxioComponent from a group/path pair.
 */
package com.talranix.cxws.providers.solaris.mpxio;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

import java.util.List;

public class SolarisMpxioComponentProvider
        extends AssociationProvider
        implements SolarisMpxioComponentProviderInterface
{

    public SolarisMpxioComponentProvider()
    {
        // The group property comes first and the part property last, matching Component, which
        // takes a group and yields its paths.
        super( groupComponent, new Component(), partComponent );
    }

    
    static class Component extends MultiValuedRelation
    {
        public void values( CxInstance group, InstanceReceiver r )
        {
            List deviceList = SolarisMpxioRedundancyGroupProvider.cache.getDeviceList();
            // The group's Name is matched against cached device names, so a group named X whose
            // device has three paths yields three test calls.
            String deviceName = (String) SolarisMpxioRedundancyGroupProvider.name.get( group );
            for (int i = 0; i < deviceList.size(); i++) {
                SolarisMpxioCache.Device device = (SolarisMpxioCache.Device) deviceList.get( i );
                if (!device.name.equals( deviceName ))
                    continue;
                
                for (int j = 0; j < device.paths.length; j++) {
                    SolarisMpxioCache.Path path = device.paths[j];
                    r.test( path.ci );
                }
                
                // Stops after the first match, so duplicate device names contribute only the first
                // device's paths.
                break;
            }
        }
    }
    
    
    protected CxInstance makeInstance( CxInstance group, CxInstance path )
    {
        // Starting from the class defaults means every property except the two references keeps
        // its default value.
        Object[] values = _class.getDefaultValues();
        
        groupComponent.set( values, group );
        partComponent.set( values, path );
        
        return new CxInstance( _class, values );
    }
}
