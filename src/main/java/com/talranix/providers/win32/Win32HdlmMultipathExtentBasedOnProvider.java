/*
 * Associates each underlying raw disk extent on a host with the multipath raw disk extent that
 * lists it among its subpaths, using the many-to-one base class. hashTheFew enumerates the host's
 * multipath extents and maps each subpath name, with a trailing slice suffix removed, to its
 * extent. iterateTheMany enumerates the underlying extents, and computeHashKey uses each one's
 * DeviceID as the lookup key. A pair therefore forms only when that device ID equals a trimmed
 * subpath name. makeInstance writes the underlying extent as Antecedent and the multipath extent
 * as Dependent.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmMultipathExtentBasedOn;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Win32HdlmMultipathExtentBasedOnProvider
        extends Win32ManyToOneProvider
        implements Win32HdlmMultipathExtentBasedOn {
    private Win32HdlmMultipathExtentBasedOnProperties props;
    private Win32HdlmUnderlyingRawDiskExtentProperties antecedentProps;
    private Win32HdlmRawDiskExtentProperties dependentProps;

    public Win32HdlmMultipathExtentBasedOnProvider(CxClass cc) {
        super(cc);

        this.props = Win32HdlmMultipathExtentBasedOnProperties.getProperties(cc);
        this.antecedentProps =
                Win32HdlmUnderlyingRawDiskExtentProperties.getProperties(props.antecedent.getType().getReferenceClass());
        this.dependentProps =
                Win32HdlmRawDiskExtentProperties.getProperties(props.dependent.getType().getReferenceClass());
        // Dependent, the multipath extent, is the one side; Antecedent, the underlying extent, is
        // the many side.
        this.roleForTheFew = props.dependent;
        this.roleForTheMany = props.antecedent;
    }

    public static Win32HdlmMultipathExtentBasedOnProvider forClass(CxClass cc) {
        return (Win32HdlmMultipathExtentBasedOnProvider) cc.getProvider();
    }

    protected CxInstance makeInstance(CxInstance from, CxInstance to) throws Exception {
        Object[] values = props.cc.getDefaultValues();

        props.antecedent.set(values, from);
        props.dependent.set(values, to);

        return new CxInstance(props.cc, values);
    }

    /**
     * Maps each subpath of the host's multipath extents, without any trailing
     * slice suffix, to the extent it belongs to.
     */
    protected HashMap hashTheFew(Connection conn) throws Exception {
        Win32HdlmRawDiskExtentProvider provider = Win32HdlmRawDiskExtentProvider.forClass(dependentProps.cc);
        ArrayList multiPaths = new ArrayList();

        CxCondition cond = CxCondition.equals(dependentProps.systemName, conn.getSystemName());
        // Restricting SystemName to the connection's host keeps the map to that host's multipath
        // extents.
        provider.enumerateDirectInstancesWithReconnect(conn, cond, InstanceReceiver.collector(cond, multiPaths));

        HashMap multipathExtents = new HashMap();
        // loop through all the different underlying devices for our multipaths/raw disk extents
        // and map each underlying disk against our raw disk extent
        for (Iterator multipathsIt = multiPaths.iterator(); multipathsIt.hasNext();) {
            CxInstance multipath = (CxInstance) multipathsIt.next();
            String[] subpaths = (String[]) dependentProps.subPaths.get(multipath);
            // An extent with no SubPaths value adds no keys, so no underlying extent can pair with
            // it.
            if (subpaths != null) {
                for (int i = 0; i < subpaths.length; i++) {
                    String ctds = subpaths[i];
                    int len = ctds.length();
                    // Only an s followed by one character is removed: c0t1d2s5 becomes c0t1d2,
                    // while c0t1d2s12 stays unchanged because its second-to-last character is 1.
                    // The len > 2 check leaves names of two characters or fewer whole.
                    if (len > 2 && ctds.charAt(len - 2) == 's') {
                        ctds = ctds.substring(0, len - 2);
                    }
                    // If two extents list the same trimmed subpath, the later put overwrites the
                    // earlier one, so the key maps to the last extent seen.
                    multipathExtents.put(ctds, multipath);
                }
            }
        }

        return multipathExtents;
    }

    protected Iterator iterateTheMany(Connection conn) throws Exception {
        Win32HdlmUnderlyingRawDiskExtentProvider provider =
                Win32HdlmUnderlyingRawDiskExtentProvider.forClass(antecedentProps.cc);
        ArrayList diskPartitions = new ArrayList();

        // ALWAYS places no restriction, so every underlying extent the provider returns for this
        // connection is offered for pairing.
        provider.enumerateDirectInstancesWithReconnect(conn, CxCondition.ALWAYS,
                InstanceReceiver.collector(CxCondition.ALWAYS, diskPartitions));

        return diskPartitions.iterator();
    }

    protected Object computeHashKey(CxInstance generator) throws Exception {
        // This device ID must equal a trimmed subpath key from hashTheFew, such as c0t1d2, for
        // this extent to be paired.
        return antecedentProps.deviceID.get(generator);
    }

    protected String getSystemName(CxCondition cond) {
        // Checks the Antecedent restriction first, then Dependent; with neither, the method
        // returns null.
        if (cond.hasRestriction(props.antecedent)) {
            return (String) this.antecedentProps.systemName.get((CxInstance) cond
                    .getRestriction(props.antecedent));
        } else if (cond.hasRestriction(props.dependent)) {
            return (String) this.dependentProps.systemName.get((CxInstance) cond
                    .getRestriction(props.dependent));
        } else {
            return null;
        }
    }



}
