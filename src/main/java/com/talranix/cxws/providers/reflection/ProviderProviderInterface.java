package com.talranix.cxws.providers.reflection;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

/**
 * Java interface corresponding to the CIM Class Cxws_Provider.
 *
 * <p>This interface contains
 * constant values for all the equivalent CIM Class property names
 * and basic CxClass, CxProperty values.  For each CIM Class, the
 * static reference to the derived CxClass is {@link #_class} and
 * the derived CxNamespace is {@link #_namespace}.
 *
 * <p>Note that unlike CIM property names which are case insensitive,
 * in Java, CIM property names are case sensitive.</p>
 */
public interface ProviderProviderInterface extends Provider {
    /** Name of CIM class: Cxws_Provider */
    public static final String _CLASS = "Cxws_Provider";

    /** Name of CIM class: Cxws_Provider */
    public static final String CXWS_PROVIDER = "Cxws_Provider";

    /** Name of CIM property: JavaName */
    public static final String JAVA_NAME = "JavaName";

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
     * Internal Reference to CxProperty for the property {@link #JAVA_NAME}.
     * @see com.talranix.cxws.CxClass#getExpectedProperty
     */
    public static final CxProperty javaName =
        _class.getExpectedProperty(JAVA_NAME);
}
