/*
 * Declares the names and resolved property handles for the association between an HBA port and its
 * adapter. String constants name CIM classes, properties and numeric access codes. The static
 * fields look up the root/cimv2 namespace, the class and each property once, when the interface is
 * initialized, so the schema must already be loaded by then.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt16;

/**
 * Association providing: Link an HbasPort to an HostBusAdapter
 * Extends: TALRANIX_ControlledBy
**/
public interface HbaControlledByProviderInterface
    extends Provider
{
    public static final String TALRANIX_CONTROLLED_BY  = "TALRANIX_ControlledBy";
    public static final String CIM_CONTROLLED_BY  = "CIM_ControlledBy";
    public static final String CIM_CONTROLLER = "CIM_Controller";
    public static final String ANTECEDENT = "Antecedent";
    public static final String DEPENDENT = "Dependent";
    public static final String TALRANIX_HBA_CONTROLLED_BY = "TALRANIX_HbaControlledBy";
    public static final String CIM_DEPENDENCY = "CIM_Dependency";
    public static final String NEGOTIATED_SPEED="NegotiatedSpeed";
    public static final String NEGOTIATED_DATA_WIDTH="NegotiatedDataWidth";
    public static final String ACCESS_STATE="AccessState";
    public static final String TIME_OF_DEVICE_RESET="TimeOfDeviceReset";
    public static final String NUMBER_OF_HARD_RESETS="NumberOfHardResets";
    public static final String NUMBER_OF_SOFT_RESETS="NumberOfSoftResets";
    public static final String DEVICE_NUMBER="DeviceNumber";
    public static final String ACCESS_MODE="AccessMode";
    public static final String ACCESS_PRIORITY="AccessPriority";
    /**
     * Access mode codes are read-write 2, read-only 3 and no access 4; the declaration order is
     * not numeric order.
     */
    public static final UnsignedInt16 ACCESS_MODE_READ_ONLY= new UnsignedInt16(3);
    public static final UnsignedInt16 ACCESS_MODE_READ_WRITE= new UnsignedInt16(2);
    public static final UnsignedInt16 ACCESS_MODE_NO_ACCESS= new UnsignedInt16(4);
    /**
     * Access state codes are unknown 0, active 1 and inactive 2.
     */
    public static final UnsignedInt16 ACCESS_STATE_ACTIVE= new UnsignedInt16(1);
    public static final UnsignedInt16 ACCESS_STATE_INACTIVE= new UnsignedInt16(2);
    public static final UnsignedInt16 ACCESS_STATE_UNKNOWN= new UnsignedInt16(0);
    public static final String CIM_DEVICE_CONNECTION="CIM_DeviceConnection";
    public static final String CIM_LOGICAL_DEVICE="CIM_LogicalDevice";
    public static final String ROOT_CIMV2 = "root/cimv2";
    /**
     * _NAMESPACE, _CLASS and _SUPER identify the class this provider serves (TALRANIX_HbaControlledBy
     * under TALRANIX_ControlledBy in root/cimv2).
     */
    public static final String _NAMESPACE = ROOT_CIMV2;
    public static final String _CLASS = TALRANIX_HBA_CONTROLLED_BY;
    public static final String _SUPER = TALRANIX_CONTROLLED_BY;

    /**
     * If this lookup yields null, the next initializer throws NullPointerException and the
     * interface fails to initialize. Static fields initialize top to bottom, so _namespace must
     * come before _class, and _class before every property handle.
     */
    public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
    public static final CxClass _class = _namespace.getExpectedClass(_CLASS);
    /**
     * These handles index into instance value arrays, as in HbaControlledByProvider.makeInstance,
     * which sets only antecedent and dependent.
     */
    public static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
    public static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);
    /**
     * makeInstance never sets these properties, so in the instances it builds they keep the class
     * default values.
     */
    public static final CxProperty negotiatedSpeed = _class.getExpectedProperty(NEGOTIATED_SPEED);
    public static final CxProperty negotiatedDataWidth = _class.getExpectedProperty(NEGOTIATED_DATA_WIDTH);
    public static final CxProperty accessState = _class.getExpectedProperty(ACCESS_STATE);
    public static final CxProperty timeOfDeviceReset = _class.getExpectedProperty(TIME_OF_DEVICE_RESET);
    public static final CxProperty numberOfHardResets = _class.getExpectedProperty(NUMBER_OF_HARD_RESETS);
    public static final CxProperty numberOfSoftResets = _class.getExpectedProperty(NUMBER_OF_SOFT_RESETS);
    public static final CxProperty deviceNumber = _class.getExpectedProperty(DEVICE_NUMBER);
    public static final CxProperty accessMode = _class.getExpectedProperty(ACCESS_MODE);
    public static final CxProperty accessPriority = _class.getExpectedProperty(ACCESS_PRIORITY);
    
}
