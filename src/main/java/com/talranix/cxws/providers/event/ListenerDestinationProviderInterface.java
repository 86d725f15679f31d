/*
 * Binds CIM_ListenerDestination, its key properties and its PersistenceType property to static
 * handles, along with the uint16 codes that property takes. The class handle is looked up in the
 * inherited namespace when the interface initializes, and each property handle is then read from
 * it, so _class must stay declared above them.
 */
package com.talranix.cxws.providers.event;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.cim.ManagedElementProviderInterface;

import javax.wbem.cim.UnsignedInt16;

/**
 <code>CIM_ListenerDestination</code>
 <blockquote><pre>== CIM_ListenerDestination : CIM_ManagedElement
    [SystemCreationClassName]
    [SystemName]
    [CreationClassName]
    [Name] string
    [PersistenceType] uint16 { "Other", "Permanent", "Transient" }
    [OtherPersistenceType]
</pre></blockquote>
 */
public interface ListenerDestinationProviderInterface extends ManagedElementProviderInterface {
    public static final String _CLASS = "CIM_ListenerDestination";
    public static final CxClass _class = _namespace.getExpectedClass(_CLASS);

    public static final String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
    public static final CxProperty systemCreationClassName = _class.getExpectedProperty(SYSTEM_CREATION_CLASS_NAME);
    public static final String SYSTEM_NAME = "SystemName";
    public static final CxProperty systemName = _class.getExpectedProperty(SYSTEM_NAME);
    public static final String CREATION_CLASS_NAME = "CreationClassName";
    public static final CxProperty creationClassName = _class.getExpectedProperty(CREATION_CLASS_NAME);
    public static final String NAME = "Name";
    public static final CxProperty name = _class.getExpectedProperty(NAME);

    public static final String PERSISTENCE_TYPE = "PersistenceType";
    public static final CxProperty persistenceType = _class.getExpectedProperty(PERSISTENCE_TYPE);

    /**
     * These codes follow the value list in the doc block: Other is 1, Permanent 2 and Transient 3;
     * no constant covers 0.
     */
    public static final UnsignedInt16 PERSISTENCE_TYPE_OTHER = new UnsignedInt16(1);
    public static final UnsignedInt16 PERSISTENCE_TYPE_PERMANENT = new UnsignedInt16(2);
    public static final UnsignedInt16 PERSISTENCE_TYPE_TRANSIENT = new UnsignedInt16(3);

    public static final String OTHER_PERSISTENCE_TYPE = "OtherPersistenceType";
    public static final CxProperty otherPersistenceType = _class.getExpectedProperty(OTHER_PERSISTENCE_TYPE);

    public static final String CIM_LISTENER_DESTINATION = _CLASS;
    /**
     * The qualified name reaches the superinterface's class handle, which this interface's own
     * _class field hides; keep CIM_LISTENER_DESTINATION equal to the matching literal in the
     * subscription interface.
     */
    public static final CxClass CIM_ListenerDestination_super = ManagedElementProviderInterface._class;
}
