/*
 * Declares the class name for NetApp CIFS protocol end points and resolves it as a CxClass through
 * the inherited _namespace when the interface is initialized. _super links to the generic protocol
 * end point class.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.ProtocolEndPointProviderInterface;

public interface NetAppCifsProtocolEndPointProviderInterface 
    extends ProtocolEndPointProviderInterface {
   
    String PROTOCOL_END_POINT_TYPE_CIFS = "CIFS";
    String TALRANIX_NETAPP_CIFS_PROTOCOL_END_POINT = "TALRANIX_NetAppCIFSProtocolEndPoint";
                                                
    CxClass _class = _namespace.getExpectedClass(
            TALRANIX_NETAPP_CIFS_PROTOCOL_END_POINT);
       
    CxClass _super = ProtocolEndPointProviderInterface._class;

    String _CLASS = TALRANIX_NETAPP_CIFS_PROTOCOL_END_POINT;
        
}
