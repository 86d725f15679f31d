package com.talranix.cxws.slp;

import com.sun.slp.ServiceLocationException;
import com.sun.slp.ServiceURL;

import java.util.Vector;

/**
 * A service that can be advertised through SlpServiceRegistration, which re-registers it on every
 * lifetime period.
 */
public interface SlpServiceIF {

	/**
	 * These strings become the attribute tags in the advertisement, so changing one changes what
	 * is published.
	 */
	static final String SERVICE_NAME =  "service-hi-name" ;
	static final String SERVICE_DESCRIPTION =  "service-hi-description" ;
	static final String SERVICE_ID =  "service-id" ;
	static final String COMMUNICATION_MECHANISM = "CommunicationMechanism";
	static final String OTHER_COMMUNICATION_MECHANISM = "OtherCommunicationMechanism";
	static final String INTEROP_SCHEMA_NAMESPACE = "InteropSchemaNamespace";
	static final String PROTOCOL_VERSION = "ProtocolVersion";
	static final String FUNCTIONAL_PROFILES_SUPPORTED = "FunctionalProfilesSupported";
	static final String FUNCTIONAL_PROFILES_DESCRIPTIONS = "FunctionalProfilesDescriptions";
	static final String MULTIPLE_OPERATIONS_SUPPORTED = "MultipleOperationsSupported";
	static final String AUTHENTICATION_MECHANISMS_SUPPORTED = "AuthenticationMechanismsSupported";
	static final String AUTHENTICATION_MECHANISM_DESCRIPTIONS = "AuthenticationMechanismDescriptions";
	static final String NAMESPACE = "Namespace";
	static final String CLASS_INFO = "Classinfo";
	static final String REGISTERED_PROFILES_SUPPORTED = "RegisteredProfilesSupported";
	/**
	 * The template tags are given fixed values by CimomSlpAccessPoint rather than values read from
	 * CIM instances.
	 */
	static final String TEMPLATE_URL_SYNTAX = "template-url-syntax" ;
	static final String TEMPLATE_TYPE = "template-type" ;
	static final String TEMPLATE_VERSION = "template-version" ;
	static final String TEMPLATE_DESCRIPTION = "template-description" ;



    /**
     * Get the full ServiceUrl
     * @return serviceURl
     * @exception ServiceLocationException
     */
    ServiceURL getServiceURL()
	throws ServiceLocationException;
    /**
     * Returns a Vector of ServiceLocationAttributes describing the service being advertised.
     * <p>If you don't want to register the service this class represents, just have this
     * method return null.
     * @return the attributes of the service you're advertising
     */
    Vector getServiceAttributes();


}
