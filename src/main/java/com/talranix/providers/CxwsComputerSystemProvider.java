/*
 * Abstract provider for a class whose only instance describes the local host.
 * makeThisComputerSystem fills the class's default values through the accessors from
 * CxwsComputerSystemProperties. It uses the host name and address, the manufacturer given to the
 * constructor and the model from uname -m. getSelf caches that instance, so enumeration hands the
 * receiver the same object each time. getSystemName reads its Name through whichever provider is
 * registered on a class.
 */
package com.talranix.providers;

import com.talranix.cim.CxwsComputerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.ComputerSystemProvider;
import com.talranix.cxws.providers.host.Util;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.ArrayList;

/**
 * Serves the single instance of a host's computer system class: this host, with its
 * manufacturer and the model uname -m names.
 */
public abstract class CxwsComputerSystemProvider implements Provider, CxwsComputerSystem {

    /**
     * Logger named after the runtime class, so output carries the concrete subclass name.
     */
    private TalraNixLogger logger = TalraNixLogger.getLogger(getClass().getName());

    private CxClass cimClass;
    private String manufacturerName;
    /**
     * Accessors that read and write each property by position in the class's value array, fetched
     * once in the constructor.
     */
    private CxwsComputerSystemProperties props;
    private CxInstance self;

    protected CxwsComputerSystemProvider(CxClass cimClass, String manufacturerName) {
        this.cimClass = cimClass;
        this.manufacturerName = manufacturerName;
        props = CxwsComputerSystemProperties.getProperties(cimClass);
    }

    public void enumerateDirectInstances(CxCondition cond,
            InstanceReceiver receiver) {
        receiver.test(getSelf());
    }

    /**
     * Built once and cached per provider object.
     */
    public CxInstance getSelf() {
        // The first call builds the instance and runs uname -m; later calls reuse the cached one.
        if (self == null) {
            self = makeThisComputerSystem();
        }
        return self;
    }

    /**
     * The Name of the instance the provider registered for the class serves.
     */
    protected static String getSystemName(CxClass cimClass) {
        // Throws ClassCastException when the class's registered provider is not one of these
        // providers.
        CxwsComputerSystemProvider provider = (CxwsComputerSystemProvider) cimClass
                .getProvider();
        return (String) provider.props.name.get(provider.getSelf());
    }

    private CxInstance makeThisComputerSystem() {
        Object[] values = cimClass.getDefaultValues();
        String nodeName = ComputerSystemProvider.getHostName();
        String hostAddress = ComputerSystemProvider.getHostAddress();
        props.name.set(values, nodeName);
        props.creationClassName.set(values, cimClass.getName());
        props.hostAddress.set(values, hostAddress);
        // ElementName joins the node name and the address with " : " between them.
        props.elementName.set(values, nodeName + " : " + hostAddress);
        props.caption.set(values, nodeName);
        props.nameFormat.set(values, "IP");
        props.resetCapability.set(values, RESET_CAPABILITY_UNKNOWN);
        // OperationalStatus and Dedicated are array-valued, so the single values are wrapped in
        // one-element arrays.
        props.operationalStatus.set(values, new Object[] { OPERATIONAL_STATUS_OK });
        props.dedicated.set(values, new Object[] { DEDICATED_NOT_DEDICATED });
        props.manufacturer.set(values, manufacturerName);
        // Model may be null; the instance is built with it either way.
        props.model.set(values, getModel());
        return new CxInstance(cimClass, values);
    }

    /**
     * Model comes from the first line of uname -m, trimmed; null when there is none.
     */
    private String getModel() {
        String model = null;
        try {
            // Util.executeCommand returns the command's output lines, and only the first line is
            // used.
            ArrayList out = Util.executeCommand("uname -m");
            if (out.size() > 0) {
                model = ((String) out.get(0)).trim();
            }
        } catch (Throwable t) {
            // A failure is only traced at TRACE1 and never stops the instance being built; model
            // then stays null.
            if (logger.isEnabledFor(TalraNixPriority.TRACE1)) {
                logger.trace1("Error retrieving model using uname -m", t);
            }
        }
        return model;
    }
}
