/*
 * Entry point for the Irix agent. The constructor sets the MOF file and the HBA library name, and
 * main runs init and then logs that the starting thread is done. initializeClassNames registers
 * the Irix CIM class set with HbaClassNames, using the shared host NativeMethod class and the
 * generic HbaCacheProviderSpecific. It then passes the host to ElementConformsToProfileProvider.
 * Logins are checked by IrixAuthenticator.
 */
package com.talranix.cxws.main;

import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.Provider;
import com.talranix.cxws.client.GatekeeperImpl;
import com.talranix.cxws.providers.cim.ElementConformsToProfileProvider;
import com.talranix.cxws.providers.hba.HbaCacheProviderSpecific;
import com.talranix.cxws.providers.hba.HbaClassNames;
import com.talranix.cxws.providers.host.NativeMethod;
import com.talranix.cxws.providers.irix.IrixAuthenticator;
import com.talranix.cxws.providers.irix.IrixComputerSystemProvider;

public class IrixMain extends AgentMain {
  private static final String JPWS_IRIX_MOF = "mof/irix/cxws-irix.mof";
  private static final String HBA_LIBRARY = "TalraNixIrix";

  public IrixMain() {
    super(JPWS_IRIX_MOF);
    setHbaLibraryName(HBA_LIBRARY);
  }

  public static void main(String[] args) {
    try
    {
      IrixMain irix = new IrixMain();

      irix.init(args);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // This is logged whether init returned normally or its exception was printed.
    logger.infoMessage("Initiating thread finishes");
  }


  protected GatekeeperImpl.Authenticator makeAuthenticator() {
    return new GatekeeperImpl.Authenticator() {
	public boolean authenticate(String username, String password) {
	  return IrixAuthenticator.authenticate(username, password);
	}
      };
  }

  /**
   * The build date of the native Irix library is reported as the native code version.
   */
  protected String getNativeCodeVersion() {
    return IrixAuthenticator.getLibraryBuildDate();
  }

  protected void initializeClassNames() {
    CxNamespace ns = IrixComputerSystemProvider._namespace;

    // Irix uses the shared host NativeMethod class, converted to slash form like
    // com/talranix/cxws/providers/host/NativeMethod.
    String nativeMethodName = NativeMethod.class.getName();

    nativeMethodName = nativeMethodName.replaceAll("\\.", "/");

    HbaClassNames.set(ns,
      new HbaClassNames(IrixComputerSystemProvider.getInstance().getSystemName(),
        false,
        IrixComputerSystemProvider._class,
        ns.getExpectedClass("TALRANIX_IrixHostBusAdapter"),
        ns.getExpectedClass("TALRANIX_IrixHbaPort"),
        ns.getExpectedClass("TALRANIX_IrixHbaDiscoveredPort"),
        ns.getExpectedClass("TALRANIX_IrixHbaControlledBy"),
        ns.getExpectedClass("TALRANIX_IrixTargetMapping"),
        ns.getExpectedClass("TALRANIX_IrixFCPortStatistics"),
        nativeMethodName));

    // Irix installs the generic HbaCacheProviderSpecific rather than a platform subclass.
    HbaCacheProviderSpecific hbaCacheProviderHack = new HbaCacheProviderSpecific();
 
    HbaClassNames.setHbaProviderSpecific(hbaCacheProviderHack);

    Provider systemProvider = IrixComputerSystemProvider._class.getProvider();
    // The cast requires the registered provider to be an IrixComputerSystemProvider; otherwise a
    // ClassCastException ends initialization.
    ElementConformsToProfileProvider.setHost(((IrixComputerSystemProvider)systemProvider).getSelf());

  } /** initializeClassNames */

}
