/*
 * Holds the schema names for the Solaris running-OS association and resolves its class and its two
 * reference properties. The lookups in _namespace, _class, antecedent and dependent run once, when
 * the interface is initialized.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

/**
 * Schema constants for the TALRANIX_SolarisRunningOS association in root/cimv2.
 */
public interface SolarisRunningOSProviderInterface extends Provider {
    public static final String _NAMESPACE = SolarisRunningOSProviderInterface.ROOT_CIMV2;
    public static final String TALRANIX_SOLARIS_RUNNING_OS = "TALRANIX_SolarisRunningOS";
    public static final String _CLASS = TALRANIX_SOLARIS_RUNNING_OS;
    /**
     * TALRANIX_RUNNING_OS is declared further down, but it is a compile-time constant, so the
     * forward reference already sees its value.
     */
    public static final String _SUPER = SolarisRunningOSProviderInterface.TALRANIX_RUNNING_OS;
    public static final String ANTECEDENT = "Antecedent";
    public static final String DEPENDENT = "Dependent";
    public static final String ROOT_CIMV2 = "root/cimv2";
    /**
     * Static fields that are not constants initialize in text order, so _namespace must precede
     * _class, and _class must precede antecedent and dependent; root/cimv2 must already be
     * registered when this interface first loads.
     */
    public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(ROOT_CIMV2);
    public static final CxClass _class = _namespace.getExpectedClass(TALRANIX_SOLARIS_RUNNING_OS);
    public static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
    public static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);
    public static final String TALRANIX_RUNNING_OS = "TALRANIX_RunningOs";
    public static final String CIM_RUNNING_OS = "CIM_RunningOS";
    public static final String TALRANIX_SOLARIS_OPERATING_SYSTEM = "TALRANIX_SolarisOperatingSystem";
    public static final String TALRANIX_SOLARIS_COMPUTER_SYSTEM = "TALRANIX_SolarisComputerSystem";
    public static final String CIM_DEPENDENCY = "CIM_Dependency";

}
