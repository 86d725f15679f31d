/*
 * Fixes the CIM class name TALRANIX_NetAppComputerSystem and resolves its CxClass from _namespace.
 * _namespace is not declared here, so it comes through the extended interface; the parent class is
 * kept alongside.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.CXWSComputerSystemProviderInterface;
import com.talranix.cxws.providers.talranix.ComputerSystemProviderInterface;

public interface NetAppComputerSystemProviderInterface extends CXWSComputerSystemProviderInterface{

    public final static String TALRANIX_NETAPP_COMPUTER_SYSTEM = "TALRANIX_NetAppComputerSystem";

    public final static String _CLASS = TALRANIX_NETAPP_COMPUTER_SYSTEM;

    public final static CxClass _class = _namespace.getExpectedClass(TALRANIX_NETAPP_COMPUTER_SYSTEM);

    public final static CxClass TALRANIX_NetAppComputerSystem_super = ComputerSystemProviderInterface._class;
   
}
