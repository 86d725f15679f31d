package com.talranix.cxws.providers.reflection;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;

/**
 * Java interface corresponding to the CIM Class CIM_Namespace.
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
public interface NamespaceProviderInterface extends Provider {
    /** Name of CIM class: CIM_Namespace */
    public static final String _CLASS = "CIM_Namespace";

    /** Name of CIM class: CIM_Namespace */
    public static final String CIM_NAMESPACE = "CIM_Namespace";

    /** Name of CIM property: Name */
    public static final String NAME = "Name";

    /** Name of CIM property: ClassInfo */
    public static final String CLASS_INFO = "ClassInfo";

    /** Name of CIM property: DescriptionOfClassInfo */
    public static final String DESCRIPTION_OF_CLASS_INFO =
        "DescriptionOfClassInfo";

    /** Name of method: GetClassNames */
    public static final String GET_CLASS_NAMES = "GetClassNames";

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
     * Internal Reference to CxProperty for the property {@link #NAME}.
     * @see com.talranix.cxws.CxClass#getExpectedProperty
     */
    public static final CxProperty name =
        _class.getExpectedProperty(NAME);

    /**
     * Internal Reference to CxProperty for the property {@link #CLASS_INFO}.
     * @see com.talranix.cxws.CxClass#getExpectedProperty
     */
    public static final CxProperty classInfo =
        _class.getExpectedProperty(CLASS_INFO);

    /**
     * Internal Reference to CxProperty for the property {@link #DESCRIPTION_OF_CLASS_INFO}.
     * @see com.talranix.cxws.CxClass#getExpectedProperty
     */
    public static final CxProperty descriptionOfClassInfo =
        _class.getExpectedProperty(DESCRIPTION_OF_CLASS_INFO);

    /** ClassInfo's enumerated value 'Unknown' */
    public static final UnsignedInt16 CLASS_INFO_UNKNOWN =
        new UnsignedInt16(0);

    /** ClassInfo's enumerated value 'Other' */
    public static final UnsignedInt16 CLASS_INFO_OTHER =
        new UnsignedInt16(1);

    /** ClassInfo's enumerated value 'CIM_1_0' */
    public static final UnsignedInt16 CLASS_INFO_CIM_1_0 =
        new UnsignedInt16(2);

    /** ClassInfo's enumerated value 'CIM_2_0' */
    public static final UnsignedInt16 CLASS_INFO_CIM_2_0 =
        new UnsignedInt16(3);

    /** ClassInfo's enumerated value 'CIM_2_1' */
    public static final UnsignedInt16 CLASS_INFO_CIM_2_1 =
        new UnsignedInt16(4);

    /** ClassInfo's enumerated value 'CIM_2_2' */
    public static final UnsignedInt16 CLASS_INFO_CIM_2_2 =
        new UnsignedInt16(5);

    /** ClassInfo's enumerated value 'CIM_2_3' */
    public static final UnsignedInt16 CLASS_INFO_CIM_2_3 =
        new UnsignedInt16(6);

    /** ClassInfo's enumerated value 'CIM_2_4' */
    public static final UnsignedInt16 CLASS_INFO_CIM_2_4 =
        new UnsignedInt16(7);

    /** ClassInfo's enumerated value 'CIM_2_5' */
    public static final UnsignedInt16 CLASS_INFO_CIM_2_5 =
        new UnsignedInt16(8);

    /** ClassInfo's enumerated value 'CIM_2_6' */
    public static final UnsignedInt16 CLASS_INFO_CIM_2_6 =
        new UnsignedInt16(9);

    /** ClassInfo's enumerated value 'CIM_2_7' */
    public static final UnsignedInt16 CLASS_INFO_CIM_2_7 =
        new UnsignedInt16(10);

    /** ClassInfo's enumerated value 'CIM_2_8' */
    public static final UnsignedInt16 CLASS_INFO_CIM_2_8 =
        new UnsignedInt16(11);

    /** ClassInfo's enumerated value 'DMI Recast' */
    public static final UnsignedInt16 CLASS_INFO_DMI_RECAST =
        new UnsignedInt16(200);

    /** ClassInfo's enumerated value 'SNMP Recast' */
    public static final UnsignedInt16 CLASS_INFO_SNMP_RECAST =
        new UnsignedInt16(201);

    /** ClassInfo's enumerated value 'CMIP Recast' */
    public static final UnsignedInt16 CLASS_INFO_CMIP_RECAST =
        new UnsignedInt16(202);
}
