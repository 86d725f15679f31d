/*
 * Enumerates logical disks by delegating to a WMIProvider, but drops any local disk whose DeviceID
 * equals the DeviceID of an instance from the mapped logical disk class, so a drive reported there
 * is not reported here too. Connection management is passed straight through to the base provider.
 * During an enumeration each instance from the base provider flows through a wrapping receiver
 * that, on first use, fetches the mapped disks over the same connection and then filters against
 * that list for the rest of the enumeration.
 */
package com.talranix.providers.win32;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.cxws.providers.proxy.ConnectionManager;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.ArrayList;
import java.util.List;

public class Win32LocalLogicalDiskProvider extends ProxyProvider
{
    /**
     * Does the actual querying; this class only filters its output.
     */
    private WMIProvider baseProvider;

    private Win32LogicalDiskProperties props;

    /**
     * Looked up by name when the provider is built, so the mapped disk class must exist in the
     * same namespace.
     */
    private CxClass mappedLogicalDisks;

    private TalraNixLogger logger = TalraNixLogger.getLogger(Win32LocalLogicalDiskProvider.class.getName());

    public Win32LocalLogicalDiskProvider(CxClass cc)
    {
        super(cc, null);
        baseProvider = new WMIProvider(cc);
        props = Win32LogicalDiskProperties.getProperties(cc);
        mappedLogicalDisks = cc.getNamespace().getExpectedClass("TALRANIX_Win32MappedLogicalDisk");
    }

    public ConnectionManager getConnectionManager()
    {
        return baseProvider.getConnectionManager();
    }

    public Connection getConnection(CxCondition cond) throws NoConnectionAppliesException
    {
        return baseProvider.getConnection(cond);
    }

    protected void enumerateDirectInstances(final Connection conn,
        CxCondition cond, InstanceReceiver rcvr) throws Exception
    {
        // A new wrapping receiver is made for every call, so the mapped-disk list is fetched at
        // most once per enumeration and not shared between enumerations.
        baseProvider.enumerateDirectInstances(conn, cond, new InstanceReceiver(cond) {
            protected void accept(CxInstance inst)
            {
                // Only non-conflicting instances reach the caller's receiver, which applies its
                // own condition through test.
                if (!conflictsWithMapped(conn, inst)) {
                    if (logger != null && logger.isEnabledFor(TalraNixPriority.TRACE1)) {
                        logger.trace1(" << " + inst.shortForm());
                    }
                    rcvr.test(inst);
                } else {
                    if (logger != null && logger.isEnabledFor(TalraNixPriority.TRACE1)) {
                        logger.trace1(" Suppressing " + inst.shortForm() + " because it matches a mapped drive");
                    }
                }
            }
            
            // Null means not yet fetched; after the first check it stays non-null even if fetching
            // failed.
            List mappedDisks = null;
            
            // Mapped disks are collected once, on first use, and then reused.
            private boolean conflictsWithMapped(Connection conn, CxInstance local)
            {
                // If the mapped enumeration throws, the warning is logged and the list keeps
                // whatever was collected, possibly nothing, so fewer or no local disks are
                // suppressed and the fetch is not retried.
                if (mappedDisks == null) {
                   mappedDisks = new ArrayList();
                   ProxyProvider mldProvider = (ProxyProvider)mappedLogicalDisks.getProvider();
                   try {
                       // Uses the caller's connection and an unconditional filter so every mapped
                       // disk on that target is compared.
                       mldProvider.enumerateDirectInstancesWithReconnect(conn, CxCondition.ALWAYS, InstanceReceiver.collector(CxCondition.ALWAYS, mappedDisks, logger));
                   }
                   catch (Exception e) {
                       logger.warnMessage("MappedLogicalDisk fails", e);
                   }
                }
                // The same logical-disk DeviceID handle is applied to the mapped instances below,
                // so both classes must carry that property in a compatible slot.
                String devId = (String)props.deviceID.get(local);
                boolean found = false;
                // A local disk with no DeviceID is never suppressed.
                if (devId == null) {
                    return false;
                }
                // Linear scan that stops at the first match with case-sensitive equals; for
                // example a local disk with DeviceID "Z:" is dropped if any mapped instance also
                // has "Z:", while "z:" would not match.
                for (int i = 0; !found && i < mappedDisks.size(); i++) {
                    CxInstance md = (CxInstance)mappedDisks.get(i);
                    String id = (String)props.deviceID.get(md);
                    if (id != null && id.equals(devId)) {
                        found = true;
                    }
                }
                return found;
            }
        });
    }
}
