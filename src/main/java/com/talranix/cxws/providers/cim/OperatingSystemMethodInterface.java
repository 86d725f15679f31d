/*
 * Declares the Reboot and Shutdown operations on an operating-system instance, each returning an
 * UnsignedInt32 result.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxInstance;

import javax.wbem.cim.UnsignedInt32;

public interface OperatingSystemMethodInterface {

    public UnsignedInt32 Reboot(CxInstance cxInstance) throws Exception ;

    public UnsignedInt32 Shutdown(CxInstance cxInstance) throws Exception ;
}
