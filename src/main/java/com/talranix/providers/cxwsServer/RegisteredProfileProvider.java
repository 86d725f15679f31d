/*
 * Serves the registered profile class from an in-memory StaticProvider repository and makes sure a
 * profile named Server exists in it. Enumeration first calls getServerProfile, which searches the
 * repository for RegisteredName Server and creates one through createInstance if none is found;
 * enumeration then delegates to the repository with the caller's condition. The repository is a
 * static field set by the constructor, so a provider must be constructed before getServerProfile
 * can succeed; otherwise the resulting exception is logged and null is returned. Updates and
 * deletions are refused.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.IncompleteInstanceException;
import com.talranix.cxws.exceptions.InstanceNotCreatableException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.WrongTypeException;
import com.talranix.cxws.providers.StaticProvider;
import com.talranix.log.TalraNixLogger;

import java.util.ArrayList;

import javax.wbem.cim.UnsignedInt16;

import net.calleno.cim.dmtf.RegisteredProfile;

/**
* A class which implements LifecycleProvider for the class
* RegisteredProfile.
*/
public class RegisteredProfileProvider
  implements LifecycleProvider, RegisteredProfile {
  /**
   * Each construction replaces the static repository with a new StaticProvider, so the store of
   * the most recently constructed provider is the one every method uses.
   */
  public RegisteredProfileProvider(CxClass cc) {
    this.props = RegisteredProfileProperties.getProperties(cc);
    repository = new StaticProvider(cc);
  }

  private static TalraNixLogger logger =
    TalraNixLogger.getLogger(RegisteredProfileProvider.class.getName());

  public static RegisteredProfileProvider forClass(CxClass cc) {
    return (RegisteredProfileProvider)cc.getProvider();
  }

  public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
    throws Exception
  {
    // We ensure that the repository include the Server Profile.
    getServerProfile();
    
    repository.enumerateDirectInstances(cond, r);
  }

  /**
   * Get the CxInstance of RegisteredProfile which corrosponds to a 
   * Management Profile called "Server"
   * 
   * @return a CxInstance of RegisteredProfile for serverProfile
   */
  public static synchronized CxInstance getServerProfile() {
    CxInstance serverProfile = null;
    try {
      // The provider for this class in the interop namespace supplies the handles used by the
      // query and by the assignments below.
      CxClass cc =
        CxNamespace.getInteropNamespace().getExpectedClass("CIM_RegisteredProfile");
      RegisteredProfileProvider provider = forClass(cc);

      ArrayList matches = new ArrayList();
      CxCondition cond =
        CxCondition.equals(provider.props.registeredName,
                           "Server");
      repository.enumerateDirectInstances(cond,
                                          InstanceReceiver.collector(cond, matches));
      // When several profiles are named Server, only the first match is used.
      if (!matches.isEmpty())
        serverProfile = (CxInstance)matches.get(0);
      else {
        // Five assignments are built: InstanceID, AdvertiseTypes holding the SLP value,
        // RegisteredName Server, RegisteredOrganization and RegisteredVersion; no other property
        // is given a value.
        String serverProfileRegisteredVersion =
          SERVER_PROFILE_REGISTERED_VERSION_DEFAULT;

        ArrayList properties = new ArrayList();
        properties.add(new CxProperty.Assignment(provider.props.instanceID,
                                                 "CXWS:ServerProfile"));
        properties.add(new CxProperty.Assignment(provider.props.advertiseTypes,
                                                 new UnsignedInt16[] {
                                                 RegisteredProfile.ADVERTISE_TYPES_SLP }));
        properties.add(new CxProperty.Assignment(provider.props.registeredName,
                                                 "Server"));
        properties.add(new CxProperty.Assignment(provider.props.
                                                 registeredOrganization,
                                                 RegisteredProfile.
                                                 REGISTERED_ORGANIZATION_SNIA));
        properties.add(new CxProperty.Assignment(provider.props.
                                                 registeredVersion,
                                                 serverProfileRegisteredVersion));
        CxProperty.Assignment[] propAssign =
          (CxProperty.Assignment[])properties.toArray(new CxProperty.
          Assignment[properties.size()]);
        serverProfile = provider.createInstance(propAssign);
      }
    }
    catch (Exception e) {
      // Any exception, including a NullPointerException when no provider has been constructed yet,
      // is logged only at trace level, and the method then returns null.
      logger.trace1("Exception while enumerating registered profiles " + e);
    }
    return serverProfile;
  }

  public CxInstance createInstance(CxProperty.Assignment[] propValues)
    throws AlreadyExistsException,
           IncompleteInstanceException, InstanceNotCreatableException,
           Exception {
    return repository.createInstance(propValues);
  }

  public void setProperties(CxInstance inst,
                            CxProperty.Assignment[] propValues)
    throws WrongTypeException, Exception {
    throw new UnsupportedOperationException("Not allowed!!");
  }

  public void deleteInstance(CxCondition cond)
    throws InstanceNotFoundException, Exception {
    throw new UnsupportedOperationException("Not allowed!!");
  }

  private RegisteredProfileProperties props;
  private static LifecycleProvider repository = null;

  /**
   * Read once when the class loads: starting the JVM with
   * -Dcxws.serverProfileRegisteredVersion=1.1 makes newly created Server profiles carry 1.1;
   * otherwise they carry 1.0.2.
   */
  private final static String SERVER_PROFILE_REGISTERED_VERSION_DEFAULT = System.getProperty("cxws.serverProfileRegisteredVersion", "1.0.2");
  
}
