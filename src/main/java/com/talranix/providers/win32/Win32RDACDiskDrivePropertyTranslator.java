/*
 * Supplies the OtherIdentifyingInfo and IdentifyingDescriptions values of Win32 disk drives from
 * the RDAC multipathing report of the remote host. getValue fetches that report by calling
 * GetRdacInfo over the host's WMI connection. getRDACPseudoDevices parses it into a map from
 * physical drive name to RDACPseudoDevice. The map is cached on the connection, so later drives on
 * the same host reuse it. The parser expects a header line that carries the version, and
 * fixed-width columns after the volume WWN; testRdac runs the same fetch and parse only to report
 * the installed version.
 */
package com.talranix.providers.win32;

import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.proxy.ProxyProvider;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.cxws.providers.proxy.mapping.PropertyTranslator;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.elementManager.rdac.RDACPseudoDevice;
import com.talranix.elementManager.rdac.RdacParseException;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.wbem.cim.CIMException;

/**
 * A PropertyTranslator for properties in a remote agents instances.
 */
public class Win32RDACDiskDrivePropertyTranslator extends PropertyTranslator {

    /**
     * Java literal for \\.\PHYSICALDRIVE; device lines must start with it, and it begins every map
     * key.
     */
    private static String drivePrefix = "\\\\.\\PHYSICALDRIVE";
    /**
     * Alternative labels for the volume identifier; each one is tried on every device line.
     */
    private static String [] wwnPrefixes = {
        "Volume WWN <", "Volume ID <", "Logical Drive ID <"
    };
    private static final String WIN32_RDAC_MULTIPATHING_SOFTWARE =
                            "RDAC Multipathing Software.  Version: ";
    private static final String WIN32_RDAC_MULTIPATHING_SOFTWARE_UNAVAILABLE =
                            "RDAC Multipathing Software not available";
    private static final String property_OtherIdentifyingInfo =
                                                        "OtherIdentifyingInfo";
    private static final String property_IdentifyingDescriptions =
                                                    "IdentifyingDescriptions";

    public Win32RDACDiskDrivePropertyTranslator(CxProperty prop,
                                        Correspondence correspondence) {
        super(prop, correspondence);
    }

    public String encode() {
        return "RDACPseudoDevice";
    }

    public Object getValue(ExoInstance remote) {
        try {
            String hostName = remote.getRemoteHostName();

            Win32Connection conn = (Win32Connection) WMIConnectionManager.
                                getConnectionManager().getConnection(hostName);

            // The parsed map is cached per connection under this key; a failed fetch or parse
            // yields an empty map that is not cached, so the next call tries again.
            Map rdacDevices = (Map) conn.getCache("smdeviceOutput");
            if (rdacDevices == null) {
                try {
                    String smdeviceOutput = Win32HostJNI.executeMethod(conn,
                                                       "GetRdacInfo", null);
                    rdacDevices = getRDACPseudoDevices(smdeviceOutput);

                    conn.setCache("smdeviceOutput", rdacDevices);
                } catch (CIMException e) {
                    rdacDevices = new HashMap();
                } catch (RdacParseException e) {
                    // Couldn't get RDAC info
                    rdacDevices = new HashMap();
                }
            }

            // The remote DeviceID must match the report's key text, the part of the line before
            // its first space.
            String key = (String) remote.getProperty("DeviceID");

            RDACPseudoDevice rdacPseudoDevice =
                                    (RDACPseudoDevice) rdacDevices.get(key);

            // A drive missing from the report gets a one-element array holding only its DeviceID.
            if (rdacPseudoDevice == null) {
                return new String[] {key};
            } else {
                String volumeWwn, preferredOrAlternate, controller, inUse,
                                                        rdacVersion;

                volumeWwn = rdacPseudoDevice.getVolumeWwn();
                preferredOrAlternate =
                                rdacPseudoDevice.getPreferredOrAlternate();
                controller = rdacPseudoDevice.getController();
                inUse = rdacPseudoDevice.getInUse();
                rdacVersion = rdacPseudoDevice.getRdacVersion();

                Vector vector = new Vector();
                // The two properties get parallel six-element arrays, so the label at each index
                // of IdentifyingDescriptions describes the value at the same index of
                // OtherIdentifyingInfo; any other property name gets an empty array.
                if (prop.getName().equalsIgnoreCase(property_OtherIdentifyingInfo)) {
                    vector.add(volumeWwn);
                    vector.add(preferredOrAlternate);
                    vector.add(controller);
                    vector.add(inUse);
                    vector.add("RDAC");
                    vector.add(rdacVersion);
                } else if (prop.getName().equalsIgnoreCase(
                                        property_IdentifyingDescriptions)) {
                    vector.add("Volume WWN");
                    vector.add("Is prefered or alternate controller");
                    vector.add("LSI Controller");
                    vector.add("In use");
                    vector.add("Multipathing Software");
                    vector.add("Multipathing Software Version");
                }

        		return (String[])vector.toArray(new String[vector.size()]);
	        }
        } catch (ProxyProvider.NoConnectionAppliesException e) {
            // With no connection for the host, the property value is null.
            return null;
        }
    }

    /**
     * Parses smdevices output. The first line holds the RDAC version; each
     * following line that starts with the drive prefix describes one device,
     * keyed by its drive name.
     */
    public static Map getRDACPseudoDevices(String smdevices)
                            throws RdacParseException {
        HashMap rdacDevices = new HashMap();

        // StringTokenizer skips empty lines; the loop below ignores any line that does not start
        // with the drive prefix.
        StringTokenizer tokenizer = new StringTokenizer(smdevices, "\n");

        if (!tokenizer.hasMoreTokens()) {
            throw new RdacParseException(smdevices, "Empty response",
                                "Could not obtain RDAC version info");
        }

        String line = tokenizer.nextToken();

        final String versionStr = "Version ";

        int pos = line.indexOf(versionStr);
        if (pos == -1) {
            throw new RdacParseException(smdevices, line,
                        "Could not obtain RDAC version info");
        }

        // The version is everything after "Version " to the end of the first line, so a header
        // ending in "Version 9.1" gives "9.1".
        String version = line.substring(pos + versionStr.length());

        while (tokenizer.hasMoreTokens()) {
            line = tokenizer.nextToken().trim();

            if (line.startsWith(drivePrefix)) {
                char b = ' ';

                pos = line.indexOf(b);

                if (pos == -1) {
                    throw new RdacParseException(smdevices, line,
                            "Expected a space after " + drivePrefix + "x");
                }

                // The key is the text before the first space, so a line starting
                // "\\.\PHYSICALDRIVE2 Volume..." is keyed \\.\PHYSICALDRIVE2.
                String key = line.substring(0, pos);
                String wwn = null;

                int endOfWwnPos = 0, i = 0;

                // The loop does not stop at a match, so when several labels occur in a line, the
                // last matching one in array order supplies the WWN.
                for (i = 0; i < wwnPrefixes.length; i++) {
                    String wwnPrefix = wwnPrefixes[i];

                    pos = line.indexOf(wwnPrefix);

                    endOfWwnPos = line.indexOf('>', pos);

                    if ((pos != -1) && (endOfWwnPos != -1)) {
                        wwn = line.substring(pos + wwnPrefix.length(),
                                                            endOfWwnPos);
                    }
                }

                if (wwn == null) {
                    throw new RdacParseException(smdevices, line,
                                "Could not find volume WWN");
                }

                // After '>' the layout is fixed: three characters are skipped, then a 16-character
                // field whose first 14 hold Preferred Path or Alternate Path, then a 12-character
                // controller name, then three more characters, then the in-use text. With '>' at
                // index 40, the path is at 43-56, the controller at 59-70 and the in-use text
                // starts at 74.
                pos = endOfWwnPos + 3;

                // Keeps every offset below inside the line; with '>' at index 40 the line must be
                // at least 75 characters long.
                if (line.length() < pos + 16 + 12 + 3 + 1) {
                    throw new RdacParseException(smdevices, line,
                        "Line too short for path, controller and in use fields");
                }

                String preferredOrAlternate = line.substring(pos, pos + 14);
                if (!preferredOrAlternate.equals("Preferred Path") &&
                    !preferredOrAlternate.equals("Alternate Path")) {
                    throw new RdacParseException(smdevices, line,
                        "Expected \"Preferred Path\" " + "or \"Alternate Path\"");
                }

                pos = endOfWwnPos + 3 + 16;

                String controller = line.substring(pos, pos + 12);
                if (!controller.equals("Controller-A") &&
                    !controller.equals("Controller-B") ) {
                    throw new RdacParseException(smdevices, line,
                        "Expected \"" + "Controller-A\" " +
                        "or \"Controller-B\"");
                }

                // Keeps only the letter after Controller-, which is A or B.
                controller = controller.substring(11);

                pos = endOfWwnPos + 3 + 16 + 12 + 3;

                // The last character of the line is left out of the in-use text.
                String inUse = line.substring(pos, line.length() - 1);

                RDACPseudoDevice rdacPseudoDevice = new RDACPseudoDevice(key,
                                wwn, preferredOrAlternate, controller,
                                inUse, version);
                // If a drive name repeats, the later line replaces the earlier entry.
                rdacDevices.put(key, rdacPseudoDevice);
            }
        }

        return rdacDevices;
    }

    /**
     * Builds a one-line summary for connection tests; every device carries the same header
     * version, so the first entry the iterator returns is enough. Any fetch or parse failure, or a
     * report with no device lines, gives the unavailable message.
     */
    public static String testRdac(Win32Connection conn) {
        Map rdacDevices;

        try {
            String smdeviceOutput = Win32HostJNI.executeMethod(conn,
                                               "GetRdacInfo", null);

            rdacDevices = Win32RDACDiskDrivePropertyTranslator.
                                getRDACPseudoDevices(smdeviceOutput);
        } catch (CIMException e) {
            rdacDevices = null;
        } catch (RdacParseException e) {
            rdacDevices = null;
        }

        if (rdacDevices != null && !rdacDevices.isEmpty()) {
            RDACPseudoDevice rdacDevice = (RDACPseudoDevice)
                    rdacDevices.values().iterator().next();

            return WIN32_RDAC_MULTIPATHING_SOFTWARE +
                    rdacDevice.getRdacVersion();
        }

        return WIN32_RDAC_MULTIPATHING_SOFTWARE_UNAVAILABLE;
    }
}
