/*
 * Declares the association class that links a CIFS share to its directory. It holds the class name
 * and the role names SystemElement and SameElement, plus the CxClass and CxProperty objects
 * resolved from them in root/cimv2 when the interface is initialized.
 * NetAppCifsSharedElementProvider passes sameElement and systemElement to AssociationProvider and
 * fills both in makeInstance.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.SharedElementProviderInterface;

public interface NetAppCifsSharedElementProviderInterface
    extends SharedElementProviderInterface {
  
    CxNamespace _namespace =
        CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    
    
     /**
      class Name
     */
    String TALRANIX_NETAPP_CIFS_SHARED_ELEMENT = "TALRANIX_NetAppCIFSSharedElement";

    String SYSTEM_ELEMENT = "SystemElement";

    String SAME_ELEMENT = "SameElement";
    
    CxClass _class = _namespace.getExpectedClass(
        TALRANIX_NETAPP_CIFS_SHARED_ELEMENT);

    CxProperty systemElement = _class.getExpectedProperty(SYSTEM_ELEMENT);
    
    CxProperty sameElement = _class.getExpectedProperty(SAME_ELEMENT);
    
    CxClass _super = SharedElementProviderInterface._class;

    String _CLASS = TALRANIX_NETAPP_CIFS_SHARED_ELEMENT;

}
