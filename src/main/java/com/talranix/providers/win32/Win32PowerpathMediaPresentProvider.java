/*
 * Associates each PowerPath disk drive with the raw disk extent that has the same system name and
 * device ID. The constructor sets Dependent as the from side and Antecedent as the to side. It
 * installs two inverse single-valued relations, one per direction, each querying the other class.
 * makeInstance writes a found pair into the association's value array.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathMediaPresent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.ArrayList;

public class Win32PowerpathMediaPresentProvider extends AssociationProvider implements Win32PowerpathMediaPresent {

    private Win32PowerpathMediaPresentProperties props;
    private Win32PowerpathDiskDriveProperties antecedentProps;
    private Win32PowerpathUnderlyingRawDiskExtentProperties dependentProps;

    public Win32PowerpathMediaPresentProvider(CxClass cc) {
        this.props = Win32PowerpathMediaPresentProperties.getProperties(cc);
        this.antecedentProps = Win32PowerpathDiskDriveProperties.getProperties(props.antecedent.getType().getReferenceClass());
        this.dependentProps = Win32PowerpathUnderlyingRawDiskExtentProperties.getProperties(props.dependent.getType().getReferenceClass());
  
        // With Dependent as from, makeInstance receives the extent as from and the disk as to.
        setFromProperty(props.dependent);
        setToProperty(props.antecedent);
        setRelation(Relation.makeInverses(
                new SingleValuedRelation() {

                    public CxInstance value(CxInstance rawDiskExtent) {
                        // Extent to disk: both SystemName and DeviceID must match.
                        CxCondition cond = CxCondition.equals(antecedentProps.systemName,dependentProps.systemName.get(rawDiskExtent));
                        CxCondition cond2 = CxCondition.equals(antecedentProps.deviceID,dependentProps.deviceID.get(rawDiskExtent));
                        CxCondition and = CxCondition.and(cond, cond2);
                        ArrayList matches = new ArrayList();
                        antecedentProps.cc.getAllInstances(and, InstanceReceiver.collector(and, matches));
                        // Returns a disk only when exactly one matches; no match or several
                        // matches give null.
                        return (matches.size() == 1) ? (CxInstance) matches.get(0) : null;
                        
                    }
                    
                }, new SingleValuedRelation() {

            public CxInstance value(CxInstance disk) {

                    // Disk to extent, mirroring the relation above with the two classes swapped.
                    CxCondition cond = CxCondition.equals(dependentProps.systemName, antecedentProps.systemName.get(disk));
                    CxCondition cond2 = CxCondition.equals(dependentProps.deviceID, antecedentProps.deviceID.get(disk));
                    CxCondition and = CxCondition.and(cond, cond2);

                    ArrayList matches = new ArrayList();
                    dependentProps.cc.getAllInstances(and, InstanceReceiver.collector(and, matches));

                    // Again null unless the match is unique.
                    return (matches.size() == 1) ? (CxInstance) matches.get(0) : null;
                }
                    

        }));
    }

    public static Win32PowerpathMediaPresentProvider forClass(CxClass cc) {
        return (Win32PowerpathMediaPresentProvider) cc.getProvider();
    }
    
    protected CxInstance makeInstance(CxInstance from, CxInstance to) {
        
        Object[] values = props.cc.getDefaultValues();
        
        props.antecedent.set(values,to);
        props.dependent.set(values,from);
        
        return new CxInstance(props.cc, values);
    }
}
