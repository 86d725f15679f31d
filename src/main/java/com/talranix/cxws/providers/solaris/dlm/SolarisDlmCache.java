/*
 * Builds a time-limited model of Hitachi DLM multipath devices on a Solaris host. fillCache first
 * runs dlnkmgr view -sys and returns an empty list when that output is unavailable. Otherwise it
 * runs view -path, turns each digit-led output line into a ViewPath, and groups paths whose disk
 * names, storage array and iLU match. Each group becomes one PhysicalVolume carrying CxInstances
 * for a raw disk extent and a redundancy group, plus one Hdev with its own CxInstance for each
 * path. The multipathing type of a group comes from the system's Load Balance setting and the
 * group's counts of own and non-own paths.
 */
package com.talranix.cxws.providers.solaris.dlm;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.solaris.SolarisComputerSystemProvider;
import com.talranix.cxws.providers.solaris.SolarisUtil;
import com.talranix.cxws.utils.RuntimeUtils;
import com.talranix.cxws.utils.TimeLimitedCache;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SolarisDlmCache extends TimeLimitedCache {
  /**
   * Read from the system property cache.ttl.dlm when it holds an integer, otherwise STANDARD_TTL.
   */
  private static final int TIME_TO_LIVE = Integer.getInteger("cache.ttl.dlm",
      STANDARD_TTL).intValue();

  private static final Pattern DECIMAL_NUMBER_PATTERN = Pattern.compile("\\d+");
  /**
   * Matches one key/value line: the key is the shortest text before the first colon, whitespace
   * other than newline around the colon is dropped, and the value runs to the end of the line. No
   * part of the pattern crosses a newline, so lines without a colon add nothing. For example "HDLM
   * Version : x" gives key HDLM Version and value x.
   */
  private static final Pattern KEY_VALUE_PATTERN = Pattern.compile("(.*?)[^\\S\\n]*:[^\\S\\n]*(.*)");
  /**
   * MULTILINE makes ^ match at each line start, so every output line that begins with a digit is
   * treated as one path row.
   */
  private static final Pattern PATH_PATTERN = Pattern.compile("^\\d.*",
      Pattern.MULTILINE);

  private static final String ACTIVE_ACTIVE = "Active-Active";
  private static final String SINGLE_PATH = "Single Path";
  private static final String ACTIVE_STANDBY = "Active-Standby";
  private static final String HDLM_SOFTWARE_ID = "Hitachi DLM";

  private static final String SOLARIS_HDLM_MULTIPATHING_SOFTWARE = "HDLM Multipathing Software.  Version: ";
  private static final String SOLARIS_HDLM_MULTIPATHING_SOFTWARE_UNAVAILABLE = "HDLM Multipathing Software not available";

  public SolarisDlmCache() {
    super(TIME_TO_LIVE);
  }

  /**
   * Parsed output of dlnkmgr view -sys: the raw text plus a map from each key to its value, in
   * which a repeated key keeps its last value.
   */
  public static class ViewSys {
    public String text;
    public Map map;

    private ViewSys(String text, Map map) {
      this.text = text;
      this.map = map;
    }

    public String getText() {
      return text;
    }

    public String get(String key) {
      return (String) map.get(key);
    }

    /**
     * Resolved once, when the class is initialised.
     */
    private static final String DLNKMGR_PROGRAM = SolarisUtil.hostCommand("/opt/DynamicLinkManager/bin/dlnkmgr");

    /**
     * Returns null when the program is missing or the command yields null. fillCache and testHdlm
     * treat null as HDLM being absent.
     */
    public static ViewSys getViewSys() {
      File file = new File(DLNKMGR_PROGRAM);
      if (!file.exists()) {
        return null;
      }
      String sys = RuntimeUtils.executeCommand(DLNKMGR_PROGRAM+" view -sys");
      if (sys==null) {return null;}
      Map map = new HashMap();
      Matcher match = KEY_VALUE_PATTERN.matcher(sys);
      while (match.find()) {
        map.put(match.group(1), match.group(2));
      }
      return new ViewSys(sys, map);
    }


  }

  /**
   * One row of dlnkmgr view -path, split into sixteen fields, plus values derived from them.
   */
  public static class ViewPath {
    private String pathId;
    private String pathName0;
    private String pathName1;
    private String pathName2;
    private String pathName3;
    private String dskName0;
    private String dskName1;
    private String storageArrayId;
    private String iLu;
    private String chaPort;
    private String status;
    private String type;
    private String ioCounts;
    private String ioErrors;
    private String dNum;
    private String hDevName;

    private String location;
    private int osLun;
    private int exportedLun;
    private int scsiId;
    private int scsiBus;

    private static final ViewPath[] VIEW_PATH_ARRAY_TYPE = new ViewPath[0];

    /**
     * Each row is split on spaces and dots and read as exactly sixteen tokens in order. A row with
     * fewer tokens makes nextToken throw NoSuchElementException, and extra tokens are ignored.
     * Unlike getViewSys, this method does not check that the program exists; it returns an empty
     * array only when the command yields null.
     */
    public static ViewPath[] getViewPaths() {
      String paths = RuntimeUtils.executeCommand(SolarisUtil.hostCommand("/opt/DynamicLinkManager/bin/dlnkmgr") + " view -path");
      if (paths == null) {return VIEW_PATH_ARRAY_TYPE;}
      Matcher matchPath = PATH_PATTERN.matcher(paths);
      ArrayList pathList = new ArrayList();
      while (matchPath.find()) {
        String pathText = matchPath.group();
        StringTokenizer tok = new StringTokenizer(pathText, " .");
        ViewPath path = new ViewPath();
        path.pathId = tok.nextToken();
        path.pathName0 = tok.nextToken();
        path.pathName1 = tok.nextToken();
        path.pathName2 = tok.nextToken();
        path.pathName3 = tok.nextToken();
        path.dskName0 = tok.nextToken();
        path.dskName1 = tok.nextToken();
        path.storageArrayId = tok.nextToken();
        path.iLu = tok.nextToken();
        path.chaPort = tok.nextToken();
        path.status = tok.nextToken();
        path.type = tok.nextToken();
        path.ioCounts = tok.nextToken();
        path.ioErrors = tok.nextToken();
        path.dNum = tok.nextToken();
        path.hDevName = tok.nextToken();
        path.location = path.pathName1 + "-" + path.pathName0; // swap 0 and
        // 1
        path.osLun = 0;
        // iLu and pathName2 are read as hexadecimal, and one trailing 00 is removed from pathName2
        // first, so 0100 becomes 01 and gives scsiId 1. A token that is not hexadecimal throws
        // NumberFormatException.
        path.exportedLun = Integer.parseInt(path.iLu, 16);
        path.scsiId = Integer.parseInt(path.pathName2.replaceAll("00$", ""),
            16);
        path.scsiBus = extractNumber(path.hDevName);

        pathList.add(path);
      }
      return (ViewPath[]) pathList.toArray(VIEW_PATH_ARRAY_TYPE);
    }

    /**
     * matches() requires the whole name to be decimal digits, so "12" gives 12, while any name
     * containing other characters gives 0.
     */
    private static int extractNumber(String name) {
      Matcher matcher = DECIMAL_NUMBER_PATTERN.matcher(name);
      if (matcher.matches()) {
        return Integer.parseInt(matcher.group());
      }
      return 0;
    }

    public String getiLu() {
      return iLu;
    }

    public String getStorageArrayId() {
      return storageArrayId;
    }

    public String gethDevName() {
      return hDevName;
    }

    public String getChannelPort() {
      return chaPort;
    }
  }

  /**
   * Device for one path: name is that path's hDevName, and pv points back to the PhysicalVolume
   * whose hdevs array holds it.
   */
  public static class Hdev {
    String name; // These are the names HDevs
    CxInstance ci;
    PhysicalVolume pv;

    public String getName() {
      return name;
    }

    public CxInstance getCi() {
      return ci;
    }

    public PhysicalVolume getPv() {
      return pv;
    }
  }

  /**
   * One group of paths: name is the first path's hDevName, and hdevs follows the group's path
   * order.
   */
  public static class PhysicalVolume {
    String name; // These are the names of the physical volumes
    CxInstance pvCi;
    CxInstance dlmCi;
    Hdev[] hdevs;

    public String getName() {
      return name;
    }

    public CxInstance getPvCi() {
      return pvCi;
    }

    public CxInstance getDlmCi() {
      return dlmCi;
    }

    public Hdev[] getHdevs() {
      return hdevs;
    }
  }

  protected Object fillCache() throws Exception {
    List pvList = new ArrayList();
    ViewSys viewSys = ViewSys.getViewSys();
    if (viewSys==null) {
      return pvList;
    }
    ViewPath[] viewPaths = ViewPath.getViewPaths();
    // Keyed by dskName0.dskName1.storageArrayId.iLu, and each value lists its paths in view -path
    // order. HashMap iteration leaves the order of the resulting PhysicalVolumes unspecified.
    Map groups = new HashMap();

    // Create groups of paths that have the same DskNameU.DskNameL.StgArray.iLU
    for (int i = 0; i < viewPaths.length; i++) {
      ViewPath path = viewPaths[i];

      String key = path.dskName0 + "." + path.dskName1 + "." + path.storageArrayId + "." + path.iLu;

      if (!groups.containsKey(key)) {
        groups.put(key, new ArrayList());
      }
      List list = (List) groups.get(key);
      list.add(path);
    }

    for (Iterator iterator = groups.values().iterator(); iterator.hasNext();) {
      List paths = (List) iterator.next();
      // Determine the multipathing type within the group
      int nOwn = 0, nNonOwn = 0;
      String description = "[";
      Object[] subpaths = new Object[paths.size()];
      for (int i = 0; i < paths.size(); i++) {
        ViewPath path = (ViewPath) paths.get(i);
        boolean own = path.type.equalsIgnoreCase("own");
        if (own) {
          nOwn++;
        } else {
          nNonOwn++;
        }
        // Numbers the paths 1, 2, and so on within the group, so paths hdevA and hdevB give the
        // description [hdevA.1, hdevB.2]. The same strings become subPaths, and the Hdev device
        // IDs below are built the same way, so the two match.
        String hdevName = path.hDevName + "." + (i+1);
        description = description + (i==0 ? "" : ", ") + hdevName;
        subpaths[i]=hdevName;
      }
      description = description + "]";

      String multiPathType = getMultipathType(viewSys, nOwn, nNonOwn);

      PhysicalVolume pv = new PhysicalVolume();
      // A group is created only when a path is added to it, so every list has at least one
      // element.
      ViewPath firstPath = (ViewPath) paths.get(0);
      pv.name = firstPath.hDevName;

      Object[] pvValues = SolarisDlmRawDiskExtentProvider._class.getDefaultValues();
      SolarisDlmRawDiskExtentProvider.creationClassName.set(pvValues, "TALRANIX_SolarisRawDiskExtent");
      SolarisDlmRawDiskExtentProvider.systemName.set(pvValues, SolarisComputerSystemProvider.getSystemName());
      SolarisDlmRawDiskExtentProvider.systemCreationClassName.set(pvValues, "TALRANIX_SolarisComputerSystem");
      SolarisDlmRawDiskExtentProvider.deviceID.set(pvValues, pv.name);
      SolarisDlmRawDiskExtentProvider.caption.set(pvValues, pv.name);
      SolarisDlmRawDiskExtentProvider.description.set(pvValues, description);
      SolarisDlmRawDiskExtentProvider.elementName.set(pvValues, pv.name);
      SolarisDlmRawDiskExtentProvider.name.set(pvValues, pv.name);
      
      SolarisDlmRawDiskExtentProvider.multipathingSoftware.set(pvValues, HDLM_SOFTWARE_ID);
      // Null when the view -sys output has no HDLM Version key.
      SolarisDlmRawDiskExtentProvider.multipathingSoftwareVersion.set(pvValues, viewSys.get("HDLM Version"));
      SolarisDlmRawDiskExtentProvider.multipathingType.set(pvValues, multiPathType);
      
      SolarisDlmRawDiskExtentProvider.subPaths.set(pvValues, subpaths);
      
      pv.pvCi = new CxInstance(SolarisDlmRawDiskExtentProvider._class,
          pvValues);

      Object[] dlmGroupValues = SolarisDlmRedundancyGroupProvider._class.getDefaultValues();
      SolarisDlmRedundancyGroupProvider.creationClassName.set(dlmGroupValues, "TALRANIX_SolarisDlmRedundancyGroup");
      SolarisDlmRedundancyGroupProvider.name.set(dlmGroupValues,pv.name);
      // The whole view -sys text is copied into every group's details.
      SolarisDlmRedundancyGroupProvider.talranix_MultipathDetails.set(dlmGroupValues,
          viewSys.getText());
      SolarisDlmRedundancyGroupProvider.talranix_MultipathImplementation.set(dlmGroupValues,
          "Hitachi DLM");
      SolarisDlmRedundancyGroupProvider.typeOfAlgorithm.set(dlmGroupValues, SolarisDlmRedundancyGroupProvider.TYPE_OF_ALGORITHM_COPY);
      SolarisDlmRedundancyGroupProvider.caption.set(dlmGroupValues,multiPathType);
      SolarisDlmRedundancyGroupProvider.description.set(dlmGroupValues, multiPathType + " multipathing for " + description);
      
      pv.dlmCi = new CxInstance(SolarisDlmRedundancyGroupProvider._class,
          dlmGroupValues);
      
      pv.hdevs = new Hdev[paths.size()];

      for (int i = 0; i < paths.size(); i++) {
        ViewPath path = (ViewPath) paths.get(i);
        Hdev hdev = new Hdev();
        hdev.name = path.hDevName;
        hdev.pv = pv;

        pv.hdevs[i] = hdev;

        // Joins with dots the four path-name tokens that the tokenizer split apart.
        String caption = path.pathName0 + "." + path.pathName1 + "." + path.pathName2 + "." + path.pathName3;

        Object[] values = SolarisDlmHdevProvider._class.getDefaultValues();
        String deviceId = hdev.name +"." + (i+1);
        SolarisDlmHdevProvider.deviceID.set(values, deviceId);
        SolarisDlmHdevProvider.caption.set(values, caption);
        SolarisDlmHdevProvider.description.set(values, caption);
        SolarisDlmHdevProvider.name.set(values, deviceId);
        SolarisDlmHdevProvider.creationClassName.set(values, "TALRANIX_SolarisDlmHdev");
        SolarisDlmHdevProvider.systemName.set(values, SolarisComputerSystemProvider.getSystemName());
        SolarisDlmHdevProvider.systemCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");
        hdev.ci = new CxInstance(SolarisDlmHdevProvider._class,
            values);
      }



      pvList.add(pv);
    }

    return pvList;
  }

  /**
   * Load Balance values starting with on(ex must be tested before the plain on prefix, which they
   * also match. With load balancing on, 2 or more own paths give Active-Active, and one own or one
   * non-own path (for example 1 own and 3 non-own) gives Single Path. Zero own and several non-own
   * also give Active-Active, and only 0 and 0 reaches Active-Standby. Otherwise, or when the key
   * is missing, more than one path gives Active-Standby and a single path gives Single Path.
   */
  private String getMultipathType(ViewSys viewSys, int nOwn, int nNonOwn) {
    String multiPathType;
    String isLoadBalancingEnabled = viewSys.get("Load Balance");
    if (isLoadBalancingEnabled!=null && isLoadBalancingEnabled.startsWith("on(ex")) {
      multiPathType = "Extended round robin";
    } else if (isLoadBalancingEnabled!=null && isLoadBalancingEnabled.startsWith("on")) {
      if (nOwn>1) {
        multiPathType = ACTIVE_ACTIVE;
      } else if (nOwn == 1 || nNonOwn == 1) {
        multiPathType = SINGLE_PATH;
      } else if (nOwn == 0 && nNonOwn > 1) {
        multiPathType = ACTIVE_ACTIVE;
      } else {
        multiPathType = ACTIVE_STANDBY;
      }
    } else {
      if (nOwn+nNonOwn > 1) {
        multiPathType = ACTIVE_STANDBY;
      } else {
        multiPathType = SINGLE_PATH;
      }
    }
    return multiPathType;
  }

  /**
   * Returns the PhysicalVolume list built by fillCache, which is empty when HDLM is not found.
   */
  public List getPvList() {
    return (List) get();
  }

  /**
   * Calls getViewSys directly rather than reading the cache, so each call runs the command again.
   */
  public static String testHdlm() throws Exception {
    ViewSys viewSys = ViewSys.getViewSys();
    if (viewSys!=null) {
      return SOLARIS_HDLM_MULTIPATHING_SOFTWARE
          + viewSys.get("HDLM Version");
    } else {
      return SOLARIS_HDLM_MULTIPATHING_SOFTWARE_UNAVAILABLE;
    }
  }
}
