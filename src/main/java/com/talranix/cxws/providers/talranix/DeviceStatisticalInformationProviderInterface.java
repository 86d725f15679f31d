/*
 * Resolves the TALRANIX_DeviceStatisticalInformation class in root/cimv2 and keeps the cim
 * parent's handle as _super. The parent handle must be named through the parent interface, because
 * _class here hides it.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

public interface DeviceStatisticalInformationProviderInterface extends com.talranix.cxws.providers.cim.DeviceStatisticalInformationProviderInterface {
	CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");

	String TALRANIX_DEVICE_STATISTICAL_INFORMATION =
		"TALRANIX_DeviceStatisticalInformation";

	String _CLASS = TALRANIX_DEVICE_STATISTICAL_INFORMATION;
	CxClass _class =
		_namespace.getExpectedClass("TALRANIX_DeviceStatisticalInformation");

	CxClass _super = com.talranix.cxws.providers.cim.DeviceStatisticalInformationProviderInterface._class;
}
