/*
 * Links a Securepath disk drive (Antecedent) to the underlying raw disk extent (Dependent) that
 * has the same SystemName and DeviceID. The constructor sets Dependent as the from role and
 * Antecedent as the to role. It then installs a pair of inverse single-valued relations, one from
 * extent to drive and one from drive to extent. Each relation queries all instances of the other
 * class with an AND of both equalities. makeInstance writes the pair back into the two roles.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32SecurepathMediaPresent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.ArrayList;

public class Win32SecurepathMediaPresentProvider extends AssociationProvider implements Win32SecurepathMediaPresent{
    
    private Win32SecurepathMediaPresentProperties props;
    private Win32SecurepathDiskDriveProperties antecedentProps;
    private Win32SecurepathUnderlyingRawDiskExtentProperties dependentProps;

    public Win32SecurepathMediaPresentProvider (CxClass cc) {
	props = Win32SecurepathMediaPresentProperties.getProperties(cc);
	
    // Each role's property table is chosen from the class its reference property points to.
    antecedentProps = Win32SecurepathDiskDriveProperties.getProperties(props.antecedent.getType().getReferenceClass());
    dependentProps = Win32SecurepathUnderlyingRawDiskExtentProperties.getProperties(props.dependent.getType().getReferenceClass());
	
    // The from/to roles must agree with makeInstance, which writes from into Dependent and to into
    // Antecedent.
    setFromProperty(props.dependent);
    
    setToProperty(props.antecedent);

	setRelation(Relation.makeInverses(
	    new SingleValuedRelation() {
		public CxInstance value(CxInstance rawDiskExtent) {
		    
            // Both SystemName and DeviceID must match, so a drive and an extent with the same id
            // on different systems are not linked.
            CxCondition cond = CxCondition.equals(antecedentProps.systemName, dependentProps.systemName.get(rawDiskExtent));
            CxCondition cond2 =  CxCondition.equals(antecedentProps.deviceID, dependentProps.deviceID.get(rawDiskExtent));
            cond = CxCondition.and(cond, cond2);
		    
		    ArrayList matches = new ArrayList();
		    antecedentProps.cc.getAllInstances(cond, 
			    InstanceReceiver.collector(cond, matches));
		    
		    // Only a single match gives an association. No match, or an ambiguous one (for
		    // example, two drives with the same SystemName and DeviceID), returns null.
		    return (matches.size() == 1 ? (CxInstance) matches.get(0) : null);
		}
	    },
	    new SingleValuedRelation() {
		public CxInstance value(CxInstance disk) {
		    
            // This mirrors the first relation, matching extents on the drive's SystemName and
            // DeviceID.
            CxCondition cond = CxCondition.equals(dependentProps.systemName, antecedentProps.systemName.get(disk));
            CxCondition cond2 =  CxCondition.equals(dependentProps.deviceID, antecedentProps.deviceID.get(disk));
            cond = CxCondition.and(cond, cond2);
		    ArrayList matches = new ArrayList();
		    dependentProps.cc.getAllInstances(cond, 
			    InstanceReceiver.collector(cond, matches));
		    
		    // As in the other direction, a result count other than one gives null.
		    return (matches.size() == 1 ? (CxInstance) matches.get(0) : null);
		}
	    }));
    }
 
    public static Win32SecurepathMediaPresentProvider forClass(CxClass cc) {
		return (Win32SecurepathMediaPresentProvider)cc.getProvider();
    }

   
    /**
     * to is the drive and from is the raw disk extent, following the roles set in the constructor.
     */
    protected CxInstance makeInstance(CxInstance from, CxInstance to) {
	Object[] values = props.cc.getDefaultValues();

	props.antecedent.set(values, to);
	props.dependent.set(values, from);
	return new CxInstance(props.cc, values);
    }
}
