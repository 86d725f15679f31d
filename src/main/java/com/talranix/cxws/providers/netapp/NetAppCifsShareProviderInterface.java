/*
 * Names the NetApp CIFS share class and resolves it as a CxClass in the root/cimv2 namespace. This
 * interface declares its own _namespace for that lookup. All lookups happen once, when the
 * interface is initialized, and _super links to the generic CIFS share class.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.talranix.CifsShareProviderInterface;

public interface NetAppCifsShareProviderInterface 
    extends CifsShareProviderInterface {
    
    String TALRANIX_NETAPP_CIFS_SHARE = "TALRANIX_NetAppCIFSShare";
                                                    
    CxNamespace _namespace =
        CxNamespace.getExistingNamespaceOrNull("root/cimv2");
                                                    
    CxClass _class = _namespace.getExpectedClass(
            TALRANIX_NETAPP_CIFS_SHARE);
       
    CxClass _super = CifsShareProviderInterface._class;

    String _CLASS = TALRANIX_NETAPP_CIFS_SHARE;
        
}
