/*
 * Links a config instance to a computer system, and back, through a pair of inverse single-valued
 * relations built once in the constructor. The forward relation matches the system's Name to the
 * config's SystemName. The reverse relation matches the config's SystemName to the system's Name.
 * makeInstance packs a matched pair into an association instance. Both anonymous relations share
 * the property handles resolved in the constructor, so the constructor must finish before any
 * navigation.
 */
package com.talranix.providers.wmiproxy;

import com.talranix.cim.win32.Win32ManageableBy;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.ArrayList;

/**
 * Associates a config instance with the TALRANIX_Win32ComputerSystem whose
 * Name matches the config's SystemName, and back.
 */
public class Win32ManageableByProviderByProxy extends AssociationProvider
    implements Win32ManageableBy
    {
    private CxClass cc;
    private CxProperty configSystemName, csName, 
                configInstance, manageableSystem,
                csCreationClassName;

    /**
     * Resolves each property handle a single time: the two reference properties of the association
     * class, then SystemName, Name and CreationClassName on the classes those references point to.
     */
    public Win32ManageableByProviderByProxy(CxClass cc)
        {
        this.cc = cc;
        this.configInstance = cc.getExpectedProperty("ConfigInstance");
        this.manageableSystem = cc.getExpectedProperty("ManageableSystem");
        this.configSystemName = configInstance.getType().getReferenceClass().getExpectedProperty("SystemName");
        this.csName = manageableSystem.getType().getReferenceClass().getExpectedProperty("Name");
        this.csCreationClassName = manageableSystem.getType().getReferenceClass().getExpectedProperty("CreationClassName");
        
        // The from/to roles follow the order of the inverse pair: the first relation maps the from
        // side (a config) to a system, and the second maps the to side (a system) back to a
        // config.
        setFromProperty(configInstance);
        setToProperty(manageableSystem);
        setRelation(Relation.makeInverses(
        
        new SingleValuedRelation()
            {
            public CxInstance value(CxInstance config)
                {
                try
                    {
                    // From config to system: find the system whose Name equals the config's
                    // SystemName, limited to CreationClassName TALRANIX_Win32ComputerSystem. If none
                    // is found, the result is null instead of an exception.
                    return CxInstance.getInstance(
                        CxCondition.domain(manageableSystem.getType().getReferenceClass(),
                            CxCondition.and(
                                CxCondition.equals(csName, 
                                    configSystemName.get(config)),
                                CxCondition.equals(csCreationClassName,
                                    "TALRANIX_Win32ComputerSystem"))));
                    }
                catch (InstanceNotFoundException e)
                    {
                    return null;
                    }
                }
            },
            
        new SingleValuedRelation()
            {
            // Collects every config whose SystemName equals this system's Name and returns one
            // only when exactly one matches, so zero matches or two configs naming the same system
            // both give null. No CreationClassName filter applies in this direction.
            public CxInstance value(CxInstance sys)
                {
                CxCondition cond = CxCondition.equals(
                    configSystemName, csName.get(sys));
                
                ArrayList matches = new ArrayList();
                configInstance.getType().getReferenceClass()
                    .getAllInstances(cond,
                        InstanceReceiver.collector(cond, matches));
                return matches.size() == 1 ?
                    (CxInstance)matches.get(0) :
                    null;
                }
            }
            ));
        }
    
    /**
     * Starting from the class defaults keeps any other association properties at their default
     * values; only the two reference slots are filled.
     */
    protected CxInstance makeInstance(CxInstance config, CxInstance sys)
        {
        Object values[] = cc.getDefaultValues();
        manageableSystem.set(values, sys);
        configInstance.set(values, config);
        return new CxInstance(cc, values);
        }
    }
