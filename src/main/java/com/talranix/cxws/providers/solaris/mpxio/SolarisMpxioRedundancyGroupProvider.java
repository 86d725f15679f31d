/*
 * Reports the redundancy group CxInstance of each multipath disk. It also owns the single cache
 * that the path and raw disk extent providers read. makeInstance maps an extent to its group
 * through the shared device name.
 */
package com.talranix.cxws.providers.solaris.mpxio;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

import java.util.List;

public class SolarisMpxioRedundancyGroupProvider
    implements SolarisMpxioRedundancyGroupProviderInterface
{
    /**
     * Being static and final, this one instance is shared by all three providers, so they all see
     * the same fill and the same CxInstance objects.
     */
    public final static SolarisMpxioCache cache = new SolarisMpxioCache();
    
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
	throws Exception
        {
	    List devices = cache.getDeviceList();
	    
	    // With a name restriction, only the first device with that exact name is tested, and no
	    // match tests nothing.
	    if(cond.hasRestriction(name)){
		String nameString  =  (String) cond.getRestriction(name);
		for (int i = 0; i < devices.size(); i++) {
		    SolarisMpxioCache.Device device = (SolarisMpxioCache.Device) devices.get(i);
		    if(device.name.equals(nameString)){
			r.test(device.groupCi);
			return;
		    }
		}
	    }else{
		for (int i = 0; i < devices.size(); i++) {
		    SolarisMpxioCache.Device device = (SolarisMpxioCache.Device) devices.get(i);
		    r.test(device.groupCi);
		}		    
	    }				
	    
        }
    
    public static CxInstance makeInstance(CxInstance rawDiskExtent)
    {	
        // fillCache sets an extent's deviceID to its device name, so the loop finds the device
        // that built this extent, and its group is returned.
        String nameString =  (String) SolarisMpxioRawDiskExtentProvider.deviceID.get(rawDiskExtent);
        int i = 0;
        List devices = cache.getDeviceList();
        for (; i < devices.size(); i++) {
            SolarisMpxioCache.Device device = (SolarisMpxioCache.Device) devices.get(i);
            if(device.name.equals(nameString)) {
                break;
            }
        }
             
        SolarisMpxioCache.Device device = (SolarisMpxioCache.Device) devices.get(i);
        
        return device.groupCi;    
    }
}
