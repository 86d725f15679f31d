package com.talranix.cxws.providers.hp;

import com.talranix.cim.hp.HpComputerSystem;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.providers.ComputerSystemProvider;
import com.talranix.cxws.providers.host.Util;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;
import com.talranix.providers.CxwsComputerSystemProperties;

import java.util.ArrayList;

/**
 * Serves the single TALRANIX_HpComputerSystem instance: this host.
 */
public class HpComputerSystemProvider implements Provider, HpComputerSystem {

    public static final CxNamespace _namespace = CxNamespace
            .getExistingNamespaceOrNull("root/cimv2");
    public static final CxClass _class = _namespace
            .getExpectedClass(TALRANIX_HP_COMPUTER_SYSTEM);

    private static TalraNixLogger logger = TalraNixLogger
            .getLogger(HpComputerSystemProvider.class.getName());

    private CxwsComputerSystemProperties props = CxwsComputerSystemProperties.getProperties(_class);
    private CxInstance self;

    public void enumerateDirectInstances(CxCondition cond,
            InstanceReceiver receiver) {
        receiver.test(getSelf());
    }

    /**
     * Built once and cached per provider object.
     */
    public CxInstance getSelf() {
        if (self == null) {
            self = makeThisComputerSystem();
        }
        return self;
    }

    public static String getSystemName() {
        HpComputerSystemProvider provider = (HpComputerSystemProvider) _class
                .getProvider();
        return (String) provider.props.name.get(provider.getSelf());
    }

    private CxInstance makeThisComputerSystem() {
        Object[] values = _class.getDefaultValues();
        String nodeName = ComputerSystemProvider.getHostName();
        String hostAddress = ComputerSystemProvider.getHostAddress();
        props.name.set(values, nodeName);
        props.creationClassName.set(values, TALRANIX_HP_COMPUTER_SYSTEM);
        props.hostAddress.set(values, hostAddress);
        props.elementName.set(values, nodeName + " : " + hostAddress);
        props.caption.set(values, nodeName);
        props.nameFormat.set(values, "IP");
        props.resetCapability.set(values, RESET_CAPABILITY_UNKNOWN);
        props.operationalStatus.set(values, new Object[] { OPERATIONAL_STATUS_OK });
        props.dedicated.set(values, new Object[] { DEDICATED_NOT_DEDICATED });
        props.manufacturer.set(values, "HP");
        props.model.set(values, getModel());
        return new CxInstance(_class, values);
    }

    /**
     * Model comes from the first line of uname -m, trimmed; null when there is none.
     */
    private String getModel() {
        String model = null;
        try {
            ArrayList out = Util.executeCommand("uname -m");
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
