/*
 * Provides the identity association between a PowerPath raw disk extent (SameElement) and the
 * redundancy group built from it (SystemElement). The base class gets a pair of inverse
 * single-valued relations. One maps an extent to a group through
 * SolarisPowerpathRedundancyGroupProvider.makeInstance. The other maps a group back to an extent
 * by parsing the group's name.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

public class SolarisPowerpathIdentityProvider
	extends AssociationProvider
	implements SolarisPowerpathIdentityProviderInterface
{
	public SolarisPowerpathIdentityProvider()
	{
		super(sameElement,
				Relation.makeInverses(new SingleValuedRelation()
				{
					public CxInstance value(CxInstance rawDiskExtent)
					{
						return SolarisPowerpathRedundancyGroupProvider.makeInstance(rawDiskExtent);
					}
				}, new SingleValuedRelation()
				{
					public CxInstance value(CxInstance redundancyGroup)
					{
						// Group names are read as system name plus "#" plus a device ID. On system
						// "hostA", the name "hostA#dev0" looks up "dev0", while a name with any
						// other prefix maps to null.
						String prefix=SolarisComputerSystemProvider.getSystemName()+"#";
						String n=(String)SolarisPowerpathRedundancyGroupProvider.name.get(redundancyGroup);
						// The cast requires the provider registered for the raw-extent class to be
						// SolarisPowerpathRawDiskExtentProvider. getInstance matches by name
						// prefix.
						return(n.startsWith(prefix)
							?((SolarisPowerpathRawDiskExtentProvider)SolarisPowerpathRawDiskExtentProvider._class.getProvider()).getInstance(n.substring(prefix.length()))
							:null);
					}
				}),
				systemElement);
	}
	/**
	 * Argument order follows the relation pair: the extent fills SameElement and the group fills
	 * SystemElement.
	 */
	protected CxInstance makeInstance(CxInstance rawDiskExtent, CxInstance redundancyGroup)
	{
		Object[] values=_class.getDefaultValues();
		sameElement.set(values, rawDiskExtent);
		systemElement.set(values, redundancyGroup);
		return new CxInstance(_class, values);
	}
}
