/*
 * Names the CIM_SoftwareIdentity class and its properties as String constants, with the codes of
 * its Classifications property as UnsignedInt16 constants. Several names, among them BUILD_NUMBER,
 * MANUFACTURER and SERIAL_NUMBER, repeat those of SoftwareElement with the same values. A type
 * that implements both interfaces must qualify them, because an unqualified reference to
 * BUILD_NUMBER in such a type fails to compile as ambiguous.
 */
package net.calleno.cim.dmtf;

import javax.wbem.cim.UnsignedInt16;

public interface SoftwareIdentity extends LogicalElement {
	public static final String CIM_SOFTWARE_IDENTITY = "CIM_SoftwareIdentity";

	public static final String BUILD_NUMBER = "BuildNumber";
	/**
	 * Codes 0 through 12 follow as the values of this property; CLASSIFICATION_DESCRIPTIONS after
	 * them is a separate property name, not a code.
	 */
	public static final String CLASSIFICATIONS = "Classifications";
		public static final UnsignedInt16 CLASSIFICATIONS_UNKNOWN = new UnsignedInt16((short) 0);
		public static final UnsignedInt16 CLASSIFICATIONS_OTHER = new UnsignedInt16((short) 1);
		public static final UnsignedInt16 CLASSIFICATIONS_DRIVER = new UnsignedInt16((short) 2);
		public static final UnsignedInt16 CLASSIFICATIONS_CONFIGURATION_SOFTWARE
			= new UnsignedInt16((short) 3);
		public static final UnsignedInt16 CLASSIFICATIONS_APPLICATION_SOFTWARE
			= new UnsignedInt16((short) 4);
		public static final UnsignedInt16 CLASSIFICATIONS_INSTRUMENTATION
			= new UnsignedInt16((short) 5);
		public static final UnsignedInt16 CLASSIFICATIONS_FIRMWARE_BIOS
			= new UnsignedInt16((short) 6);
		public static final UnsignedInt16 CLASSIFICATIONS_DIAGNOSTIC_SOFTWARE
			= new UnsignedInt16((short) 7);
		public static final UnsignedInt16 CLASSIFICATIONS_OPERATING_SYSTEM
			= new UnsignedInt16((short) 8);
		public static final UnsignedInt16 CLASSIFICATIONS_MIDDLEWARE
			= new UnsignedInt16((short) 9);
		public static final UnsignedInt16 CLASSIFICATIONS_FIRMWARE
			= new UnsignedInt16((short) 10);
		public static final UnsignedInt16 CLASSIFICATIONS_BIOS_F_CODE
			= new UnsignedInt16((short) 11);
		public static final UnsignedInt16 CLASSIFICATIONS_SUPPORT_SERVICE_PACK
			= new UnsignedInt16((short) 12);
	public static final String CLASSIFICATION_DESCRIPTIONS = "ClassificationDescriptions";
	public static final String INSTANCE_ID = "InstanceID";
	public static final String LANGUAGES = "Languages";
	public static final String MAJOR_VERSION = "MajorVersion";
	public static final String MANUFACTURER = "Manufacturer";
	public static final String MINOR_VERSION = "MinorVersion";
	public static final String RELEASE_DATE = "ReleaseDate";
	public static final String REVISION_NUMBER = "RevisionNumber";
	public static final String SERIAL_NUMBER = "SerialNumber";
	/**
	 * TargetOperatingSystems is a different property name from SoftwareElement's
	 * TargetOperatingSystem; the two strings differ only by the final s.
	 */
	public static final String TARGET_OPERATING_SYSTEMS = "TargetOperatingSystems";
	public static final String TARGET_TYPE = "TargetType";
	public static final String VERSION_STRING = "VersionString";
}
