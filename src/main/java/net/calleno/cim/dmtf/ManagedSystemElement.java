/*
 * Names CIM_ManagedSystemElement, its install-date, name and status properties, and the
 * OperationalStatus codes, adding them to ManagedElement's members.
 */
package net.calleno.cim.dmtf;

import javax.wbem.cim.UnsignedInt16;

public interface ManagedSystemElement extends ManagedElement
{
	String CIM_MANAGED_SYSTEM_ELEMENT = "CIM_ManagedSystemElement";
	String INSTALL_DATE = "InstallDate";
	String NAME = "Name";
	String OPERATIONAL_STATUS = "OperationalStatus";
	String STATUS = "Status";
	String STATUS_DESCRIPTIONS = "StatusDescriptions";	

	/**
	 * OperationalStatus codes are distinct and cover every number from 0 to 18, e.g. OK is 2,
	 * ERROR is 6 and UNKNOWN is 0. Because each is its own object, a test against a value read
	 * elsewhere must use equals, not ==.
	 */
	UnsignedInt16 OPERATIONAL_STATUS_ABORTED = new UnsignedInt16(14);
	UnsignedInt16 OPERATIONAL_STATUS_COMPLETED = new UnsignedInt16(17);
	UnsignedInt16 OPERATIONAL_STATUS_DEGRADED = new UnsignedInt16(3);
	UnsignedInt16 OPERATIONAL_STATUS_DORMANT = new UnsignedInt16(15);
	UnsignedInt16 OPERATIONAL_STATUS_ERROR = new UnsignedInt16(6);
	UnsignedInt16 OPERATIONAL_STATUS_IN_SERVICE = new UnsignedInt16(11);
	UnsignedInt16 OPERATIONAL_STATUS_LOST_COMMUNICATION = new UnsignedInt16(13);
	UnsignedInt16 OPERATIONAL_STATUS_NON_RECOVERABLE_ERROR = new UnsignedInt16(7);
	UnsignedInt16 OPERATIONAL_STATUS_NO_CONTACT = new UnsignedInt16(12);
	UnsignedInt16 OPERATIONAL_STATUS_OK = new UnsignedInt16(2);
	UnsignedInt16 OPERATIONAL_STATUS_OTHER = new UnsignedInt16(1);
	UnsignedInt16 OPERATIONAL_STATUS_POWER_MODE = new UnsignedInt16(18);
	UnsignedInt16 OPERATIONAL_STATUS_PREDICTIVE_FAILURE = new UnsignedInt16(5);
	UnsignedInt16 OPERATIONAL_STATUS_STARTING = new UnsignedInt16(8);
	UnsignedInt16 OPERATIONAL_STATUS_STOPPED = new UnsignedInt16(10);
	UnsignedInt16 OPERATIONAL_STATUS_STOPPING = new UnsignedInt16(9);
	UnsignedInt16 OPERATIONAL_STATUS_STRESSED = new UnsignedInt16(4);
	UnsignedInt16 OPERATIONAL_STATUS_SUPPORTING_ENTITY_IN_ERROR = new UnsignedInt16(16);
	UnsignedInt16 OPERATIONAL_STATUS_UNKNOWN = new UnsignedInt16(0);
}
