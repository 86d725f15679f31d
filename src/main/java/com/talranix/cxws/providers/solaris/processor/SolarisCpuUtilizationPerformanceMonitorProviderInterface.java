/*
 * Supplies the namespace, the class name and the two reference-property handles that the
 * performance monitor provider uses: it passes stats to its base class and uses both handles when
 * filling a new association's value array. The handles are resolved in field order on first
 * initialization, which relies on ROOT_CIMV2 and _CLASS being compile-time constants declared
 * further down.
 */
package com.talranix.cxws.providers.solaris.processor;

/**
 * Describes the association class TALRANIX_SolarisCpuUtilizationPerformanceMonitor, a subclass of
 * TALRANIX_DeviceStatistics. Its Element end refers to TALRANIX_SolarisProcessor and its Stats end to
 * TALRANIX_SolarisCpuUtilizationInformation.
 */
public interface SolarisCpuUtilizationPerformanceMonitorProviderInterface extends com.talranix.cxws.Provider {

	public static final com.talranix.cxws.CxNamespace _namespace = com.talranix.cxws.CxNamespace.getExistingNamespaceOrNull(SolarisCpuUtilizationPerformanceMonitorProviderInterface.ROOT_CIMV2);
	public static final com.talranix.cxws.CxClass _class = _namespace.getExpectedClass(SolarisCpuUtilizationPerformanceMonitorProviderInterface._CLASS);
	/**
	 * STATS and ELEMENT must match the association class's reference properties, because
	 * makeInstance stores the two instances into the slots these handles locate.
	 */
	public static final com.talranix.cxws.CxProperty stats = _class.getExpectedProperty(SolarisCpuUtilizationPerformanceMonitorProviderInterface.STATS);
	public static final com.talranix.cxws.CxProperty element = _class.getExpectedProperty(SolarisCpuUtilizationPerformanceMonitorProviderInterface.ELEMENT);
	public static final java.lang.String _NAMESPACE = "root/cimv2";
	/**
	 * _SUPER reuses the TALRANIX_DEVICE_STATISTICS constant and so is a compile-time constant too.
	 */
	public static final java.lang.String _SUPER = SolarisCpuUtilizationPerformanceMonitorProviderInterface.TALRANIX_DEVICE_STATISTICS;
	public static final java.lang.String ROOT_CIMV2 = "root/cimv2";
	public static final java.lang.String CIM_STATISTICS = "CIM_Statistics";
	public static final java.lang.String TALRANIX_DEVICE_STATISTICS = "TALRANIX_DeviceStatistics";
	public static final java.lang.String CIM_DEVICE_STATISTICS = "CIM_DeviceStatistics";
	public static final java.lang.String _CLASS = SolarisCpuUtilizationPerformanceMonitorProviderInterface.TALRANIX_SOLARIS_CPU_UTILIZATION_PERFORMANCE_MONITOR;
	public static final java.lang.String STATS = "Stats";
	public static final java.lang.String TALRANIX_SOLARIS_CPU_UTILIZATION_PERFORMANCE_MONITOR = "TALRANIX_SolarisCpuUtilizationPerformanceMonitor";
	public static final java.lang.String ELEMENT = "Element";
	public static final java.lang.String TALRANIX_SOLARIS_CPU_UTILIZATION_INFORMATION = "TALRANIX_SolarisCpuUtilizationInformation";
	public static final java.lang.String TALRANIX_SOLARIS_PROCESSOR = "TALRANIX_SolarisProcessor";
    
}
