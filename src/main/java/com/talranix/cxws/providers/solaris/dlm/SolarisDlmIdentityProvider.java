/*
 * Links each DLM redundancy group to the raw disk extent of the same physical volume. The relation
 * matches the group's Name against the names of the cached physical volumes and returns that
 * volume's extent instance. makeInstance then stores the group as SystemElement and the extent as
 * SameElement.
 */
package com.talranix.cxws.providers.solaris.dlm;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.List;

/********************************************************************************
 * Associates a Dlm Redundancy Group with its Dlm raw disk extent
 ********************************************************************************/
public class SolarisDlmIdentityProvider extends AssociationProvider
    implements SolarisDlmIdentityProviderInterface
{
    public SolarisDlmIdentityProvider() {
       super(systemElement, new Identity(), sameElement);
    }

    static class Identity extends SingleValuedRelation {

        /**
         * Does a linear scan in list order, and the first volume whose name equals the group's
         * name wins. If no volume matches, null is returned.
         */
        public CxInstance value(CxInstance dlmGroup) {
            String  name = (String)SolarisDlmRedundancyGroupProvider.name.get(dlmGroup);
            SolarisDlmCache   cache = SolarisDlmRedundancyGroupProvider.cache;
            List                pvs = cache.getPvList();

            for(int i = 0; i < pvs.size(); i++) {
                SolarisDlmCache.PhysicalVolume      pv = (SolarisDlmCache.PhysicalVolume)pvs.get(i);
                if (pv.name.equals(name)) return pv.pvCi;
            }

            return null;
        }
    }

    /**
     * fr is the redundancy group and t is the extent found by Identity.value. They fill a copy of
     * the class defaults.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
        Object[] values = _class.getDefaultValues();
        systemElement.set(values, fr);
        sameElement.set(values, t);
        return new CxInstance(_class, values);
    }
}
