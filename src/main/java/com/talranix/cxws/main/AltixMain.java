/*
 * Entry point for the Altix agent. The constructor sets the MOF file, the HBA library name and the
 * MOF parser noise level, and main runs init. During startup, initializeClassNames registers the
 * Altix CIM class set with HbaClassNames, using the shared host NativeMethod class, and passes the
 * host to ElementConformsToProfileProvider. Logins go through AltixAuthenticator, whose library
 * build date is reported as the native code version.
 */
package com.talranix.cxws.main;

import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.Provider;
import com.talranix.cxws.client.GatekeeperImpl;
import com.talranix.cxws.providers.altix.AltixAuthenticator;
import com.talranix.cxws.providers.altix.AltixCacheProviderSpecific;
import com.talranix.cxws.providers.altix.AltixComputerSystemProvider;
import com.talranix.cxws.providers.cim.ElementConformsToProfileProvider;
import com.talranix.cxws.providers.hba.HbaClassNames;
import com.talranix.cxws.providers.host.NativeMethod;

public class AltixMain extends AgentMain {
  private static final String JPWS_ALTIX_MOF = "mof/altix/cxws-altix.mof";
  private static final String HBA_LIBRARY = "TalraNixAltix";

  public AltixMain() {
    super(JPWS_ALTIX_MOF);
    setHbaLibraryName(HBA_LIBRARY);
    this.setMofParserNoise(1);
  }

  public static void main(String[] args) {
    try
    {
      AltixMain altix = new AltixMain();

      // If init throws, the trace is printed and main returns.
      altix.init(args);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected GatekeeperImpl.Authenticator makeAuthenticator() {
    return new GatekeeperImpl.Authenticator() {
	public boolean authenticate(String username, String password) {
	  return AltixAuthenticator.authenticate(username, password);
	}
      };
  }

  protected String getNativeCodeVersion() {
    return AltixAuthenticator.getLibraryBuildDate();
  }


  protected void initializeClassNames() {
    CxNamespace ns = AltixComputerSystemProvider._namespace;

    // Altix uses the shared host NativeMethod class rather than a platform-specific one. The name
    // is converted to slash form, for example com/talranix/cxws/providers/host/NativeMethod.
    String nativeMethodName = NativeMethod.class.getName();

    nativeMethodName = nativeMethodName.replaceAll("\\.", "/");

    // The system name comes from the provider singleton, whereas the AIX and HP entry points call
    // a static getSystemName.
    HbaClassNames.set(ns,
      new HbaClassNames(AltixComputerSystemProvider.getInstance().getSystemName(),
        true,
        AltixComputerSystemProvider._class,
        ns.getExpectedClass("TALRANIX_AltixHostBusAdapter"),
        ns.getExpectedClass("TALRANIX_AltixHbaPort"),
        ns.getExpectedClass("TALRANIX_AltixHbaDiscoveredPort"),
        ns.getExpectedClass("TALRANIX_AltixHbaControlledBy"),
        ns.getExpectedClass("TALRANIX_AltixTargetMapping"),
        ns.getExpectedClass("TALRANIX_AltixFCPortStatistics"),
        nativeMethodName));

    AltixCacheProviderSpecific altixCacheProviderHack = new AltixCacheProviderSpecific();

    // The Altix-specific object is registered with HbaClassNames as the provider-specific handler
    // for the HBA cache.
    HbaClassNames.setHbaProviderSpecific(altixCacheProviderHack);
    Provider systemProvider = AltixComputerSystemProvider._class.getProvider();
    // The cast requires the registered provider to be an AltixComputerSystemProvider; otherwise a
    // ClassCastException ends initialization.
    ElementConformsToProfileProvider.setHost(((AltixComputerSystemProvider)systemProvider).getSelf());

  } /** initializeClassNames */

}
