/*
 * Holds the provider name and the CreationClassName property name, and nests two contracts. One
 * tests a connection to a host with a username and password, returning a status code plus message
 * and version out parameters. The other builds a configuration instance for the same host and
 * credentials and passes it back through an out parameter.
 */
package com.talranix.cim;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

import javax.wbem.cim.UnsignedInt32;

public interface Provider {
	public final static String TALRANIX_PROVIDER = "TALRANIX_Provider";
	public final static String CREATION_CLASS_NAME = "CreationClassName";

	public interface MethodTestConnection{
		public final static String TEST_CONNECTION = "TestConnection";
		/**
		 * Codes 0 to 4 are separate objects from the equal values in WmiProxyConfig, so == between
		 * the two interfaces' constants is false.
		 */
		public final static UnsignedInt32 TEST_CONNECTION_UNKNOWN = new UnsignedInt32(0);
		public final static UnsignedInt32 TEST_CONNECTION_OK = new UnsignedInt32(1);
		public final static UnsignedInt32 TEST_CONNECTION_DEGRADED = new UnsignedInt32(2);
		public final static UnsignedInt32 TEST_CONNECTION_INVALID_CREDENTIALS = new UnsignedInt32(3);
		public final static UnsignedInt32 TEST_CONNECTION_FAILED = new UnsignedInt32(4);
		
		// CxInstance, String, String, String, CxOutParameter messages, CxOutParameter version
	    public UnsignedInt32 TestConnection(CxInstance prov, String host, String username, String password,
	    									CxOutParameter message, CxOutParameter version)
	    				throws Exception;
	}
	
	public interface MethodCreateConfigInstance{
		public final static String CREATE_CONFIG_INSTANCE = "CreateConfigInstance";

		// CxInstance, String, String, String, CxOutParameter instance
		public Boolean CreateConfigInstance(CxInstance prov, String host, String username, String password,
				CxOutParameter instance) 
		throws Exception;
	}
	
}
