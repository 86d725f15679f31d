/*
 * Resolves the CIM_LogicalPort class from the inherited _namespace and binds CxProperty handles
 * for its speed and usage-restriction properties. It keeps them alongside the name strings they
 * were looked up by and fixed UnsignedInt16 codes. Interface fields initialize in textual order,
 * so _class must stay above the property lookups that call it.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;

public interface LogicalPortProviderInterface extends LogicalDeviceProviderInterface
{

public static final String CIM_LOGICAL_PORT="CIM_LogicalPort";
public static final String SPEED="Speed";
public static final String MAX_SPEED="MaxSpeed";
public static final String REQUESTED_SPEED="RequestedSpeed";
public static final String USAGE_RESTRICTION="UsageRestriction";
public static final UnsignedInt16 USAGE_RESTRICTION_UNKNOWN=new UnsignedInt16(0);
public static final UnsignedInt16 USAGE_RESTRICTION_FRONT_END_ONLY=new UnsignedInt16(2);
public static final UnsignedInt16 USAGE_RESTRICTION_BACK_END_ONLY=new UnsignedInt16(3);
public static final UnsignedInt16 USAGE_RESTRICTION_NOT_RESTRICTED=new UnsignedInt16(4);
public static final String _CLASS = CIM_LOGICAL_PORT;
public static final CxClass _class=_namespace.getExpectedClass(_CLASS);
public static final CxProperty speed = _class.getExpectedProperty(SPEED);
public static final CxProperty maxSpeed = _class.getExpectedProperty(MAX_SPEED);
public static final CxProperty requestedSpeed = _class.getExpectedProperty(REQUESTED_SPEED);
public static final CxProperty usageRestriction = _class.getExpectedProperty(USAGE_RESTRICTION);

/**
 * Qualified with the parent interface because the unqualified _class here is the CIM_LogicalPort
 * class declared above, which hides the parent's.
 */
public static final CxClass CIM_LogicalPort_super=LogicalDeviceProviderInterface._class;
}
