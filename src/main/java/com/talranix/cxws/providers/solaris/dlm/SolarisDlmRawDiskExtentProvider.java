package com.talranix.cxws.providers.solaris.dlm;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

import java.util.List;

public class SolarisDlmRawDiskExtentProvider implements
        SolarisDlmRawDiskExtentProviderInterface {

    
    /** Provides ENUMERATE and GET operations for SolarisDlmRawDiskExtent 
     * instances. Primary key is Name. */
    public void             enumerateDirectInstances(CxCondition cond,
                                                     InstanceReceiver r) throws Exception 
    {

        // A keyed request scans the same cached list as the full enumeration, and no match yields
        // nothing.
        if (cond.hasRestriction(name)) {
            // we have a restriction on the value of the primary key: one instance
            // will be returned in this case.
            CxInstance  ci = getInstance((String)cond.getRestriction(name));
            if (ci != null) 
                r.test(ci);
        } else {
            // no restriction on the primary key: return instances in enumeration.
            SolarisDlmCache   cache = SolarisDlmRedundancyGroupProvider.cache;
            // One extent per physical volume in the shared cache; no other restriction in cond is
            // applied.
            List                pvs = (List)cache.get();

            for(int i = 0; i < pvs.size(); i++) {
                SolarisDlmCache.PhysicalVolume      pv = (SolarisDlmCache.PhysicalVolume)pvs.get(i);
                r.test(pv.pvCi);
            }
        }
    }

    /** Given the value of the primary key, return the CxInstance with that
    * primary key value. */
    public static CxInstance getInstance(String name) {
        SolarisDlmCache   cache = SolarisDlmRedundancyGroupProvider.cache;
        List                pvs = (List)cache.get();

        for(int i = 0; i < pvs.size(); i++) {
            SolarisDlmCache.PhysicalVolume      pv = (SolarisDlmCache.PhysicalVolume)pvs.get(i);
            // The match is exact and case-sensitive. name must be non-null.
            if (name.equals(pv.name))
                return  pv.pvCi;
        }

        return null;
    }

    
}
