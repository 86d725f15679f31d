package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;

/**
 *  A Service that offers WBEM operations.
 */
public interface WBEMServiceProviderInterface extends ServiceProviderInterface {
    /**
     * This hides ServiceProviderInterface._class. Inherited constants such as name still resolve
     * against CIM_Service.
     */
    CxClass _class = _namespace.getExpectedClass("CIM_WBEMService");

    public final static String _CLASS = "CIM_WBEMService";
    public final static String CIM_WBEM_SERVICE = "CIM_WBEMService";
    // CxClass of the superclass Service
    public final static CxClass CIM_WBEMService_super = ServiceProviderInterface._class;
}
