/*
 * Resolves the CIM_DeviceStatistics association in root/cimv2 and handles to its Stats and Element
 * properties, and takes _super from StatisticsProviderInterface.
 * CIM_DEVICE_STATISTICAL_INFORMATION and CIM_LOGICAL_DEVICE are name constants only; no lookup in
 * this interface uses them.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface DeviceStatisticsProviderInterface extends StatisticsProviderInterface { 

    public final String CIM_DEVICE_STATISTICS = "CIM_DeviceStatistics";

    public final String CIM_DEVICE_STATISTICAL_INFORMATION = "CIM_DeviceStatisticalInformation";
    public final String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";
    public final String _CLASS = "CIM_DeviceStatistics";
    public final String STATS = "Stats";
    public final String ELEMENT = "Element";


    public final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    public final CxClass _class = _namespace.getExpectedClass("CIM_DeviceStatistics");

    public final CxProperty stats = _class.getExpectedProperty("Stats");
    public final CxProperty element = _class.getExpectedProperty("Element");
    public final CxClass _super = StatisticsProviderInterface._class;

}
