/*
 * Collects the CIM class name, property-name strings and UnsignedInt16 code constants for a
 * ServiceAccessPoint subtype as implicit public static final interface fields. String constants
 * name properties, and the numbered constants that share a property's name prefix are the named
 * codes grouped under it.
 */
package net.calleno.cim.dmtf;

import javax.wbem.cim.UnsignedInt16;

public interface ObjectManagerCommunicationMechanism extends ServiceAccessPoint {

	static final String CIM_OBJECT_MANAGER_COMMUNICATION_MECHANISM = "CIM_ObjectManagerCommunicationMechanism";

	static final String COMMUNICATION_MECHANISM = "CommunicationMechanism";
	/**
	 * Communication mechanism codes are 0 to 2. The OTHER constant here shares code 1 with both
	 * other OTHER constants in this file, so a bare code does not tell which property it came
	 * from.
	 */
	static final UnsignedInt16 COMMUNICATION_MECHANISM_UNKNOWN = new UnsignedInt16(
			0);
	static final UnsignedInt16 COMMUNICATION_MECHANISM_OTHER = new UnsignedInt16(
			1);
	static final UnsignedInt16 COMMUNICATION_MECHANISM_CIM_XML = new UnsignedInt16(
			2);
	static final String OTHER_COMMUNICATION_MECHANISM_DESCRIPTION = "OtherCommunicationMechanismDescription";
	static final String VERSION = "Version";
	static final String MULTIPLE_OPERATIONS_SUPPORTED = "MultipleOperationsSupported";
	static final String AUTHENTICATION_MECHANISMS_SUPPORTED = "AuthenticationMechanismsSupported";
	/**
	 * Authentication codes run 0 to 4. Each constant is a distinct UnsignedInt16 object, so match
	 * incoming values by value rather than with ==.
	 */
	static final UnsignedInt16 AUTHENTICATION_MECHANISMS_SUPPORTED_UNKNOWN = new UnsignedInt16(
			0);
	static final UnsignedInt16 AUTHENTICATION_MECHANISMS_SUPPORTED_OTHER = new UnsignedInt16(
			1);
	static final UnsignedInt16 AUTHENTICATION_MECHANISMS_SUPPORTED_NONE = new UnsignedInt16(
			2);
	static final UnsignedInt16 AUTHENTICATION_MECHANISMS_SUPPORTED_BASIC = new UnsignedInt16(
			3);
	static final UnsignedInt16 AUTHENTICATION_MECHANISMS_SUPPORTED_DIGEST = new UnsignedInt16(
			4);
	static final String AUTHENTICATION_MECHANISM_DESCRIPTIONS = "AuthenticationMechanismDescriptions";
	static final String FUNCTIONAL_PROFILES_SUPPORTED = "FunctionalProfilesSupported";
	/**
	 * Functional profile codes run contiguously from 0 to 9. Codes 0 and 1 are the unknown and
	 * other entries, as in the two groups above.
	 */
	static final UnsignedInt16 FUNCTIONAL_PROFILES_SUPPORTED_UNKNOWN = new UnsignedInt16(
			0);
	static final UnsignedInt16 FUNCTIONAL_PROFILES_SUPPORTED_OTHER = new UnsignedInt16(
			1);
	static final UnsignedInt16 FUNCTIONAL_PROFILES_SUPPORTED_BASIC_READ = new UnsignedInt16(
			2);
	static final UnsignedInt16 FUNCTIONAL_PROFILES_SUPPORTED_BASIC_WRITE = new UnsignedInt16(
			3);
	static final UnsignedInt16 FUNCTIONAL_PROFILES_SUPPORTED_SCHEMA_MANIPULATION = new UnsignedInt16(
			4);
	static final UnsignedInt16 FUNCTIONAL_PROFILES_SUPPORTED_INSTANCE_MANIPULATION = new UnsignedInt16(
			5);
	static final UnsignedInt16 FUNCTIONAL_PROFILES_SUPPORTED_ASSOCIATION_TRAVERSAL = new UnsignedInt16(
			6);
	static final UnsignedInt16 FUNCTIONAL_PROFILES_SUPPORTED_QUERY_EXECUTION = new UnsignedInt16(
			7);
	static final UnsignedInt16 FUNCTIONAL_PROFILES_SUPPORTED_QUALIFIER_DECLARATION = new UnsignedInt16(
			8);
	static final UnsignedInt16 FUNCTIONAL_PROFILES_SUPPORTED_INDICATIONS = new UnsignedInt16(
			9);
	static final String FUNCTIONAL_PROFILE_DESCRIPTIONS = "FunctionalProfileDescriptions";
}
