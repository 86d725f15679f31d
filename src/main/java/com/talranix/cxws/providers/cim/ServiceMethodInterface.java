package com.talranix.cxws.providers.cim;

import javax.wbem.cim.UnsignedInt32;

/**
 * These method names match the START_SERVICE and STOP_SERVICE strings in ServiceProviderInterface.
 */
public interface ServiceMethodInterface {
    /**
     * Started may be controlled with the <i>StartService</i> and <i>StopService</i> methods.
     */
    public UnsignedInt32 StartService(com.talranix.cxws.CxInstance service_param) throws Exception;
    /**
     * Started may be controlled with the <i>StartService</i> and <i>StopService</i> methods.
     */
    public UnsignedInt32 StopService(com.talranix.cxws.CxInstance service_param) throws Exception;
}
