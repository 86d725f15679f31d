/*
 * Emits associations between NetApp disk extents, held in Antecedent, and the RAID groups they
 * belong to, held in Dependent. A restriction on a disk extent lists the raid groups whose disk
 * list holds its DeviceID. A restriction on a raid group lists the extents whose raid group name
 * equals its DeviceID. With neither restriction, every open filer is walked and extents are
 * matched to groups by name. No exception is caught here, so any failure ends the enumeration and
 * reaches the caller.
 */
package com.talranix.providers.netapp;

import com.talranix.cim.netapp.NetAppRaidGroupBasedOnDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.netapp.NetAppNativeMethod;
import com.talranix.cxws.providers.netapp.NetAppRawDiskExtentProvider;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;

/**
 * NetAppRaidGroupBasedOnDiskExtentProvider
 * 
 * Provider for the relationship between the raid groups
 * and the disks for a netapp
 */
public class NetAppRaidGroupBasedOnDiskExtentProvider implements Provider, NetAppRaidGroupBasedOnDiskExtent {
    private NetAppRaidGroupBasedOnDiskExtentProperties props;

    public NetAppRaidGroupBasedOnDiskExtentProvider(CxClass cc) {
        props = NetAppRaidGroupBasedOnDiskExtentProperties.getProperties(cc);
    }

    public static NetAppRaidGroupBasedOnDiskExtentProvider forClass(CxClass cc) {
        return (NetAppRaidGroupBasedOnDiskExtentProvider) cc.getProvider();
    }
    
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
    	
		if (cond.hasRestriction(props.antecedent)) {
			CxInstance diskExtentInst = (CxInstance) cond
					.getRestriction(props.antecedent);
			
			// A null restriction value yields no instances.
			if (diskExtentInst != null){
				String systemName = (String) diskExtentInst
						.get("SystemName");
				String diskName = (String) diskExtentInst
					.get("DeviceID");
				
		    	// The filer is found from the extent's SystemName, so only that filer's raid
		    	// groups are searched.
		    	NetAppNativeMethod nativeMethod = new NetAppNativeMethod(
		    			NetAppFilerConnection.getConnectionBySystemName(systemName));
		    	
		    	NetAppRaidGroupProvider.NetAppRaidGroupData[] raidGroups = nativeMethod.getRaidGroups();
		    	for (int j = 0; j < raidGroups.length; j++) {
		    		NetAppRaidGroupProvider.NetAppRaidGroupData rg = raidGroups[j];
		    		for(int i = 0;i < rg.getDisks().length; i++){
		    			// The inner loop does not stop at a match, so a disk name listed twice in
		    			// one group gives two instances.
		    			if (rg.getDisks()[i].equals(diskName)){
			    			// The raid group instance is built with the class that Dependent
			    			// references, so it matches what the association expects.
			    			NetAppRaidGroupProvider rgProvider = new NetAppRaidGroupProvider(props.dependent.getType().getReferenceClass());
			    			CxInstance rgInst = rgProvider.makeInstance(rg);
			    			if (rgInst != null){
			    				r.test(makeInstance(diskExtentInst,rgInst));	
			    			}	
		    			}
		    		}
		    		
		    	}
		    	
			}
			
		}
		else if (cond.hasRestriction(props.dependent)) {
			CxInstance rgInst = (CxInstance) cond
					.getRestriction(props.dependent);
			
			if (rgInst != null){
				String systemName = (String) rgInst
						.get("SystemName");
				String rgName = (String) rgInst
					.get("DeviceID");
				
		    	NetAppNativeMethod nativeMethod = new NetAppNativeMethod(
		    			NetAppFilerConnection.getConnectionBySystemName(systemName));
		    	
		    	// Every extent on the filer is fetched and then filtered here, because the native
		    	// call takes no raid group argument.
		    	NetAppRawDiskExtentProvider.NetAppRawDiskExtent[] diskExtents = nativeMethod.getDiskExtents();
	    			    	
		    	for(int i = 0;i < diskExtents.length; i++){
		    		NetAppRawDiskExtentProvider.NetAppRawDiskExtent diskExtent = diskExtents[i];
		    		// Extents with no raid group name are skipped; the null check comes first so
		    		// equals is never called on null.
		    		if (diskExtent.getRgName() != null
		    				&& diskExtent.getRgName().equals(rgName)){
		    			
	    				NetAppRawDiskExtentProvider diskExtentProvider = new NetAppRawDiskExtentProvider();
		    			CxInstance diskExtentInst = diskExtentProvider.makeInstance(diskExtent);
		    			if (diskExtentInst != null){
		    				r.test(makeInstance(diskExtentInst,rgInst));	
		    			}		    			
		    		}
		    	}

		    	
			}
			
		}
		else{
		    	// Extents and raid groups are each fetched once per filer and reused across the
		    	// nested loops. For example, 2 groups and 10 extents give 20 name comparisons and
		    	// one instance per matching pair.
		    	NetAppFilerConnection[] conns = NetAppFilerConnection.getAllConnections();
		    	
		    	for(int i = 0;i < conns.length; i++){
			    	NetAppNativeMethod nativeMethod = new NetAppNativeMethod(conns[i] );
			    	NetAppRawDiskExtentProvider.NetAppRawDiskExtent[] diskExtents = nativeMethod.getDiskExtents();
			    	NetAppRaidGroupProvider.NetAppRaidGroupData[] raidGroups = nativeMethod.getRaidGroups();
	    		
			    	for (int j = 0; j < raidGroups.length; j++) {
			    		NetAppRaidGroupProvider.NetAppRaidGroupData rg = raidGroups[j];
			    		
			    		NetAppRaidGroupProvider rgProvider = new NetAppRaidGroupProvider(props.dependent.getType().getReferenceClass());
						CxInstance rgInst = rgProvider.makeInstance(rg);
						if (rgInst != null){
			    			
			    			for(int k = 0;k < diskExtents.length; k++){
			    	    		NetAppRawDiskExtentProvider.NetAppRawDiskExtent diskExtent = diskExtents[k];
			    	    		if (diskExtent.getRgName() != null
			    	    				&& diskExtent.getRgName().equals(rg.getName())){
			    	    			
			    					NetAppRawDiskExtentProvider diskExtentProvider = new NetAppRawDiskExtentProvider();
			    	    			CxInstance diskExtentInst = diskExtentProvider.makeInstance(diskExtent);
			    	    			if (diskExtentInst != null && rgInst != null){
			    	    				r.test(makeInstance(diskExtentInst, rgInst));
			    	    			}		    			
			    	    		}
		    			}
			    		
		    			
					}
		    	}	
		    		    }
	    		
		}
		

    }
        
    /**
     * Fills Antecedent with the disk extent and Dependent with the raid group on the class
     * defaults.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
        Object[] values = props.cc.getDefaultValues();
        props.antecedent.set(values, fr);
        props.dependent.set(values, t);
        return new CxInstance(props.cc, values);
    }
    
}
