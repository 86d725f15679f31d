/*
 * Binds the TALRANIX_NetAppNFSProtocolEndPoint class name and its CxClass. The provider inherits
 * its property handles, such as SystemName, Name and ProtocolIFType, from
 * ProtocolEndPointProviderInterface.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.ProtocolEndPointProviderInterface;

public interface NetAppNfsProtocolEndPointProviderInterface extends
		ProtocolEndPointProviderInterface {

    public static final String PROTOCOL_END_POINT_TYPE_NFS = "NFS";

    public static final String TALRANIX_NETAPP_NFS_PROTOCOL_END_POINT = "TALRANIX_NetAppNFSProtocolEndPoint";
    
    public static final String _CLASS = TALRANIX_NETAPP_NFS_PROTOCOL_END_POINT;
    
    /**
     * Resolved once at interface initialisation; TALRANIX_NETAPP_NFS_PROTOCOL_END_POINT must match
     * the namespace class name exactly, case included.
     */
    public static final CxClass _class = _namespace.getExpectedClass( _CLASS );

    /**
     * The superclass binding points at the generic protocol endpoint class whose interface this
     * one extends.
     */
    public static final CxClass _super = ProtocolEndPointProviderInterface._class;


}
