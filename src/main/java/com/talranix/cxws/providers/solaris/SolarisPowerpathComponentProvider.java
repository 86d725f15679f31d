/*
 * Builds every TALRANIX_SolarisPowerpathComponent from an existing SolarisPowerpathExtentBasedOn
 * instance. The PowerPath extent on the Dependent side is turned into a redundancy group, which
 * becomes GroupComponent, and the raw disk extent on the Antecedent side becomes PartComponent.
 * Each component goes to the caller's receiver as soon as it is built.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;

public class SolarisPowerpathComponentProvider implements SolarisPowerpathComponentProviderInterface
{
	/**
	 * This always returns all instances of TALRANIX_SolarisPowerpathComponent.
	 * 
	 * Everything is enumerated and extracted from instances of
	 * SolarisPowerpathExtentBasedOn.
	 * 
	 */
	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
			throws Exception
	{
		// Adapter receiver: each based-on instance it is given becomes exactly one component
		// instance, which is forwarded to r.
		InstanceReceiver rr = new InstanceReceiver()
		{
			protected void accept(CxInstance basedOn)
			{
				Object[] values = SolarisPowerpathComponentProviderInterface._class.getDefaultValues();

				// Get the Powerpath raw disk extent
				CxInstance ppRaw = (CxInstance) SolarisPowerpathExtentBasedOnProvider.dependent.get(basedOn);
				
				// Get the redundancyGroup
				CxInstance group = SolarisPowerpathRedundancyGroupProvider.makeInstance(ppRaw);

				// Get Antecedent
				CxInstance hostRaw = (CxInstance) SolarisPowerpathExtentBasedOnProvider.antecedent.get(basedOn);

				// The group is derived from Dependent and the part from Antecedent, so the two
				// sides of the based-on association swap roles here.
				SolarisPowerpathComponentProviderInterface.groupComponent.set(values, group);
				SolarisPowerpathComponentProviderInterface.partComponent.set(values, hostRaw);
				
				r.test(new CxInstance(SolarisPowerpathComponentProviderInterface._class, values));
			}
		};
		
		// ALWAYS is passed instead of cond, so every based-on instance is walked; cond plays no
		// part in this method.
		SolarisPowerpathExtentBasedOnProvider._class.getDirectInstances(CxCondition.ALWAYS, rr);
	}
}
