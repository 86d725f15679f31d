/*
 * Associates a Vxvm raw disk extent (the Dependent, treated as the "from" side) with its disk
 * drive (the Antecedent, the "to" side). The constructor looks up property handles for both
 * referenced classes and registers a pair of inverse single-valued relations. Each relation finds
 * the other end by querying its class for instances whose SystemName and DeviceID equal those of
 * the given instance. makeInstance then builds the association from the resulting pair.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32VxvmMediaPresent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.ArrayList;

public class Win32VxvmMediaPresentProvider extends AssociationProvider
        implements Win32VxvmMediaPresent
{
        private Win32VxvmMediaPresentProperties props;
        private Win32VxvmDiskDriveProperties antecedentProps;
        private Win32VxvmRawDiskExtentProperties dependentProps;

        public Win32VxvmMediaPresentProvider(CxClass cc)
        {
                props = Win32VxvmMediaPresentProperties.getProperties(cc);
                // The referenced classes come from the reference types of the Antecedent and
                // Dependent properties, so the handles always match the classes this association
                // points to.
                antecedentProps = Win32VxvmDiskDriveProperties.getProperties(props.antecedent.getType().getReferenceClass());
                dependentProps = Win32VxvmRawDiskExtentProperties.getProperties(props.dependent.getType().getReferenceClass());

                // Dependent is the "from" role and Antecedent the "to" role; makeInstance relies
                // on this order when it assigns its arguments.
                setFromProperty(props.dependent);
                setToProperty(props.antecedent);
                setRelation(Relation.makeInverses(new SingleValuedRelation()
                {
                        // Maps a raw disk extent to the drive that has the same SystemName and
                        // DeviceID.
                        public CxInstance value(CxInstance rawDiskExtent)
                        {
                                CxCondition cond1=
                                        CxCondition.equals(antecedentProps.systemName,
                                                dependentProps.systemName.get(rawDiskExtent));
                                CxCondition cond2=
                                        CxCondition.equals(antecedentProps.deviceID,
                                                dependentProps.deviceID.get(rawDiskExtent));
                                CxCondition cond=CxCondition.and(cond1, cond2);
                                ArrayList matches=new ArrayList();
                                antecedentProps.cc.getAllInstances(cond,
                                        InstanceReceiver.collector(cond, matches));

                                // A link exists only when exactly one instance matches; zero or
                                // several matches give null.
                                return ((matches.size()==1)
                                        ? (CxInstance)matches.get(0)
                                        : null);
                        }
                },
                new SingleValuedRelation()
                {
                        // Inverse direction: maps a drive to the raw disk extent with the same
                        // SystemName and DeviceID, under the same single-match rule.
                        public CxInstance value(CxInstance disk)
                        {
                                CxCondition cond1=
                                        CxCondition.equals(dependentProps.systemName,
                                                antecedentProps.systemName.get(disk));
                                CxCondition cond2=
                                        CxCondition.equals(dependentProps.deviceID,
                                                antecedentProps.deviceID.get(disk));
                                CxCondition cond=CxCondition.and(cond1, cond2);
                                ArrayList matches=new ArrayList();
                                dependentProps.cc.getAllInstances(cond,
                                        InstanceReceiver.collector(cond, matches));

                                return ((matches.size()==1)
                                        ? (CxInstance)matches.get(0)
                                        : null);
                        }
                }));
        }

        public static Win32VxvmMediaPresentProvider forClass(CxClass cc)
        {
                return (Win32VxvmMediaPresentProvider)cc.getProvider();
        }

        /**
         * The "to" instance is the drive (Antecedent) and the "from" instance is the extent
         * (Dependent), in line with the roles set in the constructor.
         */
        protected CxInstance makeInstance(CxInstance from, CxInstance to)
        {
                Object[] values = props.cc.getDefaultValues();

                props.antecedent.set(values, to);
                props.dependent.set(values, from);

                return(new CxInstance(props.cc, values));
        }
}
