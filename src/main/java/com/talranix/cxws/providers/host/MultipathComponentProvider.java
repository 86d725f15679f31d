/*
 * Abstract association provider that links host raw disk extent instances to multipath redundancy
 * group instances for the class a subclass returns from getCIMClass. PartComponent is the from end
 * and GroupComponent is the to end. Construction registers a pair of inverse single-valued
 * relations; each reads a key property from the given instance and asks the other class's
 * registered provider for the instance with that key. makeInstance writes the two end instances
 * into the class's default values to build one association instance.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

public abstract class MultipathComponentProvider extends AssociationProvider
implements MultipathComponentProviderInterface {

    /**
     * Because this initializer runs before the subclass constructor body, getCIMClass() must
     * return the association class without relying on subclass fields.
     */
    private CxProperty from = getCIMClass().getExpectedProperty(PART_COMPONENT);

    private CxProperty to;

    
     public MultipathComponentProvider(final CxClass hostRawExtentClass, final CxClass multipathRedundancyGroupClass) {
         
        setFromProperty(from);
        to = getCIMClass().getExpectedProperty(GROUP_COMPONENT);
        setToProperty(to);
        setRelation(getRelation(hostRawExtentClass, multipathRedundancyGroupClass));
        
    }
     
    
    
    
    public abstract CxClass getCIMClass();

    
    // Utility methods for each provider constructor.
    
    protected Relation getRelation(final CxClass hostRawExtentClass, final CxClass multipathRedundancyGroupClass) {
        // The first relation maps a host raw disk extent to its redundancy group and the second
        // maps a group back to its extent; the classes captured here fix which providers are
        // queried.
        return Relation.makeInverses(
               
                new SingleValuedRelation() {
                    public CxInstance value (CxInstance hostrawdiskextent) {
                        return getRedundancyGroupInstance(multipathRedundancyGroupClass, hostrawdiskextent);
                    }
                },
                new SingleValuedRelation() {
                    public CxInstance value (CxInstance redundancygroup) {
                        return getHostRawDiskExtentInstance(hostRawExtentClass, redundancygroup);
                    }
                });
    }
                
                
                
    protected CxInstance getRedundancyGroupInstance(CxClass multipathRedundancyGroupClass, CxInstance multipathrawdiskextent) {
        // The instance passed in is the host raw disk extent from the first relation, and its key
        // is HostRawDiskExtentProvider.deviceID; e.g. an extent whose device ID is "p1" makes the
        // group provider be asked for the instance keyed "p1".
        String name = (String)getMultipathRedundancyGroupKey().get(multipathrawdiskextent);
        return ((MultipathRedundancyGroupProvider) multipathRedundancyGroupClass.getProvider()).getCIMInstance(name);
        
    } 


    protected CxInstance getHostRawDiskExtentInstance(CxClass hostRawExtentClass, CxInstance redundancygroup) {
        // The key is MultipathRedundancyGroupProvider.name read from the group. The cast throws
        // ClassCastException if the provider is not a HostRawDiskExtentProvider.
        String name = (String)getHostRawDiskExtentKey().get(redundancygroup);
        return ((HostRawDiskExtentProvider) hostRawExtentClass.getProvider()).getCIMInstance(name);
        
    } 
        
        
    protected CxProperty getHostRawDiskExtentKey() {
        return MultipathRedundancyGroupProvider.name;
    }

    protected CxProperty getMultipathRedundancyGroupKey() {
        return HostRawDiskExtentProvider.deviceID;
    }
    
    /**
     * The from instance fills the PartComponent slot and the to instance the GroupComponent slot,
     * and every other property keeps its default value.
     */
    protected CxInstance makeInstance(CxInstance fromInstance, CxInstance toInstance) {
        Object[] values = getCIMClass().getDefaultValues();
        from.set(values, fromInstance);
        to.set(values, toInstance);
        return new CxInstance(getCIMClass(), values);
    }



}
