package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

/**
 *  This abstract class defines a package's definition of statistical information. Statistical information 
 * can be collected about many different things, such as CPU, CPU packages, network, paging, and file 
 * systems.
 */
public interface StatisticalInformationProviderInterface extends ManagedElementProviderInterface {
    /**
     * This hides the _namespace inherited from ManagedElementProviderInterface. If the lookup
     * yields null, the next line throws during interface initialization.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass("CIM_StatisticalInformation");

    public final static String _CLASS = "CIM_StatisticalInformation";
    /**
     * A key for this class is simply a name or ID that must be unique for this class. In terms of naming 
     * rules, an algorithm used to assign Name must guarantee uniqueness for all instances of this 
     * class and all subclasses.
     */
    public final static String NAME = "Name";
    public final static com.talranix.cxws.CxProperty name =
        _class.getExpectedProperty(NAME);

    /**
     * This duplicates _CLASS. Keep both equal to the getExpectedClass literal.
     */
    public final static String CIM_STATISTICAL_INFORMATION = "CIM_StatisticalInformation";
    // CxClass of the superclass ManagedElement
    public final static CxClass _super = ManagedElementProviderInterface._class;
}
