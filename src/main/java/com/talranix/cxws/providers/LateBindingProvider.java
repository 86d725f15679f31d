/*
 * Stands in as the Provider for cc until a real one is needed. Both methods build the named
 * provider through cc from the stored class name and arguments and install it with setProvider;
 * one returns it, the other forwards the enumeration to it.
 */
package com.talranix.cxws.providers;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.ProviderInitializationException;
import com.talranix.log.TalraNixLogger;

/**
   The LateBindingProvider is a forwarding placeholder that creates the
   real provider on first use and installs it on the CxClass.
*/
public class LateBindingProvider implements Provider {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(LateBindingProvider.class.getName());

    private CxClass cc;
    private String providerClassName;
    private String[] initializationArg;

    public LateBindingProvider(CxClass cc, String providerName, String[] initializationArg) {
	this.cc = cc;
	this.providerClassName = providerName;
	this.initializationArg = initializationArg;
    }

    public Provider bindProvider() {
	try {
	    Provider p = cc.makeProviderInstance(providerClassName, initializationArg);
	    cc.setProvider(p);
	    return p;
	}
	catch (ProviderInitializationException e) {
	    // On failure, setProvider is not called and the caller gets null, so it must check the
	    // result.
	    logger.getLogger().warn("Can't initialize late-bound provider", e);
	    return null;
	}
    }

    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver results) throws Exception {
	// Unlike bindProvider, this method lets a ProviderInitializationException propagate to the
	// caller.
	Provider p = cc.makeProviderInstance(providerClassName, initializationArg);
	cc.setProvider(p);
	p.enumerateDirectInstances(cond, results);
    }
}
