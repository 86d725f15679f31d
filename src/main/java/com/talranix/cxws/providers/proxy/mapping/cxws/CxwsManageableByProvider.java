/*
 * Serves an association linking a configuration instance to the computer system it describes,
 * built from two inverse single-valued relations over the config and system references. Going
 * forward, the config's system type names the class to search and, with its system name, selects
 * one system instance, or null when none is found. Going back, every config whose name and type
 * match the system's name and creation class is collected, and a result comes only when exactly
 * one matches. makeInstance joins a config and a system into one association instance.
 */
package com.talranix.cxws.providers.proxy.mapping.cxws;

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

public class CxwsManageableByProvider extends AssociationProvider implements CxwsManageableByProviderInterface {
    /**
     * Local aliases for the config and computer-system properties that the two relations below
     * match against each other.
     */
    private static final CxProperty configSystemName = CxwsConfigProvider.systemName;
    private static final CxProperty configSystemType = CxwsConfigProvider.systemType;
    private static final CxProperty csName = ComputerSystemProviderInterface.name;
    private static final CxProperty csCreationClassName = ComputerSystemProviderInterface.creationClassName;

    public CxwsManageableByProvider () {
        super(configInstance, Relation.makeInverses(
                new SingleValuedRelation() {
                    public CxInstance value(CxInstance config) {
                        try {
                            String creationClassName = (String) configSystemType.get(config);
                            // The stored system type doubles as the class to search, so the
                            // condition is restricted to that class as well as to a matching name
                            // and creation class.
                            CxClass creationClass = ManageableByProviderInterface._namespace.getExpectedClass(creationClassName);
                            CxCondition condition =
                                    CxCondition.domain(
                                            CxCondition.and(
                                                    CxCondition.equals(csName, configSystemName.get(config)),
                                                    CxCondition.equals(csCreationClassName, creationClassName)),
                                            creationClass);
                            return CxInstance.getInstance(condition);
                        } catch (InstanceNotFoundException e) {
                            return null;
                        }
                    }
                },
                new SingleValuedRelation() {
                    public CxInstance value(CxInstance sys) {
                        CxCondition cond =
                                CxCondition.and(
                                        CxCondition.equals(configSystemName, csName.get(sys)),
                                        CxCondition.equals(configSystemType, csCreationClassName.get(sys)));
                        ArrayList instances = new ArrayList();
                        CxwsConfigProvider._class.getAllInstances(cond, InstanceReceiver.collector(cond, instances));
                        // Zero matching configs and several matching configs both yield null, so
                        // an ambiguous system gets no config.
                        return (instances.size() == 1) ? (CxInstance) instances.get(0) : null;
                    }
                }),
                manageableSystem);
    }

    protected CxInstance makeInstance(CxInstance config, CxInstance sys) {
        // Starts from the class defaults so every other property keeps its default, then sets only
        // the two references.
        Object[] values = _class.getDefaultValues();
        manageableSystem.set(values, sys);
        configInstance.set(values, config);
        return new CxInstance(_class, values);
    }

}
