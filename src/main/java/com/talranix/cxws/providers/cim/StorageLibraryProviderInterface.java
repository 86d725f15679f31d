/*
 * Exposes the CIM_StorageLibrary class as constants: property names paired with CxProperty handles
 * looked up on _class, the Capabilities codes, and the names of the EnableRobotics method and its
 * parameter.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;

public interface StorageLibraryProviderInterface extends SystemProviderInterface {

   /** The Name of this class. */
   String CIM_STORAGE_LIBRARY = "CIM_StorageLibrary";
   /**
    * _CLASS and _class hide the same-named fields of SystemProviderInterface, so the parent's
    * class is reached by qualified name at the end.
    */
   String _CLASS = CIM_STORAGE_LIBRARY;
   /** The CxClass, including all properties and operations. */
   CxClass _class = _namespace.getExpectedClass(_CLASS);

   String CAPABILITIES = "Capabilities";
   /* assigned values for Capabilities */
   UnsignedInt16 CAPABILITIES_AUTOMATIC_CLEANING = new UnsignedInt16(2);
   UnsignedInt16 CAPABILITIES_FRONT_PANEL_LOCKABLE = new UnsignedInt16(4);
   UnsignedInt16 CAPABILITIES_MANUAL_OPERATION = new UnsignedInt16(3);
   UnsignedInt16 CAPABILITIES_OTHER = new UnsignedInt16(1);
   UnsignedInt16 CAPABILITIES_UNKNOWN = new UnsignedInt16(0);
   /**
    * The lookup does not depend on the codes above it. Those codes run from 0 to 4 and are listed
    * out of numeric order, with FRONT_PANEL_LOCKABLE 4 before MANUAL_OPERATION 3.
    */
   CxProperty capabilities = _class.getExpectedProperty(CAPABILITIES);

   String OVERFILLED = "Overfilled";
   CxProperty overfilled = _class.getExpectedProperty(OVERFILLED);

   String AUDIT_NEEDED = "AuditNeeded";
   CxProperty auditNeeded = _class.getExpectedProperty(AUDIT_NEEDED);

   String AUDIT_IN_PROGRESS = "AuditInProgress";
   CxProperty auditInProgress = _class.getExpectedProperty(AUDIT_IN_PROGRESS);

   String MAX_AUDIT_TIME = "MaxAuditTime";
   CxProperty maxAuditTime = _class.getExpectedProperty(MAX_AUDIT_TIME);

   String AUTOMATED = "Automated";
   CxProperty automated = _class.getExpectedProperty(AUTOMATED);

   String ROBOTICS_ENABLED = "RoboticsEnabled";
   CxProperty roboticsEnabled = _class.getExpectedProperty(ROBOTICS_ENABLED);

   /**
    * These are plain strings with no lookup. They name the EnableRobotics method and its Enable
    * input, which StorageLibraryMethodInterface declares taking a Boolean and returning
    * UnsignedInt32.
    */
   String ENABLE_ROBOTICS = "EnableRobotics";
   String ENABLE_ROBOTICS_ENABLE = "Enable";

   /** reference to the super class from which this class is derived from */
   CxClass CIM_StorageLibrary_super = SystemProviderInterface._class;

}
