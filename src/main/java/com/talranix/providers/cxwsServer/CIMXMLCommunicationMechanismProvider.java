/*
 * Serves a single CIM-XML communication mechanism instance for the server. The constructor takes
 * the shared property handles for its class. getInstance fills the array returned by the class's
 * getDefaultValues through those handles, copies the system keys from the CIMOM instance, and
 * caches the result in a static field. enumerateDirectInstances and
 * getCommunicationMechanismInstance both return that cached instance, so the values are computed
 * only once.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.PropertyNotFoundException;
import com.talranix.log.TalraNixLogger;

import java.util.Vector;

import net.calleno.cim.dmtf.CIMXMLCommunicationMechanism;

public class CIMXMLCommunicationMechanismProvider implements Provider, CIMXMLCommunicationMechanism
{
   /**
    * Handles shared with any other provider built for the same CxClass object.
    */
   private CIMXMLCommunicationMechanismProperties props;
   private static TalraNixLogger logger = TalraNixLogger.getLogger(CIMXMLCommunicationMechanismProvider.class.getName());

   public CIMXMLCommunicationMechanismProvider(final CxClass cc)
   {
      this.props = CIMXMLCommunicationMechanismProperties.getProperties(cc);
   }

   /**
    * The cast throws ClassCastException when cc carries a different kind of provider.
    */
   public static CIMXMLCommunicationMechanismProvider forClass(final CxClass cc)
   {
      return (CIMXMLCommunicationMechanismProvider) cc.getProvider();
   }

   /**
    * Static, so it is shared by every provider object of this type, and whichever provider builds
    * it first fixes its class.
    */
   private static CxInstance self = null; //singleton
   private static final String COMMUNICATION_MECHANISM_NAME = "cim-xml";
   private static final String VERSION_STR = "1.0";
   private static final String STATUS_OK = "OK";

   /**
    * The condition is not consulted; the receiver always gets exactly this one instance.
    */
   public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception
   {
      r.test( getInstance() );
   }

   // builds the singleton instance on first use
   private CxInstance getInstance()
   {
      if( self == null )
      {
         Object[] values;
         CxInstance cimomInstance = CimomProvider.getCimomInstance();

         CxClass cc = props.cc;
         values = cc.getDefaultValues();
         // Both keys share one try block, so if the SystemCreationClassName lookup throws,
         // SystemName is skipped too and both keep their defaults. The exception is only logged at
         // debug level, and building continues.
         try
         {
            props.systemCreationClassName.set(values, cimomInstance.get("SystemCreationClassName"));
            props.systemName.set(values, cimomInstance.get("SystemName"));

         }
         catch (PropertyNotFoundException e)
         {
            logger.debug("Unknown property " +e);
         }

         props.creationClassName.set(values, "CIM_CIMXMLCommunicationMechanism");
         props.name.set(values, COMMUNICATION_MECHANISM_NAME);
         props.communicationMechanism.set(values, COMMUNICATION_MECHANISM_CIM_XML);

         Vector profilesSupported = new Vector(8);
         profilesSupported.addElement(FUNCTIONAL_PROFILES_SUPPORTED_BASIC_READ);
         profilesSupported.addElement(FUNCTIONAL_PROFILES_SUPPORTED_BASIC_WRITE);
         profilesSupported.addElement(FUNCTIONAL_PROFILES_SUPPORTED_SCHEMA_MANIPULATION);
         profilesSupported.addElement(FUNCTIONAL_PROFILES_SUPPORTED_INSTANCE_MANIPULATION);
         profilesSupported.addElement(FUNCTIONAL_PROFILES_SUPPORTED_ASSOCIATION_TRAVERSAL);
         profilesSupported.addElement(FUNCTIONAL_PROFILES_SUPPORTED_QUERY_EXECUTION);
         profilesSupported.addElement(FUNCTIONAL_PROFILES_SUPPORTED_QUALIFIER_DECLARATION);
         profilesSupported.addElement(FUNCTIONAL_PROFILES_SUPPORTED_INDICATIONS);

         // The eight profile constants become an Object array in the order they were added.
         props.functionalProfilesSupported.set(values, profilesSupported.toArray());
         props.multipleOperationsSupported.set(values, Boolean.FALSE);
         props.elementName.set(values, COMMUNICATION_MECHANISM_NAME);
         props.version.set(values, VERSION_STR);
         Vector operationalStatus = new Vector();
         operationalStatus.add(OPERATIONAL_STATUS_OK);
         props.operationalStatus.set(values, operationalStatus.toArray());

         Vector statusDescriptions = new Vector();
         statusDescriptions.add(STATUS_OK);
         props.statusDescriptions.set(values, statusDescriptions.toArray());

         Vector authMechs = new Vector(1);
         authMechs.addElement(AUTHENTICATION_MECHANISMS_SUPPORTED_BASIC);
         props.authenticationMechanismsSupported.set(values, authMechs.toArray());
         props.cimxmlProtocolVersion.set(values, CIMXML_PROTOCOL_VERSION_1_0);
         props.cimValidated.set(values, Boolean.FALSE);

         // Assigned only once every value is set, so later calls skip the whole block.
         self = new CxInstance(cc, values);
      }

      return self;
   }
   
   /**
    * For callers without a provider object: finds the class by name in the interop namespace and
    * asks its registered provider for the cached instance.
    */
   public static CxInstance getCommunicationMechanismInstance()
   {
	   CxNamespace namespace = CxNamespace.getInteropNamespace();
	   CIMXMLCommunicationMechanismProvider provider = 
		   CIMXMLCommunicationMechanismProvider.forClass(namespace.getExpectedClass("CIM_CIMXMLCommunicationMechanism"));
	   return provider.getInstance();
   }
}
