package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;

import javax.wbem.cim.UnsignedInt16;

/**
 *  Provides information about registered profiles.
 */
public interface RegisteredProfileProviderInterface extends ManagedElementProviderInterface {
    /**
     * _namespace is not declared here, so it comes from a superinterface, and reading it
     * initializes that interface first. This _class hides the inherited one. Every property lookup
     * below reads it, so it must stay first; moving it lower would be an illegal forward
     * reference.
     */
    CxClass _class = _namespace.getExpectedClass("CIM_RegisteredProfile");

    /**
     * This is a compile-time constant, so it is copied into callers when they compile, and reading
     * it does not run the lookups above. Keep it equal to the literal passed to getExpectedClass.
     */
    public final static String _CLASS = "CIM_RegisteredProfile";
    /**
     * <code>InstanceID</code> opaquely and uniquely identifies an instance of this class.
     */
    public final static String INSTANCE_ID = "InstanceID";
    public final static com.talranix.cxws.CxProperty instanceID =
        _class.getExpectedProperty(INSTANCE_ID);

    /**
     * Enumeration indicating the organization that registered and maintained this profile.
     */
    public final static String REGISTERED_ORGANIZATION = "RegisteredOrganization";
    public final static com.talranix.cxws.CxProperty registeredOrganization =
        _class.getExpectedProperty(REGISTERED_ORGANIZATION);

    /**
     * The codes are declared alphabetically, not in numeric order, and together cover 1 through 19
     * with no gap and no 0. Each value is a separate object made with new, so == matches only this
     * same reference.
     */
    public final static UnsignedInt16 REGISTERED_ORGANIZATION_ANSI =
        new UnsignedInt16(14);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_COMP_TIA =
        new UnsignedInt16(3);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_CONSORTIUM_FOR_SERVICE_INNOVATION =
        new UnsignedInt16(4);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_DMTF =
        new UnsignedInt16(2);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_FAST =
        new UnsignedInt16(5);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_GGF =
        new UnsignedInt16(6);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_IEEE =
        new UnsignedInt16(15);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_IETF =
        new UnsignedInt16(16);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_INCITS =
        new UnsignedInt16(17);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_INTAP =
        new UnsignedInt16(7);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_ISO =
        new UnsignedInt16(18);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_IT_SMF =
        new UnsignedInt16(8);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_NAC =
        new UnsignedInt16(9);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_NORTHWEST_ENERGY_EFFICIENCY_ALLIANCE =
        new UnsignedInt16(10);

    /**
     * Other is 1 here. Its free text goes in OtherRegisteredOrganization.
     */
    public final static UnsignedInt16 REGISTERED_ORGANIZATION_OTHER =
        new UnsignedInt16(1);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_SNIA =
        new UnsignedInt16(11);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_THE_OPEN_GROUP =
        new UnsignedInt16(13);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_TM_FORUM =
        new UnsignedInt16(12);

    public final static UnsignedInt16 REGISTERED_ORGANIZATION_W3_C =
        new UnsignedInt16(19);

    /**
     * Free text description of an organization, when "Other" is specified as the value of 
     * <code>RegisteredOrganization</code>.
     */
    public final static String OTHER_REGISTERED_ORGANIZATION = "OtherRegisteredOrganization";
    public final static com.talranix.cxws.CxProperty otherRegisteredOrganization =
        _class.getExpectedProperty(OTHER_REGISTERED_ORGANIZATION);

    /**
     * Name of a registered profile.
     */
    public final static String REGISTERED_NAME = "RegisteredName";
    public final static com.talranix.cxws.CxProperty registeredName =
        _class.getExpectedProperty(REGISTERED_NAME);

    /**
     * <code>RegisteredVersion</code> is a string indicating the registered Version of the Profile.
     */
    public final static String REGISTERED_VERSION = "RegisteredVersion";
    public final static com.talranix.cxws.CxProperty registeredVersion =
        _class.getExpectedProperty(REGISTERED_VERSION);

    /**
     * Array enumeration indicating the types of advertisement, if any, used by the profile.
     */
    public final static String ADVERTISE_TYPES = "AdvertiseTypes";
    public final static com.talranix.cxws.CxProperty advertiseTypes =
        _class.getExpectedProperty(ADVERTISE_TYPES);

    /**
     * AdvertiseTypes codes run 1 to 3, with Other as 1 and no 0.
     */
    public final static UnsignedInt16 ADVERTISE_TYPES_NOT_ADVERTISED =
        new UnsignedInt16(2);

    public final static UnsignedInt16 ADVERTISE_TYPES_OTHER =
        new UnsignedInt16(1);

    public final static UnsignedInt16 ADVERTISE_TYPES_SLP =
        new UnsignedInt16(3);

    /**
     * String describing the types of advertisement, if any, used by the profile. The array 
     * definition in the AdvertiseTypes property may dictate if and how this array is used.
     */
    public final static String ADVERTISE_TYPE_DESCRIPTIONS = "AdvertiseTypeDescriptions";
    public final static com.talranix.cxws.CxProperty advertiseTypeDescriptions =
        _class.getExpectedProperty(ADVERTISE_TYPE_DESCRIPTIONS);

    // CxClass of the superclass ManagedElement
    public final static CxClass CIM_RegisteredProfile_super = ManagedElementProviderInterface._class;
}
