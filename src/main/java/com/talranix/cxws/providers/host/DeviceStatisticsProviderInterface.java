/*
 * Binds the TALRANIX_DeviceStatistics association class in root/cimv2 and its two reference ends.
 * Element refers to the device side and Stats refers to the statistics record.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface DeviceStatisticsProviderInterface extends Provider
{
    public final static String _NAMESPACE = "root/cimv2";
    public final static String ROOT_CIMV2 = "root/cimv2";

    public final static CxNamespace _namespace = 
        CxNamespace.getExistingNamespaceOrNull(ROOT_CIMV2);
    
    public final static String TALRANIX_DEVICE_STATISTICS = 
        "TALRANIX_DeviceStatistics";
    public static final CxClass TALRANIX_DeviceStatisticsTALRANIX_DeviceStatistics =
        _namespace.getExpectedClass(TALRANIX_DEVICE_STATISTICS);

    public static final String CIM_DEVICE_STATISTICAL_INFORMATION = "CIM_DeviceStatisticalInformation";
    public static final String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";

    /**
     * CpuUtilizationPerformanceMonitorProvider uses these two names to resolve its ends on its own
     * class, not through the handles below.
     */
    public static final String ELEMENT = "Element";
    public static final String STATS = "Stats";

    public final static CxProperty stats = TALRANIX_DeviceStatisticsTALRANIX_DeviceStatistics.getExpectedProperty(STATS);
    public final static CxProperty element = TALRANIX_DeviceStatisticsTALRANIX_DeviceStatistics.getExpectedProperty(ELEMENT);
}
