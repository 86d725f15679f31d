/*
 * Abstract association provider that relates a raw disk extent to a multipath raw disk extent for
 * the class a subclass returns from getCIMClass. Antecedent is the from end and Dependent is the
 * to end. Unlike the other association providers in this package, it registers one single-valued
 * relation with no inverse. That relation reads the extent's device ID and asks the multipath raw
 * disk extent provider for the matching instance. makeInstance writes the two end instances into
 * the class's default values.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;
import com.talranix.log.TalraNixLogger;

public abstract class MultipathExtentBasedOnProvider extends AssociationProvider
implements MultipathExtentBasedOnProviderInterface {

    private static TalraNixLogger log = TalraNixLogger.getLogger(MultipathExtentBasedOnProvider.class.getName());
    /**
     * getCIMClass() is called during field initialization, before the subclass constructor body,
     * so it must not depend on subclass fields.
     */
    private CxProperty from = getCIMClass().getExpectedProperty(ANTECEDENT);

    private CxProperty to;

   
     public MultipathExtentBasedOnProvider(final CxClass multipathRawExtentClass) {
         
        setFromProperty(from);
   
        // getRelation does not read the to property, so building the relation before the to end is
        // set does not change which instances it looks up.
        setRelation(getRelation(multipathRawExtentClass));
        to = getCIMClass().getExpectedProperty(DEPENDENT);
        setToProperty(to);
        
    }
     
    
    
    
    public abstract CxClass getCIMClass();

    
    // Utility methods for each provider constructor.
    
    protected Relation getRelation(final CxClass multipathRawExtentClass) {
        // The SingleValuedRelation itself is returned as the Relation, with no makeInverses pair,
        // so only the extent-to-multipath-extent direction is defined here.
        return new SingleValuedRelation() {
            public CxInstance value (CxInstance rawDiskExtent) {
                return getMultipathRawDiskExtentInstance(multipathRawExtentClass, rawDiskExtent);
            }
        };
    }
                
                
                
    protected CxInstance getMultipathRawDiskExtentInstance(CxClass multipathRawExtentClass, CxInstance rawDiskExtent) {
        // The key is HostRawDiskExtentProvider.deviceID; e.g. an extent with device ID "p1" makes
        // the multipath raw disk extent provider be asked for the instance keyed "p1". The cast
        // throws ClassCastException if the provider is not a MultipathRawDiskExtentProvider.
        String name = (String)getMultipathRawDiskExtentKey().get(rawDiskExtent);
        return ((MultipathRawDiskExtentProvider) multipathRawExtentClass.getProvider()).getCIMInstance(name);
    } 
        
  
    protected CxProperty getMultipathRawDiskExtentKey() {
        return HostRawDiskExtentProvider.deviceID;
    }

    
    /**
     * The from instance fills the Antecedent slot and the to instance the Dependent slot, and
     * every other property keeps its default value.
     */
    protected CxInstance makeInstance(CxInstance fromInstance, CxInstance toInstance) {
        Object[] values = getCIMClass().getDefaultValues();
        from.set(values, fromInstance);
        to.set(values, toInstance);
        return new CxInstance(getCIMClass(), values);
    }



}
