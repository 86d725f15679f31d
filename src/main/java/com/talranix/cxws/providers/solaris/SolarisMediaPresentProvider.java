/*
 * Provides the association between a Solaris raw disk extent and a Solaris disk drive that share a
 * device ID. The constructor hands the base AssociationProvider the dependent property, a pair of
 * mutually inverse lookups and the antecedent property. makeInstance then builds each association
 * instance from the two endpoints the base class supplies.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

public class SolarisMediaPresentProvider extends AssociationProvider implements SolarisMediaPresentProviderInterface {

        public SolarisMediaPresentProvider()
        {

                super( dependent, Relation.makeInverses( new SingleValuedRelation() {


                                    public CxInstance value(CxInstance path)
                                    {
                                            // Reads the device ID from an extent path and resolves
                                            // the disk drive that has the same ID.
                                            String deviceID = (String)
                                                SolarisRawDiskExtentProvider.deviceID.get(path);
                                            return SolarisDiskDriveProvider.getNativeDisk( deviceID );
                                    }
                                }, new SingleValuedRelation() {


                                    public CxInstance value(CxInstance path)
                                    {

                                            // Inverse direction: reads the device ID from a disk
                                            // drive path and resolves the extent that has the same
                                            // ID.
                                            String deviceID = (String)
                                                    SolarisDiskDriveProvider.deviceID.get(path);
                                            return SolarisRawDiskExtentProvider.getExtent( deviceID );
                                    }
                                } ), antecedent );
        }


        protected CxInstance makeInstance(CxInstance dep, CxInstance ante)
        {
                Object values[] = _class.getDefaultValues();
                dependent.set(values, dep);
                antecedent.set(values, ante);
                return new CxInstance(_class, values);
        }
}
