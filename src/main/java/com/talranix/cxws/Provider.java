package com.talranix.cxws;

/**
 * The base interface for all sorts of providers.
 *
 * 
 */
public interface Provider {
    /**
     * Enumerate all of the instances that can be found for direct instances of 
     * this class.
     */
    public void enumerateDirectInstances(CxCondition topDomain, InstanceReceiver ir) throws Exception;
    
}
