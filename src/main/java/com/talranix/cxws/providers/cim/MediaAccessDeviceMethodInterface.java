/*
 * Declares one method, LockMedia, which takes an instance and a boxed Boolean and returns
 * UnsignedInt32.
 */
package com.talranix.cxws.providers.cim;

public interface MediaAccessDeviceMethodInterface {
    
                public javax.wbem.cim.UnsignedInt32 LockMedia(com.talranix.cxws.CxInstance cx, java.lang.Boolean Lock) throws Exception;
                
            
}
