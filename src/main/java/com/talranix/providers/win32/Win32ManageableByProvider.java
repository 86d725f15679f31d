/*
 * Builds association instances that link each enabled provider-configuration instance to the
 * computer system named in that configuration. The constructor resolves property handles for its
 * own class and for the two classes its reference roles point to. enumerateDirectInstances gathers
 * configuration instances, narrowed to one object path when the condition pins the configInstance
 * role, and passes each enabled one to makeInstance. makeInstance pairs a key-only configuration
 * reference with the system found by name and marks the link with full quality.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32ManageableBy;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;

import java.util.ArrayList;

public class Win32ManageableByProvider implements Provider, Win32ManageableBy {

	private Win32ManageableByProperties props;
	private Win32ProviderConfigProperties configInstanceProps;
	private Win32ComputerSystemProperties manageableSystemProps;
	
	/**
	 * The reference types of the configInstance and manageableSystem roles decide which property
	 * sets are loaded, so both roles must be reference-typed properties of cc.
	 */
	public Win32ManageableByProvider(CxClass cc) {
		props = Win32ManageableByProperties.getProperties(cc);
		configInstanceProps = Win32ProviderConfigProperties.getProperties(
				props.configInstance.getType().getReferenceClass());
		manageableSystemProps =  Win32ComputerSystemProperties.getProperties(
				props.manageableSystem.getType().getReferenceClass());
	}
	
	/**
	 * Casts the provider registered on cc, so it only works when that provider is an instance of
	 * this class.
	 */
	public static Win32ManageableByProvider forClass(CxClass cc) {
		return (Win32ManageableByProvider) cc.getProvider();
	}
	
	public void enumerateDirectInstances(CxCondition cond,
			InstanceReceiver receiver) throws Exception {
		CxClass configCC = configInstanceProps.cc;
		
		ArrayList instances = new ArrayList();
		CxCondition configCondition = CxCondition.ALWAYS;
		// With no restriction on configInstance, the ALWAYS condition fetches every configuration
		// instance.
		if(cond.hasRestriction(props.configInstance)) {
			configCondition = ((CxInstance) cond.getRestriction(props.configInstance)).getObjectPath();
		}
		configCC.getDirectInstances(configCondition, InstanceReceiver.collector(configCondition, instances));
		for(int ii=0; ii<instances.size(); ++ii) {
			CxInstance inst = (CxInstance) instances.get(ii);
			Boolean enabled = (Boolean) configInstanceProps.enable.get(inst);
			// Unboxing means a configuration whose Enable value is null throws
			// NullPointerException here rather than being skipped.
			if(enabled.booleanValue()) {
				String instanceId = (String) configInstanceProps.instanceID.get(inst);
				String systemName = (String) configInstanceProps.systemName.get(inst);
				receiver.test(makeInstance(instanceId, systemName, props.cc));
			}
		}
	}
	
	private CxInstance makeInstance (String instanceId, String systemName, CxClass cc) throws Exception {
		CxClass configCC = configInstanceProps.cc;
		// Only InstanceID is written over the defaults, so the configuration reference carries
		// that key alone.
		Object[] configValues = configCC.getDefaultValues();
		configInstanceProps.instanceID.set(configValues, instanceId);
		CxInstance configInstance = new CxInstance(configCC, configValues);
		
		CxClass systemCC = manageableSystemProps.cc;
		CxCondition cond = CxCondition.equals(manageableSystemProps.name, 
				systemName);
		CxInstance system = systemCC.getUniqueInstance(cond);
	
		Object[] values = cc.getDefaultValues();
		props.configInstance.set(values, configInstance);
		props.manageableSystem.set(values, system);
        props.quality.set(values,
                                QUALITY_FULL);
		return new CxInstance(cc, values);
	}
}
