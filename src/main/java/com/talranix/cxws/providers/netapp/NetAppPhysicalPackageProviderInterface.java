/*
 * Adds the NetApp physical package class name and its resolved class to the constants of
 * PhysicalPackageProviderInterface.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.PhysicalPackageProviderInterface;

/**
 * Constants for TALRANIX_NetAppPhysicalPackage. _namespace is inherited through
 * PhysicalPackageProviderInterface.
 */
public interface NetAppPhysicalPackageProviderInterface extends PhysicalPackageProviderInterface {
	
	public static final String 				TALRANIX_NETAPP_PHYSICAL_PACKAGE = "TALRANIX_NetAppPhysicalPackage";
	public static final String 				_CLASS                  = TALRANIX_NETAPP_PHYSICAL_PACKAGE;	

	/**
	 * Resolved when the interface is initialized, so the class must be available in the inherited
	 * namespace by then.
	 */
	public static final CxClass 			_class         = _namespace.getExpectedClass(_CLASS);

	/**
	 * Refers to the parent provider interface's class, under the name shown.
	 */
	public static final CxClass				TALRANIX_NetAppCxwsAgent_super    = PhysicalPackageProviderInterface._class;

}
