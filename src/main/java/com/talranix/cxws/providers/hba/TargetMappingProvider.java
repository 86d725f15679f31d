/*
 * Enumerates target-mapping instances by walking the cache four levels deep, through adapter,
 * port, discovered port and mapping, and reporting each non-null mapping.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;

/**
 * Provides instances of TALRANIX_TargetMapping from the Hba Cache.
 */
public class TargetMappingProvider implements TargetMappingProviderInterface
{
	/**
	 * Null slots at every level are skipped, including mappings cleared by
	 * HbaCacheProviderSpecific.removeBadTargetMappings. There is no deduplication, and cond is not
	 * applied.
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
				if (hba.ports[j] == null) {
					continue;
				}
				for (int k = 0; k < hba.ports[j].disco.length; k++) {
					if (hba.ports[j].disco[k] == null) {
						continue;
					}
					
					for (int l = 0; l < hba.ports[j].disco[k].mappings.length; l++) {
						if (hba.ports[j].disco[k].mappings[l] != null) {
							r
									.test(hba.ports[j].disco[k].mappings[l]);
						}
					}
				}
			}
		}
	}
}
