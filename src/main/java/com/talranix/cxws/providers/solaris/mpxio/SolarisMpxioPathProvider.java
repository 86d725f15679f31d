/*
 * Reports one CxInstance per path of every multipath disk in the shared cache. With a deviceID
 * restriction, it tests every path of the first device whose path name equals the restriction, or
 * is followed by a dot in it.
 */
package com.talranix.cxws.providers.solaris.mpxio;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;

import java.util.List;

public class SolarisMpxioPathProvider
    implements SolarisMpxioPathProviderInterface
{
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
	throws Exception
    {
	SolarisMpxioCache cache = SolarisMpxioRedundancyGroupProvider.cache;	
	List devices = cache.getDeviceList();

	if(cond.hasRestriction(deviceID)){
	    String devId  =  (String) cond.getRestriction(deviceID);

	    for (int i = 0; i < devices.size(); i++) {
	    	boolean foundIt = false;
		SolarisMpxioCache.Device device = (SolarisMpxioCache.Device) devices.get(i);		
		for(int j =0; j < device.paths.length ;j++){
		    SolarisMpxioCache.Path path = device.paths[j];
		    // All paths of a device share its name, so "c4t60d0.2" or "c4t60d0" tests every path
		    // of c4t60d0, while a device named "c4t6" fails because the next character is '0'.
		    if(devId.startsWith(path.name)
		       && (devId.length() == path.name.length() || devId.charAt(path.name.length()) == '.')){
			r.test(path.ci);
			foundIt = true;
		    }
		}
		// The search stops after the first device that had any match.
		if(foundIt){
		    return;
		}
	    }
	}else{
	    for (int i = 0; i < devices.size(); i++) {	    	
	       SolarisMpxioCache.Device device = (SolarisMpxioCache.Device) devices.get(i);
	       for(int j =0; j < device.paths.length ;j++){
		    	SolarisMpxioCache.Path path = device.paths[j];			
		    	r.test(path.ci);
		}
	    }
	}
    }
}
