/*
 * Builds the NetApp installed-OS association on AssociationProvider, passing the PartComponent and
 * GroupComponent properties and two single-valued lookups made inverses of each other. The first
 * lookup reads a name through the computer-system provider's property and asks that provider for
 * its instance of that name. The second does the same through the operating-system provider.
 * makeInstance then builds the association row from the two ends.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

/**
 *  OS used by NetApp
 */
/**
 * @association
 *
 */
public class NetAppInstalledOSProvider 
    extends AssociationProvider 
    implements NetAppInstalledOSProviderInterface 
{
    /**
     * Reading the inherited _class here makes loading this class initialize the interface that
     * resolves it.
     */
    public static final CxClass _hack = NetAppInstalledOSProvider._class;
    
    public NetAppInstalledOSProvider() 
    {
        super(partComponent, 
              Relation.makeInverses(
                  new SingleValuedRelation() {
                      public CxInstance value(CxInstance netAppComputerSystem) {
                          String systemName =
                              (String)NetAppComputerSystemProvider.name.get(netAppComputerSystem);
                          
                          return ((NetAppComputerSystemProvider)NetAppComputerSystemProvider._class.getProvider()).getInstance(systemName);
                      }
                  },
                  new SingleValuedRelation() {
                      public CxInstance value(CxInstance netAppOperatingSystem) {
                          String systemName =
                              (String)NetAppOperatingSystemProvider.name.get(netAppOperatingSystem);
                          return ((NetAppOperatingSystemProvider)NetAppOperatingSystemProvider._class.getProvider()).getInstance(systemName);
                      }
                  }),
              groupComponent);
    }
    
    /**
     * The first end goes into PartComponent and the second into GroupComponent, the same order as
     * the properties passed to super; every other property keeps the class default.
     */
    protected CxInstance makeInstance(CxInstance fr, CxInstance to)
    {
        Object[] values = _class.getDefaultValues();
        partComponent.set(values, fr);
        groupComponent.set(values, to);
        return new CxInstance(_class, values);
    }
}
