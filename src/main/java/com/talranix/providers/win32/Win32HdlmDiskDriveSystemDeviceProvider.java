/*
 * Builds the association between each HDLM disk drive on a host and that host's computer system,
 * using the many-to-one base class. hashTheFew finds the one computer system named after the
 * connection, and iterateTheMany lists that host's drives through the disk drive provider.
 * computeHashKey gives every drive the same key, so each drive pairs with that one system.
 * makeInstance then puts the system in GroupComponent and the drive in PartComponent.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmDiskDriveSystemDevice;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Win32HdlmDiskDriveSystemDeviceProvider
        extends Win32ManyToOneProvider
        implements Win32HdlmDiskDriveSystemDevice {
    private Win32HdlmDiskDriveSystemDeviceProperties props;
    private Win32ComputerSystemProperties groupComponentProps;
    private Win32HdlmDiskDriveProperties partComponentProps;
    /**
     * Constant key under which hashTheFew stores the system and which computeHashKey returns for
     * every drive, so both sides meet on the same key.
     */
    private static final String hashKey = "TheSystem";

    public Win32HdlmDiskDriveSystemDeviceProvider(CxClass cc) {
        super(cc);

        this.props = Win32HdlmDiskDriveSystemDeviceProperties.getProperties(cc);
        // The referenced classes are taken from each reference property's declared type, not named
        // directly.
        this.groupComponentProps =
                Win32ComputerSystemProperties.getProperties(props.groupComponent.getType().getReferenceClass());
        this.partComponentProps =
                Win32HdlmDiskDriveProperties.getProperties(props.partComponent.getType().getReferenceClass());

        // GroupComponent, the system, is the one side; PartComponent, the drive, is the many side.
        this.roleForTheFew = props.groupComponent;
        this.roleForTheMany = props.partComponent;
    }

    public static Win32HdlmDiskDriveSystemDeviceProvider forClass(CxClass cc) {
        return (Win32HdlmDiskDriveSystemDeviceProvider) cc.getProvider();
    }

    protected HashMap hashTheFew(Connection conn) throws Exception {
        HashMap computerSystemList = new HashMap();
        CxClass cc = props.cc.getNamespace().getExpectedClass("TALRANIX_Win32ComputerSystem");
        ArrayList systems = new ArrayList();

        CxCondition cond = CxCondition.equals(groupComponentProps.name, conn.getSystemName());
        // If no system matches the connection's name, get(0) below throws
        // IndexOutOfBoundsException. The assert checks for exactly one match only when assertions
        // are enabled.
        cc.getAllInstances(cond, InstanceReceiver.collector(cond, systems));
        assert systems.size() == 1;

        computerSystemList.put(hashKey, (CxInstance) systems.get(0));

        return computerSystemList;
    }

    protected Iterator iterateTheMany(Connection conn) throws Exception {
        Win32HdlmDiskDriveProvider provider = Win32HdlmDiskDriveProvider.forClass(partComponentProps.cc);
        ArrayList disks = new ArrayList();

        CxCondition cond = CxCondition.equals(partComponentProps.systemName, conn.getSystemName());
        // Restricting SystemName to the connection's host keeps the drive list to that host.
        provider.enumerateDirectInstancesWithReconnect(conn, cond, InstanceReceiver.collector(cond, disks));

        return disks.iterator();
    }

    // all disk drives belong to the single connected system
    protected Object computeHashKey(CxInstance generator) throws Exception {
        return hashKey;
    }

    protected CxInstance makeInstance(CxInstance from, CxInstance to) throws Exception {
        Object[] values = props.cc.getDefaultValues();

        // to is the system from hashTheFew and from is the drive from iterateTheMany, matching the
        // roles set in the constructor.
        props.groupComponent.set(values, to);
        props.partComponent.set(values, from);

        return new CxInstance(props.cc, values);
    }

    protected String getSystemName(CxCondition cond) {
        // A GroupComponent restriction yields the system's Name, and a PartComponent restriction
        // yields the drive's SystemName; with neither restriction the method returns null.
        if (cond.hasRestriction(props.groupComponent)) {
            return (String) groupComponentProps.name.get((CxInstance) cond
                    .getRestriction(props.groupComponent));
        } else if (cond.hasRestriction(props.partComponent)) {
            return (String) partComponentProps.systemName.get((CxInstance) cond
                    .getRestriction(props.partComponent));
        } else {
            return null;
        }
    }


}
