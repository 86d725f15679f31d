package com.talranix.cxws.providers.reflection;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

/**
 * Constants for CIM class CXWS_Superclass in root/reflection. The fields resolve when the
 * interface is first initialized. If root/reflection is not registered yet, _namespace is null and
 * initializing _class fails.
 */
public interface SuperclassProviderInterface extends Provider {
    /** Name of CIM class: CXWS_Superclass */
    public static final String _CLASS = "CXWS_Superclass";

    /** Name of CIM property: subclass */
    public static final String SUBCLASS = "subclass";

    /** Name of CIM property: superclass */
    public static final String SUPERCLASS = "superclass";

    /**
     * CXWS_SUPERCLASS repeats _CLASS. CXWS_CLASS names a different class, Cxws_Class, with a
     * different letter case.
     */
    public static final String CXWS_SUPERCLASS = "CXWS_Superclass";
    public static final String CXWS_CLASS = "Cxws_Class";

    /**
     * Name of namespace where this object is in: "root/reflection"
     */
    public static final String _NAMESPACE = "root/reflection";

    /**
     * Name of namespace where this object is in: "root/reflection"
     */
    public static final String ROOT_REFLECTION = "root/reflection";

    /**
     * Internal Reference to CxNamespace for this class.
     */
    public static final CxNamespace _namespace =
        CxNamespace.getExistingNamespaceOrNull(ROOT_REFLECTION);

    /** Internal Reference to CxClass for the corresponding CIM class. */
    public static final CxClass _class =
        _namespace.getExpectedClass(_CLASS);

    /**
     * Internal Reference to CxProperty for the property {@link #SUBCLASS}.
     * @see com.talranix.cxws.CxClass#getExpectedProperty
     */
    public static final CxProperty subclass =
        _class.getExpectedProperty(SUBCLASS);

    /**
     * Internal Reference to CxProperty for the property {@link #SUPERCLASS}.
     * @see com.talranix.cxws.CxClass#getExpectedProperty
     */
    public static final CxProperty superclass =
        _class.getExpectedProperty(SUPERCLASS);
}
