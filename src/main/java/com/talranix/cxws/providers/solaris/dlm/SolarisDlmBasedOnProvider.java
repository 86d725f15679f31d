/*
 * Builds the TALRANIX_SolarisDlmBasedOn association, which links a physical volume instance to
 * each of its hdev instances. The constructor passes the superclass the Dependent property, an
 * HdevsForPv relation and the Antecedent property. The relation finds hdevs in the cache held by
 * SolarisDlmRedundancyGroupProvider. makeInstance fills both reference properties of one
 * association row.
 */
package com.talranix.cxws.providers.solaris.dlm;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

import java.util.List;

public class SolarisDlmBasedOnProvider extends AssociationProvider implements SolarisDlmBasedOnProviderInterface
{
	public static final CxClass _hack = _class;

	public SolarisDlmBasedOnProvider()
	{
		super(dependent, new HdevsForPv(), antecedent);
	}

	static class HdevsForPv extends MultiValuedRelation
	{

		public void values(CxInstance pvInstance, InstanceReceiver r)
		{
			List pvList = SolarisDlmRedundancyGroupProvider.cache.getPvList();
			// The volume's DeviceID is the key that is matched against cached physical volume
			// names.
			String pvName = (String) SolarisDlmRawDiskExtentProvider.deviceID.get(pvInstance);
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
					// Each hdev's stored instance goes to the receiver, so a volume with three
					// hdevs yields three candidates.
					r.test(hdev.getCi());
				}
				// Only the first volume with a matching name contributes. If no name matches,
				// nothing is reported.
				break;
			}
		}
	}

	protected CxInstance makeInstance(CxInstance pv, CxInstance hdev)
	{
		// The row starts from the class defaults, so any property not set here keeps its default
		// value.
		Object[] values = _class.getDefaultValues();
		dependent.set(values, pv);
		antecedent.set(values, hdev);
		return new CxInstance(_class, values);
	}
}
