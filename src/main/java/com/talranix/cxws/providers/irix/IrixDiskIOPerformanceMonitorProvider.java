/*
 * Associates each IRIX disk drive with its I/O counters by handing the generic
 * DiskIOPerformanceMonitorProvider the disk-drive and disk-I/O classes.
 */
package com.talranix.cxws.providers.irix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.host.DiskIOPerformanceMonitorProvider;

/**
 * TALRANIX_IrixDiskIOPerformanceMonitor: ties each disk drive to its I/O counters.
 */
public class IrixDiskIOPerformanceMonitorProvider extends DiskIOPerformanceMonitorProvider {

    public IrixDiskIOPerformanceMonitorProvider() {
        // Both classes are read from those providers' static fields, which are resolved when those
        // classes load.
        super(IrixDiskDriveProvider._class, IrixDiskIOInformationProvider._class);
    }

    public CxClass getCIMClass() {
        return TALRANIX_IrixDiskIOPerformanceMonitorTALRANIX_IrixDiskIOPerformanceMonitor;
    }
}
