package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

/**
 *  The Operating System running on a ComputerSystem.
 */
public interface RunningOSProviderInterface extends DependencyProviderInterface {
    /**
     * This hides the inherited _namespace. If the lookup gives null, the next line throws and the
     * interface fails to initialize.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass("CIM_RunningOS");

    public final static String _CLASS = "CIM_RunningOS";
    /**
     * The antecedent represents the Unitary computer system. 
     */
    public final static String ANTECEDENT = "Antecedent";
    public final static com.talranix.cxws.CxProperty antecedent =
        _class.getExpectedProperty(ANTECEDENT);

    /**
     * The dependent represents the operating system running on the computer system.
     */
    public final static String DEPENDENT = "Dependent";
    public final static com.talranix.cxws.CxProperty dependent =
        _class.getExpectedProperty(DEPENDENT);

    /**
     * This is the same string as _CLASS. The two below name the Antecedent and Dependent ends, as
     * the property comments describe them.
     */
    public final static String CIM_RUNNING_OS = "CIM_RunningOS";
    public final static String CIM_COMPUTER_SYSTEM = "CIM_ComputerSystem";
    public final static String CIM_OPERATING_SYSTEM = "CIM_OperatingSystem";
    // CxClass of the superclass Dependency
    public final static CxClass _super = DependencyProviderInterface._class;
}
