/*
 * Serves the IRIX disk-drive class by giving the generic DiskDriveProvider the IRIX native
 * library, this host's system name and the computer-system class name.
 */
package com.talranix.cxws.providers.irix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.host.DiskDriveProvider;

/**
 * Serves TALRANIX_IrixDiskDrive, one instance per disk of this host.
 */
public class IrixDiskDriveProvider extends DiskDriveProvider {

    public static final CxClass _class = _namespace
            .getExpectedClass("TALRANIX_IrixDiskDrive");

    public IrixDiskDriveProvider() {
        // The system name is read through the computer-system provider, so that provider must be
        // set on its class before this one is built.
        super(IrixComputerSystemProvider.NATIVE_LIBRARY,
                IrixComputerSystemProvider.getInstance().getSystemName(),
                IrixComputerSystemProvider._class.getName());
    }

    public CxClass getCIMClass() {
        return _class;
    }
}
