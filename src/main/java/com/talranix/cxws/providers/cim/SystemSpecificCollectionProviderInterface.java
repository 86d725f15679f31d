package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

/**
 * _namespace is inherited, and only _CLASS and _class are hidden. So instanceID resolves on
 * CIM_SystemSpecificCollection, and the super reference names CollectionProviderInterface._class
 * explicitly.
 */
public interface SystemSpecificCollectionProviderInterface extends CollectionProviderInterface {

    /** Name of this class */
    String CIM_SYSTEM_SPECIFIC_COLLECTION = "CIM_SystemSpecificCollection";
	String _CLASS = CIM_SYSTEM_SPECIFIC_COLLECTION;

    /** The CxClass, including all properties and operations. */
    CxClass _class = _namespace.getExpectedClass(_CLASS);

    /** Name of the InstanceID property. */
    String INSTANCE_ID = "InstanceID";

    /* The InstanceID property */
    CxProperty instanceID = _class.getExpectedProperty(INSTANCE_ID);

    /** reference to the super class from which this class is derived from */
	CxClass CIM_SystemSpecificCollection_super = CollectionProviderInterface._class;
}
