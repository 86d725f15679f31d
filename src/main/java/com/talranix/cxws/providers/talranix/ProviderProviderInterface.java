/*
 * Gathers constants for the TALRANIX_Provider class in root/cimv2: handles for its namespace,
 * class and CreationClassName property, plus the names and status codes used with TestConnection
 * and CreateConfigInstance.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

import javax.wbem.cim.UnsignedInt32;

public interface ProviderProviderInterface extends Provider
{
    String _NAMESPACE="root/cimv2";
    String ROOT_CIMV2 = "root/cimv2";
    String CREATION_CLASS_NAME = "CreationClassName";
    String TALRANIX_PROVIDER="TALRANIX_Provider";

    String _CLASS=TALRANIX_PROVIDER;
    /**
     * _class and creationClassName chain off _namespace. Interface fields initialize in
     * declaration order, so this order has to stay.
     */
    CxNamespace _namespace =
       CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
    CxClass _class =
        _namespace.getExpectedClass(_CLASS);

    CxProperty creationClassName =
        _class.getExpectedProperty(CREATION_CLASS_NAME);

    /**
     * Status values run from 0 to 4, with unknown as 0. They are UnsignedInt32 to match the
     * TestConnection return type.
     */
    UnsignedInt32 TEST_CONNECTION_OK = new UnsignedInt32(1);
    UnsignedInt32 TEST_CONNECTION_DEGRADED = new UnsignedInt32(2);
    UnsignedInt32 TEST_CONNECTION_INVALID_CREDENTIALS = new UnsignedInt32(3);
    UnsignedInt32 TEST_CONNECTION_FAILED = new UnsignedInt32(4);
    UnsignedInt32 TEST_CONNECTION_UNKNOWN= new UnsignedInt32(0);
    
    
    /**
     * The method and parameter names are strings. TestConnection's parameter names are lower case,
     * while CreateConfigInstance's below are capitalized.
     */
    String TEST_CONNECTION = "TestConnection";
    String TEST_CONNECTION_ADDRESS="address";
    String TEST_CONNECTION_USERNAME="username";
    String TEST_CONNECTION_PASSWORD="password";
    String TEST_CONNECTION_SUMMARY="summary";
    String TEST_CONNECTION_DETAIL="detail";
    
    String CREATE_CONFIG_INSTANCE = "CreateConfigInstance";
    String CREATE_CONFIG_INSTANCE_HOST_ADDRESS="HostAddress";
    String CREATE_CONFIG_INSTANCE_USERNAME="Username";
    String CREATE_CONFIG_INSTANCE_PASSWORD="Password";
    String CREATE_CONFIG_INSTANCE_CONFIG="Config";

    

}
