/*
 * Enumerates redundancy groups, one for each physical volume in the shared cache. It passes each
 * volume's stored group instance to the receiver and never reads the condition.
 */
package com.talranix.cxws.providers.solaris.dlm;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;

import java.util.List;

/** Provides enumeration of SolarisDlmRedundancy group instances. */
public class SolarisDlmRedundancyGroupProvider implements SolarisDlmRedundancyGroupProviderInterface
{
    /**
     * Created once and read by the Hdev, identity and raw disk extent providers as well, so they
     * all see the same volume list.
     */
    public static final SolarisDlmCache   cache = new SolarisDlmCache();

    public void             enumerateDirectInstances(CxCondition cond,
                                                       InstanceReceiver r) throws Exception {

        SolarisDlmCache   cache = SolarisDlmRedundancyGroupProvider.cache;
        List                pvs = (List)cache.get();

        for(int i = 0; i < pvs.size(); i++) {
            SolarisDlmCache.PhysicalVolume      pv = (SolarisDlmCache.PhysicalVolume)pvs.get(i);
            r.test(pv.dlmCi);
        }
    }
}
