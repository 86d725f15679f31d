package com.talranix.cxws.providers.proxy.mapping;

/**
 * Part of an EXO object common to instances and conditions.
 *
 */
public interface ExoRequest
{
	/**
	 * Compared case-insensitively against the remote class names of registered providers.
	 */
	public String getClassName();
	public boolean hasProperty(String prop);
	public Object getProperty(String prop);
}
