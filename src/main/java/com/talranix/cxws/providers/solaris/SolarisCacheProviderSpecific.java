package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.hba.HbaCache;
import com.talranix.cxws.providers.hba.HbaCacheProviderSpecific;
import com.talranix.cxws.providers.hba.HbaClassNames;
import com.talranix.cxws.providers.hba.HostBusAdapterProvider;
import com.talranix.cxws.providers.hba.TargetMappingProvider;
import com.talranix.cxws.providers.solaris.mpxio.SolarisMpxioCache;
import com.talranix.cxws.providers.solaris.mpxio.SolarisMpxioRedundancyGroupProvider;

import java.util.List;

import javax.wbem.cim.UnsignedInt32;

/**
 * Solaris-specific CacheProviderSpecific.
 * 
 * Fixes up some missing info in the agent cache.
 */
public class SolarisCacheProviderSpecific extends HbaCacheProviderSpecific {
    /**
     * Only results[0] is checked to decide whether the whole array holds Solaris HBAs. The generic
     * fix-ups in super always run afterwards.
     */
    public void doHack(Object[] results, HbaClassNames hbaClassNames) {
        // Only apply the Solaris fix-ups when the HBAs are Solaris classes.
        if (results.length > 0 && results[0] != null) {
            if (((HbaCache.Hba) results[0]).inst.getCimClass().  
            	getName().indexOf("Solaris") >= 0) {		  	
            	
            	// RDAC bus numbers are assigned before the MPxIO names are rewritten. The two
            	// steps touch different TargetMapping properties.
            	hackSolarisRdacScsiInfo(results);
            	setMpxioOsDeviceName(results);                            
            }
        }
        super.doHack(results, hbaClassNames);
    }

    /**
     * Fix up scsiBus entries for Solaris RDAC in the agent cache. Assign new,
     * unique scsiBus numbers to all instances where scsiBus is currently set to
     * 0xFFFFFFFF.
     */
    public static void hackSolarisRdacScsiInfo(Object[] hbas) {

	    // First, loop for largest bus ID to use for next ids

	    final long[] firstUnusedBusNumber = new long[]{10};

	    // First pass: find one past the highest real bus number, never below 10. For example,
	    // buses 0, 3, 12 and 0xFFFFFFFF give 13.
	    filterTargetMappings(hbas, new TargetMappingReceiver() {
	        public boolean accept(CxInstance inst) {
	            long busNumber = ((UnsignedInt32) TargetMappingProvider.scsiBus.get(inst))
	                    .longValue();
	            //make a guess that nothing really uses more than 10 buses
	            if (busNumber >= firstUnusedBusNumber[0]
	                    && busNumber != 0xFFFFFFFFL) {
	                firstUnusedBusNumber[0] = busNumber + 1;               
	            }
	            return true;
	        }
	    });

	    // Now assign bus IDs to anything where it's still 0xFFFFFFFF

	    filterTargetMappings(hbas, new TargetMappingReceiver() {
	        // Second pass: each 0xFFFFFFFF bus gets the next free number, so with the example
	        // above the values are 13, then 14, and so on, all distinct.
	        public boolean accept(CxInstance inst) {
	            long busNumber = ((UnsignedInt32) TargetMappingProvider.scsiBus.get(inst))
	                    .longValue();
	            if (busNumber == 0xFFFFFFFFL) {
	                TargetMappingProvider.scsiBus.set(inst,
	                        new UnsignedInt32(firstUnusedBusNumber[0]++));                 
	            }
	            return true;
	        }
	    });
    }

    /**
     * Add MPxIO virtual path info to the osDeviceName in the TargetMapping
     * class.
     */
    public static void setMpxioOsDeviceName(Object[] hbas) {

	    // Walks HBA, then port, then discovered port, then mapping, skipping null entries at every
	    // level. Each mapping is matched against its own port's deviceID.
	    int n = hbas.length;

	    for (int i = 0; i < n; i++) {
	        HbaCache.Hba hba = (HbaCache.Hba)hbas[i];
	        if (hba != null) {
	            // loop for the hbaPortPermanentAddresses for the hbas
	            for(int j=0; j< hba.ports.length; j++) {
	                HbaCache.HbaPort port = hba.ports[j];
	                if ( port != null) {
	                   String hbaPortPermanentAddress = 
	                       (String)HostBusAdapterProvider.deviceID.get(
	                       port.inst);
	                   for(int k=0; k< port.disco.length; k++) {
		            HbaCache.HbaDiscoveredPort discoveredPort = 
	                            port.disco[k];
                       if (discoveredPort != null) {
	                    for( int l=0; l<discoveredPort.mappings.length; l++) {
	    	            CxInstance inst = discoveredPort.mappings[l];
	    	            if (inst != null) {
	    	                setMpxioOsDeviceNameMapping(hbaPortPermanentAddress, 
	    	                        inst );
	    	            }
                     }
                   }
	               }    
	            }
	        }
	    }
    }
   }

    /**
     * Add MPxIO virtual path info to the osDeviceName in the TargetMapping
     * class.
     */
    public static void setMpxioOsDeviceNameMapping(
            String hbaPortPermanentAddress, CxInstance targetMappingInstance) { 
            
            // Scans every MPxIO device for paths on this HBA port. Each match is tested against
            // the name as already rewritten.
            String osDeviceName = (String) TargetMappingProvider.osDeviceName
                    .get(targetMappingInstance);
     
    
    SolarisMpxioCache cache = SolarisMpxioRedundancyGroupProvider.cache; // reaches directly into the redundancy group provider's cache
    
    List devices = cache.getDeviceList();

    for (int i = 0; i < devices.size(); i++) {
       SolarisMpxioCache.Device device = (SolarisMpxioCache.Device)devices.get(i);
       
       SolarisMpxioCache.Path[] paths = device.getPaths();

       for (int j = 0; j < paths.length; j++ ) {
           if (paths[j].getHostController().equals(hbaPortPermanentAddress)) {
               String pathName = paths[j].getName();

               if (osDeviceName.startsWith(pathName)) {
                   // The path index is 1-based. For example, a match at j = 1 on path "p" sets the
                   // name to "p.2".
                   osDeviceName = pathName + "." + (j+1);
                   TargetMappingProvider.osDeviceName.set(targetMappingInstance,
                       osDeviceName);
               }
           }
       }
    }
  }
}
