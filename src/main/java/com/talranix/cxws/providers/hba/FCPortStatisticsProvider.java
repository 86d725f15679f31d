/*
 * Enumerates FC port statistics by passing the stats instance of each non-null port of each
 * non-null HBA in the shared HostBusAdapterProvider cache to the receiver.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;

public class FCPortStatisticsProvider
  implements FCPortStatisticsProviderInterface
{
  public void enumerateDirectInstances(CxCondition condition,InstanceReceiver result)
    throws Exception
  {
    HbaCache cache = HostBusAdapterProvider.cache;
    // The count is read once before the loop.
    int n = cache.getCount();
    for (int i = 0; i < n; i++) {
      HbaCache.Hba hba = (HbaCache.Hba)cache.get(i);
      if (hba != null) {
        for (int p = 0; p < hba.ports.length; p++) {
          if (hba.ports[p] != null)
            result.test(hba.ports[p].stats);
        }
      }
    }
  }
}
