/*
 * Holds the class name and the resolved class for NetApp NFS shares; the property constants the
 * provider uses come through NfsShareProviderInterface.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.talranix.NfsShareProviderInterface;

/**
 * Constants that bind TALRANIX_NetAppNFSShare to its class in root/cimv2.
 */
public interface NetAppNfsShareProviderInterface extends NfsShareProviderInterface {
	
    public static final String		TALRANIX_NETAPP_NFS_SHARE		= "TALRANIX_NetAppNFSShare";
    public static final String		_CLASS						= TALRANIX_NETAPP_NFS_SHARE;
    
    public static final CxNamespace _namespace	= CxNamespace.getExistingNamespaceOrNull("root/cimv2");

    /**
     * Resolved when the interface is initialized; if root/cimv2 were not found, _namespace would
     * be null and this line would throw.
     */
    public static final CxClass	_class		= _namespace.getExpectedClass(_CLASS);
    
    public static final CxClass	_super		= NfsShareProviderInterface._class;

}
