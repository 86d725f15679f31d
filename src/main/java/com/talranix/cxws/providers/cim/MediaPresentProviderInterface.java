/*
 * Describes the CIM_MediaPresent class of root/cimv2 for providers: names for the Antecedent,
 * Dependent and FixedMedia properties, two related class-name strings, and CxProperty handles
 * looked up from this interface's class once at initialization.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

public interface MediaPresentProviderInterface extends DependencyProviderInterface
   {


//metadata
    String _CLASS = "CIM_MediaPresent";
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass( _CLASS );
    CxClass _super = DependencyProviderInterface._class;

//datamembers 

    String CIM_MEDIA_PRESENT = "CIM_MediaPresent";

	String ANTECEDENT = "Antecedent";

	String DEPENDENT = "Dependent";

    /**
     * Holds the same text as _CLASS in MediaAccessDeviceProviderInterface; as a compile-time
     * constant, reading it does not initialize that interface.
     */
    String CIM_MEDIA_ACCESS_DEVICE = "CIM_MediaAccessDevice";

    String CIM_STORAGE_EXTENT = "CIM_StorageExtent";

	String FIXED_MEDIA = "FixedMedia";



  //datamember meta data
    CxProperty antecedent = MediaPresentProviderInterface._class.getExpectedProperty(ANTECEDENT);
    CxProperty dependent = MediaPresentProviderInterface._class.getExpectedProperty(DEPENDENT);
    CxProperty fixedMedia = MediaPresentProviderInterface._class.getExpectedProperty(FIXED_MEDIA);

}
