/*
 * Walks the physical volumes in the shared DLM cache and passes each Hdev instance stored on each
 * volume to the receiver, one volume at a time. The condition is never read, so every cached Hdev
 * is returned.
 */
package com.talranix.cxws.providers.solaris.dlm;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;

import java.util.List;

public class SolarisDlmHdevProvider implements SolarisDlmHdevProviderInterface
{
    public void             enumerateDirectInstances(CxCondition cond,
                                                       InstanceReceiver r) throws Exception {

        // The static cache owned by the redundancy group provider is used, so Hdevs come from the
        // same volume list as groups and extents.
        SolarisDlmCache   cache = SolarisDlmRedundancyGroupProvider.cache;
        List                pvs = cache.getPvList();

        for(int i = 0; i < pvs.size(); i++) {
            SolarisDlmCache.PhysicalVolume          pv = (SolarisDlmCache.PhysicalVolume)pvs.get(i);

            for(int j = 0; j < pv.hdevs.length; j++) {
                SolarisDlmCache.Hdev        hdev = pv.hdevs[j];

                r.test(hdev.ci);
            }
        }

    }
}
