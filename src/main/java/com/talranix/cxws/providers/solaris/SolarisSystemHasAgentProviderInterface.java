/*
 * Declares the class and reference properties for the Solaris system-has-agent association,
 * resolving them through the inherited _namespace.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.ComputerSystemHasAgentProviderInterface;

/**
 * Schema constants for the TALRANIX_SolarisSystemHasAgent association. _namespace is inherited from
 * ComputerSystemHasAgentProviderInterface.
 */
public interface SolarisSystemHasAgentProviderInterface extends
        ComputerSystemHasAgentProviderInterface {

	/**
	 * TALRANIX_SOLARIS_SYSTEM_HAS_AGENT is declared at the bottom; it is a compile-time constant,
	 * so the forward reference is fine.
	 */
	public static final String _CLASS = SolarisSystemHasAgentProviderInterface.TALRANIX_SOLARIS_SYSTEM_HAS_AGENT;

    /**
     * This lookup runs when the interface initializes, so the class must already exist in the
     * inherited namespace.
     */
    public static final CxClass _class =
        _namespace.getExpectedClass(SolarisSystemHasAgentProviderInterface.TALRANIX_SOLARIS_SYSTEM_HAS_AGENT);

    /**
     * These lookups depend on _class from the lines above, and they must stay below it.
     */
    public static final CxProperty antecedent = _class.getExpectedProperty(SolarisSystemHasAgentProviderInterface.ANTECEDENT);
    public static final CxProperty dependent = _class.getExpectedProperty(SolarisSystemHasAgentProviderInterface.DEPENDENT);

    /**
     * Interface fields without modifiers are still implicitly public static final.
     */
    String TALRANIX_SOLARIS_COMPUTER_SYSTEM = "TALRANIX_SolarisComputerSystem";
    CxClass TALRANIX_SolarisSystemHasAgent_super =
        ComputerSystemHasAgentProviderInterface._class;

    public static final String ANTECEDENT = "Antecedent";
    public static final String DEPENDENT = "Dependent";

    public static final String TALRANIX_SOLARIS_CXWS_AGENT = "TALRANIX_SolarisCxwsAgent";

    public static final String TALRANIX_SOLARIS_SYSTEM_HAS_AGENT = "TALRANIX_SolarisSystemHasAgent";

}
