/*
 * Schema handles for the TALRANIX_NetAppSAPAvailableForCIFS association, resolved from the
 * namespace once when the interface initialises. Its ManagedElement and AvailableSAP properties
 * are the two ends that the CIFS provider fills for each share and endpoint pair.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.providers.talranix.SAPAvailableForElementProviderInterface;

public interface NetAppSAPAvailableForCifsProviderInterface extends SAPAvailableForElementProviderInterface
{

    public static final String TALRANIX_NETAPP_SAP_AVAILABLE_FOR_CIFS = "TALRANIX_NetAppSAPAvailableForCIFS";

    public static final String _CLASS = "TALRANIX_NetAppSAPAvailableForCIFS";

    public static final String MANAGED_ELEMENT = "ManagedElement";
    public static final String AVAILABLE_SAP = "AvailableSAP";

    public static final com.talranix.cxws.CxClass _class = _namespace.getExpectedClass(TALRANIX_NETAPP_SAP_AVAILABLE_FOR_CIFS);
    /**
     * Handle for the parent association class, kept beside _class; nothing in this interface reads
     * it.
     */
    public static final com.talranix.cxws.CxClass _super = SAPAvailableForElementProviderInterface._class;
    
    public static final com.talranix.cxws.CxProperty availableSAP = _class.getExpectedProperty(AVAILABLE_SAP);
    public static final com.talranix.cxws.CxProperty managedElement = _class.getExpectedProperty(MANAGED_ELEMENT);

}
