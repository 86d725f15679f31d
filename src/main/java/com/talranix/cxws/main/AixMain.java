/*
 * Entry point for the AIX agent. A static block tries once, at class load, to load the perfstat
 * native library and records whether it worked. The constructor then fixes the MOF file, the HBA
 * library name and the SSL settings, and main calls init. initializeClassNames registers the AIX
 * CIM class set with HbaClassNames and passes the host to ElementConformsToProfileProvider.
 * is64BitKernel asks native code once and keeps the answer in static fields.
 */
package com.talranix.cxws.main;

import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.Provider;
import com.talranix.cxws.agency.MessageDispatcher;
import com.talranix.cxws.client.GatekeeperImpl;
import com.talranix.cxws.providers.aix.AixAuthenticator;
import com.talranix.cxws.providers.aix.AixCacheProviderSpecific;
import com.talranix.cxws.providers.aix.AixComputerSystemProvider;
import com.talranix.cxws.providers.aix.AixNativeMethod;
import com.talranix.cxws.providers.cim.ElementConformsToProfileProvider;
import com.talranix.cxws.providers.hba.HbaClassNames;
import com.talranix.log.TalraNixLogger;

public class AixMain extends AgentMain
{
  private static final String CXWS_AIX_MOF = "mof/cxws/cxws-aix.mof";
  private static final String AIX_PERFSTATS_LIBRARY = "APPIQAIXSTATS";
  /**
   * This must stay above the static block, because static initialisers run in textual order and
   * that block uses logger.
   */
  protected static TalraNixLogger logger = TalraNixLogger.getLogger( AixMain.class.getName() );
  
  /**
   * Set only by the static block; a failed load leaves it false instead of stopping the class from
   * loading.
   */
  private static boolean perfstatLibraryLoaded = false;
  private static boolean is64BitKernel = false;
  private static boolean is64BitKernelTestDone = false;

  static
  {
      try
      {
          // UnsatisfiedLinkError is caught so the agent still starts without the library; the
          // logged note says it is needed only with a 64-bit kernel.
          System.loadLibrary( AIX_PERFSTATS_LIBRARY );
          logger.trace1("" + AIX_PERFSTATS_LIBRARY + " loaded.");
          perfstatLibraryLoaded = true;
      }
      catch ( UnsatisfiedLinkError e )
      {
          perfstatLibraryLoaded = false;
          logger.trace1("LoadLibrary for " + AIX_PERFSTATS_LIBRARY + " failed.");
          logger.trace1("bos.perf.libperfstat is required when using 64-bit kernel only");
      }
  }

  public AixMain() {
    super(CXWS_AIX_MOF);
    setHbaLibraryName("APPIQAIXHBA");
    // SSL is turned off for this agent, and the dispatcher is told that SSL sockets are broken.
    setUseSSL(false);
    MessageDispatcher.setUsingBrokenSslSockets(true);

  }

  public static void main(String[] args)
  {
    try {
      AixMain aix = new AixMain();

      // If init throws, main only prints the stack trace and returns.
      aix.init(args);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Each login is checked by the AIX native authenticator; no user list applies here, unlike the
   * HP agent.
   */
  protected GatekeeperImpl.Authenticator makeAuthenticator() {
    return new GatekeeperImpl.Authenticator() {
	public boolean authenticate(String username, String password) {
	  return AixAuthenticator.authenticate(username, password);
	}
      };
  }

  /**
   * The build date of the native authentication library is reported as the native code version.
   */
  protected String getNativeCodeVersion() {
    return AixAuthenticator.getLibraryBuildDate();
  }


  protected void initializeClassNames() {
    CxNamespace ns = AixComputerSystemProvider._namespace;

    // Converts the class name to the JVM internal slash form. Example:
    // com.talranix.cxws.providers.aix.AixNativeMethod becomes
    // com/talranix/cxws/providers/aix/AixNativeMethod.
    String nativeMethodName = (aixNativeMethodClass != null) ? aixNativeMethodClass.getName() : (aixNativeMethodClass = loadClass("com.talranix.cxws.providers.aix.AixNativeMethod")).getName();

    nativeMethodName = nativeMethodName.replaceAll("\\.", "/");

    // The class names passed here must exist in the AIX MOF given to the constructor. The boolean
    // is true, as on Altix and unlike HP and Irix, and the last argument is the slash-form native
    // class name.
    HbaClassNames.set(ns,
      new HbaClassNames(AixComputerSystemProvider.getSystemName(),
        true,
        AixComputerSystemProvider._class,
        ns.getExpectedClass("TALRANIX_AixHostBusAdapter"),
        ns.getExpectedClass("TALRANIX_AixHbaPort"),
        ns.getExpectedClass("TALRANIX_AixHbaDiscoveredPort"),
        ns.getExpectedClass("TALRANIX_AixHbaControlledBy"),
        ns.getExpectedClass("TALRANIX_AixTargetMapping"),
        ns.getExpectedClass("TALRANIX_AixFCPortStatistics"),
        nativeMethodName));

    AixCacheProviderSpecific aixCacheProviderHack = new AixCacheProviderSpecific();

    HbaClassNames.setHbaProviderSpecific(aixCacheProviderHack);
    Provider systemProvider = AixComputerSystemProvider._class.getProvider();
    // The cast requires the provider registered for the AIX computer system class to be an
    // AixComputerSystemProvider; otherwise a ClassCastException ends initialization.
    ElementConformsToProfileProvider.setHost(((AixComputerSystemProvider)systemProvider).getSelf());

  } /** initializeClassNames */

  public static boolean isPerfstatLibraryLoaded()  { return perfstatLibraryLoaded; }
  
  public static boolean is64BitKernel() throws Exception {
      // The answer is cached only after the native call succeeds. If the call throws, the done
      // flag stays false and the next call asks again.
      if (!is64BitKernelTestDone) {
          is64BitKernel = AixNativeMethod.get().is64BitKernel();
          is64BitKernelTestDone = true;
      }
      return is64BitKernel;
  }
  
  /** 
   * Lazily resolved class reference.
   */
  static Class aixNativeMethodClass;

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, keeping it as the cause, so callers
   * don't have to handle a checked exception.
   */
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) (new NoClassDefFoundError().initCause(e));
    }
  }
}
