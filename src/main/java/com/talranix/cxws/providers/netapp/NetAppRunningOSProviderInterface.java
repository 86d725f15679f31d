/*
 * Constants and schema handles for the TALRANIX_NetAppRunningOS association. The class and its
 * Antecedent and Dependent properties are looked up in the namespace once, when the interface is
 * initialised, and every implementer shares the resulting handles.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.providers.talranix.RunningOsProviderInterface;

public interface NetAppRunningOSProviderInterface extends RunningOsProviderInterface
{

    public static final String TALRANIX_NETAPP_RUNNING_OS = "TALRANIX_NetAppRunningOS";

    public static final String _CLASS = "TALRANIX_NetAppRunningOS";


    public static final String DEPENDENT = "Dependent";
    public static final String ANTECEDENT = "Antecedent";
    

    public static final com.talranix.cxws.CxClass _class = _namespace.getExpectedClass(TALRANIX_NETAPP_RUNNING_OS);
    public static final com.talranix.cxws.CxClass TALRANIX_NetAppRunningOS_super = 
        RunningOsProviderInterface._class;

    
    public static final com.talranix.cxws.CxProperty antecedent =
        _class.getExpectedProperty(ANTECEDENT);
    public static final com.talranix.cxws.CxProperty dependent = _class.getExpectedProperty(
            DEPENDENT);

    /**
     * Class names of the two endpoint types this association links; nothing in this interface
     * reads them itself.
     */
    public static final String TALRANIX_NETAPP_COMPUTER_SYSTEM = "TALRANIX_NetAppComputerSystem";
    public static final String TALRANIX_NETAPP_OPERATING_SYSTEM = "TALRANIX_NetAppOperatingSystem";

}
