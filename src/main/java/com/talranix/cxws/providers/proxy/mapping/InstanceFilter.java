package com.talranix.cxws.providers.proxy.mapping;

/**
 * Decides which remote instances are visible locally.
 */
public interface InstanceFilter {

	/**
	 * Returning false hides the instance, and MappingProvider.asLocal then throws
	 * NoLocalInstanceException.
	 */
	public boolean isVisible(ExoInstance remote);

}
