/*
 * Serves the association that links each HBA port to the adapter owning it, using the cache shared
 * through HostBusAdapterProvider. The constructor gives the AssociationProvider base class the
 * dependent property, a relation mapping a port instance to its adapter, and the antecedent
 * property. makeInstance builds one association instance from a port and adapter pair.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

/*
 *  Provides instances of TALRANIX_HbaControlledBy from the HBA cache,
 *  linking each HBA port (Dependent) to its adapter (Antecedent).
 */

public class HbaControlledByProvider extends AssociationProvider implements HbaControlledByProviderInterface
{
    public HbaControlledByProvider()
    {
        super(dependent,
              new SingleValuedRelation() {
                  // Scans every cached adapter and its ports in order and returns the adapter of
                  // the first port whose instance equals the given one. It returns null when no
                  // cached port matches.
                  public CxInstance value(CxInstance port) {
                      HbaCache cache = HostBusAdapterProvider.cache;
                      int n = cache.getCount();
                      for (int i = 0; i < n; i++) {
                          HbaCache.Hba hba = (HbaCache.Hba) cache.get(i);
                          if (hba==null) {
                              continue;
                          }
                          for (int j = 0; j < hba.ports.length; j++) {
                              if (hba.ports[j] != null && hba.ports[j].inst.equals(port)) { 
                                  return hba.inst;
                              }
                          }
                      }
                      return null;
                  }},
              antecedent);
    }
    
    public CxInstance makeInstance(CxInstance port, CxInstance hba)
    {
    	// The class comes from HbaClassNames for the root/cimv2 namespace, not from the
    	// interface's _class. Values start from the class defaults, so only the two references are
    	// filled in.
    	HbaClassNames names = HbaClassNames.get(CxNamespace.getOrCreateNamespace(ROOT_CIMV2));
    	CxClass cls=names.getHbaControlledByClass();
        Object[] values = cls.getDefaultValues();
        antecedent.set(values, hba);
        dependent.set(values, port);
        return new CxInstance(cls, values);
    }
}
