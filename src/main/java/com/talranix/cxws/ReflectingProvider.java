package com.talranix.cxws;

/**
 * Indicates a provider that exhibits reflexive behavior, providing information and capabilities related to instances 
 * of other providers.
 *
 * 
 */
public interface ReflectingProvider extends Provider {
	/**
	 * Returns the initialization argument of the provider reflected on.
	 */
	String[] recoverInitializationArgument(); 
}
