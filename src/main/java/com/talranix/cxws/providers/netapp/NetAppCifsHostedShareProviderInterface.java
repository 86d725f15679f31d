/*
 * Names the CIFS hosted-share association class and resolves it, along with its Antecedent and
 * Dependent properties, from the namespace when the interface is initialized.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.HostedShareProviderInterface;

public interface NetAppCifsHostedShareProviderInterface extends HostedShareProviderInterface {
/**
 * The role names are declared here, so the property lookups below use these values rather than any
 * inherited ones.
 */
public static final String ANTECEDENT = "Antecedent";
public static final String DEPENDENT = "Dependent";

public static final String TALRANIX_NETAPP_CIFS_HOSTED_SHARE = "TALRANIX_NetAppCIFSHostedShare";
public static final String _CLASS=TALRANIX_NETAPP_CIFS_HOSTED_SHARE;

public static final CxClass _class = _namespace.getExpectedClass(TALRANIX_NETAPP_CIFS_HOSTED_SHARE);

public static final CxProperty antecedent = _class.getExpectedProperty(ANTECEDENT);
public static final CxProperty dependent = _class.getExpectedProperty(DEPENDENT);

/**
 * Records the parent hosted-share class that this association specializes.
 */
public static final CxClass _super = HostedShareProviderInterface._class;
}
