/*
 * Builds a time-limited snapshot of the Veritas volumes on a Solaris host. When the superclass
 * needs fresh data it calls fillCache. That method runs vxprint -lr if the host's vxprint binary
 * exists and otherwise parses an empty string. It then reads the package version through pkginfo,
 * parses the vxprint text into VxvmVolume objects and stores all three results in one cache
 * holder. The public getters each fetch that holder through get() and return one of its fields.
 * Parsing walks the text line by line and carries the most recent disk group onto each volume that
 * follows it.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.utils.RuntimeUtils;
import com.talranix.cxws.utils.TimeLimitedCache;
import com.talranix.log.TalraNixLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class SolarisVxvmVolumeCache extends TimeLimitedCache implements VxvmConstants {
  private static TalraNixLogger logger = TalraNixLogger.getLogger(SolarisVxvmVolumeCache.class.getName());

  /**
   * Read from the system property cache.ttl.vxvmvolume when it holds an integer, otherwise
   * STANDARD_TTL. The constructor passes it to the superclass.
   */
  private static final int TIME_TO_LIVE = Integer.getInteger("cache.ttl.vxvmvolume",
      STANDARD_TTL).intValue();

  public SolarisVxvmVolumeCache() {
    super(TIME_TO_LIVE);
  }

  /**
   * Runs the external commands and parses their output. The returned holder is what get() hands to
   * the three getters below, which cast it back to cache.
   */
  protected Object fillCache() throws Exception {
    logger.trace1("filling Vxvm volume cache");

    String cacheVxPrint;
    String cacheVxVersion;

    // Execute the vxprint command to obtain all the veritas volumes in the
    // system.
    // Check if  /usr/sbin/vxprint file is present.
    // If present perform normal operation.
    // Else  initialize cacheVxPrint as empty string.

    String cmd=SolarisUtil.hostCommand("/usr/sbin/vxprint");

    // The existence test uses the same resolved path that is then executed, so a host without
    // vxprint yields a zero-length volume array and an empty vxPrint text.
    File file=new File(cmd);

    if (file.exists()){
      cacheVxPrint = RuntimeUtils.executeCommand(cmd + " -lr");
    }
    else
      cacheVxPrint="";

    cacheVxVersion = getVxVMVersion();
    // Every parsed volume is stamped with this version string, which is Unknown when pkginfo
    // reports none.
    VxvmVolume volumes[] = getVeritasVolumes(cacheVxPrint, cacheVxVersion);

    return new cache(volumes, cacheVxVersion, cacheVxPrint);
  }

  public VxvmVolume[] getVxvmVolumes() {
    return ((cache) get()).volumes;
  }

  public String getVxvmVersion() {
    return ((cache) get()).vxvmVersion;
  }

  public String getVxvmVxPrint() {
    return ((cache) get()).vxvmVxPrint;
  }

  /**
   * Copies the parsed list into a typed array in list order. Input without any EOL gives a
   * zero-length array.
   */
  private VxvmVolume[] getVeritasVolumes(String cacheVxPrint, String version) {

    ArrayList volumes = new ArrayList();

    // Parse the data from cacheVxPrint and create and array list of vxvm volumes
    volumes = getVolumesFromVxPrint(cacheVxPrint, version);

    // Copy the list of vxvm volumes into an array
    VxvmVolume[] veritasVolumes = new VxvmVolume[volumes.size()];
    for (int i = 0; i < volumes.size(); i++) {
      veritasVolumes[i] = (VxvmVolume) volumes.get(i);
    }
    return veritasVolumes;
  }

  /**
   * Consumes text one EOL-terminated line at a time, so a final fragment with no trailing EOL is
   * never examined. A Disk group: line sets the group for every later volume until the next such
   * line, and volumes seen before any such line get an empty disk group.
   */
  private ArrayList getVolumesFromVxPrint(String text, String version) {

    ArrayList ret = new ArrayList();
    String currentLine = new String();
    int index = -1;
    String diskGroup = "";

    while ((index = text.indexOf(EOL)) != -1) {
      currentLine = text.substring(0, index);
      text = text.substring(index + EOL.length());

      // Detect the volume tag
      if (currentLine.startsWith("Volume:")) {
        // text here already excludes currentLine, and strings are immutable, so parseVolumeLine
        // reads the volume's detail lines without advancing this loop. This loop then scans those
        // lines again, but they match neither prefix.
        VxvmVolume volume = parseVolumeLine(currentLine, text);
        volume.setDiskGroup(diskGroup);
        volume.setVersion(version);
        ret.add(volume);
      } else if (currentLine.startsWith("Disk group:")) {
        diskGroup = currentLine.substring("Disk group:".length()).trim();
      }
    }

    return ret;
  }

  /**
   * Reads the volume block from currentLine until the first empty line, or until text has no
   * further EOL, appending every line read (the empty one included) to textData. On info:, device:
   * and state: lines it takes the value after len=, path= or state= up to the next space, so
   * "state: state=ACTIVE kernel=ENABLED" gives status ACTIVE. A later line with the same field
   * overwrites the earlier value.
   */
  private VxvmVolume parseVolumeLine(String currentLine, String text) {
    String name = "";
    String length = "";
    String path = "";
    String textData = "";
    String status = "";
    boolean layered = false;

    int index = -1;
    int subindex = -1;
    int startIndex = 0;
    int endIndex = 0;
    while (true) {
      textData = textData + currentLine + EOL;

      // Load the volume name
      if (currentLine.startsWith("Volume:")) {
        name = currentLine.substring("Volume:".length()).trim();
      } else if (currentLine.startsWith("info:")) // Load the information reported by info fields.
      {
        String info = currentLine.substring("info:".length()).trim();
        subindex = info.indexOf("len=");
        if (subindex != -1) {
          startIndex = subindex + "len=".length();
          endIndex = info.indexOf(' ', startIndex);
          if (endIndex != -1) {
            length = info.substring(startIndex, endIndex).trim();
          } else {
            length = info.substring(startIndex).trim();
          }
        }
      } else if (currentLine.startsWith("device:")) {
        String device = currentLine.substring("device:".length()).trim();
        subindex = device.indexOf("path=");
        if (subindex != -1) {
          startIndex = subindex + "path=".length();
          endIndex = device.indexOf(' ', startIndex);

          if (endIndex != -1) {
            path = device.substring(startIndex, endIndex).trim();
          } else {
            path = device.substring(startIndex).trim();
          }
        }
      } else if (currentLine.startsWith("state:")) {
        String state = currentLine.substring("state:".length()).trim();
        subindex = state.indexOf("state=");
        if (subindex != -1) {
          startIndex = subindex + "state=".length();
          endIndex = state.indexOf(' ', startIndex);
          if (endIndex != -1) {
            status = state.substring(startIndex, endIndex).trim();
          } else {
            status = state.substring(startIndex).trim();
          }
        }
      } else if (currentLine.startsWith("flags:")) {
        String device = currentLine.substring("flags:".length()).trim();
        // Any occurrence of the text layered on a flags: line sets the flag. Otherwise it stays
        // false here, not the VxvmVolume default of true.
        subindex = device.indexOf("layered");
        if (subindex != -1) {
          layered = true;
        }
      } else if (currentLine.length() == 0) {
        VxvmVolume veritasVolume = new VxvmVolume();
        veritasVolume.setName(name);
        veritasVolume.setLength(length);
        veritasVolume.setPath(path);
        veritasVolume.setVolumeTextData(textData);
        veritasVolume.setStatus(status);
        veritasVolume.setLayered(layered);
        return veritasVolume;
      }
      // Move to the next line
      index = text.indexOf(EOL);
      // No further line break, so the block ends here and any text after the last EOL is not read.
      if (index == -1) {
        VxvmVolume veritasVolume = new VxvmVolume();
        veritasVolume.setName(name);
        veritasVolume.setLength(length);
        veritasVolume.setPath(path);
        veritasVolume.setVolumeTextData(textData);
        veritasVolume.setStatus(status);
        veritasVolume.setLayered(layered);
        return veritasVolume;
      }
      currentLine = text.substring(0, index);
      text = text.substring(index + EOL.length());
    }
  }

  /**
   * Plain holder for one volume, keeping each value as the string found in the command output.
   * Disk group and version are set by getVolumesFromVxPrint after parseVolumeLine returns.
   */
  public static class VxvmVolume {
    private String name = "";
    private String length = "";
    private String path = "";
    private String volumeTextData = "";
    private String status = "";
    private String diskGroup = "";
    private String version = "";
    /**
     * Defaults to true, but parseVolumeLine always sets it explicitly.
     */
    private boolean layered = true;

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getLength() {
      return length;
    }

    public void setLength(String length) {
      this.length = length;
    }

    public String getPath() {
      return path;
    }

    public void setPath(String path) {
      this.path = path;
    }

    public String getVolumeTextData() {
      return volumeTextData;
    }

    public void setVolumeTextData(String volumeTextData) {
      this.volumeTextData = volumeTextData;
    }

    public String getStatus() {
      return status;
    }

    public void setStatus(String status) {
      this.status = status;
    }

    public String getDiskGroup() {
      return diskGroup;
    }

    public void setDiskGroup(String diskGroup) {
      this.diskGroup = diskGroup;
    }

    public String getVersion() {
      return version;
    }

    public void setVersion(String version) {
      this.version = version;
    }

    public boolean isLayered() {
      return layered;
    }

    public void setLayered(boolean layered) {
      this.layered = layered;
    }
  }

  /**
   * Returns "Unknown" when the command output is null or "Unknown" (ignoring case), yields no
   * lines, or has no VERSION: line. Every character of EOL acts as a delimiter and empty lines are
   * skipped. Lines are trimmed so indented field names match: "  VERSION:  4.1,REV=x" gives
   * "4.1,REV=x".
   */
  private String getVxVMVersion() {
    // Execute the pkginfo command to obtain the veritas volume manager version installed in
    // the system.
    String cacheVxVersion = "";

    cacheVxVersion = RuntimeUtils.executeCommand("pkginfo -l VRTSvxvm");
    if (cacheVxVersion == null || cacheVxVersion.equalsIgnoreCase("Unknown")) {
      return "Unknown";
    }
    String version = "Unknown";
    StringTokenizer tokenizer = new StringTokenizer(cacheVxVersion, EOL);
    if (!tokenizer.hasMoreTokens()) {
      return version;
    }
    // tokenize the result of executing pkginfo
    while (tokenizer.hasMoreTokens()) {
      String line = tokenizer.nextToken().trim();

      if (!line.startsWith("VERSION:")) {
        continue;
      }

      int startIndex = "VERSION:".length();
      if (startIndex != -1) {
        version = line.substring(startIndex).trim();
        // Stops at the first VERSION: line, so later ones are ignored.
        break;
      }

    }
    return version;
  }

  /**
   * Reports presence for any cached version other than Unknown, compared ignoring case.
   */
  public static String testVxvm() throws Exception {
    String vxvmVersion = SolarisVxvmVolumeProvider.cache.getVxvmVersion();
    if (!vxvmVersion.equalsIgnoreCase("Unknown")) {
      return "VERITAS Volume Manager.  Version: "
          + vxvmVersion;
    } else {
      return "VERITAS Volume Manager not available";
    }
  }

  /**
   * Snapshot produced by one fillCache run, keeping the parsed volumes together with the version
   * and the raw vxprint text they came from.
   */
  private class cache {
    private VxvmVolume volumes[];
    private String vxvmVersion;
    private String vxvmVxPrint;

    private cache(VxvmVolume volumes[], String vxvmVersion, String vxvmVxPrint) {
      this.volumes = volumes;
      this.vxvmVersion = vxvmVersion;
      this.vxvmVxPrint = vxvmVxPrint;
    }
  }


}
