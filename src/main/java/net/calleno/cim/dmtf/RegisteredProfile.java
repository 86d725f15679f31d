package net.calleno.cim.dmtf;

import javax.wbem.cim.UnsignedInt16;

/**
 * Names CIM_RegisteredProfile, the properties that describe a registered profile, and the
 * UnsignedInt16 codes for its AdvertiseTypes and RegisteredOrganization values. Because it extends
 * ManagedElement, it also carries Caption, Description and ElementName. Each code is a distinct
 * UnsignedInt16 object built with new, so a value read from an instance must be compared with
 * equals, not ==, which compares object identity.
 */
public interface RegisteredProfile extends ManagedElement {
	public static final String CIM_REGISTERED_PROFILE = "CIM_RegisteredProfile";
	public static final String ADVERTISE_TYPES = "AdvertiseTypes";
	/**
	 * The AdvertiseTypes codes are 1 for other, 2 for not advertised and 3 for SLP; the constants
	 * are ordered by name, not by value.
	 */
	public static final UnsignedInt16 ADVERTISE_TYPES_NOT_ADVERTISED = new UnsignedInt16(2);
	public static final UnsignedInt16 ADVERTISE_TYPES_OTHER = new UnsignedInt16(1);
	public static final UnsignedInt16 ADVERTISE_TYPES_SLP = new UnsignedInt16(3);
	public static final String ADVERTISE_TYPE_DESCRIPTIONS = "AdvertiseTypeDescriptions";
	public static final String INSTANCE_ID = "InstanceID";
	public static final String OTHER_REGISTERED_ORGANIZATION = "OtherRegisteredOrganization";
	public static final String REGISTERED_NAME = "RegisteredName";
	public static final String REGISTERED_ORGANIZATION = "RegisteredOrganization";
	/**
	 * The RegisteredOrganization codes cover 1 to 19, each used once, and are listed
	 * alphabetically by constant name. The order of the lines therefore says nothing about the
	 * numbers: ANSI is 14 while CompTIA is 3.
	 */
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_ANSI = new UnsignedInt16(14);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_COMP_TIA = new UnsignedInt16(3);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_CONSORTIUM_FOR_SERVICE_INNOVATION = new UnsignedInt16(4);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_DMTF = new UnsignedInt16(2);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_FAST = new UnsignedInt16(5);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_GGF = new UnsignedInt16(6);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_IEEE = new UnsignedInt16(15);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_IETF = new UnsignedInt16(16);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_INCITS = new UnsignedInt16(17);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_INTAP = new UnsignedInt16(7);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_ISO = new UnsignedInt16(18);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_IT_SMF = new UnsignedInt16(8);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_NAC = new UnsignedInt16(9);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_NORTHWEST_ENERGY_EFFICIENCY_ALLIANCE = new UnsignedInt16(10);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_OTHER = new UnsignedInt16(1);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_SNIA = new UnsignedInt16(11);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_THE_OPEN_GROUP = new UnsignedInt16(13);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_TM_FORUM = new UnsignedInt16(12);
	public static final UnsignedInt16 REGISTERED_ORGANIZATION_W3_C = new UnsignedInt16(19);
	/**
	 * RegisteredName and RegisteredVersion are text properties; only the organization and
	 * advertise types are coded as numbers here.
	 */
	public static final String REGISTERED_VERSION = "RegisteredVersion";
}
