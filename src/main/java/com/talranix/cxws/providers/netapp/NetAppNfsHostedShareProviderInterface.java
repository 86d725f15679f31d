/*
 * Binds the TALRANIX_NetAppNFSHostedShare association class and its Antecedent and Dependent
 * reference properties. They are looked up from the namespace once, when the interface is
 * initialised.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.HostedShareProviderInterface;

public interface NetAppNfsHostedShareProviderInterface extends HostedShareProviderInterface

{
    public static final String ANTECEDENT        = "Antecedent";
    public static final String DEPENDENT        = "Dependent";

    /**
     * The upper-case "NFS" spelling must match the namespace class name exactly, since
     * getExpectedClass uses this string.
     */
    public static final String TALRANIX_NETAPP_NFS_HOSTED_SHARE = "TALRANIX_NetAppNFSHostedShare";
		
    public static final String _CLASS = TALRANIX_NETAPP_NFS_HOSTED_SHARE;

    public static final CxClass _class = _namespace.getExpectedClass( _CLASS );

    public static final CxProperty antecedent   = _class.getExpectedProperty( ANTECEDENT ); 
 
    public static final CxProperty dependent    = _class.getExpectedProperty( DEPENDENT ); 

    public static final CxClass _super = HostedShareProviderInterface._class;
    
}
