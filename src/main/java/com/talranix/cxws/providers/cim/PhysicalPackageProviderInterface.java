/*
 * Declares CIM_PhysicalPackage in the root/cimv2 namespace and its size, weight and removal
 * properties as constants, each name string paired with a CxProperty looked up from the class when
 * the interface initializes.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface PhysicalPackageProviderInterface
      extends PhysicalElementProviderInterface
{
    public static final String CIM_PHYSICAL_PACKAGE =
        "CIM_PhysicalPackage";
    /**
     * Declared here, so it hides any inherited _namespace; the class lookup next dereferences it,
     * so root/cimv2 must already exist when this interface initializes.
     */
    public static final CxNamespace _namespace =
        CxNamespace.getExistingNamespaceOrNull( "root/cimv2" );

    public static final CxClass _class =
        _namespace.getExpectedClass( "CIM_PhysicalPackage" );
    public static final String _CLASS = "CIM_PhysicalPackage";
    
    public static final String REMOVAL_CONDITIONS = "RemovalConditions";
    /**
     * The handle is named removableConditions while its constant and the looked-up property are
     * RemovalConditions; both refer to the same property.
     */
    public static final CxProperty removableConditions =
        _class.getExpectedProperty( "RemovalConditions" );

    public static final String REMOVABLE = "Removable";
    public static final CxProperty removable =
        _class.getExpectedProperty( "Removable" );

    public static final String REPLACEABLE = "Replaceable";
    public static final CxProperty replaceable =
        _class.getExpectedProperty( "Replaceable" );

    public static final String HOT_SWAPPABLE = "HotSwappable";
    public static final CxProperty hotSwappable =
        _class.getExpectedProperty( "HotSwappable" );

    public static final String HEIGHT = "Height";
    public static final CxProperty height =
        _class.getExpectedProperty( "Height" );

    public static final String DEPTH = "Depth";
    public static final CxProperty depth =
        _class.getExpectedProperty( "Depth" );

    public static final String WIDTH = "Width";
    public static final CxProperty width =
        _class.getExpectedProperty( "Width" );

    public static final String WEIGHT = "Weight";
    public static final CxProperty weight =
        _class.getExpectedProperty( "Weight" );
    
    /**
     * Named _super rather than CIM_..._super as in the other interfaces; reading it yields the
     * parent's class and initializes PhysicalElementProviderInterface if needed.
     */
    public static final CxClass _super =
        PhysicalElementProviderInterface._class;
}
