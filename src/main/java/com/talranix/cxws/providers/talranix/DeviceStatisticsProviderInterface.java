/*
 * Resolves the TALRANIX_DeviceStatistics class and its Stats and Element property handles. It also
 * holds the CIM_DeviceStatisticalInformation and CIM_LogicalDevice class names as strings.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface DeviceStatisticsProviderInterface extends com.talranix.cxws.providers.cim.DeviceStatisticsProviderInterface {
	CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");

	String TALRANIX_DEVICE_STATISTICS =
		"TALRANIX_DeviceStatistics";

	/**
	 * These two class names are plain compile-time strings: nothing in this interface resolves
	 * them to handles, and reading them does not initialize the interface.
	 */
	String CIM_DEVICE_STATISTICAL_INFORMATION =
		"CIM_DeviceStatisticalInformation";

	String CIM_LOGICAL_DEVICE =
		"CIM_LogicalDevice";

	String ELEMENT =
		"Element";

	String STATS =
		"Stats";

	String _CLASS = TALRANIX_DEVICE_STATISTICS;
	CxClass _class =
		_namespace.getExpectedClass("TALRANIX_DeviceStatistics");

	/**
	 * Handles are resolved once, on first use. Both names must be defined on
	 * TALRANIX_DeviceStatistics.
	 */
	CxProperty stats = _class.getExpectedProperty(STATS);

	CxProperty element = _class.getExpectedProperty(ELEMENT);

	CxClass _super = com.talranix.cxws.providers.cim.DeviceStatisticsProviderInterface._class;
}
