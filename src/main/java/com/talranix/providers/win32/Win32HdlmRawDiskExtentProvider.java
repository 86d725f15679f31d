/*
 * Builds CIM instances for the HDLM pseudo devices on a Windows host, together with their
 * underlying paths. enumerateDirectInstances reads the software version and load-balance setting
 * from the host's "GetHdlmConfig" output. It then gets the pseudo devices by choosing a parser
 * from that version and parsing the "GetHdlmPaths" output, split on CRLF. makeInstance condenses
 * each device's underlying paths into a status, a multipathing type and a description. Both host
 * outputs are cached on the connection under "HdlmConfig" and "HdlmPaths", so every later call on
 * the same connection reuses the first result.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HdlmRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.hdlm.Hdlm32Parser;
import com.talranix.elementManager.hdlm.Hdlm5xParser;
import com.talranix.elementManager.hdlm.HdlmParseException;
import com.talranix.elementManager.hdlm.HdlmParser;
import com.talranix.elementManager.hdlm.HdlmPseudoDevice;
import com.talranix.elementManager.hdlm.HdlmUnderlyingDevice;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.log.TalraNixLogger;
import com.talranix.wbemext.cim.WrappingCimException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Vector;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.UnsignedInt16;

public class Win32HdlmRawDiskExtentProvider extends Win32ProxyProvider implements Win32HdlmRawDiskExtent {
    /**
     * Property handles for this provider's class, shared with other users of the same CxClass
     * through getProperties.
     */
    private Win32HdlmRawDiskExtentProperties props;
    /**
     * Shared zero-length result returned when no HDLM version can be read, so callers loop zero
     * times instead of checking for null.
     */
    private static HdlmPseudoDevice[] emptyArray = new HdlmPseudoDevice[0];
    private final static TalraNixLogger logger = TalraNixLogger.getLogger(Win32HdlmRawDiskExtentProvider.class.getName());
    final static String WIN32_HDLM_MULTIPATHING_SOFTWARE = "HDLM Multipathing Software.  Version: ";
    final static String
            WIN32_HDLM_MULTIPATHING_SOFTWARE_UNAVAILABLE = "HDLM Multipathing Software not available";
    /**
     * Prefix that testHdlm compares against; it matches the "Unknown" fallback returned by
     * getMultipathingSoftwareVersion.
     */
    static String unknownVersion="Unknown";
    public Win32HdlmRawDiskExtentProvider(CxClass cc) {
        super(cc);
        props = Win32HdlmRawDiskExtentProperties.getProperties(cc);
    }

    /**
     * The cast assumes the provider registered for cc is this class; any other provider type
     * throws ClassCastException.
     */
    public static Win32HdlmRawDiskExtentProvider forClass(CxClass cc) {
        return (Win32HdlmRawDiskExtentProvider) cc.getProvider();
    }

    /**
     * The version and load-balance lookups run once per enumeration, not once per device, and both
     * read the cached configuration output.
     */
    protected void enumerateDirectInstances(Connection conn, CxCondition cond,
            InstanceReceiver r) throws Exception {
        String deviceId = null;
        // Without a deviceID restriction, deviceId stays null and every pseudo device is reported.
        if (cond.hasRestriction(props.deviceID)) {
            deviceId = (String) cond.getRestriction(props.deviceID);
        }
        Win32Connection client = (Win32Connection) conn;

        // An unreadable version yields the empty array here, so the loop produces no instances.
        HdlmPseudoDevice[] pseudoDevices = getHdlmPseudoDevices(client);
        String softwareVersion = getMultipathingSoftwareVersion(client);
        String isLoadBalancingEnabled = isLoadBalancingEnabled(client);
        for (int i = 0; i < pseudoDevices.length; i++) {

            // When a deviceID was requested, stop once that device
            // has been reported.
            if (deviceId != null &&
                    pseudoDevices[i].getPseudoDeviceName().equalsIgnoreCase(deviceId)) {
                // The name match ignores case.
                r.test(makeInstance(pseudoDevices[i], client.getSystemName(), softwareVersion, isLoadBalancingEnabled));
                break;
            } else if (deviceId == null) {
                r.test(makeInstance(pseudoDevices[i], client.getSystemName(), softwareVersion, isLoadBalancingEnabled));
            }
        }
    }

    /**
     * The system name comes only from a systemName restriction in the condition; otherwise null is
     * returned.
     */
    protected String getSystemName(CxCondition cond) {
        return cond.hasRestriction(props.systemName)
                ? (String) cond.getRestriction(props.systemName)
                : null;
    }

    protected String getDescriptionPrefix() {
        return "HDLM device ";
    }

    protected String getCaptionText(HdlmPseudoDevice device) {
        return device.getIlu();
    }


    /**
     * Collects the underlying devices of every pseudo device into a HashSet, so a device reported
     * under several pseudo devices appears once as far as HdlmUnderlyingDevice's equals and
     * hashCode treat them as equal. The result order follows the set, not the parser output.
     */
    public static HdlmUnderlyingDevice[] getAllPaths(CxClass cc, Win32Connection client) throws CIMException {
        HashSet set = new HashSet();
        Win32HdlmRawDiskExtentProvider provider = forClass(cc);
        HdlmPseudoDevice[] pseudoDevices = provider.getHdlmPseudoDevices(client);
        for (int i = 0; i < pseudoDevices.length; i++) {
            HdlmPseudoDevice pseudoDevice = pseudoDevices[i];
            HdlmUnderlyingDevice[] underlyingDevices = pseudoDevice.getUnderlyingDevices();
            for (int j = 0; j < underlyingDevices.length; j++) {
                HdlmUnderlyingDevice device = underlyingDevices[j];
                set.add(device);
            }
        }
        HdlmUnderlyingDevice[] ret = new HdlmUnderlyingDevice[set.size()];
        set.toArray(ret);
        return ret;
    }


    /**
     * The first call on a connection runs the host method "GetHdlmPaths" and caches its output;
     * later calls return the cached text without refreshing it. If executeMethod throws
     * CIMException, nothing is cached and the exception propagates.
     */
    protected String getDlnkmgrResult(Win32Connection clientConnection) 
          throws CIMException {
        logger.trace2("Win32 HDLM: getDlnkmgrResult()  for "+clientConnection.getIdentificationForLogging());

        String stdout = (String) clientConnection.getCache("HdlmPaths");
        if (stdout != null) {
            logger.trace2("Win32 HDLM: using cached data");
            logger.trace2(stdout);
        } else {
            logger.trace2("Win32 HDLM: Retrieving live data");
            stdout = Win32HostJNI.executeMethod(clientConnection,
                    "GetHdlmPaths", null);
            clientConnection.setCache("HdlmPaths", stdout);
            logger.trace2(stdout);
        }
        return stdout;
    }

    /**
     * Returns the trimmed text after the first colon of the first line whose trimmed text before
     * that colon equals searchString exactly, or null when no line matches. For example, "Load
     * Balance : on" yields "on" for "Load Balance". A CIMException from the host call is absorbed
     * as empty output, so callers get null rather than an exception.
     */
    private String getConfigString(Win32Connection client, String searchString) {
        String[] lines;
        try {
            logger.trace2("Win32 HDLM: getConfigString(" +searchString + ")  for " + client.getIdentificationForLogging());
            String stdout = (String) client.getCache("HdlmConfig");
            if (stdout != null) {
                logger.trace2("Win32 HDLM: using cached data");
                logger.trace2(stdout);
            } else {
                logger.trace2("Win32 HDLM: Retrieving live data");
                stdout = Win32HostJNI.executeMethod(client, "GetHdlmConfig", null);
                client.setCache("HdlmConfig", stdout);
                logger.trace2(stdout);
            }
            lines = splitLines(stdout);
        } catch (CIMException e) {
            // treat as no configuration output
            lines = new String[0];
        }

        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            // Lines without a colon are skipped; a value that itself contains colons keeps them,
            // because the split is at the first colon only.
            int colonPos = line.indexOf(':');
            if (colonPos != -1) {
                String key = line.substring(0, colonPos).trim();
                String value = line.substring(colonPos + 1).trim();
                if (key.equals(searchString)){
                	return value;
                }
            }
        }
        return null;
    }

    /**
     * Tries the "Dynamic Link Manager Version" key first and falls back to "HDLM Version". If
     * neither key is present, or the configuration call failed, "Unknown" is returned.
     */
    protected String getMultipathingSoftwareVersion(Win32Connection clientConnection) throws CIMException {
        String version = getConfigString(clientConnection, "Dynamic Link Manager Version");
        if (version == null) {
            version = getConfigString(clientConnection, "HDLM Version");
        }
        return version == null ? "Unknown" : version;
    }

    /**
     * Maps the "Load Balance" value to "off", "on" or "exrr". The "on(ex" test must come first
     * because such values also start with "on". For example, "on(ex…" gives "exrr", "on" gives
     * "on", and "off" or a missing key gives "off".
     */
    protected String isLoadBalancingEnabled(Win32Connection clientConnection) throws CIMException {
        String value = getConfigString(clientConnection, "Load Balance");
        String result ="off";
        if (value == null) return result;
        if (value.startsWith("on(ex")){
        	result="exrr";
        }
        else if (value.startsWith("on")){
        	result="on";
        }
        return result;
    }

    /**
     * CRLF separator used by splitLines; subclasses can override it for other line endings.
     */
    protected String getLineSeparator() {
        return "\r\n";
    }

    /**
     * Returns a human-readable HDLM availability message for the connection. It looks up the
     * registered provider through the class in root/cimv2, and a missing namespace is reported as
     * unavailable instead of thrown.
     */
    public static String testHdlm(Win32Connection clientConnection) throws CIMException {
        // see if the HDLM classes are installed
        try {
            CxNamespace ns = CxNamespace.getExistingNamespace("root/cimv2");
            CxClass cc = ns.getExpectedClass("TALRANIX_Win32HdlmRawDiskExtent");

            String version=forClass(cc).getMultipathingSoftwareVersion(clientConnection);
            if (version.startsWith(unknownVersion)) return WIN32_HDLM_MULTIPATHING_SOFTWARE_UNAVAILABLE;

            return WIN32_HDLM_MULTIPATHING_SOFTWARE + version;
        } catch (NamespaceNotFoundException e) {
            logger.trace1(" Namespace root/cimv2 not found.");
            return WIN32_HDLM_MULTIPATHING_SOFTWARE_UNAVAILABLE;
        }
    }

    /**
     * Chooses the parser by version prefix: "03" or "04" selects Hdlm32Parser, and anything else
     * that is not "Unknown" selects Hdlm5xParser. A parse failure is rethrown as a CIMException
     * through WrappingCimException.
     */
    public HdlmPseudoDevice[] getHdlmPseudoDevices(Win32Connection client) throws CIMException {
        HdlmParser parser = null;
        String version = getMultipathingSoftwareVersion(client);
        logger.trace2("HDLM: getHdlmPseudoDevices()  for " + client.getIdentificationForLogging()
        + " HDLM version="+version);
        // Returning here skips the "GetHdlmPaths" host call entirely when no version is known.
        if (version.startsWith("Unknown")) return emptyArray;
        if (version.startsWith("03") || version.startsWith("04"))
            parser = new Hdlm32Parser();
        else
            parser = new Hdlm5xParser();
        String dlnkmgrOutput= getDlnkmgrResult(client);

        try {
            String[] lines = splitLines(dlnkmgrOutput);
            return parser.parseDlnkmgrOutput(client.getSystemName(), lines);
        } catch (HdlmParseException e) {
            throw new WrappingCimException(e);
        }
    }

    /**
     * Repeatedly cuts the source at the separator. For example, "a\r\nb\r\n" gives ["a", "b"],
     * while "a\r\nb" gives only ["a"], because text after the last separator is not returned. A
     * source without any separator gives an empty array.
     */
    protected String[] splitLines(String source) {
        ArrayList ret = new ArrayList();
        String eol = getLineSeparator();
        while (true) {
            int index = source.indexOf(eol);

            if (index == -1) {
                String[] lines = new String[ret.size()];
                ret.toArray(lines);
                return lines;
            }

            String currentLine = source.substring(0, index);
            source = source.substring(index + eol.length());
            ret.add(currentLine);
        }
    }

    /**
     * Builds a minimal instance with only the four key properties set; every other property keeps
     * the class default.
     */
    public CxInstance makeInstance(HdlmPseudoDevice pseudoDevice, String systemName) {
        Object[] values = props.cc.getDefaultValues();

        props.deviceID.set(values, pseudoDevice.getPseudoDeviceName());
        props.creationClassName.set(values, "TALRANIX_Win32HdlmRawDiskExtent");
        props.systemName.set(values, systemName);
        props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");

        return new CxInstance(props.cc, values);
    }

    /**
     * Besides the keys, this fills status, subpaths, multipathing details and the description
     * derived from the device's underlying paths.
     */
    public CxInstance makeInstance(HdlmPseudoDevice pseudoDevice, String systemName, String softwareVersion, String isLoadBalancingEnabled)
            throws CIMException {
        Object[] values = props.cc.getDefaultValues();
        String deviceId = pseudoDevice.getPseudoDeviceName();
        String description = getDescriptionPrefix() + pseudoDevice.getIlu();
        int numOwnerPaths = 0;
        int numNonOwnerPaths = 0;
        boolean haveOnline = false;
        boolean haveOffline = false;
        boolean haveError = false;
        HdlmUnderlyingDevice underlyingDevices[] = pseudoDevice.getUnderlyingDevices();

        Vector subPaths = new Vector(underlyingDevices.length);
        for (int i = 0; i < underlyingDevices.length; i++) {
            String underlyingDeviceName = underlyingDevices[i].getDeviceId();
            String status = underlyingDevices[i].getStatus();
            String type = underlyingDevices[i].getType();

            // A path counts toward the owner or non-owner total when its status contains "Online"
            // or "(E)". Type "own", matched without regard to case, counts as owner.
            if (status.indexOf("Online") != -1 || status.indexOf("(E)") != -1) {
                if (type.equalsIgnoreCase("own"))
                    numOwnerPaths++;
                else
                    numNonOwnerPaths++;
            }

            if (status.indexOf("Online") != -1)
                haveOnline = true;

            if (status.indexOf("Offline") != -1)
                haveOffline = true;

            if (status.indexOf("(E)") != -1)
                haveError = true;

            // With two paths p1 and p2, the text becomes "HDLM device " + getIlu + " [paths: p1,
            // p2" before the closing bracket is added below.
            description = description + (i == 0 ? " [paths: " : ", ") + underlyingDeviceName;
            subPaths.add(underlyingDeviceName);
        }

        description += "]";
        String multipathingType = null;

        // Two or more owner paths give "Active-Active". One owner path gives "Single Path" with no
        // non-owner paths and "Active-Standby" otherwise. Zero owner paths give "Single Path" for
        // exactly one non-owner path and "Active-Active" otherwise; for example, 0 owner and 3
        // non-owner paths give "Active-Active".
        if (numOwnerPaths >= 2) {
            multipathingType = "Active-Active";
        } else if (numOwnerPaths == 1) {
            multipathingType = ((numNonOwnerPaths == 0) ? "Single Path" : "Active-Standby");
        } else {
            multipathingType = ((numNonOwnerPaths == 1) ? "Single Path" : "Active-Active");
        }

       // The load-balance setting overrides the path-based type. "off" turns "Active-Active" into
       // "Active-Standby", and "exrr" turns any type other than "Single Path" into "Extended round
       // robin"; for example, 2 owner paths with "exrr" give "Extended round robin".
       if (multipathingType.equals("Active-Active") && isLoadBalancingEnabled.equalsIgnoreCase("off")){
            multipathingType = "Active-Standby";
        }
        else if (!multipathingType.equals("Single Path") && isLoadBalancingEnabled.equalsIgnoreCase("exrr")){
            multipathingType="Extended round robin";
        }

        String pseudoDeviceState;

        // Errors take precedence over offline paths. An online path alongside them changes the
        // state to "Some paths in error" or "Some paths offline" respectively.
        if (haveError)
            pseudoDeviceState = haveOnline ? "Some paths in error" : "Error";
        else if (haveOffline)
            pseudoDeviceState = haveOnline ? "Some paths offline" : "Offline";
        else
            pseudoDeviceState = "OK";

      
        props.deviceID.set(values, deviceId);
        props.creationClassName.set(values, "TALRANIX_Win32HdlmRawDiskExtent");
        props.systemName.set(values, systemName);
        props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
        props.subPaths.set(values, subPaths.toArray(new String[subPaths.size()]));
        // Operational status is always OTHER; the actual condition is carried in
        // statusDescriptions and status.
        props.operationalStatus.set(values, new UnsignedInt16[] { OPERATIONAL_STATUS_OTHER });
        props.statusDescriptions.set(values, new String[] { pseudoDeviceState });
        props.status.set(values, pseudoDeviceState);
        props.multipathingSoftware.set(values, "Hitachi Dynamic Link Manager");
        props.multipathingSoftwareVersion.set(values, softwareVersion);
        props.multipathingType.set(values, multipathingType);
        props.caption.set(values, getCaptionText(pseudoDevice));
        props.elementName.set(values, description);
        props.description.set(values, description);
        return new CxInstance(props.cc, values);
    }
}
