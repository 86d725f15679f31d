/*
 * Provides the association between a NetApp computer system and its physical package, in both
 * directions. Relation.makeInverses pairs two lookups. The package-to-host lookup uses the
 * package's tag as the system name, and the host-to-package lookup uses the host's name. Both go
 * through the providers registered for the two classes. makeInstance stores the package in
 * partComponent and the host in groupComponent.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

/**
    Provider for elements Host <--> NetAppPhysicalPackage
       
*/
public class NetAppComputerSystemPackageProvider
                    extends AssociationProvider 
                    implements NetAppComputerSystemPackageProviderInterface {
 
    /**
     * A public static copy of the interface's _class, reachable as a field of this class.
     */
    public static final CxClass _hack = _class;
    
    public NetAppComputerSystemPackageProvider() {
        super(
            partComponent,
            Relation.makeInverses(
                new SingleValuedRelation() {
                    public CxInstance value(CxInstance netAppPhysicalPackage) {
                        // The package's tag is used as the filer's system name. It must equal the
                        // host's name for the two directions to find each other.
                        String systemName = (String)
                                            NetAppPhysicalPackageProvider.tag.get(netAppPhysicalPackage);
                        
                        return ((NetAppComputerSystemProvider)
                                        NetAppComputerSystemProvider._class.getProvider())
                              .getInstance(systemName);
                    }
                },
                new SingleValuedRelation() {
                    public CxInstance value(CxInstance host) {
                        
                        String systemName = (String)NetAppComputerSystemProvider.name.get(host);
                      
                        return ((NetAppPhysicalPackageProvider)
                                        NetAppPhysicalPackageProvider._class.getProvider()).getInstance(systemName);
                    }
                }),
            groupComponent);
    }

    /**
     * The parameters follow the order of the super call: the partComponent side first, the
     * groupComponent side second.
     */
    protected CxInstance makeInstance(CxInstance physPkg, CxInstance host) {
        Object[] values = _class.getDefaultValues();
        partComponent.set(values, physPkg);
        groupComponent.set(values, host);
        
        return new CxInstance(_class, values);
    }
}
