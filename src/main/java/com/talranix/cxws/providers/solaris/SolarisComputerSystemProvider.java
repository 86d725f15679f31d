/*
 * Publishes one CIM instance describing the local Solaris machine. getSelf builds it on first use
 * from class defaults, native system data, the local IP address and the first line of "uname -m",
 * then caches it for the life of the provider object. enumerateDirectInstances and the static
 * getSystemName both read that cached instance. Property handles, value constants and _class come
 * from the implemented interface, which is why they appear unqualified.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.host.Util;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

public class SolarisComputerSystemProvider implements
        SolarisComputerSystemProviderInterface {

    /**
     * Null until the first getSelf; after that it is never rebuilt, so later changes to node name
     * or address are not reflected.
     */
    private CxInstance self;
    private static TalraNixLogger logger = TalraNixLogger
            .getLogger(SolarisComputerSystemProvider.class.getName());

    public void enumerateDirectInstances(CxCondition cond,
            InstanceReceiver receiver) {
        // The condition is not consulted: the receiver gets the single cached instance on every
        // call.
        receiver.test(getSelf());
    }

    public CxInstance getSelf() {
        if (self == null) {
            self = makeThisComputerSystem();
        }
        return self;
    }

    public static String getSystemName() {
        // The cast assumes the provider registered on _class is this type; any other type throws
        // ClassCastException.
        SolarisComputerSystemProvider provider = (SolarisComputerSystemProvider) _class
                .getProvider();
        // Qualified because the local variable called name is already in scope inside its own
        // initializer, where an unqualified name would refer to that variable.
        String name = (String) SolarisComputerSystemProviderInterface.name
                .get(provider.getSelf());
        return name;
    }

    private CxInstance makeThisComputerSystem() {
       // Starting from the class defaults keeps every property not set below, such as InstallDate
       // or Roles, at its default value.
       Object[] values = _class.getDefaultValues();
        SolarisComputerSystem solarisInfo = SolarisNativeMethod.get()
                .getComputerSystem();
        name.set(values, solarisInfo.getNodeName());
        creationClassName.set(values, TALRANIX_SOLARIS_COMPUTER_SYSTEM);

        // getHostAddress runs twice, so HostAddress and ElementName come from separate lookups; if
        // a lookup returns null, ElementName reads as "node : null".
        hostAddress.set(values, getHostAddress());
        elementName.set(values, solarisInfo.getNodeName() + " : "
                + getHostAddress());
        caption.set(values, solarisInfo.getNodeName());
        nameFormat.set(values, "IP");
        // Any case of "true" (e.g. "TRUE") maps to enabled; every other string, including "false",
        // maps to unknown rather than disabled.
        if (solarisInfo.getResetCapability().equalsIgnoreCase("true")) {
            resetCapability.set(values, RESET_CAPABILITY_ENABLED);
        } else {
            resetCapability.set(values, RESET_CAPABILITY_UNKNOWN);
        }
        operationalStatus.set(values,
                new Object[] { OPERATIONAL_STATUS_OK });
        dedicated.set(values,
                new Object[] { DEDICATED_NOT_DEDICATED });
        description.set(values, solarisInfo.getModelName());
        manufacturer.set(values, "SUN");
        model.set(values, getModel());

        return new CxInstance(_class, values);
    }

    /**
     * Returns null after logging a warning when the local host cannot be resolved.
     */
    public static String getHostAddress() {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            logger.warnMessage("Exception in getHostAddress ", e);
        }
        return null;
    }

    /**
     * Immutable carrier for the values the native layer reports; only node name, reset capability
     * and model name reach the CIM instance.
     */
    public static class SolarisComputerSystem {
        private String systemName;
        private String nodeName;
        private String modelName;
        private String resetCapability;
        private String fwVersion;

        public SolarisComputerSystem(String systemName, String nodeName,
                String resetCap, String modelN, String fwVer) {
            this.systemName = systemName;
            this.nodeName = nodeName;
            this.resetCapability = resetCap;
            this.modelName = modelN;
            this.fwVersion = fwVer;
        }

        public String getSystemName() {
            return systemName;
        }

        public String getNodeName() {
            return nodeName;
        }

        public String getResetCapability() {
            return resetCapability;
        }

        public String getModelName() {
            return modelName;
        }

        public String getFwVersion() {
            return fwVersion;
        }

        public String toString() {
            return "<ComputerSystem " + getSystemName() + " " + getNodeName()
                    + ">";
        }

        public void describe() {
            logger.trace1("");
            logger.trace1(this + ":");
            logger.trace1("  systemName = \"" + getSystemName() + "\"");
            logger.trace1("  nodeName = \"" + getNodeName() + "\"");
            logger.trace1("  resetCapability = " + getResetCapability());
            logger.trace1("  modelName = \"" + getModelName() + "\"");
            logger.trace1("  fwVersion = " + getFwVersion());
            logger.trace1("");
        }
    }

    private String getModel() {
        String cmd = null;
        String serial = null;
        cmd = "uname -m";

        try {
            ArrayList serialStr = Util.executeCommand(cmd);
            // Empty command output, or any Throwable, leaves the result null; the failure is
            // logged only when TRACE1 is enabled.
            if (serialStr.size() > 0) {
                serial = (String) serialStr.get(0);
                serial = serial.trim();
            }
        } catch (Throwable t) {
            if (logger.isEnabledFor(TalraNixPriority.TRACE1)) {
                logger.trace1("Error retrieving model using uname -m", t);
            }
        }
        return serial;
    }
}
