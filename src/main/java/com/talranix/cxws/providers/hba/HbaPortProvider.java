/*
 * Enumerates HBA port instances by passing each non-null port of each cached adapter to the
 * receiver.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;

/**
 *
 *Provides instances of TALRANIX_HbaPort from Hba Cache.  
 *
 */
public class HbaPortProvider implements HbaPortProviderInterface
{
    /**
     * cond is not applied. There is no deduplication here, unlike the discovered-port provider.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
			throws java.lang.Exception {
    	
		
    	HbaCache cache = HostBusAdapterProvider.cache;
		int n = cache.getCount();
		
		for (int i = 0; i < n; i++) {
			HbaCache.Hba hba = (HbaCache.Hba) cache.get(i);
			if (hba == null) {
				continue;
			}
			for (int j = 0; j < hba.ports.length; j++) {
				if (hba.ports[j] != null) {
					r.test(hba.ports[j].inst);
				}
			}
		}
		
		
	}  
}
