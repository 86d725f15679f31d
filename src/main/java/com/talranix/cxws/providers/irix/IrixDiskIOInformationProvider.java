/*
 * Serves the IRIX disk I/O counter class through the generic DiskIOInformationProvider, given the
 * IRIX native library, this host's system name and the computer-system class name.
 */
package com.talranix.cxws.providers.irix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.host.DiskIOInformationProvider;

/**
 * Serves TALRANIX_IrixDiskIOInformation, the I/O counters of each disk of this host.
 */
public class IrixDiskIOInformationProvider extends DiskIOInformationProvider {

    public static final CxClass _class = _namespace
            .getExpectedClass("TALRANIX_IrixDiskIOInformation");

    public IrixDiskIOInformationProvider() {
        // Unlike the disk-drive provider, this one also receives the disk-drive class name. Its
        // system name needs the computer-system provider to be set first.
        super(IrixComputerSystemProvider.NATIVE_LIBRARY,
                IrixComputerSystemProvider.getInstance().getSystemName(),
                IrixComputerSystemProvider._class.getName(),
                IrixDiskDriveProvider._class.getName());
    }

    public CxClass getCIMClass() {
        return _class;
    }
}
