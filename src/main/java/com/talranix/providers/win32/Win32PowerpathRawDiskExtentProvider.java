/*
 * Publishes EMC PowerPath pseudo devices on a Windows host as CIM raw disk extent instances. For
 * each request it asks the host, through Win32HostJNI, for the PowerPath version, which is the
 * Version attribute of an XML reply, and for the powermt listing. It picks a parser by the
 * version's leading character and turns each parsed pseudo device into an instance whose paths,
 * multipathing type, caption and description come from that device's underlying devices. The
 * version is fetched by a separate host call each time it is needed, so one enumeration queries it
 * twice. The static helpers getAllPaths and testPowerpath find the provider registered on a class
 * through forClass and reuse the same host queries.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32PowerpathRawDiskExtent;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.elementManager.powerpath.Powerpath21Parser;
import com.talranix.elementManager.powerpath.Powerpath30Parser;
import com.talranix.elementManager.powerpath.Powerpath41Parser;
import com.talranix.elementManager.powerpath.PowerpathConstants;
import com.talranix.elementManager.powerpath.PowerpathParseException;
import com.talranix.elementManager.powerpath.PowerpathParser;
import com.talranix.elementManager.powerpath.PowerpathPseudoDevice;
import com.talranix.elementManager.powerpath.PowerpathUnderlyingDevice;
import com.talranix.log.TalraNixLogger;
import com.talranix.wbemext.cim.WrappingCimException;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Vector;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.UnsignedInt16;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/** Provider for powerpath pseudo devices
 */
public class Win32PowerpathRawDiskExtentProvider extends Win32ProxyProvider 
    implements Win32PowerpathRawDiskExtent, PowerpathConstants
{
    /**
     * Property handles for the class this provider serves, taken from the per-class cache, so
     * every provider built for the same CxClass reads and writes through the same handles.
     */
    private Win32PowerpathRawDiskExtentProperties props;
    private static TalraNixLogger logger = 
        TalraNixLogger.getLogger(Win32PowerpathRawDiskExtentProvider.class.getName());
    /**
     * Zero-length result returned when the version is "Unknown", so callers can loop over the
     * result without a null check; one shared instance is enough because an empty array has no
     * slots to change.
     */
    private static PowerpathPseudoDevice[] emptyArray = 
        new PowerpathPseudoDevice[0];

    /**
     * Lower-case prefix that getCaption compares against the lower-cased device name.
     */
    private static final String HARDDISK = "harddisk";
    

    public Win32PowerpathRawDiskExtentProvider(CxClass cc) {
        super(cc);
        props = Win32PowerpathRawDiskExtentProperties.getProperties(cc);

    }

    /**
     * Returns the provider registered on the class, cast to this type; if the class is served by a
     * different provider the cast throws ClassCastException.
     */
    public static Win32PowerpathRawDiskExtentProvider forClass(CxClass cc) {
        return (Win32PowerpathRawDiskExtentProvider) cc.getProvider();
    }

    /**
     * Hands each built instance to the receiver. A DeviceID restriction narrows this to the first
     * device whose name matches ignoring case, and if none matches nothing is reported; the
     * DeviceID restriction is the only one looked at here.
     */
    protected void enumerateDirectInstances(Connection conn, 
                                            CxCondition cond, 
                                            InstanceReceiver r) throws Exception {
        String deviceId = null;
        if(cond.hasRestriction(props.deviceID)) {
            deviceId = (String)cond.getRestriction(props.deviceID);
        }
        
        Win32Connection client = (Win32Connection) conn;
        PowerpathPseudoDevice[] pseudoDevices = 
            getPowerpathPseudoDevices(client);

        // One version string is read before the loop and copied into every instance built.
        String softwareVersion = getMultipathingSoftwareVersion(client);

        for(int i = 0; i<pseudoDevices.length; i++) {
            // if we have a device Id, look for a match
            if(deviceId !=null &&
               deviceId.equalsIgnoreCase(
                   pseudoDevices[i].getPseudoDeviceName())) {
                r.test(makeInstance(pseudoDevices[i], client.getSystemName(),
                                    softwareVersion));
                // Stops after the first match, so a second device whose name differs only in case
                // is not reported.
                break;
            }
            else if(deviceId == null) {
                r.test(makeInstance(pseudoDevices[i], client.getSystemName(),
                                    softwareVersion));
            }
        }
    }

    /**
     * Swallows every exception from enumeration and logs only a trace message, so a host that
     * fails to answer yields no instances instead of an error to the caller.
     */
    public void enumerateInstances(Connection conn, CxCondition cond, 
                                   InstanceReceiver r) {
        try {
            // If something fails here, instead of the connection failing, we
            // just won't have any instances.
            enumerateDirectInstancesWithReconnect(conn, cond, r);
        }
        catch(Exception e) {
            logger.trace1("Exception while enumerating instances");
        }
    }

    /**
     * Returns the SystemName restriction from the condition, or null when the condition does not
     * restrict it.
     */
    protected String getSystemName(CxCondition cond) {
        return cond.hasRestriction(props.systemName) 
            ? (String)cond.getRestriction(props.systemName)
            : null;
    }

    /**
     * Gathers the underlying paths of all pseudo devices on the host into one array. The HashSet
     * drops paths that compare equal, so a path listed under two pseudo devices appears once, and
     * the order of the result is unspecified. It works through the provider registered on cc, so
     * that class must be served by this provider.
     */
    public static PowerpathUnderlyingDevice[] getAllPaths(CxClass cc, Win32Connection client) throws CIMException {
        HashSet set = new HashSet();
        Win32PowerpathRawDiskExtentProvider provider = forClass(cc);
        PowerpathPseudoDevice[] pseudoDevices = 
            provider.getPowerpathPseudoDevices(client);

        for(int pseudoDeviceIndex = 0; pseudoDeviceIndex<pseudoDevices.length; pseudoDeviceIndex++) {
            PowerpathPseudoDevice pseudoDevice = pseudoDevices[pseudoDeviceIndex];
            PowerpathUnderlyingDevice[] underlyingDevices =
                pseudoDevice.getUnderlyingDevices();
            for(int underlyingDeviceIndex = 0; underlyingDeviceIndex<underlyingDevices.length; underlyingDeviceIndex++) {
                PowerpathUnderlyingDevice device = underlyingDevices[underlyingDeviceIndex];
                set.add(device);
            }
        }
        PowerpathUnderlyingDevice[] ret = new PowerpathUnderlyingDevice[set.size()];
        set.toArray(ret);
        return ret;
    }                                          
    
    /**
     * Chooses the parser from the start of the version string: "2" gives Powerpath21Parser, "3"
     * gives Powerpath30Parser and "4" gives Powerpath41Parser. A version of "Unknown", which
     * covers any failure to read it, gives the empty array. Anything else, such as "5.1", throws
     * CIM_ERR_NOT_SUPPORTED before the host is asked for the listing.
     */
    public PowerpathPseudoDevice[] getPowerpathPseudoDevices(Win32Connection client) throws CIMException {
        PowerpathParser parser = null;
        String version = getMultipathingSoftwareVersion(client);
        logger.trace2("Powerpath: getPowerpathPseudoDevices() for "+
                      client.getIdentificationForLogging()+
                      " Powerpath version=" +version);

        if(version.startsWith("Unknown")) {
            return emptyArray;
        }
        else if(version.startsWith("2")) {
            parser = new Powerpath21Parser();
        }
        else if(version.startsWith("3")) {
            parser = new Powerpath30Parser();
        }
        else if(version.startsWith("4")){
            parser = new Powerpath41Parser();
        }
        else {
            throw new CIMException("CIM_ERR_NOT_SUPPORTED",
                                   "Unsupported powerpath version: "+version);
        }
        String powermtOutput = 
            Win32HostJNI.executeMethod(client,
                                       "GetPowerpathInfo",
                                       null);
        try {
            String[] lines = splitLines(powermtOutput);

            PowerpathPseudoDevice[] pseudoDevices = 
                parser.parsePowermtOutput(lines);
            return pseudoDevices;
        }
        catch(PowerpathParseException e) {
            // Parse failures are rethrown wrapped in a CIMException, so callers handle only that
            // one exception type.
            throw new WrappingCimException(e);
        }
    }

    /**
     * Fetches the same raw GetPowerpathInfo text that getPowerpathPseudoDevices uses, without
     * splitting or parsing it.
     */
    protected String getPowermtResult(Win32Connection clientConnection)
        throws CIMException {
        Win32Connection client = clientConnection;
        String stdout = 
            Win32HostJNI.executeMethod(client,
                                       "GetPowerpathInfo",
                                       null);
        return stdout;
    }

    /**
     * Splits on CRLF only and keeps the text before each terminator. Anything after the last
     * "\r\n" is dropped, so "a\r\nb" gives ["a"] and a reply with no CRLF gives an empty array; a
     * lone "\n" stays inside a line.
     */
    private String[] splitLines(String source) {
        ArrayList ret = new ArrayList();
        String eol = "\r\n";
        while(true) {
            int index = source.indexOf(eol);
            if(index==-1) {
                break;
            }
            String currentLine = source.substring(0, index);
            source = source.substring(index+eol.length());
            ret.add(currentLine);
        }
        String[] lines = new String[ret.size()];
        ret.toArray(lines);
        return lines;
    }


    /**
     * Returns the Version attribute of the root element of the host's GetPowerpathVersion reply.
     * Any exception, including malformed XML or a missing attribute, becomes the string "Unknown",
     * which callers test with startsWith.
     */
    protected String getMultipathingSoftwareVersion(Win32Connection clientConnection)
        throws CIMException {

        String version = null;
        try {
            String xmlStr = 
                Win32HostJNI.executeMethod(clientConnection,
                                       "GetPowerpathVersion",
                                       null);
            SAXBuilder builder = new SAXBuilder(false);
            // do not resolve external entities from the host's reply
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Element root =
                builder.build(new StringReader(xmlStr)).
                getRootElement();
            version = root.getAttribute("Version").getValue();
        }
        catch(Exception e) {
            version = "Unknown";
        }

        return version;
    }

    /**
     * Builds one instance from a pseudo device. The description joins the prefix, the device name
     * and a bracketed list of path ids: two paths p1 and p2 on harddisk3 give "emc powerpath
     * harddisk3 [p1, p2]", and no paths give no brackets. The multipathing type depends on the
     * path count: 0 gives "No Paths", 1 gives "Single" or "Single (Standby)", and 2 or more give
     * "Active-Standby" if any path's mode is standby ignoring case, else "Active-Active".
     */
    private CxInstance makeInstance(PowerpathPseudoDevice pseudoDevice,
                                    String systemName,
                                    String softwareVersion) {
        // Starts from the class defaults, so properties not set below keep their default values.
        Object[] values = props.cc.getDefaultValues();

        String pseudoDeviceName = pseudoDevice.getPseudoDeviceName();

        String description = getDescriptionPrefix()+pseudoDeviceName;
        
        String pseudoDeviceState = pseudoDevice.getPseudoDeviceState();
        
        boolean haveStandby = false;
        
        PowerpathUnderlyingDevice[] underlyingDevices =
            pseudoDevice.getUnderlyingDevices();

        Vector subPaths = new Vector(underlyingDevices.length);

        for(int i = 0; i<underlyingDevices.length; i++) {
            String underlyingDeviceName = underlyingDevices[i].getDeviceId();
            
            if(underlyingDevices[i].getMode().equalsIgnoreCase("standby")) {
                haveStandby = true;
            }
            // The first path opens the bracket and later paths are joined with ", "; the closing
            // bracket is added after the loop only when at least one path exists.
            description = description + ((i==0) ? " [" : ", ") +underlyingDeviceName;
            subPaths.add(underlyingDeviceName);
        }
        if(underlyingDevices.length>0) {
            description = description + "]";
        }

        String type = null;
        if(underlyingDevices.length==0) {
            type = "No Paths";
        }
        else if(underlyingDevices.length==1) {
            type = haveStandby ? "Single (Standby)" : "Single"; 
        }
        else {
            type = haveStandby ? "Active-Standby" :
                "Active-Active";
        }

        props.deviceID.set(values, pseudoDeviceName);
        props.creationClassName.set(values, "TALRANIX_Win32PowerpathRawDiskExtent");
        props.systemName.set(values, systemName);
        props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");

        props.subPaths.set(values, 
                           subPaths.toArray(new String[subPaths.size()]));

        // OperationalStatus is always the single OTHER value; the device's state text goes into
        // StatusDescriptions and Status instead.
        props.operationalStatus.set(values, 
                                    new UnsignedInt16[] {
                                        OPERATIONAL_STATUS_OTHER
                                    });
        props.statusDescriptions.set(values,
                                     new String[] {
                                         pseudoDeviceState
                                     });

        props.status.set(values, pseudoDeviceState);
        
        props.multipathingSoftware.set(values,
                                       "EMC PowerPath");

        props.multipathingSoftwareVersion.set(values, softwareVersion);

        props.multipathingType.set(values, type);

        // The caption uses the physical-disk form from getCaption, while ElementName and
        // Description both carry the path list.
        props.caption.set(values, getCaption(pseudoDevice));

        props.elementName.set(values, 
                              description);
        
        props.description.set(values, description);

        return new CxInstance(props.cc, values);
    }
    
    /**
     * Rewrites a name that starts with "harddisk" in any case to the Windows device form and keeps
     * the rest of the name, so "Harddisk3" becomes \\.\PHYSICALDISK3. Other names are returned
     * unchanged.
     */
    protected String getCaption(PowerpathPseudoDevice device) {
        String caption = device.getPseudoDeviceName();
        if(caption.toLowerCase().startsWith(HARDDISK)) {
            caption = "\\\\.\\PHYSICALDISK"+
                caption.substring(HARDDISK.length());
        }
        return caption;
    }

    /**
     * Prefix for descriptions; it is protected and not final, so a subclass may override it.
     */
    protected String getDescriptionPrefix() {
        return "emc powerpath ";
    }


    /**
     * Returns a one-line message saying whether PowerPath answers on the host, with its version
     * when it does. It looks up the raw disk extent class in root/cimv2 and reuses that class's
     * provider; a missing namespace gives the same "not available" message as an unreadable
     * version.
     */
    public static String testPowerpath(Win32Connection clientConnection) throws CIMException {
        try {
            CxNamespace cimV2 =
                CxNamespace.getExistingNamespace("root/cimv2");
            
            CxClass cc = 
                cimV2.getExpectedClass("TALRANIX_Win32PowerpathRawDiskExtent");
            
            String version =
                forClass(cc).getMultipathingSoftwareVersion(clientConnection);
            
            if(version.startsWith("Unknown")) {
                return "Powerpath Multipathing Software not available";
            }
            else {
                return "Powerpath Multipathing Software.  "+
                    "Version: " + version;
            }
        }
        catch(NamespaceNotFoundException e) {
            logger.trace1(" Namespace root/cimv2 not found.");
            return "Powerpath Multipathing Software not available";
        }
    }

}
