/*
 * Enumerates discovered remote-port instances from the shared HBA cache, reporting each distinct
 * permanent address once.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

import java.util.HashSet;

/**
 * Provides instances of TALRANIX_HbaDiscoveredPort from Hba Cache.
 */
public class HbaDiscoveredPortProvider implements HbaDiscoveredPortProviderInterface
{
    /**
     * Walks adapter, port and discovered port, skipping null slots at each level. The seen-address
     * set is local to one call, so duplicates are dropped only within a single enumeration. The
     * first instance with a given address wins, and later ones are dropped even if their other
     * properties differ.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
        throws java.lang.Exception
    {
        HbaCache cache= HostBusAdapterProvider.cache;
        
        HashSet alreadySeen = new HashSet(); // filter out duplicate identical HbaPort if have two HbaPorts
                                             // pointing to same remote device
        
        int n= cache.getCount();
        for(int i=0; i<n; i++) {
            HbaCache.Hba hba= (HbaCache.Hba) cache.get(i);
            
            if (hba == null) {
                continue;
            }
            
            for(int j=0; j<hba.ports.length; j++) {
                if(hba.ports[j]==null)
                continue;
                for (int k=0; k<hba.ports[j].disco.length; k++) {
                    if (hba.ports[j].disco[k] == null) {
                        continue;
                    }
                    CxInstance inst= hba.ports[j].disco[k].inst;
                    if(inst!= null) {
                        // HashSet accepts null, so all instances whose permanent address is null
                        // collapse into the first one. The result of r.test is ignored.
                        String portWWN= (String)  permanentAddress.get(inst);
                        
                        if(!alreadySeen.contains(portWWN)) {
                            r.test(inst);
                            alreadySeen.add(portWWN);
                        }
                    }
                }
            }
        }
    }
    
}
