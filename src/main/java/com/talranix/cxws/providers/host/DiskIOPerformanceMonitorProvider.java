/*
 * Links a disk drive instance to its disk I/O information instance, in both directions, as an
 * association whose Element end is the drive and whose Stats end is the I/O record. The
 * constructor resolves both end properties on the subclass's class and installs two inverse
 * relations. Each relation reads the DeviceID of its input and asks the other class's provider for
 * the instance with that ID. makeInstance builds an association instance from a matched pair.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;
import com.talranix.log.TalraNixLogger;

public abstract class DiskIOPerformanceMonitorProvider
    extends AssociationProvider
    implements DiskIOPerformanceMonitorProviderInterface
{
    private static TalraNixLogger log = TalraNixLogger.getLogger( DiskIOPerformanceMonitorProvider.class.getName() );
    /**
     * This initializer calls the abstract getCIMClass while the superclass is still being
     * constructed, so the override cannot rely on subclass fields. "Element" must exist on that
     * class.
     */
    private CxProperty from = getCIMClass().getExpectedProperty("Element");
    private CxProperty to;
    
    public abstract CxClass getCIMClass();
    
    public DiskIOPerformanceMonitorProvider(final CxClass diskDriveClass, 
                                            final CxClass diskIOInformationClass)
    {
        setFromProperty(from);
        to = getCIMClass().getExpectedProperty("Stats");

        setToProperty(to);

        // The relation is installed after both end properties are set.
        setRelation(getRelation(diskDriveClass, diskIOInformationClass));
    }
    
    /**
       Determine the two ends of the relationship, and define how they 
       relate to each other
       @return the relationship
     */
    protected Relation getRelation(final CxClass diskDriveClass, 
                                   final CxClass diskIOInformationClass)
    {
        return Relation.makeInverses
	    (new SingleValuedRelation()
	     {
		 public CxInstance value(CxInstance disk)
		 {
                     return getDiskIOInformationInstance(diskIOInformationClass,
                                                                 disk);
		 }
	     },
	     new SingleValuedRelation()
             {
		 public CxInstance value(CxInstance diskIOInfo)
		 {
                     return getDiskDriveInstance(diskDriveClass, diskIOInfo);
                 }
	     });
    }
   
    protected CxInstance getDiskIOInformationInstance(CxClass diskIOInformationClass,
                                                              CxInstance diskDrive)
    {
        // The drive's own DeviceID is the key, so drive "disk0" maps to the I/O record fetched for
        // "disk0". The class's provider must be a DiskIOInformationProvider, or the cast fails.
        String deviceId = (String) getDiskIOInformationKey().get(diskDrive);
        
        return ((DiskIOInformationProvider) diskIOInformationClass.getProvider()).
            getCIMInstance(deviceId);
    }
    
    protected CxInstance getDiskDriveInstance(CxClass diskDriveClass,
                                              CxInstance diskIOInfo)
    {
        String deviceId = (String) getDiskDriveKey().get(diskIOInfo);
        
        // This reverse lookup returns null when no drive has the record's DeviceID.
        return ((DiskDriveProvider) diskDriveClass.getProvider()).getCIMInstance(deviceId);
    }
    
    /**
     * Returns the property read from a drive to find its I/O record, which is why it is the drive
     * class's key.
     */
    protected CxProperty getDiskIOInformationKey()
    {
        return DiskDriveProvider.deviceID;
    }
    
    protected CxProperty getDiskDriveKey()
    {
        return DiskIOInformationProvider.deviceID;
    }   
    
    protected CxInstance makeInstance(CxInstance fr, CxInstance t)
    {
        // A new defaults array for each pair, with only the two reference ends filled in.
        Object[] values = getCIMClass().getDefaultValues();
        from.set(values, fr);
        to.set(values, t);
        return new CxInstance(getCIMClass(), values);
    }
}
