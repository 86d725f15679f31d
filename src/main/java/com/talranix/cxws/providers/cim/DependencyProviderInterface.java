/*
 * Resolves the CIM_Dependency association in root/cimv2, with handles to its Antecedent and
 * Dependent references; BasedOnProviderInterface reaches this class through its _super field.
 * ROOT_CIMV2 and _NAMESPACE hold the same path, but the lookup passes the literal, so changing
 * those constants alone does not move it.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface DependencyProviderInterface extends Provider { 

    public final String CIM_DEPENDENCY = "CIM_Dependency";
    public final String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
    public final String ROOT_CIMV2 = "root/cimv2";

    public final String _CLASS = "CIM_Dependency";
    public final String _NAMESPACE = "root/cimv2";
    public final String ANTECEDENT = "Antecedent";
    public final String DEPENDENT = "Dependent";


    public final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    public final CxClass _class = _namespace.getExpectedClass("CIM_Dependency");

    public final CxProperty antecedent = _class.getExpectedProperty("Antecedent");
    public final CxProperty dependent = _class.getExpectedProperty("Dependent");

}
