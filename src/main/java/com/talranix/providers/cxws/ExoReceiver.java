package com.talranix.providers.cxws;

import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;

/**
 * Receives remote instances during enumeration. The downstream InstanceReceiver can be swapped
 * through setReceiver while instances are streaming.
 */
public interface ExoReceiver
{
    /**
     * Retrieves the InstanceReceiver to which the ExoReceiver should pass
     * mapped instances on to.
     */
    public InstanceReceiver getReceiver();

    /**
     * Sets the InstanceReceiver to which the ExoReceiver should pass
     * mapped instances on to.
     */
    public void setReceiver(InstanceReceiver instanceReceiver);

    /**
     * Maps and passes along a remote exo-instance.
     */
    public void process(ExoInstance remote);
}
