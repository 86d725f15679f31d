/*
 * Adds a remote host name and a key-values-only flag to a request.
 */
package com.talranix.cxws.providers.proxy.mapping;

public interface ExoInstance extends ExoRequest
{
	public String getRemoteHostName();
	
	public boolean hasKeyValuesOnly();
}
