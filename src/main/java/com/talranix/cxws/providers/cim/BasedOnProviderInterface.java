/*
 * Binds the CIM_BasedOn association in root/cimv2 to a class handle and to handles for five of its
 * properties. Antecedent and Dependent are looked up again on this class, so these fields hide the
 * ones inherited from DependencyProviderInterface. The String constants are compile-time constants
 * that are inlined where they are used. The handle fields are set once, in declaration order, when
 * the interface is first initialized.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface BasedOnProviderInterface extends DependencyProviderInterface { 

    public final String CIM_BASED_ON = "CIM_BasedOn";
    String CIM_STORAGE_EXTENT = "CIM_StorageExtent";

    public final String _CLASS = "CIM_BasedOn";
    public final String ANTECEDENT = "Antecedent";
    public final String DEPENDENT = "Dependent";
    public final String STARTING_ADDRESS = "StartingAddress";
    public final String ENDING_ADDRESS = "EndingAddress";
    public final String ORDER_INDEX = "OrderIndex";


    public final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    public final CxClass _class = _namespace.getExpectedClass("CIM_BasedOn");

    public final CxProperty antecedent = _class.getExpectedProperty("Antecedent");
    public final CxProperty dependent = _class.getExpectedProperty("Dependent");
    public final CxProperty startingAddress = _class.getExpectedProperty("StartingAddress");
    public final CxProperty endingAddress = _class.getExpectedProperty("EndingAddress");
    public final CxProperty orderIndex = _class.getExpectedProperty("OrderIndex");
    /**
     * Reading DependencyProviderInterface._class initializes that interface, because initializing
     * a subinterface does not initialize its superinterfaces.
     */
    public final CxClass _super = DependencyProviderInterface._class;

}
