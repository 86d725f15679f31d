/*
 * Provides the association between an enabled configuration instance and the computer system it
 * manages. The forward relation searches the class named by the configuration's SystemType for the
 * system whose Name equals the configuration's SystemName and whose CreationClassName equals
 * SystemType. The inverse finds the single enabled configuration whose name and type match a
 * system. makeInstance packages a matched pair into one association instance. A disabled
 * configuration, a system that isn't found, or zero or several matching configurations all yield
 * null.
 */
package com.talranix.providers.cxws;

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

public class CxwsManageableByProvider
    extends AssociationProvider
    implements CxwsManageableByProviderInterface
{
    /**
     * Aliases for the configuration and computer-system properties the two relations compare.
     */
    private static final CxProperty configSystemName = CxwsConfigProvider.systemName;
    private static final CxProperty configSystemType = CxwsConfigProvider.systemType;
    private static final CxProperty configEnable = CxwsConfigProvider.enable;
    private static final CxProperty csName = ComputerSystemProviderInterface.name;
    private static final CxProperty csCreationClassName = ComputerSystemProviderInterface.creationClassName;
    
    public CxwsManageableByProvider() {
        // makeInverses pairs the config-to-system mapping with its system-to-config inverse,
        // between the ends configInstance and manageableSystem.
        super(configInstance, Relation.makeInverses(new SingleValuedRelation() {
            public CxInstance value(CxInstance config) {
                if (! ((Boolean)configEnable.get(config)).booleanValue()) {
                    return null;
                }
                try {
                    String creationClassName = (String)configSystemType.get(config);
                    // One string drives both the class searched and the CreationClassName the
                    // system must carry.
                    CxClass creationClass = ManageableByProviderInterface._namespace.getExpectedClass(creationClassName);
                    return CxInstance.getInstance(CxCondition.domain(creationClass, 
                                                  CxCondition.and(
                                                    CxCondition.equals(csName, 
                                                                configSystemName.get(config)),
                                                    CxCondition.equals(csCreationClassName, creationClassName))));
                } catch (InstanceNotFoundException e) {
                    return null;
                }
            }
        }, new SingleValuedRelation() {
            public CxInstance value(CxInstance sys) {
                CxCondition cond = CxCondition.and(CxCondition.and(CxCondition.equals(configSystemName, csName.get(sys)),
                                                   CxCondition.equals(configSystemType, csCreationClassName.get(sys))),
                                                   CxCondition.equals(configEnable, Boolean.TRUE));
                ArrayList found = new ArrayList();
                CxwsConfigProvider._class.getAllInstances(cond, InstanceReceiver.collector(cond, found));
                // Ambiguity counts as no match: two enabled configurations for the same system
                // give null.
                return found.size()==1 ? (CxInstance)found.get(0) : null;
            }
        }), manageableSystem);
    }

    protected CxInstance makeInstance(CxInstance config, CxInstance sys) {
        Object[] values = _class.getDefaultValues();
        manageableSystem.set(values, sys);
        configInstance.set(values, config);
        return new CxInstance(_class, values);
    }
}
