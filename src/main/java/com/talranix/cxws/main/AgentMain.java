/*
 * Shared base for the platform agent entry points. It keeps the HBA native library name that a
 * subclass constructor sets, and hands that name to HbaClassNames before the base initialization
 * runs. It also adds two command-line switches that change static HbaCache flags. Subclasses must
 * call setHbaLibraryName before init, because init reads the name first.
 */
package com.talranix.cxws.main;

import com.talranix.cxws.providers.hba.HbaCache;
import com.talranix.cxws.providers.hba.HbaClassNames;

/**
 Main class for programs that run on servers managed by CxWS.  For example,
 HpMain is a subclass of AgentMain.
 */

public abstract class AgentMain extends BaseMain{
  private String hbaLibraryName;

  protected AgentMain(String mofName) {
    super(mofName);
  }

  public AgentMain(String mofName, boolean initLogging) {
    super(mofName, initLogging);
  }

  public void setHbaLibraryName(String hbaLibraryName) {
    this.hbaLibraryName = hbaLibraryName;
  }

  public String getHbaLibraryName() {
    return hbaLibraryName;
  }

  protected void init(String[] args) throws Exception {
    // The name is published before super.init so that HBA setup done during base initialization
    // can see it; if no subclass set it, null is passed.
    HbaClassNames.setHbaLibraryName(getHbaLibraryName());
    super.init(args);
  }

  protected int commandLineHook(String[] args, int argIndex) throws Exception {
    // The base hook takes its own options first. At most one of the two switches is consumed per
    // call, and matching ignores case; for example, args {"-FORCELeadvilleMapping"} at index 0
    // sets the force flag and returns 1.
    argIndex = super.commandLineHook(args, argIndex);
    if (args.length > argIndex && args[argIndex].equalsIgnoreCase("-notLeadvilleMapping")) {
      HbaCache.useLeadvilleHeuristicForTargetMappings = false;
      argIndex++;
    } else if (args.length > argIndex && args[argIndex].equalsIgnoreCase("-forceLeadvilleMapping")) {
      HbaCache.forceLeadvilleHeuristicForTargetMappings = true;
      argIndex++;
    }
    return argIndex;
  }


  protected void usage(boolean displayAll) {
    super.usage(displayAll);
    // The extra switches are printed only in the full usage listing.
    if (displayAll) {
      System.out.println("  -notLeadvilleMapping");
      System.out.println("  -forceLeadvilleMapping");
    }

  }

}
