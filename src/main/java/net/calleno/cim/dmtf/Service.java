/*
 * Declares the CIM_Service contract on top of EnabledLogicalElement: property-name strings, the
 * class name, and two single-method nested interfaces. Each nested interface lets a handler
 * implement one operation, StartService or StopService, taking a CxInstance, returning an
 * UnsignedInt32 and free to throw any Exception.
 */
package net.calleno.cim.dmtf;

import com.talranix.cxws.CxInstance;

import javax.wbem.cim.UnsignedInt32;

public interface Service extends EnabledLogicalElement {

	// Method
	public interface MethodStartService {
		public UnsignedInt32 StartService(CxInstance objectPath) throws Exception;

	}

	// Method
	public interface MethodStopService {
		public UnsignedInt32 StopService(CxInstance objectPath) throws Exception;

	}


	// Property
	String PRIMARY_OWNER_CONTACT = "PrimaryOwnerContact";

	// Property
	String PRIMARY_OWNER_NAME = "PrimaryOwnerName";

	// Property
	String STARTED = "Started";

	// Property
	String START_MODE = "StartMode";

	// Property
	String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";

	// Property
	String SYSTEM_NAME = "SystemName";

	// Property
	String CREATION_CLASS_NAME = "CreationClassName";

	String CIM_SERVICE = "CIM_Service";

}
