/*
 * Names the Solaris agent's CIM class and its method names as constants, and resolves the class
 * object from the namespace when the interface is initialised. The provider reads _class to get
 * default values for its single instance.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.CxwsAgentProviderInterface;

/**
 * Interface for TALRANIX_SOLARIS_CXWS_AGENT.
 */
public interface SolarisCxwsAgentProviderInterface
    extends CxwsAgentProviderInterface
{
    /**
     * _CLASS and TALRANIX_SOLARIS_CXWS_AGENT hold the same class name.
     */
    String _CLASS = "TALRANIX_SolarisCxwsAgent";
    String TALRANIX_SOLARIS_CXWS_AGENT = "TALRANIX_SolarisCxwsAgent";
    String GET_FILE_SIZE = "GetFileSize";
    String START_SCAN = "StartScan";
    String STOP_SCAN = "StopScan";
    String CHECK_SCAN_STATUS = "CheckScanStatus";
    String START_TEST_SCAN = "StartTestScan";

    /**
     * Resolved once, during interface initialisation. getSelf depends on it for default property
     * values.
     */
    CxClass _class =
        _namespace.getExpectedClass(TALRANIX_SOLARIS_CXWS_AGENT);

    /**
     * Records the parent class as the generic agent interface's class object.
     */
    CxClass TALRANIX_SolarisCxwsAgent_super =
        CxwsAgentProviderInterface._class;
}
