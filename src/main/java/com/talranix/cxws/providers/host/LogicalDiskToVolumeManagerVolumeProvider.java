/*
 * Abstract association provider that links logical disk instances to volume manager volume
 * instances for the class a subclass returns from getCIMClass. It takes its property names from
 * LogicalDiskToPartitionProviderInterface, with Dependent as the from end and Antecedent as the to
 * end. Construction registers a pair of inverse single-valued relations, each reading a key off
 * the given instance and fetching the matching instance from the other class's provider.
 * makeInstance writes the two end instances into the class's default values.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

public abstract class LogicalDiskToVolumeManagerVolumeProvider extends AssociationProvider
implements LogicalDiskToPartitionProviderInterface {

    /**
     * getCIMClass() runs here during field initialization, before the subclass constructor body,
     * so it must not depend on subclass fields, which are still unset.
     */
    private CxProperty from = getCIMClass().getExpectedProperty(DEPENDENT);

    private CxProperty to;

    
     public LogicalDiskToVolumeManagerVolumeProvider(final CxClass volumeManagerVolumeClass, final CxClass logicalDiskClass) {
         
        setFromProperty(from);
        to = getCIMClass().getExpectedProperty(ANTECEDENT);
        setToProperty(to);
        setRelation(getRelation(volumeManagerVolumeClass, logicalDiskClass));
        
    }
     
    
    
    
    public abstract CxClass getCIMClass();

    
    // Utility methods for each provider constructor.
    
    protected Relation getRelation(final CxClass volumeManagerVolumeClass, final CxClass logicalDiskClass) {
        // The first relation maps a logical disk to its volume and the second maps a volume back
        // to its logical disk, each using the class captured from the constructor arguments.
        return Relation.makeInverses(
               
                new SingleValuedRelation() {
                    public CxInstance value (CxInstance logicalDisk) {
                        return getVolumeManagerVolumeInstance(volumeManagerVolumeClass, logicalDisk);
                    }
                },
                new SingleValuedRelation() {
                    public CxInstance value (CxInstance volume) {
                        return getLogicalDiskInstance(logicalDiskClass, volume);
                    }
                });
    }
                
                
                
    protected CxInstance getVolumeManagerVolumeInstance(CxClass volumeManagerVolumeClass, CxInstance logicalDisk) {
        // The key is LogicalDiskProvider.name read off the logical disk; e.g. a disk named "d1"
        // makes the volume provider be asked for the instance keyed "d1". The cast throws
        // ClassCastException if the provider is not a VolumeManagerVolumeProvider.
        String name = (String)getVolumeManagerVolumeKey().get(logicalDisk);
        return ((VolumeManagerVolumeProvider) volumeManagerVolumeClass.getProvider()).getCIMInstance(name);
        
    } 
        
    protected CxInstance getLogicalDiskInstance(CxClass logicalDiskClass, CxInstance volume) {
       
        String deviceId = (String)getLogicalDiskKey().get(volume); 
        return ((LogicalDiskProvider) logicalDiskClass.getProvider()).getCIMInstance(deviceId);
        
    }    
   
    /**
     * The key is VolumeManagerVolumeProvider.deviceID, read from the volume to find its logical
     * disk, although the getter is named for the logical disk.
     */
    protected CxProperty getLogicalDiskKey() {
        return VolumeManagerVolumeProvider.deviceID;
    }

    protected CxProperty getVolumeManagerVolumeKey() {
        return LogicalDiskProvider.name;
    }
    
    /**
     * The from instance fills the Dependent slot and the to instance the Antecedent slot, and
     * every other property keeps its default value.
     */
    protected CxInstance makeInstance(CxInstance fromInstance, CxInstance toInstance) {
        Object[] values = getCIMClass().getDefaultValues();
        from.set(values, fromInstance);
        to.set(values, toInstance);
        return new CxInstance(getCIMClass(), values);
    }

}
