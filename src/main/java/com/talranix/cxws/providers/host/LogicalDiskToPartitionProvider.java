/*
 * Abstract association provider that links logical disk instances to disk partition instances for
 * the class a subclass returns from getCIMClass. Construction takes Dependent as the from end and
 * Antecedent as the to end, then registers a pair of inverse single-valued relations. Each
 * relation reads a key property off the instance it is given and asks the other class's registered
 * provider for the instance with that key. makeInstance builds an association instance by writing
 * the two end instances into the class's default values.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;
import com.talranix.log.TalraNixLogger;

public abstract class LogicalDiskToPartitionProvider extends AssociationProvider
implements LogicalDiskToPartitionProviderInterface {

    private static TalraNixLogger log = TalraNixLogger.getLogger(LogicalDiskToPartitionProvider.class.getName());
    /**
     * Field initializers run before the constructor body, so getCIMClass() is already called here,
     * while the subclass's own fields still hold their default values; an implementation must
     * return its class without relying on them.
     */
    private CxProperty from = getCIMClass().getExpectedProperty(DEPENDENT);

    private CxProperty to;

   
     public LogicalDiskToPartitionProvider(final CxClass diskPartitionClass, final CxClass logicalDiskClass) {
         
        setFromProperty(from);
        to = getCIMClass().getExpectedProperty(ANTECEDENT);
        setToProperty(to);
        setRelation(getRelation(diskPartitionClass, logicalDiskClass));
        
    }
     
    
    
    
    public abstract CxClass getCIMClass();

    
    // Utility methods for each provider constructor.
    
    protected Relation getRelation(final CxClass diskPartitionClass, final CxClass logicalDiskClass) {
        // The first relation maps a logical disk to its partition and the second maps a partition
        // back to its logical disk; both close over the class arguments, so the lookup targets are
        // fixed once the provider is constructed.
        return Relation.makeInverses(
               
                new SingleValuedRelation() {
                    public CxInstance value (CxInstance logicalDisk) {
                        return getDiskPartitionInstance(diskPartitionClass, logicalDisk);
                    }
                },
                new SingleValuedRelation() {
                    public CxInstance value (CxInstance partition) {
                        return getLogicalDiskInstance(logicalDiskClass, partition);
                    }
                });
    }
                
                
                
    protected CxInstance getDiskPartitionInstance(CxClass diskPartitionClass, CxInstance logicalDisk) {
        // The key is LogicalDiskProvider.name read off the logical disk; e.g. a disk whose name is
        // "d1" makes the partition provider be asked for the instance keyed "d1". The cast throws
        // ClassCastException if the class's provider is not a DiskPartitionProvider.
        String name = (String)getDiskPartitionKey().get(logicalDisk);
        return ((DiskPartitionProvider) diskPartitionClass.getProvider()).getCIMInstance(name);
        
    } 
        
    protected CxInstance getLogicalDiskInstance(CxClass logicalDiskClass, CxInstance partition) {
       
        String deviceId = (String)getLogicalDiskKey().get(partition); 
        return ((LogicalDiskProvider) logicalDiskClass.getProvider()).getCIMInstance(deviceId);
        
    }    
   
    /**
     * Each key getter is named for the class being looked up, but returns a property of the
     * instance passed in: here DiskPartitionProvider.deviceID is read from a partition to find its
     * logical disk.
     */
    protected CxProperty getLogicalDiskKey() {
        return DiskPartitionProvider.deviceID;
    }

    protected CxProperty getDiskPartitionKey() {
        return LogicalDiskProvider.name;
    }
    
    /**
     * The from instance goes into the Dependent slot and the to instance into the Antecedent slot,
     * and every other property keeps the value from getDefaultValues.
     */
    protected CxInstance makeInstance(CxInstance fromInstance, CxInstance toInstance) {
        Object[] values = getCIMClass().getDefaultValues();
        from.set(values, fromInstance);
        to.set(values, toInstance);
        return new CxInstance(getCIMClass(), values);
    }



}
