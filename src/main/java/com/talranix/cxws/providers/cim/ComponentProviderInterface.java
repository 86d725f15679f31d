/*
 * Resolves the CIM_Component association class in root/cimv2 and its GroupComponent and
 * PartComponent reference properties into handles shared by every implementing provider. These are
 * interface fields, so they are set once, in declaration order, the first time a field that is not
 * a constant is read. Reading only the String constants does not trigger that.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface ComponentProviderInterface extends Provider { 

    public final String CIM_COMPONENT = "CIM_Component";
    public final String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
    public final String ROOT_CIMV2 = "root/cimv2";

    public final String _CLASS = "CIM_Component";
    public final String _NAMESPACE = "root/cimv2";
    public final String GROUP_COMPONENT = "GroupComponent";
    public final String PART_COMPONENT = "PartComponent";


    public final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    public final CxClass _class = _namespace.getExpectedClass("CIM_Component");

    public final CxProperty groupComponent = _class.getExpectedProperty("GroupComponent");
    public final CxProperty partComponent = _class.getExpectedProperty("PartComponent");

}
