/*
 * Entry point for the HP agent. The constructor sets the MOF file and the HBA library name, and
 * main runs init. An added -users option keeps a colon-separated list of names, and the
 * authenticator from makeAuthenticator rejects any other username before it calls the native
 * HpAuthenticator. initializeClassNames registers the HP CIM class set with HbaClassNames and
 * passes the host to ElementConformsToProfileProvider.
 */
package com.talranix.cxws.main;

import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.Provider;
import com.talranix.cxws.client.GatekeeperImpl;
import com.talranix.cxws.providers.cim.ElementConformsToProfileProvider;
import com.talranix.cxws.providers.hba.HbaClassNames;
import com.talranix.cxws.providers.hp.HpAuthenticator;
import com.talranix.cxws.providers.hp.HpCacheProviderSpecific;
import com.talranix.cxws.providers.hp.HpComputerSystemProvider;
import com.talranix.cxws.providers.hp.HpNativeMethod;

import java.util.StringTokenizer;

public class HpMain extends AgentMain {
  private static final String CXWS_HP_MOF = "mof/cxws/cxws-hp.mof";

  public HpMain() {
    super(CXWS_HP_MOF);
    setHbaLibraryName("APPIQHP");
  }

  public static void main(String[] args) {
    try
    {
      HpMain hp = new HpMain();

      hp.init(args);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Null means any user may log in. Only commandLineHook sets this field, which the anonymous
   * authenticator reads on each login.
   */
  private String[] designatedUsers = null;

  protected int commandLineHook(String[] args, int argIndex) throws Exception {
    // This branch needs a value after an exact, case-sensitive "-users"; otherwise the base hook
    // handles the argument. For example, "-users root:adm" at index 0 stores {root, adm} and
    // returns 2.
    if (args.length > argIndex + 1 && args[argIndex].equals("-users")) {
      StringTokenizer tok = new StringTokenizer(args[argIndex+1], ":");
      designatedUsers = new String[tok.countTokens()];
      int i = 0;
      while (tok.hasMoreTokens()) {
	designatedUsers[i++] = tok.nextToken();
      }
      // A value made only of colons, such as ":::", gives zero tokens. The list is then dropped,
      // so all users are allowed, but both arguments are still consumed.
      if (designatedUsers.length == 0) {
	System.err.println("-users option specified without any users; ignored");
	designatedUsers = null;
      }
      return argIndex + 2;
      
    }
    return super.commandLineHook(args, argIndex);
	}

  protected void usage(boolean displayAll) {
    super.usage(displayAll);
    // Unlike the AgentMain switches, this line is printed whether or not displayAll is set.
    System.out.println("  -users colon-separated-list:  Restricts CIM logins to users on the list.");
  }

  protected GatekeeperImpl.Authenticator makeAuthenticator() {
    return new GatekeeperImpl.Authenticator() {
	public boolean authenticate(String username, String password) {
	  // The list check runs first, so names not on the list never reach the native password check.
	  return designated(username) && HpAuthenticator.authenticate(username, password);
	}
	private boolean designated(String username) {
	  if (designatedUsers == null) {
	    return true;
	  }
	  for (int i = 0; i < designatedUsers.length; ++i) {
	    // Names must match exactly, including case.
	    if (username.equals(designatedUsers[i])) {
	      return true;
	    }
	  }
	  return false;
	}
      };
  }

  protected String getNativeCodeVersion() {
    return HpAuthenticator.getLibraryBuildDate();
  }

  protected void initializeClassNames() { 
    CxNamespace ns = HpComputerSystemProvider._namespace;
    // HP uses its own HpNativeMethod class, converted to slash form like
    // com/talranix/cxws/providers/hp/HpNativeMethod.
    String nativeMethodName = HpNativeMethod.class.getName();
    nativeMethodName = nativeMethodName.replaceAll("\\.", "/");
    HbaClassNames.set(ns, 
		      new HbaClassNames(HpComputerSystemProvider.getSystemName(),
					false,
					HpComputerSystemProvider._class,
					ns.getExpectedClass("TALRANIX_HpHostBusAdapter"),
					ns.getExpectedClass("TALRANIX_HpHbaPort"),
					ns.getExpectedClass("TALRANIX_HpHbaDiscoveredPort"),
					ns.getExpectedClass("TALRANIX_HpHbaControlledBy"),
					ns.getExpectedClass("TALRANIX_HpTargetMapping"),
					ns.getExpectedClass("TALRANIX_HpFCPortStatistics"),
                    nativeMethodName));

    HpCacheProviderSpecific hpCacheProviderHack = new HpCacheProviderSpecific();
 
    HbaClassNames.setHbaProviderSpecific(hpCacheProviderHack);
    Provider systemProvider = HpComputerSystemProvider._class.getProvider();
    // The cast requires the registered provider to be an HpComputerSystemProvider; otherwise a
    // ClassCastException ends initialization.
    ElementConformsToProfileProvider.setHost(((HpComputerSystemProvider)systemProvider).getSelf());

  } /** initializeClassNames */

}
