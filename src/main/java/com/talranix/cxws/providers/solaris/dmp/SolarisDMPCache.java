/*
 * Builds an array of VxDisk records from the vxdisk command and keeps it as a time-limited cache.
 * A refill runs fillCache, which calls getDisks. getDisks runs vxdisk once to list every disk and
 * again for each listed disk, and getDisk parses each detailed listing into subpath names. A disk
 * with exactly one subpath is flagged as MPxIO when that path, without its slice suffix, is in the
 * MPxIO device list, so the DMP providers can leave it out. An exception during a refill gives an
 * empty array instead of propagating.
 */
package com.talranix.cxws.providers.solaris.dmp;

import com.talranix.cxws.providers.solaris.SolarisUtil;
import com.talranix.cxws.providers.solaris.SolarisVxvmVolumeProvider;
import com.talranix.cxws.providers.solaris.mpxio.SolarisMpxioCache;
import com.talranix.cxws.providers.solaris.mpxio.SolarisMpxioRedundancyGroupProvider;
import com.talranix.cxws.utils.RuntimeUtils;
import com.talranix.cxws.utils.TimeLimitedArray;
import com.talranix.cxws.utils.TimeLimitedCache;
import com.talranix.log.TalraNixLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SolarisDMPCache extends TimeLimitedArray {
    private static TalraNixLogger logger = 
        TalraNixLogger.getLogger(SolarisDMPCache.class.getName());

    private static String VXDISK_PROGRAM_NAME = SolarisUtil.hostCommand("/usr/sbin/vxdisk");

    /**
     * Integer.getInteger falls back to the standard TTL when the property cache.ttl.dmp is missing
     * or not a number.
     */
    private static final int TIME_TO_LIVE = Integer.getInteger("cache.ttl.dmp", 
                                                               TimeLimitedCache.STANDARD_TTL)
                                                               .intValue();
                                                               
    /**
     * Command output is split on the platform line separator, not a fixed newline.
     */
    private static String EOL = System.getProperty("line.separator");    
    
    private static final String SOLARIS_DMP_MULTIPATHING_SOFTWARE = 
        "Veritas DMP Multipathing Software.  Version: ";
    
    private static final String SOLARIS_DMP_MULTIPATHING_SOFTWARE_UNAVAILABLE = 
        "Veritas DMP Multipathing Software not available";
    
    private static final String NUMPATHS = "numpaths:";

    public SolarisDMPCache() {
        super(TIME_TO_LIVE);
    }

    /**
     * Any failure, including a parse error inside getDisk, is logged and becomes an empty array,
     * so callers see zero disks rather than an exception.
     */
    protected Object fillCache() throws Exception {
        try {
            return getDisks();
        } catch (Exception e) {
            logger.getLogger().warn("Unexpected exception:", e);
            return new VxDisk[0];
        }
    }
    
    private static VxDisk[] getDisks() {
        File file = new File(VXDISK_PROGRAM_NAME);
        // Without the vxdisk binary there is no DMP data, so zero disks are returned and no
        // command is run.
        if (!file.exists()) {
            logger.getLogger().info("Cannot find " + VXDISK_PROGRAM_NAME + 
                                    "  .  No DMP data available.");      
            return new VxDisk[0];
        }
        
        // Fetched once per refill and given to every VxDisk built in this pass.
        String version = 
            SolarisVxvmVolumeProvider.cache.getVxvmVersion();        
                
        // An empty device argument makes vxdisk list all disks, one per line, with the device name
        // as the first token.
        String[] deviceLines = splitLines(getDMP(""));
        VxDisk[] devices = new VxDisk[deviceLines.length];
        for (int devi = 0; devi < deviceLines.length; devi++) {        
            // getFirstToken gives null for a line with no space or tab; the length call below then
            // throws, and fillCache turns that into an empty result.
            String device = getFirstToken(deviceLines[devi]);
            // Strip a trailing slice suffix such as "s2" from the device name
            String devicetag;
            // For example c1t0d0s2 becomes c1t0d0; a name whose second-to-last character is not
            // 's' is kept whole.
            if (device.length() > 2 && device.charAt(device.length() - 2) == 's') {
                devicetag = device.substring(0, device.length() - 2);
            } else {
                devicetag = device;
            }
            // The detailed query uses the full name with its slice, while the record keeps the
            // stripped tag.
            devices[devi] = getDisk(getDMP(device), devicetag, version);
        }
        
        return devices;
    }
    
    /**
     * Empty lines between separators are kept, and a trailing piece is added only if non-empty:
     * "a" EOL "b" EOL gives [a, b], and an empty string gives an empty array.
     */
    private static String[] splitLines(String source) {
        ArrayList ret = new ArrayList();
        for (;;) {
            int index = source.indexOf(EOL);
            if (index < 0) {
                break;
            }
            String currentLine = source.substring(0, index);
            source = source.substring(index + EOL.length());
            ret.add(currentLine);
        }        
        if (source.length() > 0) {
            ret.add(source);
        }
        String[] lines = new String[ret.size()];
        ret.toArray(lines);
        return lines;
    }    

    /**
     * A line starting with numpaths: gives a count N, and the N lines after it each name one
     * subpath by their first token; with no such line subpaths stays null and the record is
     * invalid.
     */
    private static VxDisk getDisk(String vxdiskOutput, String devicetag, 
                                  String version) {
        String[] subpaths = null;
        boolean mpxioDisk = false;
        String[] lines = splitLines(vxdiskOutput);
        for (int lineIndex = 0; lineIndex < lines.length; lineIndex++) {
            if (lines[lineIndex].startsWith(NUMPATHS)) {
                // If several numpaths lines occur, the last one wins; fewer than N following lines
                // or a non-numeric count throws and empties the whole refill.
                int numpaths = Integer.parseInt(lines[lineIndex].substring(NUMPATHS.length()).trim());
                subpaths = new String[numpaths];
                for (int pathno = 0; pathno < numpaths; pathno++) {
                    subpaths[pathno] = getFirstToken(lines[lineIndex + pathno + 1]);
                }
            }
        }
        // Only single-path disks are checked against the MPxIO device list, by exact name after
        // the same slice stripping as in getDisks.
        if (subpaths != null && subpaths.length == 1) {
            List deviceList = SolarisMpxioRedundancyGroupProvider.cache.getDeviceList();
            String deviceName = subpaths[0];
            int len = deviceName.length();
            if (len > 2 && deviceName.charAt(len - 2) == 's') {
                deviceName = deviceName.substring(0, len-2);
            }
            for (int i = 0; i < deviceList.size(); i++) {
                SolarisMpxioCache.Device device = (SolarisMpxioCache.Device)deviceList.get(i);
                if (device.getName().equals(deviceName)) {
                    mpxioDisk = true;
                }
            }
        }
        if (mpxioDisk) {
            return new VxDisk(devicetag, subpaths, version, vxdiskOutput, true);
        }
        return new VxDisk(devicetag, subpaths, version, vxdiskOutput, false);
    }
    
    /**
     * Returns the text before the first space or tab, an empty string when the line starts with
     * one, and null when it has neither.
     */
    private static String getFirstToken(String pathLine) {
        for (int p = 0; p < pathLine.length(); p++) {
            if (" \t".indexOf(pathLine.charAt(p)) >= 0) {
                return pathLine.substring(0, p);
            }            
        }
        return null;    
    }
    
    /**
     * The command is built by plain concatenation, so an empty device leaves a trailing space and
     * lists every disk.
     */
    public static String getDMP(String device) {
        return RuntimeUtils.executeCommand(VXDISK_PROGRAM_NAME + " -q list " +
                                           device);    
    }
    
    /**
     * Reads the disks through the cache held by SolarisDMPRawDiskExtentProvider and reports the
     * version of the first disk that has subpaths; with none, it reports DMP as unavailable.
     */
    public static String testDmp() throws Exception {
        VxDisk[] disks = (VxDisk[])SolarisDMPRawDiskExtentProvider.cache.get();
        for (int i = 0; i < disks.length; i++) {
            if (disks[i].isValid()) {
                return SOLARIS_DMP_MULTIPATHING_SOFTWARE + disks[i].getVersion();
            }
        }
        return SOLARIS_DMP_MULTIPATHING_SOFTWARE_UNAVAILABLE;
    }

    /**
     * One disk as parsed by getDisk; getSubpaths hands back the stored array itself, so callers
     * share it.
     */
    public static class VxDisk {
        private String devicetag;
        private String[] subpaths;
        String version;
        private String details;
        private boolean mpxio;
        
        public VxDisk(String devicetag, String[] subpaths, String version,
            String details, boolean mpxio) {
            this.devicetag = devicetag;
            this.subpaths = subpaths;
            this.version = version;
            this.details = details;
            this.mpxio = mpxio;
        }

        public String getDevicetag() {
            return devicetag;
        }

        public String[] getSubpaths() {
            return subpaths;
        }

        public String getDetails() {
            return details;
        }

        /**
         * True only when the listing had a numpaths line; the providers check this before reading
         * subpaths.
         */
        public boolean isValid() {
            return subpaths != null;
        }

        public String getVersion() {
            return version;
        }

        public boolean isMpxio() {
            return mpxio;
        }
    }
}
