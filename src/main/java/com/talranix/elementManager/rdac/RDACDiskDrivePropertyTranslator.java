/*
 * Fills a disk drive's OtherIdentifyingInfo or IdentifyingDescriptions array property from
 * multipath device data fetched from the drive's host. Subclasses supply three steps: getting the
 * host connection, running the device listing, and parsing it into a map from device ID to
 * RDACPseudoDevice. The parsed map is cached on the connection, so later calls for the same host
 * reuse it instead of rerunning the listing. A drive that has no entry in the map gets the plain
 * fallback mapping instead.
 */
package com.talranix.elementManager.rdac;

import com.talranix.elementManager.HostConnection;
import com.talranix.elementManager.mapping.AbstractLocalInstance;
import com.talranix.elementManager.mapping.AbstractRemoteInstance;
import com.talranix.elementManager.mapping.Correspondence;
import com.talranix.elementManager.mapping.InstanceParameters;
import com.talranix.elementManager.mapping.PropertyTranslator;
import com.talranix.wbemext.cim.WrappingCimException;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMProperty;
import javax.wbem.client.CIMOMHandle;

public abstract class RDACDiskDrivePropertyTranslator extends PropertyTranslator {
    protected PropertyTranslator fallback;
    protected CIMOMHandle cimom;
    
    protected static String property_OtherIdentifyingInfo = "OtherIdentifyingInfo";
    protected static String property_IdentifyingDescriptions = "IdentifyingDescriptions";
    
    public RDACDiskDrivePropertyTranslator(CIMProperty prop, Correspondence corr, CIMOMHandle ch) {
        super(prop, corr);
        cimom = ch;
        // The fallback is a MapValue keyed by this property's own name. It is used whenever the
        // drive has no RDAC entry.
        fallback = new MapValue(prop, prop.getName(), corr);
    }

    
    public void applyToLocal(AbstractLocalInstance local, AbstractRemoteInstance remote, InstanceParameters params) throws CIMException {
        String hostName = remote.getRemoteHostName();
        HostConnection conn = getCimClientConnection(hostName);
        
        // The map is stored on the connection under this key, so it is built once per connection
        // for as long as the entry stays cached.
        Map rdacDevices = (Map)conn.getCache("smdeviceOutput");
        if (rdacDevices == null) {
            try {
                // Only a CIMException from the listing is absorbed below. A parse failure leaves
                // this block wrapped in a WrappingCimException.
                String smdeviceOutput = getSmdevicesResult(conn);
                rdacDevices = parseSmdeviceOutput(smdeviceOutput);
                conn.setCache("smdeviceOutput", rdacDevices);
            } catch (CIMException e) {
                // A failed listing gives an empty map, so every drive uses the fallback. Because
                // this map is not cached, the next call tries the listing again.
                rdacDevices = new HashMap();
            } catch (RdacParseException e) { throw new WrappingCimException(e); }
        }
        // DeviceID is the lookup key, so it must match the keys that parseSmdeviceOutput produces.
        String key = (String)remote.getPropertyValue("DeviceID");
        RDACPseudoDevice rdacPseudoDevice = (RDACPseudoDevice)rdacDevices.get(key);
        if (rdacPseudoDevice == null) {
            fallback.applyToLocal(local, remote, params);
            return;
        }
        
        String volumeWwn = rdacPseudoDevice.getVolumeWwn();
        String preferredOrAlternate = rdacPseudoDevice.getPreferredOrAlternate();
        String controller = rdacPseudoDevice.getController();
        String inUse = rdacPseudoDevice.getInUse();
        String rdacVersion = rdacPseudoDevice.getRdacVersion();
        Vector vector = new Vector();

        // Both branches add six entries in matching order, so each description names the value at
        // the same index. For example, index 4 pairs "Multipathing Software" with "RDAC".
        if (prop.getName().equalsIgnoreCase(property_OtherIdentifyingInfo)) {
            vector.add(volumeWwn);
            vector.add(preferredOrAlternate);
            vector.add(controller);
            vector.add(inUse);
            vector.add("RDAC");
            vector.add(rdacVersion);
        } else if (prop.getName().equalsIgnoreCase(property_IdentifyingDescriptions)) {
            vector.add("Volume WWN");
            vector.add("Is prefered or alternate controller");
            vector.add("LSI Controller");
            vector.add("In use");
            vector.add("Multipathing Software");
            vector.add("Multipathing Software Version");
        } else {
            // Only the two identifying properties are handled; a translator bound to any other
            // property fails here.
            throw new CIMException("CIM_ERR_FAILED");
        }

        // The value must be set before decorateProperty runs on the local instance.
        local.setPropertyValue(prop.getName(), vector, prop.getType());
        local.decorateProperty(prop, params);
        
    }

    

    /**
     * Returns the raw listing text for the host; a failure here makes every drive use the
     * fallback.
     */
    protected abstract String getSmdevicesResult(HostConnection connection) throws CIMException;

    /**
     * Must return a map keyed by DeviceID with RDACPseudoDevice values.
     */
    protected abstract Map parseSmdeviceOutput(String output) throws RdacParseException;

    protected abstract HostConnection getCimClientConnection(String hostName) throws CIMException;
}
