/*
 * Names the CIM_StorageLibrary class, its properties and the codes of its Capabilities property.
 * It also declares the interface an implementation of EnableRobotics must provide, which takes the
 * target instance and a Boolean and returns an unsigned 32-bit status.
 */
package net.calleno.cim.dmtf;

import com.talranix.cxws.CxInstance;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

/**
 * System here resolves to a type of this package, since an interface cannot extend the final class
 * java.lang.System; within this package the simple name System refers to that type, not to
 * java.lang.System.
 */
public interface StorageLibrary
	extends System
{
	public static final String AUDIT_IN_PROGRESS = "AuditInProgress";
	public static final String AUDIT_NEEDED = "AuditNeeded";
	public static final String AUTOMATED = "Automated";
	public static final String CAPABILITIES = "Capabilities";
		public static final UnsignedInt16 CAPABILITIES_UNKNOWN = new UnsignedInt16((short) 0);
		public static final UnsignedInt16 CAPABILITIES_OTHER = new UnsignedInt16((short) 1);
		public static final UnsignedInt16 CAPABILITIES_AUTOMATIC_CLEANING = new UnsignedInt16((short) 2);
		public static final UnsignedInt16 CAPABILITIES_MANUAL_OPERATION = new UnsignedInt16((short) 3);
		public static final UnsignedInt16 CAPABILITIES_FRONT_PANEL_LOCKABLE = new UnsignedInt16((short) 4);
	public static final String CIM_STORAGE_LIBRARY = "CIM_StorageLibrary";
	public static final String MAX_AUDIT_TIME = "MaxAuditTime";
	public static final String OVERFILLED = "Overfilled";
	public static final String ROBOTICS_ENABLED = "RoboticsEnabled";

	public interface MethodEnableRobotics {
		public static final String ENABLE_ROBOTICS = "EnableRobotics";

		public UnsignedInt32 EnableRobotics(CxInstance self, Boolean robotics) throws Exception;
	}
}
