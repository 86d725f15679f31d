/*
 * Binds the TALRANIX_NetAppNfsHostedAccessPoint association class and its Antecedent and Dependent
 * reference properties. They are resolved from the namespace once, at interface initialisation.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.HostedAccessPointProviderInterface;

public interface NetAppNfsHostedAccessPointProviderInterface extends
		HostedAccessPointProviderInterface {
    public static final String TALRANIX_NETAPP_NFS_HOSTED_ACCESS_POINT = "TALRANIX_NetAppNfsHostedAccessPoint";
	    
    public static final String _CLASS = TALRANIX_NETAPP_NFS_HOSTED_ACCESS_POINT;

    public static final CxClass _class = _namespace.getExpectedClass( _CLASS );

    public static final CxClass _super = HostedAccessPointProviderInterface._class;
    
    /**
     * The property names are inline literals and must match the class definition exactly,
     * including case.
     */
    public static final CxProperty antecedent = _class
            .getExpectedProperty("Antecedent");

    public static final CxProperty dependent = _class
            .getExpectedProperty("Dependent");
}
