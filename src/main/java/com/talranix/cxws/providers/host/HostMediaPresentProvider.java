/*
 * Links disk drive instances to raw disk extent instances by a shared device ID string, with one
 * single-valued mapping in each direction. The constructor binds the Dependent property as the
 * from side and Antecedent as the to side, then installs the two mappings, and each mapping asks
 * the other class's provider to build the matching instance on demand. makeInstance then packs a
 * pair into a new association instance.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;
import com.talranix.log.TalraNixLogger;

/**
 *       Abstract base class of the HostMediaPresent provider
 *       Associates CIM_DiskDrive and TALRANIX_HOST_RAW_DISK_EXTENT 
 */
public abstract class HostMediaPresentProvider extends AssociationProvider
        implements HostMediaPresentProviderInterface
{
    private static TalraNixLogger log = TalraNixLogger.getLogger(
        HostMediaPresentProvider.class.getName());
    
    /**
     * Field initializers run before the constructor body and call the abstract getCIMClass, so a
     * subclass's getCIMClass must not rely on its own fields, which are not yet set.
     */
    private CxProperty from =
        getCIMClass().getExpectedProperty(DEPENDENT);
    private CxProperty to;

    /**
     * Creates the relationship between DiskDrives and TALRANIX_HOST_RAW_DISK_EXTENT
     * classes
     *
     * @param diskDriveClass the DiskDrive CIM Class whose provider returns the
     * list of DiskDrive instances
     * @param hostRawExtentClass the TALRANIX_HOST_RAW_DISK_EXTENT CIM Class whose
     * provider returns the list of RawDisk instances
     * @see DiskDriveProvider
     * @see HostRawDiskExtentProvider
     */
    public HostMediaPresentProvider(
        CxClass diskDriveClass,
        CxClass hostRawExtentClass)
    {
        setFromProperty(from);
        to = getCIMClass().getExpectedProperty(ANTECEDENT);
        setToProperty(to);
        setRelation(getRelation(diskDriveClass, hostRawExtentClass));
    }
    
    public abstract CxClass getCIMClass();

    protected Relation getRelation(final CxClass diskDriveClass,
        final CxClass hostRawExtentClass)
    {
        return Relation.makeInverses(
            new SingleValuedRelation()
            {
                public CxInstance value(CxInstance rawDiskExtent)
                {
                    return getDiskDriveInstance(diskDriveClass, rawDiskExtent);
                }
            },
            new SingleValuedRelation()
            {
                public CxInstance value(CxInstance disk)
                {
                    return getRawDiskExtentInstance(hostRawExtentClass, disk);
                }
            }
            );
    }

    protected CxInstance getDiskDriveInstance(CxClass diskDriveClass,
        CxInstance rawDiskExtent)
    {
        // The extent's own deviceID is read with the extent class's property and then used as the
        // disk drive key, so an extent with ID disk0 maps to drive disk0; the key accessor names
        // are crossed relative to the instance they read.
        String deviceId = (String) getDiskDriveKey().get(rawDiskExtent);
        // The cast requires the drive class's provider to be a DiskDriveProvider, and whatever
        // getCIMInstance returns, including null, is passed back unchanged.
        return ((DiskDriveProvider)diskDriveClass.getProvider()).getCIMInstance(deviceId);
    }

    protected CxInstance getRawDiskExtentInstance(CxClass hostRawExtentClass,
        CxInstance disk)
    {
        String deviceId = (String) getRawDiskExtentKey().get(disk);
        return ((HostRawDiskExtentProvider)hostRawExtentClass.getProvider()).
            getCIMInstance(deviceId);
    }

    protected CxProperty getRawDiskExtentKey()
    {
        return DiskDriveProvider.deviceID;
    }

    protected CxProperty getDiskDriveKey()
    {
        return HostRawDiskExtentProvider.deviceID;
    }

    protected CxInstance makeInstance(CxInstance fr, CxInstance t)
    {
        // Only the two reference properties are set; FixedMedia keeps the class default value.
        Object[] values = getCIMClass().getDefaultValues();
        from.set(values, fr);
        to.set(values, t);
        return new CxInstance(getCIMClass(), values);
    }

}
