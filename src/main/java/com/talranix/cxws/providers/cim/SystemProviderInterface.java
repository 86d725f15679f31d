package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

/**
 *  The <i>System</i> class is a superclass for ComputerSystem and potentially other compositions of 
 * ManagedSystemElements.
 */
public interface SystemProviderInterface extends EnabledLogicalElementProviderInterface {
    /**
     * This hides the _namespace and _class inherited from EnabledLogicalElementProviderInterface.
     * If the namespace lookup gives null, the next line throws during interface initialization.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass("CIM_System");

    public final static String _CLASS = "CIM_System";
    /**
     * The inherited Name serves as the key of the System instance in an enterprise environment.
     */
    public final static String NAME = "Name";
    /**
     * Name and CreationClassName are the described keys. NameFormat tells how Name was generated,
     * so the two describe the same value.
     */
    public final static com.talranix.cxws.CxProperty name =
        _class.getExpectedProperty(NAME);

    /**
     * CreationClassName indicates the name of the class or the subclass used in the creation of an instance. 
     * When used with the other key properties of this class, this property allows all instances of this 
     * class and its subclasses to be uniquely identified.
     */
    public final static String CREATION_CLASS_NAME = "CreationClassName";
    public final static com.talranix.cxws.CxProperty creationClassName =
        _class.getExpectedProperty(CREATION_CLASS_NAME);

    /**
     * Indicates how the Name of the System was generated.
     */
    public final static String NAME_FORMAT = "NameFormat";
    public final static com.talranix.cxws.CxProperty nameFormat =
        _class.getExpectedProperty(NAME_FORMAT);

    /**
     * The primary owner, at a descriptive level and in free form, of the System.  <i>PrimaryOwnerName</i> 
     * is not required to be a person&emdash;it may be a title that is descriptive of a role.
     */
    public final static String PRIMARY_OWNER_NAME = "PrimaryOwnerName";
    public final static com.talranix.cxws.CxProperty primaryOwnerName =
        _class.getExpectedProperty(PRIMARY_OWNER_NAME);

    /**
     * Further identifying information for the primary owner.  <i>PrimaryOwnerContact</i> could be the 
     * instance ID of a CIM_Person object instance, or might be a phone number, email address, or other 
     * unstructured information on how to contact the owner.
     */
    public final static String PRIMARY_OWNER_CONTACT = "PrimaryOwnerContact";
    public final static com.talranix.cxws.CxProperty primaryOwnerContact =
        _class.getExpectedProperty(PRIMARY_OWNER_CONTACT);

    /**
     * An array of free form strings providing descriptions of the function of the System.  This is also 
     * useful for describing the applications running within the system.
     */
    public final static String ROLES = "Roles";
    /**
     * Roles is an array of free-form strings, not an enumeration, so no codes are defined for it.
     */
    public final static com.talranix.cxws.CxProperty roles =
        _class.getExpectedProperty(ROLES);

    /**
     * This duplicates _CLASS. Keep both equal to the getExpectedClass literal.
     */
    public final static String CIM_SYSTEM = "CIM_System";
    // CxClass of the superclass EnabledLogicalElement
    public final static CxClass _super = EnabledLogicalElementProviderInterface._class;
}
