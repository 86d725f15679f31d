/*
 * Names the WMI proxy configuration and its HostAddress, Username, Password and InstanceID
 * properties. It also nests a connection-test contract that, unlike Provider's, takes only the
 * instance and no host or credentials, and returns a status code with message and version out
 * parameters.
 */
package com.talranix.cim;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

import javax.wbem.cim.UnsignedInt32;

public interface WmiProxyConfig {

	public static final String HOST_ADDRESS = "HostAddress";

	public static final String USERNAME = "Username";

	public static final String PASSWORD = "Password";

	public static final String INSTANCE_ID = "InstanceID";
	
	public final static String TALRANIX_WMI_PROXY_CONFIG = "TALRANIX_WmiProxyConfig";

	public interface MethodTestConnection{
		/**
		 * Same values 0 to 4 as Provider's TestConnection codes, but distinct objects, so ==
		 * between them is false.
		 */
		public final static UnsignedInt32 TEST_CONNECTION_UNKNOWN = new UnsignedInt32(0);
		public final static UnsignedInt32 TEST_CONNECTION_OK = new UnsignedInt32(1);
		public final static UnsignedInt32 TEST_CONNECTION_DEGRADED = new UnsignedInt32(2);
		public final static UnsignedInt32 TEST_CONNECTION_INVALID_CREDENTIALS = new UnsignedInt32(3);
		public final static UnsignedInt32 TEST_CONNECTION_FAILED = new UnsignedInt32(4);
		
		//	CxInstance, CxOutParameter, CxOutParameter
	    public UnsignedInt32 TestConnection(CxInstance prov, CxOutParameter message, CxOutParameter version) throws Exception;
	}
}
