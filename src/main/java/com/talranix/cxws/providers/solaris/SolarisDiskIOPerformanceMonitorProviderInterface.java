/*
 * Resolves the root/cimv2 namespace, the TALRANIX_SolarisDiskIOPerformanceMonitor class in it and
 * that class's Stats and Element properties, once, when the interface is initialized. It also
 * keeps string names for related classes and properties. Static initializers run in textual order,
 * and each handle depends on the one above it.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.DeviceStatisticsProviderInterface;

/**
 * Handles for the TALRANIX_SolarisDiskIOPerformanceMonitor class and its properties, resolved once
 * when this interface is initialized.
 */
public interface SolarisDiskIOPerformanceMonitorProviderInterface
    extends DeviceStatisticsProviderInterface {

    public static final String _CLASS = "TALRANIX_SolarisDiskIOPerformanceMonitor";
    /**
     * The class lookup below dereferences this directly, so initialization relies on the namespace
     * being present.
     */
    public static final CxNamespace _namespace = CxNamespace
        .getExistingNamespaceOrNull("root/cimv2");
    public static final CxClass _class = _namespace
        .getExpectedClass(SolarisDiskIOPerformanceMonitorProviderInterface._CLASS);
    public static final CxProperty stats = _class.getExpectedProperty("Stats");
    public static final CxProperty element = _class.getExpectedProperty("Element");
    /**
     * Reading this field initializes DeviceStatisticsProviderInterface if that has not happened
     * already.
     */
    public static final CxClass _super = DeviceStatisticsProviderInterface._class;
    
    // Class names
    public static final String TALRANIX_SOLARIS_DISK_DRIVE =
        "TALRANIX_SolarisDiskDrive";

    public static final String TALRANIX_SOLARIS_DISK_IO_PERFORMANCE_MONITOR =
        "TALRANIX_SolarisDiskIOPerformanceMonitor";

    // Property names
    public static final String STATS = "Stats"; // Object

    public static final String ELEMENT = "Element"; //Object
    
    /**
     * Like every interface field, this is implicitly public even though it has no modifier.
     */
    static final String TALRANIX_SOLARIS_DISK_IO_INFORMATION = "TALRANIX_SolarisDiskIOInformation";
}
