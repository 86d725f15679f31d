/*
 * Provides the association from each PowerPath pseudo-device extent (Dependent) to the Solaris raw
 * disk extents of its paths (Antecedent). The AssociationProvider base receives the Dependent
 * property, a multi-valued relation from a PowerPath extent to its raw disk extents, and the
 * Antecedent property. makeInstance builds one association from each pair.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class SolarisPowerpathExtentBasedOnProvider
		extends AssociationProvider
		implements SolarisPowerpathExtentBasedOnProviderInterface
{
	public SolarisPowerpathExtentBasedOnProvider()
	{
		super(dependent, new MultiValuedRelation()
		{
			public void values(CxInstance ppathRawDiskExtent, InstanceReceiver rcvr)
			{
				Object[] subpaths = (Object[]) SolarisPowerpathRawDiskExtentProvider.subPaths.get(ppathRawDiskExtent);
				
				// Seed of the OR chain. If the SubPaths array is empty, the condition stays NEVER.
				CxCondition cond = CxCondition.NEVER;
				
				for(int i=0;i<subpaths.length;i++)
				{
					String ctds=(String)subpaths[i];
					// Example: "c1t0d0s2" has length 8 and 's' at index 6, so it becomes "c1t0d0".
					// Only a one-character slice number is removed, so "c1t0d0s10" stays
					// unchanged.
					int len=ctds.length();
					// Strip a trailing slice suffix such as "s2"
					if(len>2 && ctds.charAt(len-2)=='s')
						ctds=ctds.substring(0, len-2);
						
					cond=CxCondition.or(cond, CxCondition.equals(SolarisRawDiskExtentProvider.deviceID, ctds));
				}
				SolarisRawDiskExtentProvider._class.getDirectInstances(cond, InstanceReceiver.constrained(cond, rcvr));
			}
		}, antecedent);
	}

	/**
	 * fr is the PowerPath extent the relation started from and t is one matched raw disk extent.
	 * They go into Dependent and Antecedent, in the same order given to super.
	 */
	protected CxInstance makeInstance(CxInstance fr, CxInstance t)
	{
		Object[] values=_class.getDefaultValues();
		
		dependent.set(values, fr);  // For Solaris, this is going to be a powerpath raw disk extent
		antecedent.set(values, t);
		
		return new CxInstance(_class, values);
	}
}
