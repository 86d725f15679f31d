/*
 * Resolves the CIM_ComputerSystemPackage class in root/cimv2 and exposes its parent's class handle
 * as _super.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;

/**
 *
 * @provider CIM_ComputerSystemPackage
 */
public interface ComputerSystemPackageInterface extends SystemPackagingProviderInterface {
    String CIM_COMPUTER_SYSTEM_PACKAGE = "CIM_ComputerSystemPackage";
    
    String _CLASS = CIM_COMPUTER_SYSTEM_PACKAGE;
    
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass( CIM_COMPUTER_SYSTEM_PACKAGE );
    
    /**
     * Reading this field initializes SystemPackagingProviderInterface, so its class lookup runs
     * first.
     */
    CxClass _super = SystemPackagingProviderInterface._class;
}
