/*
 * Associates an MPxIO redundancy group with the cached disk instance of the device that has the
 * same name. The base AssociationProvider is given the SystemElement property, the Identity
 * relation and the SameElement property; Identity resolves a group to its device's deviceCi, and
 * makeInstance stores both ends.
 */
package com.talranix.cxws.providers.solaris.mpxio;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.List;

// The SolarisMpxioRedundancyGroup -> RawDiskExtent association.

public class SolarisMpxioIdentityProvider extends AssociationProvider implements SolarisMpxioIdentityProviderInterface
{
	public SolarisMpxioIdentityProvider()
	{
		super(systemElement, new Identity(), sameElement);
	}


	
		// Retrieve the RawDiskExtent for the Virtual Disk we are looking for
	static class Identity extends SingleValuedRelation
	{
		/**
		 * A linear search in which the first device whose name equals the group's name wins; it
		 * returns null for an empty cache or no match.
		 */
		public CxInstance value(CxInstance mpxioGroup)
		{
			String name = (String)SolarisMpxioRedundancyGroupProvider.name.get(mpxioGroup);
						
			SolarisMpxioCache cache = SolarisMpxioRedundancyGroupProvider.cache;
			
			List devices = cache.getDeviceList();
			for (int i = 0; i < devices.size(); i++) {
				SolarisMpxioCache.Device device 
					= (SolarisMpxioCache.Device) devices.get(i);
			
				if (device.name.equals(name)) {
					return device.deviceCi;
				}
			}
			
			return null;
		}
	}

	/**
	 * Starting from the class defaults leaves every other property at its default; fr goes into
	 * SystemElement and t into SameElement.
	 */
	protected CxInstance makeInstance(CxInstance fr, CxInstance t)
	{
		Object[] values = _class.getDefaultValues();
		systemElement.set(values, fr);
		sameElement.set(values, t);
		return new CxInstance(_class, values);
	}
}
