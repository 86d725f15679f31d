/*
 * Names TALRANIX_NetAppNFSSharedElement and resolves its class and its two reference properties
 * from root/cimv2, for use by NetAppNfsSharedElementProvider.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.SharedElementProviderInterface;

/**
 * Constants for TALRANIX_NetAppNFSSharedElement, the association between a share and its directory.
 */
public interface NetAppNfsSharedElementProviderInterface extends SharedElementProviderInterface {

    public static final String        	TALRANIX_NETAPP_NFS_SHARED_ELEMENT		= "TALRANIX_NetAppNFSSharedElement";
    public static final String        	_CLASS        								= TALRANIX_NETAPP_NFS_SHARED_ELEMENT;
    /**
     * These names are looked up on _class below.
     */
    public static final String			SYSTEM_ELEMENT 				= "SystemElement";
    public static final String			SAME_ELEMENT   				= "SameElement";
    
    public static final CxNamespace 	_namespace           = CxNamespace.getExistingNamespaceOrNull("root/cimv2");

    /**
     * Order matters here: _namespace must be assigned before _class, and _class before
     * systemElement and sameElement. Java's textual order for static field initializers guarantees
     * this.
     */
    public static final CxClass 		_class               = _namespace.getExpectedClass(_CLASS);
    
    public static final CxProperty      systemElement        = _class.getExpectedProperty(SYSTEM_ELEMENT);
    /**
     * SameElement holds the share and SystemElement holds the directory, as set by the provider's
     * makeInstance.
     */
    public static final CxProperty      sameElement          = _class.getExpectedProperty(SAME_ELEMENT);
	
	public static final CxClass     	_super               = SharedElementProviderInterface._class;
	
}
