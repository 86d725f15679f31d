/*
 * Serves the Altix disk-drive class by giving the generic DiskDriveProvider three things: the
 * Altix native library, this host's system name and the computer-system class name.
 */
package com.talranix.cxws.providers.altix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.host.DiskDriveProvider;

/**
 * Serves TALRANIX_AltixDiskDrive, one instance per disk of this host.
 */
public class AltixDiskDriveProvider extends DiskDriveProvider {

    public static final CxClass _class = _namespace
            .getExpectedClass("TALRANIX_AltixDiskDrive");

    public AltixDiskDriveProvider() {
        // The system name is read through the computer-system provider, so that provider must be
        // set on its class before this one is built.
        super(AltixComputerSystemProvider.NATIVE_LIBRARY,
                AltixComputerSystemProvider.getInstance().getSystemName(),
                AltixComputerSystemProvider._class.getName());
    }

    public CxClass getCIMClass() {
        return _class;
    }
}
