/*
 * Enumerates adapter instances from the cache and owns the single cache instance that the other
 * providers in this package read.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;

/**
 * Provides instances of TALRANIX_HostBusAdapter from Hba Cache.
 */
public class HostBusAdapterProvider implements HostBusAdapterProviderInterface
{

    /**
     * cond is not applied, and null cache slots are skipped.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
        throws java.lang.Exception
    {
        int n= cache.getCount();
        for(int i=0; i<n; i++) {
            HbaCache.Hba hba= (HbaCache.Hba) cache.get(i);
            
            if (hba == null) {
                continue;
            }
            
            r.test(hba.inst);
        }
    }

    /**
     * Created once when the class initializes. HbaPortProvider, HbaDiscoveredPortProvider,
     * TargetMappingProvider and HbaControlledByProvider all read this same object.
     */
    public static final HbaCache cache = new HbaCache();
}
