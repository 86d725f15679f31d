package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

/**
 * Redeclaring _namespace and _class hides the inherited fields, so every property below resolves
 * on CIM_SoftwareIdentity rather than on the superclass. For the same reason the super reference
 * names LogicalElementProviderInterface._class explicitly.
 */
public interface SoftwareIdentityProviderInterface extends LogicalElementProviderInterface {

    /* name of the class */
    String CIM_SOFTWARE_IDENTITY = "CIM_SoftwareIdentity";
	/**
	 * _CLASS aliases CIM_SOFTWARE_IDENTITY, and both are compile-time constants, so reading either
	 * one does not initialize the interface. If the namespace lookup below yields null, calling
	 * getExpectedClass on it throws while the interface initializes. Later uses of any
	 * non-constant field here then throw NoClassDefFoundError. InstanceID, BuildNumber and
	 * Manufacturer share field names with sibling interfaces, so qualify them where both are
	 * inherited.
	 */
	String _CLASS = CIM_SOFTWARE_IDENTITY;

    /** The CxNamespace containing the class. */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");

    /** The CxClass, including all properties and operations. */
    CxClass _class = _namespace.getExpectedClass(_CLASS);

    /** Name of the Instanceid Property. */
    String INSTANCE_ID = "InstanceID";

    /** This is the InstanceID property, declared as an object at the
     * level of the hierarchy.
     */
    CxProperty instanceID = _class.getExpectedProperty(INSTANCE_ID);

    /** Name of the Majorversion Property. */
    String MAJOR_VERSION = "MajorVersion";

    /** This is the MajorVersion property, declared as an object at the
     * level of the hierarchy.
     */
    CxProperty majorVersion = _class.getExpectedProperty(MAJOR_VERSION);

    /** Name of the Minorversion Property. */
    String MINOR_VERSION = "MinorVersion";

    /** This is the MinorVersion property, declared as an object at the
     * level of the hierarchy.
     */
    CxProperty minorVersion = _class.getExpectedProperty(MINOR_VERSION);

    /** Name of the Revisionnumber Property. */
    String REVISION_NUMBER = "RevisionNumber";

    /** This is the RevisionNumber property, declared as an object at the
     * level of the hierarchy.
     */
    CxProperty revisionNumber = _class.getExpectedProperty(REVISION_NUMBER);

    /** Name of the Buildnumber Property. */
    String BUILD_NUMBER = "BuildNumber";

    /** This is the BuildNumber property, declared as an object at the
     * level of the hierarchy.
     */
    CxProperty buildNumber = _class.getExpectedProperty(BUILD_NUMBER);

    /** Name of the Versionstring Property. */
    String VERSION_STRING = "VersionString";

    /** This is the VersionString property, declared as an object at the
     * level of the hierarchy.
     */
    CxProperty versionString = _class.getExpectedProperty(VERSION_STRING);

    /** Name of the Targetoperatingsystems Property. */
    String TARGET_OPERATING_SYSTEMS = "TargetOperatingSystems";

    /** This is the TargetOperatingSystems property, declared as an object at the
     * level of the hierarchy.
     */
    CxProperty targetOperatingSystems = _class.getExpectedProperty(TARGET_OPERATING_SYSTEMS);

    /** Name of the Manufacturer Property. */
    String MANUFACTURER = "Manufacturer";

    /** This is the Manufacturer property, declared as an object at the
     * level of the hierarchy.
     */
    CxProperty manufacturer = _class.getExpectedProperty(MANUFACTURER);

    /** Name of the Languages Property. */
    String LANGUAGES = "Languages";

    /** This is the Languages property, declared as an object at the
     * level of the hierarchy.
     */
    CxProperty languages = _class.getExpectedProperty(LANGUAGES);

    /** Name of the Classifications Property. */
    String CLASSIFICATIONS = "Classifications";

    /** This is the Classifications property, declared as an object at the
     * level of the hierarchy.
     */
    CxProperty classifications = _class.getExpectedProperty(CLASSIFICATIONS);

    /** Name of the Classificationdescriptions Property. */
    String CLASSIFICATION_DESCRIPTIONS = "ClassificationDescriptions";

    /** This is the ClassificationDescriptions property, declared as an
     * object at the
     * level of the hierarchy.
     */
    CxProperty classificationDescriptions = _class.getExpectedProperty(CLASSIFICATION_DESCRIPTIONS);

    /** reference to the super class from which this class is derived from */
    CxClass _super = LogicalElementProviderInterface._class;
}
