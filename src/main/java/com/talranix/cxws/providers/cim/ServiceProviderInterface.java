package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;

/**
 *  An executable program or command, possibly associated with a hardware or software element.
 */
public interface ServiceProviderInterface extends EnabledLogicalElementProviderInterface {
    /**
     * _namespace comes from a superinterface. This _class hides the inherited one, so the lookups
     * below bind to CIM_Service, and subinterfaces that don't redeclare a property keep that
     * binding.
     */
    CxClass _class = _namespace.getExpectedClass("CIM_Service");

    /**
     * This is inlined into callers at compile time, and reading it does not trigger the lookups
     * above.
     */
    public final static String _CLASS = "CIM_Service";
    /**
     * The inherited <i>Name</i> serves as key of a Service instance in an enterprise environment.
     */
    public final static String NAME = "Name";
    /**
     * Name, CreationClassName and SystemCreationClassName are described as key properties. Use
     * them together, not Name alone, to identify an instance.
     */
    public final static com.talranix.cxws.CxProperty name =
        _class.getExpectedProperty(NAME);

    /**
     * <i>SystemCreationClassName</i> indicates the name of the class or the subclass used in the 
     * creation of an instance. When used with the other key properties of this class, this property 
     * allows all instances of this class and its subclasses to be uniquely identified.
     */
    public final static String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
    public final static com.talranix.cxws.CxProperty systemCreationClassName =
        _class.getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);

    /**
     * <i>SystemName</i> indicates the name of ComputerSystem or System (as appropriate to the 
     * context) on which this Service is hosted.
     */
    public final static String SYSTEM_NAME = "SystemName";
    public final static com.talranix.cxws.CxProperty systemName =
        _class.getExpectedProperty(SYSTEM_NAME);

    /**
     * <i>CreationClassName</i> indicates the name of the class or the subclass used in the creation 
     * of an instance. When used with the other key properties of this class, this property allows 
     * all instances of this class and its subclasses to be uniquely identified.
     */
    public final static String CREATION_CLASS_NAME = "CreationClassName";
    public final static com.talranix.cxws.CxProperty creationClassName =
        _class.getExpectedProperty(CREATION_CLASS_NAME);

    /**
     * The Primary Owner, at a descriptive level and in free form, of the Service.  <i>PrimaryOwner 
     * is not required to be a person&emdash;it may be a title descriptive of a role.
     */
    public final static String PRIMARY_OWNER_NAME = "PrimaryOwnerName";
    public final static com.talranix.cxws.CxProperty primaryOwnerName =
        _class.getExpectedProperty(PRIMARY_OWNER_NAME);

    /**
     * Further identifying information for the Primary Owner.  <i>PrimaryOwnerContact</i> could be the 
     * instance ID of a CIM_Person object instance, or might be a phone number, email address, or 
     * other unstructured information on how to contact the Owner.
     */
    public final static String PRIMARY_OWNER_CONTACT = "PrimaryOwnerContact";
    public final static com.talranix.cxws.CxProperty primaryOwnerContact =
        _class.getExpectedProperty(PRIMARY_OWNER_CONTACT);

    /**
     * Manual - The service must be started by user intervention. Automatic - The service is started by 
     * the operating system during boot-up.
     */
    public final static String START_MODE = "StartMode";
    public final static com.talranix.cxws.CxProperty startMode =
        _class.getExpectedProperty(START_MODE);

    /**
     * The property contains the value true if the Service has been started and is being executed 
     * (either as a job, process, task, or daemon). Started may be controlled with the <i>StartService</i> 
     * and <i>StopService</i> methods.
     */
    public final static String STARTED = "Started";
    public final static com.talranix.cxws.CxProperty started =
        _class.getExpectedProperty(STARTED);

    /**
     * This duplicates _CLASS. Both must equal the literal passed to getExpectedClass.
     */
    public final static String CIM_SERVICE = "CIM_Service";
    // CxClass of the superclass EnabledLogicalElement
    public final static CxClass CIM_Service_super = EnabledLogicalElementProviderInterface._class;

    /**
     * Start the service.  Started may be controlled with the <i>StartService</i> and <i>StopService</i> 
     * methods.
     */
    public final static String START_SERVICE = "StartService";
    /**
     * Stop the service.  Started may be controlled with the <i>StartService</i> and <i>StopService</i> 
     * methods.
     */
    public final static String STOP_SERVICE = "StopService";
}
