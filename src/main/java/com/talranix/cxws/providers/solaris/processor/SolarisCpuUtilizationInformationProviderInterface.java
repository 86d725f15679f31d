/*
 * Holds the lookup names and shared handles for the CPU utilization statistics class that the
 * processor providers read and fill. The names are plain string constants. The handles are
 * resolved from those names in field order when the interface is first initialized: namespace
 * first, then the class, then each property. A failure at any step leaves the interface unusable.
 */
package com.talranix.cxws.providers.solaris.processor;

/**
 * Binds TALRANIX_SolarisCpuUtilizationInformation in root/cimv2, a subclass of
 * TALRANIX_DeviceStatisticalInformation, to its property handles.
 */
public interface SolarisCpuUtilizationInformationProviderInterface extends com.talranix.cxws.Provider {

	/**
	 * This line uses ROOT_CIMV2 before its declaration, which works only because ROOT_CIMV2 and
	 * _CLASS are compile-time constants that the compiler inlines.
	 */
	public static final com.talranix.cxws.CxNamespace _namespace = com.talranix.cxws.CxNamespace.getExistingNamespaceOrNull(SolarisCpuUtilizationInformationProviderInterface.ROOT_CIMV2);
	public static final com.talranix.cxws.CxClass _class = _namespace.getExpectedClass(SolarisCpuUtilizationInformationProviderInterface._CLASS);
	public static final com.talranix.cxws.CxProperty caption = _class.getExpectedProperty(SolarisCpuUtilizationInformationProviderInterface.CAPTION);
	public static final com.talranix.cxws.CxProperty description = _class.getExpectedProperty(SolarisCpuUtilizationInformationProviderInterface.DESCRIPTION);
	public static final com.talranix.cxws.CxProperty elementName = _class.getExpectedProperty(SolarisCpuUtilizationInformationProviderInterface.ELEMENT_NAME);
	public static final com.talranix.cxws.CxProperty name = _class.getExpectedProperty(SolarisCpuUtilizationInformationProviderInterface.NAME);
	public static final com.talranix.cxws.CxProperty systemCreationClassName = _class.getExpectedProperty(SolarisCpuUtilizationInformationProviderInterface.SYSTEM_CREATION_CLASS_NAME);
	public static final com.talranix.cxws.CxProperty systemName = _class.getExpectedProperty(SolarisCpuUtilizationInformationProviderInterface.SYSTEM_NAME);
	public static final com.talranix.cxws.CxProperty deviceCreationClassName = _class.getExpectedProperty(SolarisCpuUtilizationInformationProviderInterface.DEVICE_CREATION_CLASS_NAME);
	/**
	 * The performance monitor provider reads deviceID as a String and parses it as a decimal int,
	 * so a value of "2" maps to instance 2, and a non-numeric value fails there with a
	 * NumberFormatException.
	 */
	public static final com.talranix.cxws.CxProperty deviceID = _class.getExpectedProperty(SolarisCpuUtilizationInformationProviderInterface.DEVICE_ID);
	public static final com.talranix.cxws.CxProperty creationClassName = _class.getExpectedProperty(SolarisCpuUtilizationInformationProviderInterface.CREATION_CLASS_NAME);
	/**
	 * The four time handles, from this line to idleTime, are resolved the same way as the handles
	 * above; their value types come from the class definition, since nothing in this interface
	 * fixes them.
	 */
	public static final com.talranix.cxws.CxProperty userTime = _class.getExpectedProperty(SolarisCpuUtilizationInformationProviderInterface.USER_TIME);
	public static final com.talranix.cxws.CxProperty systemTime = _class.getExpectedProperty(SolarisCpuUtilizationInformationProviderInterface.SYSTEM_TIME);
	public static final com.talranix.cxws.CxProperty waitTime = _class.getExpectedProperty(SolarisCpuUtilizationInformationProviderInterface.WAIT_TIME);
	public static final com.talranix.cxws.CxProperty idleTime = _class.getExpectedProperty(SolarisCpuUtilizationInformationProviderInterface.IDLE_TIME);
	/**
	 * _NAMESPACE duplicates ROOT_CIMV2, but only ROOT_CIMV2 is used by the namespace lookup above,
	 * so changing _NAMESPACE alone has no effect on the handles.
	 */
	public static final java.lang.String _NAMESPACE = "root/cimv2";
	public static final java.lang.String _SUPER = SolarisCpuUtilizationInformationProviderInterface.TALRANIX_DEVICE_STATISTICAL_INFORMATION;
	public static final java.lang.String ROOT_CIMV2 = "root/cimv2";
	public static final java.lang.String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
	public static final java.lang.String CIM_STATISTICAL_INFORMATION = "CIM_StatisticalInformation";
	public static final java.lang.String CIM_DEVICE_STATISTICAL_INFORMATION = "CIM_DeviceStatisticalInformation";
	public static final java.lang.String TALRANIX_DEVICE_STATISTICAL_INFORMATION = "TALRANIX_DeviceStatisticalInformation";
	/**
	 * _CLASS takes its value from the constant declared below, which keeps _CLASS a compile-time
	 * constant and so usable by the class lookup earlier in the file.
	 */
	public static final java.lang.String _CLASS = SolarisCpuUtilizationInformationProviderInterface.TALRANIX_SOLARIS_CPU_UTILIZATION_INFORMATION;
	public static final java.lang.String CAPTION = "Caption";
	public static final java.lang.String DESCRIPTION = "Description";
	public static final java.lang.String ELEMENT_NAME = "ElementName";
	public static final java.lang.String NAME = "Name";
	public static final java.lang.String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
	public static final java.lang.String SYSTEM_NAME = "SystemName";
	public static final java.lang.String DEVICE_CREATION_CLASS_NAME = "DeviceCreationClassName";
	public static final java.lang.String DEVICE_ID = "DeviceID";
	public static final java.lang.String CREATION_CLASS_NAME = "CreationClassName";
	public static final java.lang.String TALRANIX_SOLARIS_CPU_UTILIZATION_INFORMATION = "TALRANIX_SolarisCpuUtilizationInformation";
	public static final java.lang.String USER_TIME = "UserTime";
	public static final java.lang.String SYSTEM_TIME = "SystemTime";
	public static final java.lang.String WAIT_TIME = "WaitTime";
	public static final java.lang.String IDLE_TIME = "IdleTime";
    
}
