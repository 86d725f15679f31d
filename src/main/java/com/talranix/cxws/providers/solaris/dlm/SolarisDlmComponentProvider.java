/*
 * Builds the TALRANIX_SolarisDlmComponent association, which links a redundancy group to each hdev
 * of the physical volume that shares the group's Name. The constructor passes the superclass the
 * GroupComponent property, a Component relation and the PartComponent property. The relation scans
 * the cache held by SolarisDlmRedundancyGroupProvider. makeInstance then fills both references of
 * one association row.
 */
package com.talranix.cxws.providers.solaris.dlm;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

import java.util.List;

public class SolarisDlmComponentProvider extends AssociationProvider implements SolarisDlmComponentProviderInterface
{
	public SolarisDlmComponentProvider()
	{
		super(groupComponent, new Component(), partComponent);
	}

	static class Component extends MultiValuedRelation
	{

		public void values(CxInstance dmpGroup, InstanceReceiver r)
		{
			List pvList = SolarisDlmRedundancyGroupProvider.cache.getPvList();
			// The group's Name is compared with each cached volume name, so a group named "x"
			// pairs with volume "x".
			String pvName = (String) SolarisDlmRedundancyGroupProvider.name.get(dmpGroup);
			for (int i = 0; i < pvList.size(); i++)
			{
				SolarisDlmCache.PhysicalVolume pv = (SolarisDlmCache.PhysicalVolume) pvList.get(i);
				if (!pv.getName().equals(pvName))
				{
					continue;
				}
				for (int hIt = 0; hIt < pv.getHdevs().length; hIt++)
				{
					SolarisDlmCache.Hdev hdev = pv.getHdevs()[hIt];
					r.test(hdev.getCi());
				}
				// The search stops at the first match, so only that volume's hdevs are reported.
				break;
			}
		}
	}

	protected CxInstance makeInstance(CxInstance group, CxInstance hdev)
	{
		// Unset properties keep their class defaults. The group goes into GroupComponent and the
		// hdev into PartComponent.
		Object[] values = _class.getDefaultValues();
		groupComponent.set(values, group);
		partComponent.set(values, hdev);
		return new CxInstance(_class, values);
	}
}
