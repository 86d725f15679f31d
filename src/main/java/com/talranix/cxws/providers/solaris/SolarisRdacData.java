/*
 * Pairs the smdevices output lines with a map of RDAC pseudo devices. The constructor stores both
 * references, and the getters return them unchanged, null included.
 */
package com.talranix.cxws.providers.solaris;

import java.util.Map;

public class SolarisRdacData 
{
	private String smdevicesOutput[] = null;
	private Map rdacPseudoDevices = null;
	
	public SolarisRdacData(String smdevicesOutput [], Map rdacPseudoDevices)
	{
		this.smdevicesOutput = smdevicesOutput;
		this.rdacPseudoDevices = rdacPseudoDevices;
	}
	
	public String [] getSmdevicesOutput()
	{
		return smdevicesOutput;
	}
	
	public Map getRdacPseudoDevices()
	{
		return rdacPseudoDevices;
	}
}
