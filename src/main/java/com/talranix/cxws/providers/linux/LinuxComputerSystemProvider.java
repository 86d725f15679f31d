/*
 * Builds the one computer-system instance that describes this Linux host and serves it. The node
 * name comes from /proc/sys/kernel/hostname, the address from the local host lookup, the
 * description from /etc/os-release and the model from uname -m. The instance is built on first
 * request and cached in the provider object. Later enumerations, and the static getSystemName and
 * getDescription helpers, therefore all see the same values. The helpers reach that object through
 * the class's registered provider. readFirstLine is package-visible and is also used by the
 * operating system provider.
 */
package com.talranix.cxws.providers.linux;

import com.talranix.cim.linux.LinuxComputerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.host.Util;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;
import com.talranix.providers.CxwsComputerSystemProperties;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

import javax.wbem.cim.UnsignedInt16;

/**
 * Serves the single TALRANIX_LinuxComputerSystem instance, this host, read from /proc,
 * /etc/os-release and uname.
 */
public class LinuxComputerSystemProvider implements Provider, LinuxComputerSystem {

    public static final CxNamespace _namespace = CxNamespace
            .getExistingNamespaceOrNull("root/cimv2");
    public static final CxClass _class = _namespace
            .getExpectedClass(TALRANIX_LINUX_COMPUTER_SYSTEM);

    private static TalraNixLogger logger = TalraNixLogger
            .getLogger(LinuxComputerSystemProvider.class.getName());

    /**
     * CIM OperationalStatus 2 means OK, and Dedicated 0 means not dedicated.
     */
    private static final UnsignedInt16 OPERATIONAL_STATUS_OK = new UnsignedInt16(2);
    private static final UnsignedInt16 DEDICATED_NOT_DEDICATED = new UnsignedInt16(0);

    /**
     * Accessors for this class's properties; they write slots of a default-values array and read
     * them back from a built instance.
     */
    private CxwsComputerSystemProperties props = CxwsComputerSystemProperties.getProperties(_class);
    private CxInstance self;

    public void enumerateDirectInstances(CxCondition cond,
            InstanceReceiver receiver) {
        // cond is not consulted here; the one cached instance always goes to the receiver.
        receiver.test(getSelf());
    }

    /**
     * Built once and cached per provider object.
     */
    public CxInstance getSelf() {
        // Null until the first call; after that the same instance is returned, so the address and
        // other values are never refreshed for this provider object.
        if (self == null) {
            self = makeThisComputerSystem();
        }
        return self;
    }

    public static String getSystemName() {
        LinuxComputerSystemProvider provider = (LinuxComputerSystemProvider) _class
                .getProvider();
        // Reads Name from the cached instance of the registered provider, so it matches what
        // enumeration reports.
        return (String) provider.props.name.get(provider.getSelf());
    }

    public static String getDescription() {
        LinuxComputerSystemProvider provider = (LinuxComputerSystemProvider) _class
                .getProvider();
        return (String) provider.props.description.get(provider.getSelf());
    }

    private CxInstance makeThisComputerSystem() {
        Object[] values = _class.getDefaultValues();
        // If the hostname file can't be read, null flows into Name and Caption, and ElementName
        // becomes "null : " plus the address.
        String nodeName = readFirstLine("/proc/sys/kernel/hostname");
        props.name.set(values, nodeName);
        props.creationClassName.set(values, TALRANIX_LINUX_COMPUTER_SYSTEM);
        // getHostAddress is called separately for HostAddress and ElementName, so the local host
        // is resolved twice.
        props.hostAddress.set(values, getHostAddress());
        props.elementName.set(values, nodeName + " : " + getHostAddress());
        props.caption.set(values, nodeName);
        props.nameFormat.set(values, "IP");
        // Array-valued properties take Object arrays, even for a single value.
        props.operationalStatus.set(values, new Object[] { OPERATIONAL_STATUS_OK });
        props.dedicated.set(values, new Object[] { DEDICATED_NOT_DEDICATED });
        props.description.set(values, getDistribution());
        props.model.set(values, getModel());
        return new CxInstance(_class, values);
    }

    /**
     * Returns null when the local host cannot be resolved; the failure is logged as a warning.
     */
    public static String getHostAddress() {
        try {
            // Whatever address the JVM resolves for the local host name, which can be a loopback
            // address.
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            logger.warnMessage("Exception in getHostAddress ", e);
        }
        return null;
    }

    /**
     * The distribution's PRETTY_NAME from /etc/os-release, or the kernel name when there is none.
     */
    private static String getDistribution() {
        try {
            BufferedReader in = new BufferedReader(new FileReader("/etc/os-release"));
            try {
                String line;
                while ((line = in.readLine()) != null) {
                    if (line.startsWith("PRETTY_NAME=")) {
                        // For PRETTY_NAME="Example Linux 1.0" this yields Example Linux 1.0; every
                        // double quote is removed, while single quotes stay.
                        return line.substring("PRETTY_NAME=".length()).replaceAll("\"", "");
                    }
                }
            } finally {
                // Closing in finally also covers the early return from inside the loop.
                in.close();
            }
        } catch (IOException e) {
            logger.trace1("Can't read /etc/os-release", e);
        }
        // Reached both when the file can't be read and when it has no PRETTY_NAME line; this gives
        // the kernel name, typically "Linux".
        return readFirstLine("/proc/sys/kernel/ostype");
    }

    /**
     * First line of a /proc file, trimmed; null when it can't be read.
     */
    static String readFirstLine(String fileName) {
        try {
            BufferedReader in = new BufferedReader(new FileReader(fileName));
            try {
                String line = in.readLine();
                // Only the first line counts, and an empty file gives null rather than an empty
                // string.
                return line == null ? null : line.trim();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // Logged as a warning; callers get null and store it as the property value.
            logger.warnMessage("Can't read " + fileName, e);
            return null;
        }
    }

    /**
     * Model comes from the first line of uname -m, trimmed.
     */
    private String getModel() {
        String model = null;
        try {
            ArrayList out = Util.executeCommand("uname -m");
            // With no output lines the model stays null.
            if (out.size() > 0) {
                model = ((String) out.get(0)).trim();
            }
        } catch (Throwable t) {
            if (logger.isEnabledFor(TalraNixPriority.TRACE1)) {
                logger.trace1("Error retrieving model using uname -m", t);
            }
        }
        return model;
    }
}
