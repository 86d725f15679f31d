/*
 * Declares the association class that ties a NetApp computer system to its physical package. It
 * resolves the CxClass and its two role properties in the namespace inherited from
 * ComputerSystemPackageInterface when the interface is initialized.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.ComputerSystemPackageInterface;

public interface NetAppComputerSystemPackageProviderInterface 
    extends ComputerSystemPackageInterface {

    // Class names
    String TALRANIX_NETAPP_COMPUTER_SYSTEM_PACKAGE = "TALRANIX_NetAppComputerSystemPackage";
    
    // Property names
    String PART_COMPONENT = "Antecedent";
    /**
     * Despite the field names, partComponent resolves the Antecedent property and groupComponent
     * the Dependent property. The package is therefore the Antecedent and the host the Dependent.
     */
    String GROUP_COMPONENT = "Dependent";
    
    // classes
    CxClass _class = _namespace.getExpectedClass(
                    TALRANIX_NETAPP_COMPUTER_SYSTEM_PACKAGE);
     
     // super class
    CxClass TALRANIX_NetAppComputerSystemPackage_super = ComputerSystemPackageInterface._class;

    // properties

    CxProperty    partComponent = _class.getExpectedProperty(PART_COMPONENT);

    /**
     * NetAppComputerSystemPackageProvider passes these two properties to AssociationProvider as
     * the package and host ends.
     */
    CxProperty    groupComponent = _class.getExpectedProperty(GROUP_COMPONENT);    

    String _CLASS = TALRANIX_NETAPP_COMPUTER_SYSTEM_PACKAGE;
}
