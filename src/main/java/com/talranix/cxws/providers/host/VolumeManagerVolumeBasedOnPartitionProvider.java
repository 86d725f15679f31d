package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;
import com.talranix.log.TalraNixLogger;

/**
 * Association provider relating partitions to the Volume Manager Volume
 * they are based on.<br>
 */
public abstract class VolumeManagerVolumeBasedOnPartitionProvider
    extends AssociationProvider implements VolumeManagerVolumeBasedOnPartitionProviderInterface
{

    public abstract CxClass getCIMClass();

    public VolumeManagerVolumeBasedOnPartitionProvider(CxClass volumeManagerVolumeClass) {
        setFromProperty(from);
        to = getCIMClass().getExpectedProperty(DEPENDENT);
        setToProperty(to);
        setRelation(
            getRelation(volumeManagerVolumeClass));
    }

    /**
     * The first argument goes into Antecedent and the second into Dependent, following the from
     * and to properties.
     */
    protected CxInstance makeInstance (CxInstance dep, CxInstance ante) {
        Object[] values = getCIMClass().getDefaultValues();
        from.set(values, dep);
        to.set(values, ante);
        return new CxInstance( getCIMClass(), values );
    }

    /**
     * Returns a single-valued relation between a partition and an Volume Manager Volume.
     */
    protected Relation getRelation(final CxClass volumeManagerVolumeClass) {
        return new SingleValuedRelation() {
            public CxInstance value(CxInstance partition) {
                return getVolumeManagerVolumeInstance(volumeManagerVolumeClass, partition);
            }
        };
    }

    /** Get the Volume Manager Volume CIM Instance associated with this partition. */
    protected CxInstance getVolumeManagerVolumeInstance(CxClass volumeManagerVolumeClass, CxInstance partition) {
        String deviceId = (String)getVolumeManagerVolumeKey().get(partition);
        return ((VolumeManagerVolumeProvider)volumeManagerVolumeClass.getProvider()).getCIMInstance(deviceId);
    }

    /** Get the key property representing the Volume Manager Volume. */
    protected CxProperty getVolumeManagerVolumeKey() {
        return VolumeManagerDiskPartitionProvider.deviceID;
    }

    private static TalraNixLogger log = TalraNixLogger.getLogger(VolumeManagerVolumeBasedOnPartitionProvider.class.getName());

    private CxProperty from = getCIMClass().getExpectedProperty(ANTECEDENT);
    private CxProperty to;

}
