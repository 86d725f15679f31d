/*
 * Relates each HDLM raw disk extent on a host to the HDLM disk drive with the same system name and
 * device ID. The constructor names Dependent as the from side and Antecedent as the to side. It
 * then installs two lookup functions that are made inverses of each other: one finds the drive for
 * an extent, the other finds the extent for a drive. makeInstance builds the association from a
 * matched pair.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmMediaPresent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.ArrayList;

public class Win32HdlmMediaPresentProvider
        extends AssociationProvider
        implements Win32HdlmMediaPresent {
    private Win32HdlmMediaPresentProperties props;
    private Win32HdlmDiskDriveProperties antecedentProps;
    private Win32HdlmUnderlyingRawDiskExtentProperties dependentProps;

    public Win32HdlmMediaPresentProvider(CxClass cc) {
        this.props = Win32HdlmMediaPresentProperties.getProperties(cc);

        this.antecedentProps =
                Win32HdlmDiskDriveProperties.getProperties(props.antecedent.getType().getReferenceClass());
        this.dependentProps = Win32HdlmUnderlyingRawDiskExtentProperties.getProperties(
                props.dependent.getType().getReferenceClass());

        // The extent is the from side and the drive is the to side; makeInstance relies on this
        // order.
        setFromProperty(props.dependent);
        setToProperty(props.antecedent);
        // Each direction queries the other class for instances whose SystemName and DeviceID both
        // equal the given instance's values.
        setRelation(Relation.makeInverses(new SingleValuedRelation() {
            public CxInstance value(CxInstance rawDiskExtent) {
                CxCondition cond =
                        CxCondition.equals(antecedentProps.systemName,
                                dependentProps.systemName.get(rawDiskExtent));
                CxCondition cond2 =
                        CxCondition.equals(antecedentProps.deviceID,
                                dependentProps.deviceID.get(rawDiskExtent));

                // Both conditions must hold; matching on device ID alone could pair an instance
                // with one that has the same ID on another host.
                CxCondition and = CxCondition.and(cond, cond2);
                ArrayList found = new ArrayList();
                antecedentProps.cc.getAllInstances(and, InstanceReceiver.collector(and, found));

                // A result is returned only when exactly one instance matches; no match, or more
                // than one, yields null.
                return found.size() == 1 ? (CxInstance) found.get(0) : null;
            }
        }, // from
                new SingleValuedRelation() {
                    public CxInstance value(CxInstance disk) {
                        CxCondition cond =
                                CxCondition.equals(dependentProps.systemName,
                                        antecedentProps.systemName.get(disk));
                        CxCondition cond2 = CxCondition.equals(dependentProps.deviceID,
                                antecedentProps.deviceID.get(disk));
                        CxCondition and = CxCondition.and(cond, cond2);
                        ArrayList found = new ArrayList();
                        dependentProps.cc.getAllInstances(and, InstanceReceiver.collector(and, found));

                        // Same one-match rule as the other direction.
                        return found.size() == 1 ? (CxInstance) found.get(0) : null;
                    }
                }));
    }

    /**
     * Returns the provider registered on the class, cast to this type.
     */
    public static Win32HdlmMediaPresentProvider forClass(CxClass cc) {
        return (Win32HdlmMediaPresentProvider) cc.getProvider();
    }

    /**
     * from is the raw disk extent, set as Dependent, and to is the disk drive, set as Antecedent,
     * matching setFromProperty and setToProperty in the constructor.
     */
    protected CxInstance makeInstance(CxInstance from, CxInstance to) {
        Object[] values = props.cc.getDefaultValues();

        props.antecedent.set(values, to);
        props.dependent.set(values, from);

        return new CxInstance(props.cc, values);
    }
}
