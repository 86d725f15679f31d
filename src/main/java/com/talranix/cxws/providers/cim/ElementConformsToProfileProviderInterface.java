/*
 * Declares the root/cimv2 CIM_ElementConformsToProfile class and handles to its ConformantStandard
 * and ManagedElement properties. They are resolved once, at interface initialization, for the
 * providers that fill those two properties.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface ElementConformsToProfileProviderInterface extends Provider {

    /**
     * Resolved through ROOT_CIMV2, a compile-time constant declared below, so this forward
     * reference sees its value. _NAMESPACE holds the same text.
     */
    static final CxNamespace _namespace = CxNamespace
                                                .getExistingNamespaceOrNull(ElementConformsToProfileProviderInterface.ROOT_CIMV2);

    static final CxClass _class = _namespace
            .getExpectedClass(ElementConformsToProfileProviderInterface.CIM_ELEMENT_CONFORMS_TO_PROFILE);

    static final CxProperty conformantStandard = _class
            .getExpectedProperty(ElementConformsToProfileProviderInterface.CONFORMANT_STANDARD);

    static final CxProperty managedElement = _class
            .getExpectedProperty(ElementConformsToProfileProviderInterface.MANAGED_ELEMENT);

    String CIM_ELEMENT_CONFORMS_TO_PROFILE = "CIM_ElementConformsToProfile";

    /**
     * CIM_MANAGED_ELEMENT and CIM_REGISTERED_PROFILE name the classes at each end of the
     * association. Neither takes part in any lookup here.
     */
    String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";

    String CIM_REGISTERED_PROFILE = "CIM_RegisteredProfile";

    String CONFORMANT_STANDARD = "ConformantStandard";

    String MANAGED_ELEMENT = "ManagedElement";

    String ROOT_CIMV2 = "root/cimv2";

    String _CLASS = "CIM_ElementConformsToProfile";

    String _NAMESPACE = "root/cimv2";
}
