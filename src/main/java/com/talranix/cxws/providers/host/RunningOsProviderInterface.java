/*
 * Names the TALRANIX_RunningOs class, its Antecedent and Dependent properties and the two classes
 * it joins. It resolves the class and both properties once in root/cimv2 when the interface is
 * initialized.
 */
package com.talranix.cxws.providers.host;

/**
 * Provider interface for the class <code>TALRANIX_RunningOs</code><br>
 */

public interface RunningOsProviderInterface
    extends com.talranix.cxws.Provider
{
    public static final String TALRANIX_RUNNING_OS = "TALRANIX_RunningOs";
    public static final String ANTECEDENT = "Antecedent";
    public static final String DEPENDENT = "Dependent";
    public static final String CIM_COMPUTER_SYSTEM = "CIM_ComputerSystem";
    public static final String CIM_OPERATING_SYSTEM = "CIM_OperatingSystem";
  
    
        
    public static final String _NAMESPACE = "root/cimv2";
    static final String ROOT_CIMV2 = "root/cimv2";
    public static final com.talranix.cxws.CxNamespace _namespace = com.talranix.cxws.CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    /**
     * This depends on _namespace above, because interface constants are initialized in textual
     * order.
     */
    static final com.talranix.cxws.CxClass TALRANIX_RunningOsTALRANIX_RunningOs = _namespace.getExpectedClass("TALRANIX_RunningOs");
        /**
         * Looked up with the same literals as ANTECEDENT and DEPENDENT, so names and handles must
         * change together.
         */
        static final com.talranix.cxws.CxProperty antecedent = TALRANIX_RunningOsTALRANIX_RunningOs.getExpectedProperty("Antecedent");
        static final com.talranix.cxws.CxProperty dependent = TALRANIX_RunningOsTALRANIX_RunningOs.getExpectedProperty("Dependent");

}
