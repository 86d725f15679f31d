/*
 * Serves one fixed instance describing the server's own software identity. The constructor fetches
 * the cached property handles, fills the array returned by getDefaultValues with fixed strings and
 * the current version numbers, and wraps it in a CxInstance. Enumeration then hands that same
 * instance to the receiver.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxType;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.cim.ServerProviderSoftwareIdentity;
import com.talranix.version.Version;

public class ServerProviderSoftwareIdentityProvider implements Provider, ServerProviderSoftwareIdentity {
    private static final String CXWS_SERVER = "CXWS Server";
    private ServerProviderSoftwareIdentityProperties props;
    private CxInstance ci;

    CxInstance getInstance() {
        return ci;
    }

    public ServerProviderSoftwareIdentityProvider(CxClass cc) {
	this.props = ServerProviderSoftwareIdentityProperties.getProperties(cc);
	Object[] values = props.cc.getDefaultValues();
	// The key is the class name plus a fixed suffix, so a class named X gets the ID X:001.
	props.instanceID.set(values, props.cc.getName() + ":001");
	setPropertyStringOrNumber(values, props.buildNumber, "280");
	setPropertyStringOrNumber(values, props.majorVersion, ""+Version.getMajor());
	setPropertyStringOrNumber(values, props.minorVersion, ""+Version.getMinor());
	setPropertyStringOrNumber(values, props.revisionNumber, ""+Version.getSmall());
	props.caption.set(values, CXWS_SERVER);
	// The classification and status constants come from the implemented interface and are wrapped
	// in one-element arrays.
	props.classifications.set(values, new Object[] {CLASSIFICATIONS_INSTRUMENTATION});
	props.description.set(values, "SMI-S Server Profile instrumentation for CXWS Server");
	props.elementName.set(values, CXWS_SERVER);
	props.manufacturer.set(values, "Sample Vendor Corp.");
	props.name.set(values, CXWS_SERVER);
	props.operationalStatus.set(values, new Object[] {OPERATIONAL_STATUS_OK});
	props.versionString.set(values, Version.getVersionStringDotSeparated());
	ci = new CxInstance(props.cc, values);
    }

    /**
     * Version properties may be declared as strings or as numbers in the class: a STRING property
     * gets the text as is, while any other type gets Integer.valueOf of it, so "280" becomes 280
     * and non-numeric text would throw NumberFormatException.
     */
    private void setPropertyStringOrNumber(Object[] values, CxProperty property,
	    String value) {
	if (property.getType().equals(CxType.STRING)) {
	    property.set(values, value);
	} else {
	    property.set(values, Integer.valueOf(value));
	}
    }

    /**
     * The cast throws ClassCastException if the class's registered provider is of another type.
     */
    public static ServerProviderSoftwareIdentityProvider forClass(CxClass cc) {
	return (ServerProviderSoftwareIdentityProvider) cc.getProvider();
    }

    /**
     * cond is not consulted; each call passes the same single instance to receiver.test.
     */
    @Override
    public void enumerateDirectInstances(CxCondition cond,
	    InstanceReceiver receiver) throws Exception {
	receiver.test(ci);
    }
}
