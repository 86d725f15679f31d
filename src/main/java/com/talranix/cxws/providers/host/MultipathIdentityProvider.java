/*
 * Abstract association provider that links multipath raw disk extent instances to multipath
 * redundancy group instances for the class a subclass returns from getCIMClass. It takes its
 * property names from MultipathGroupIsAMultipathExtentProviderInterface, with SameElement as the
 * from end and SystemElement as the to end. Construction registers a pair of inverse single-valued
 * relations; each reads a key off the given instance and asks the other class's provider for the
 * instance with that key. makeInstance writes the two end instances into the class's default
 * values.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

public abstract class MultipathIdentityProvider extends AssociationProvider
implements MultipathGroupIsAMultipathExtentProviderInterface {

    /**
     * This initializer runs before the subclass constructor body, so getCIMClass() must return the
     * association class without relying on subclass fields.
     */
    private CxProperty from = getCIMClass().getExpectedProperty(SAME_ELEMENT);

    private CxProperty to;

    
     public MultipathIdentityProvider(final CxClass multipathRawExtentClass, final CxClass multipathRedundancyGroupClass) {
         
        setFromProperty(from);
        to = getCIMClass().getExpectedProperty(SYSTEM_ELEMENT);
        setToProperty(to);
        setRelation(getRelation(multipathRawExtentClass, multipathRedundancyGroupClass));
        
    }
     
    
    
    
    public abstract CxClass getCIMClass();

    
    // Utility methods for each provider constructor.
    
    protected Relation getRelation(final CxClass multipathRawExtentClass, final CxClass multipathRedundancyGroupClass) {
        // The first relation maps a multipath raw disk extent to its redundancy group and the
        // second maps a group back to its extent, each using the class captured from the
        // constructor arguments.
        return Relation.makeInverses(
               
                new SingleValuedRelation() {
                    public CxInstance value (CxInstance multipathrawdiskextent) {
                        return getRedundancyGroupInstance(multipathRedundancyGroupClass, multipathrawdiskextent);
                    }
                },
                new SingleValuedRelation() {
                    public CxInstance value (CxInstance redundancygroup) {
                        return getMultipathRawDiskExtentInstance(multipathRawExtentClass, redundancygroup);
                    }
                });
    }
                
                
                
    protected CxInstance getRedundancyGroupInstance(CxClass multipathRedundancyGroupClass, CxInstance multipathrawdiskextent) {
        // The key is MultipathRawDiskExtentProvider.deviceID read from the extent; e.g. device ID
        // "m1" makes the group provider be asked for the instance keyed "m1". The cast throws
        // ClassCastException if the provider is not a MultipathRedundancyGroupProvider.
        String name = (String)getMultipathRedundancyGroupKey().get(multipathrawdiskextent);
        return ((MultipathRedundancyGroupProvider) multipathRedundancyGroupClass.getProvider()).getCIMInstance(name);
        
    } 


    protected CxInstance getMultipathRawDiskExtentInstance(CxClass multipathRawExtentClass, CxInstance redundancygroup) {
        String name = (String)getMultipathRawDiskExtentKey().get(redundancygroup);
        return ((MultipathRawDiskExtentProvider) multipathRawExtentClass.getProvider()).getCIMInstance(name);
        
    } 
        
        
    /**
     * The key getters are named for the class being looked up but read the instance passed in:
     * MultipathRedundancyGroupProvider.name is read from a group to find its extent.
     */
    protected CxProperty getMultipathRawDiskExtentKey() {
        return MultipathRedundancyGroupProvider.name;
    }

    protected CxProperty getMultipathRedundancyGroupKey() {
        return MultipathRawDiskExtentProvider.deviceID;
    }
    
    /**
     * The from instance fills the SameElement slot and the to instance the SystemElement slot, and
     * every other property keeps its default value.
     */
    protected CxInstance makeInstance(CxInstance fromInstance, CxInstance toInstance) {
        Object[] values = getCIMClass().getDefaultValues();
        from.set(values, fromInstance);
        to.set(values, toInstance);
        return new CxInstance(getCIMClass(), values);
    }



}
