/*
 * Declares the namespace, class and property handles for a disk I/O performance monitor class,
 * resolved once as static constants when the interface is first initialized; providers
 * implementing it read and write instance values through these handles.
 */
package com.talranix.cxws.providers.host;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

/**
 * Information on perfmon process
 * 
 */
public interface DiskIOPerformanceMonitorProviderInterface extends Provider {

	static final public String ROOT_CIMV2 = "root/cimv2";

	static final public String _NAMESPACE = ROOT_CIMV2;

	/**
	 * Every class and property handle below is looked up through this namespace, so it must
	 * already be registered when the interface initializes.
	 */
	static final public CxNamespace _namespace = CxNamespace
			.getExistingNamespaceOrNull(_NAMESPACE);

	static final public String TALRANIX_IRIX_DISK_IO_INFORMATION = "TALRANIX_IrixDiskIOInformation";

	static final public String TALRANIX_IRIX_DISK_IO_PERFORMANCE_MONITOR = "TALRANIX_IrixDiskIOPerformanceMonitor";

	static final public String TALRANIX_IRIX_DISK_DRIVE = "TALRANIX_IrixDiskDrive";

	static final public CxClass TALRANIX_IrixDiskIOPerformanceMonitorTALRANIX_IrixDiskIOPerformanceMonitor = _namespace
			.getExpectedClass(TALRANIX_IRIX_DISK_IO_PERFORMANCE_MONITOR);

	static final public String STATS = "Stats";

	/**
	 * Both property handles come from the monitor class resolved just above, so that class lookup
	 * has to succeed first.
	 */
	static final public CxProperty stats = TALRANIX_IrixDiskIOPerformanceMonitorTALRANIX_IrixDiskIOPerformanceMonitor
			.getExpectedProperty(STATS);

	static final public String ELEMENT = "Element";

	static final public CxProperty element = TALRANIX_IrixDiskIOPerformanceMonitorTALRANIX_IrixDiskIOPerformanceMonitor
			.getExpectedProperty(ELEMENT);

}
