/*
 * Advertises a CIM server over SLP. It builds a "service:wbem:<protocol>://<location>" URL and a
 * vector of SLP attributes taken from the interop namespace, the CIMOM instance and the
 * communication mechanism instance. register() first calls getServiceAttributes() and passes this
 * object to SlpServiceRegistration only when that vector is non-null, which needs at least one
 * registered profile whose advertise types include 3. Both the URL and the attribute vector are
 * built lazily and kept in fields, so the periodic re-registration reuses them. Numeric
 * enumeration values are turned into names through the Values and ValueMap qualifiers.
 */
package com.talranix.cxws.slp;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxQualifierDefinition;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.exceptions.CimClassNotFoundException;
import com.talranix.cxws.exceptions.PropertyNotFoundException;
import com.talranix.providers.cxwsServer.CIMXMLCommunicationMechanismProvider;
import com.talranix.providers.cxwsServer.CimomProvider;
import com.talranix.providers.cxwsServer.RegisteredProfileProperties;
import com.sun.slp.ServiceLocationAttribute;
import com.sun.slp.ServiceLocationException;
import com.sun.slp.ServiceURL;

import java.util.ArrayList;
import java.util.Vector;

import javax.wbem.cim.UnsignedInt16;

/**
 * The attribute name constants used without qualification below come from SlpServiceIF.
 */
public class CimomSlpAccessPoint implements SlpServiceIF {

	protected static final String    WBEM              = "wbem";

	protected static final String    servicePrefix     = "service:";
	protected static final String    CXWS_CIMOM        = "cxws-cimom";
	protected static final String CXWS_SLP_SERVICE_NAME = "cxws.slp.servicename";

	private String protocol;
	private String serviceLocation;

	public CimomSlpAccessPoint(String protocol, String serviceLocation){
		 this.protocol = protocol;
		 this.serviceLocation = serviceLocation;
	}

        /**
         * Register this service with the SLP engine.
         * This method will register the service if
	 * getServiceAttributes() does not return null.  If
         * it returns null, this service is not advertised.
	 * If you wish to still register a service with no attributes,
         * you need to replace the statement 'if' to:
	 * if ( true )
	 */

        public void register() {
		if (getServiceAttributes() != null) {
			// The registration calls getServiceURL() and getServiceAttributes() on this object,
			// and the vector just built is returned from the cache.
			SlpServiceRegistration.registerService(this);
		}
	}

        /**
         * Set on the first getServiceURL() call, so the registration lifetime is read only once; a
         * later change to the lifetime property does not affect it.
         */
        private ServiceURL serviceUrl = null;
        /**
         * Null means either not built yet or a failed build, and in both cases the next
         * getServiceAttributes() call builds it again.
         */
        protected Vector serviceAttributes = null;

	private Vector singletonVector( Object value ) {
		Vector values = new Vector(1);
		values.add(value)  ;
		return values;
	}

	/**
	 * Requires serviceAttributes to be non-null, which holds because this is only reached from
	 * within getServiceAttributes() after the vector is assigned.
	 */
	private void addAttribute( String attr, Vector value ) {
		serviceAttributes.add(new ServiceLocationAttribute(attr,value));

	}


	public ServiceURL getServiceURL()
        			throws ServiceLocationException {
        		if (serviceUrl == null) {
        			serviceUrl = new ServiceURL(getServiceUrlString(), SlpServiceRegistration.getSlpRegistrationLifetime() );
        		}
        		return serviceUrl;
	}


	private String getServiceUrlString() {
		return new StringBuffer().append(servicePrefix).
												append(WBEM).append(":").
												append(getCimomUrlString()).toString();
	}

	private String getCimomUrlString() {

		return new StringBuffer().append(protocol).append("://").append(serviceLocation).toString();
 }

    /**
     *  Builds the SLP attributes advertised for this CIMOM from the CIMOM instance,
     *  the communication mechanism instance and the advertised registered profiles.
     *  Returns null if no profile is advertised via SLP.
     */
    public Vector getServiceAttributes() {
    	if ( serviceAttributes != null ) return serviceAttributes;

    	CxNamespace interopNamespace = CxNamespace.getInteropNamespace();

    	final Vector advertisedProfileNames = new Vector();

    	CxClass registeredProfileClass = null;
    	try {
    		registeredProfileClass = interopNamespace.getClass("CIM_RegisteredProfile");
    	} catch ( CimClassNotFoundException e ) {
    		// When the class is missing, null is returned, and nothing is cached.
    		return null;
    	}

    	 final RegisteredProfileProperties registeredProfileProperties =
                                        		             RegisteredProfileProperties.getProperties(registeredProfileClass);

    	 // Each instance whose AdvertiseTypes array contains 3 adds "SNIA:" + RegisteredName; a
    	 // null array is skipped, and a 3 listed twice adds the name twice.
    	 registeredProfileClass.getAllInstances(CxCondition.ALWAYS, new InstanceReceiver() {
    		 protected void accept(CxInstance inst) {
	                    // check if this profile is advertised
	                    Object[] advertiseTypes = (Object[]) registeredProfileProperties.advertiseTypes.get(inst);

	                    if ( advertiseTypes != null ){
	                    	for(int index=0; index<advertiseTypes.length; index++){
	                    		if ( ((UnsignedInt16)advertiseTypes[index]).intValue() == 3 ) {
	                    			 advertisedProfileNames .add( "SNIA:"+registeredProfileProperties.registeredName.get(inst) );
	                    		}
	                    	}
	                    }
	                }
	        } );

    	 // With no advertised profile the field stays null and null is returned, so register()
    	 // skips registration and a later call searches again.
    	 if ( advertisedProfileNames.size() > 0 ) {
    		 try{
    			 // This is assigned before filling. If a later step throws, it is reset to null
    			 // in the catch below.
    			 serviceAttributes = new Vector();

    			 CxInstance cimomInstance = CimomProvider.getCimomInstance();
    			 CxInstance commInst = CIMXMLCommunicationMechanismProvider.getCommunicationMechanismInstance();

    			 addAttribute(SERVICE_NAME,              singletonVector(cimomInstance.get("ElementName")));
    			 addAttribute(SERVICE_DESCRIPTION,        singletonVector(cimomInstance.get("Description")));
    			 addAttribute(SERVICE_ID,              singletonVector(cimomInstance.get("Name")));
    			 addAttribute(TEMPLATE_URL_SYNTAX,        singletonVector(getCimomUrlString()));
    			 addAttribute(TEMPLATE_TYPE,              singletonVector(WBEM));
    			 addAttribute(TEMPLATE_VERSION,              singletonVector("1.0"));
    			 addAttribute(TEMPLATE_DESCRIPTION,        singletonVector( "This template describes the attributes used for advertising WBEM Servers."));

    			 String propertyName =  COMMUNICATION_MECHANISM;
    			 // The numeric property value is mapped to its Values name, and the attribute is
    			 // left out when no ValueMap entry matches.
    			 String communicationMechanism = getPropertySymbolicValue(commInst, propertyName);
    			 if ( communicationMechanism  != null ) {
    				 addAttribute(COMMUNICATION_MECHANISM, singletonVector(communicationMechanism));
    			 }

    			 Object description = commInst.get("OtherCommunicationMechanismDescription");
    			 if ( description != null ) {
    				 addAttribute(OTHER_COMMUNICATION_MECHANISM, singletonVector(description)  );
    			 }

    			 addAttribute(INTEROP_SCHEMA_NAMESPACE, singletonVector( CxNamespace.getInteropNamespace().getName()));

    			 addAttribute(PROTOCOL_VERSION, singletonVector( commInst.get("Version")));

    			 CxProperty prop = commInst.getCimClass().getExpectedProperty(FUNCTIONAL_PROFILES_SUPPORTED);
    			 Object profiles = prop.get(commInst);
    			 // A non-array value such as null skips the attribute, while codes with no
    			 // ValueMap entry are dropped, which can leave an empty vector to be added.
    			 if ( profiles instanceof Object[] ) {
    				 Object[] supportedProfiles = (Object []) profiles;
    				 Vector values = new Vector();
    				 for ( int ii = 0; ii < supportedProfiles.length; ii ++ ) {
    					 UnsignedInt16 profile = (UnsignedInt16) supportedProfiles[ii];
    					 String symbol = getSymbolicNameForValue(interopNamespace, prop, profile.intValue());
    					 if ( symbol != null ) {
    						 values.add(symbol);
    					 }
    				 }
    				 addAttribute(FUNCTIONAL_PROFILES_SUPPORTED, values );
    			 }

    			 Object fpDescriptions = commInst.get("FunctionalProfileDescriptions");
    			 // Unlike the supported profiles above, an empty description array is not
    			 // advertised at all.
    			 if ( fpDescriptions instanceof Object[] && ((Object []) fpDescriptions).length > 0 ) {
    				 Object [] profileDescriptions = (Object []) fpDescriptions;
    				 Vector values = new Vector();
    				 for ( int ii = 0; ii < profileDescriptions.length; ii ++ ) {
    					 values.add(profileDescriptions[ii]);
    				 }

    				 addAttribute(FUNCTIONAL_PROFILES_DESCRIPTIONS, values);
    			 }

    			 addAttribute(MULTIPLE_OPERATIONS_SUPPORTED, singletonVector( commInst.get("MultipleOperationsSupported") ));

    			 CxProperty amsProp = commInst.getCimClass().getExpectedProperty(AUTHENTICATION_MECHANISMS_SUPPORTED);
    			 Object auth = amsProp.get(commInst);
    			 if ( auth instanceof Object[] ) {
    				 Vector values = new Vector();
    				 Object [] arr = (Object []) auth;
    				 for ( int ii = 0; ii < arr.length; ii++ ) {
    					 int value     = ( (UnsignedInt16) arr[ii] ).intValue();

    					 String symbolicName = getSymbolicNameForValue( interopNamespace, amsProp, value );
    					 if ( symbolicName != null ) {
    						 values.add(symbolicName);
    					 }
    				 }
    				 addAttribute(AUTHENTICATION_MECHANISMS_SUPPORTED, values );
    			 }

    			 Object descriptions = commInst.get("AuthenticationMechanismDescriptions");
    			 if ( descriptions != null ) {
    				 addAttribute(AUTHENTICATION_MECHANISM_DESCRIPTIONS, singletonVector(descriptions ) );
    			 }


    			 // This adds the Namespace and Classinfo attributes before the registered
    			 // profiles, so RegisteredProfilesSupported is always the last attribute.
    			 advertiseInteropNamespace();

    			 addAttribute(REGISTERED_PROFILES_SUPPORTED, advertisedProfileNames);

    		 } catch ( Exception e ) {
    			 // A failure is printed, and the partly built attributes are discarded.
    			 System.out.println("   Exception while constructing service advertisement (" + e + ")");
    			 // Clearing the field makes the next call rebuild from scratch instead of
    			 // returning a partial vector.
    			 serviceAttributes = null;
    		 }
    	 }

    	 return serviceAttributes;
    }

    private String getPropertySymbolicValue(CxInstance commInst,
    															 String            propertyName) {
		CxClass cc = commInst.getCimClass();
		CxNamespace ns = cc.getNamespace();

		CxProperty prop = cc.getExpectedProperty(propertyName);

		// A null property value causes a NullPointerException here, which the catch in
		// getServiceAttributes() turns into a null result.
		UnsignedInt16 commMechanism = (UnsignedInt16)prop.get(commInst);

		return getSymbolicNameForValue(ns, prop, commMechanism.intValue());
	}

    /**
     * Walks the Values and ValueMap qualifier arrays of the property in parallel, parsing
     * ValueMap[i] as an int and comparing it with value. For example, with ValueMap {"2","3"},
     * Values {"A","B"} and value 3, the result is "B". Because the loop does not stop on a match,
     * the last match wins, and null is returned when nothing matches.
     */
    private String getSymbolicNameForValue( CxNamespace ns, CxProperty prop, int value ) {
		CxQualifierDefinition values =	ns.getQualifierDefinition("Values");

		CxQualifierDefinition valueMap = ns.getQualifierDefinition("ValueMap");

		Object[] valueList = (Object []) values.get(prop);
		Object[] valueMapList = (Object []) valueMap.get(prop);

		String valueName = null;
		for (int i = 0; i < valueList.length; i++) {
			int val = Integer.parseInt(valueMapList[i].toString());
			if ( val == value ) {
				valueName = valueList[i].toString();
			}
		}
		return valueName;
	}

    /**
     * Collects every CIM_Namespace instance in the interop namespace and fills two parallel
     * vectors in the same order, so index i of Namespace and of Classinfo describe the same
     * namespace.
     */
    private void advertiseInteropNamespace() throws PropertyNotFoundException {
    	CxNamespace ns = CxNamespace.getInteropNamespace();
    	CxClass     cc = ns.getExpectedClass("CIM_Namespace");
    	ArrayList instances = new ArrayList();
    	cc.getAllInstances(CxCondition.ALWAYS, InstanceReceiver.collector(CxCondition.ALWAYS,
    																							instances));
    	Vector namespaceNames = new Vector();
    	Vector namespaceClassinfo = new Vector();
    	for (int ii = 0; ii < instances.size(); ii++) {
    		 CxInstance inst = (CxInstance) instances.get(ii);
    	   namespaceNames.add(inst.get("Name"));
    	   UnsignedInt16 classInfo = (UnsignedInt16) inst.get("ClassInfo");
    	   // The UnsignedInt16 value is converted to a plain Integer before it becomes an SLP
    	   // attribute value.
    	   namespaceClassinfo.add(new Integer(classInfo.intValue()));
    	}

    	addAttribute(NAMESPACE, namespaceNames);
    	addAttribute(CLASS_INFO, namespaceClassinfo);
    }

    /**
     * Uses the system property cxws.slp.servicename when it is set, and otherwise uses
     * "cxws-cimom".
     */
    protected static String getSlpServiceName() {
        	String name = System.getProperty(CXWS_SLP_SERVICE_NAME, null);
        			return name != null ? name : CXWS_CIMOM;
  }

}
