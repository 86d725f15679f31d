/*
 * Declares SetPowerState on a CxInstance; its UnsignedInt32 PowerState matches the type of the
 * POWER_STATE_ codes in ComputerSystemProviderInterface.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxInstance;

import javax.wbem.cim.UnsignedInt32;

public interface ComputerSystemMethodInterface { 

    public UnsignedInt32 SetPowerState( CxInstance inst,  final UnsignedInt32 PowerState ,  final String Time  ) throws Exception;
}
