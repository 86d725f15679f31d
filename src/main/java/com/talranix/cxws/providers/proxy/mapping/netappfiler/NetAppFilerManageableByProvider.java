/*
 * Links each NetApp filer config instance to the computer-system instance it describes, in both
 * directions. The forward relation turns the config's system type and name into a lookup on the
 * system class that the type names. The inverse relation searches config instances for the
 * system's name and creation class name. The base association provider receives both relations,
 * keyed on the config reference and the manageable-system reference, and makeInstance builds the
 * association instance from one config and one system.
 */
package com.talranix.cxws.providers.proxy.mapping.netappfiler;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;
import com.talranix.cxws.providers.talranix.ComputerSystemProviderInterface;
import com.talranix.cxws.providers.talranix.ManageableByProviderInterface;

import java.util.ArrayList;

public class NetAppFilerManageableByProvider extends AssociationProvider implements NetAppFilerManageableByProviderInterface {
    private static final CxProperty configSystemName = NetAppFilerConfigProvider.systemName;
    private static final CxProperty configSystemType = NetAppFilerConfigProvider.systemType;
    private static final CxProperty csName = ComputerSystemProviderInterface.name;
    private static final CxProperty csCreationClassName = ComputerSystemProviderInterface.creationClassName;

    public NetAppFilerManageableByProvider() {
        super(configInstance,
            Relation.makeInverses(
                new SingleValuedRelation() {
                    // Uses the config's system type twice: as the class to search and as the
                    // required creation class name. For example, a type of
                    // "TALRANIX_NetAppComputerSystem" searches that class for an instance with
                    // that creation class name and the config's system name.
                    public CxInstance value(CxInstance config) {
                        try {
                            String creationClassName = (String) configSystemType.get(config);
                            CxClass creationClass = ManageableByProviderInterface._namespace.getExpectedClass(creationClassName);
                            return CxInstance.getInstance(
                                CxCondition.domain(creationClass,
                                    CxCondition.and(
                                        CxCondition.equals(csName, configSystemName.get(config)),
                                        CxCondition.equals(csCreationClassName, creationClassName))));
                        } catch (InstanceNotFoundException e) {
                            // A config whose system does not exist yields no association rather
                            // than an error.
                            return null;
                        }
                    }
                },
                new SingleValuedRelation() {
                    // Matches configs on the same two keys the forward relation uses, so the two
                    // directions stay inverses.
                    public CxInstance value(CxInstance sys) {
                        CxCondition cond = CxCondition.and(
                            CxCondition.equals(configSystemName, csName.get(sys)),
                            CxCondition.equals(configSystemType, csCreationClassName.get(sys)));
                        ArrayList matches = new ArrayList();

                        NetAppFilerConfigProvider._class.getAllInstances(cond,
                                InstanceReceiver.collector(cond, matches));
                        // Zero or several matching configs both give null, so an ambiguous system
                        // is linked to no config.
                        return matches.size() == 1 ? (CxInstance) matches.get(0) : null;
                    }
                }),
            manageableSystem);
    }

    /**
     * Starts from the class defaults and overwrites only the two reference slots in the same
     * values array.
     */
    protected CxInstance makeInstance(CxInstance config, CxInstance sys) {
        Object[] values = _class.getDefaultValues();
        manageableSystem.set(values, sys);
        configInstance.set(values, config);
        return new CxInstance(_class, values);
    }
}
