/*
 * Adds the NetApp operating system class name, its resolved class and the fixed OSType value to
 * the constants of OperatingSystemProviderInterface.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.talranix.OperatingSystemProviderInterface;

import javax.wbem.cim.UnsignedInt16;

/**
 * Constants for TALRANIX_NetAppOperatingSystem. _namespace is inherited through
 * OperatingSystemProviderInterface.
 */
public interface NetAppOperatingSystemProviderInterface extends OperatingSystemProviderInterface {
	
	public static final String 				TALRANIX_NETAPP_OPERATING_SYSTEM 	= "TALRANIX_NetAppOperatingSystem";
	public static final String 				_CLASS                  		= TALRANIX_NETAPP_OPERATING_SYSTEM;	
	
	/**
	 * Written unchanged into OSType of every instance built by NetAppOperatingSystemProvider.
	 */
	public static final UnsignedInt16		OS_TYPE_DATA_ONTAP				= new UnsignedInt16(69);

	public static final CxClass 			_class         				    = _namespace.getExpectedClass(_CLASS);

	/**
	 * Refers to the parent provider interface's class.
	 */
	public static final CxClass				TALRANIX_NetAppOperatingSystem_super	= OperatingSystemProviderInterface._class;

}
