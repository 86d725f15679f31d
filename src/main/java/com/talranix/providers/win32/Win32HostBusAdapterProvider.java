/*
 * Reports host bus adapter instances for a Win32 connection by walking Win32HostBusAdapterIterator
 * and converting each adapter's attributes into a CxInstance. Property handles come from the
 * shared Win32HostBusAdapterProperties entry for the provider's class. Each instance is keyed by a
 * DeviceID built from the adapter's WWN and its index, so the same adapter gets a different ID if
 * its index changes.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HostBusAdapter;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.hba.HbaAttributes;
import com.talranix.elementManager.hba.HostBusAdapterIterator;
import com.talranix.log.TalraNixLogger;

public class Win32HostBusAdapterProvider extends Win32ProxyProvider
    implements Win32HostBusAdapter, HbaConstants
{
    public Win32HostBusAdapterProvider(CxClass cc)
    {
        super(cc);
        props = Win32HostBusAdapterProperties.getProperties(cc);
    }

    private Win32HostBusAdapterProperties props;
    public static Win32HostBusAdapterProvider forClass(CxClass cc)
    {
        // Casts whatever provider is registered for the class; a class served by another provider
        // type fails with ClassCastException.
        return (Win32HostBusAdapterProvider) cc.getProvider();
    }
    private static TalraNixLogger logger =
        TalraNixLogger.getLogger(Win32HostBusAdapterProvider.class.getName());
    
    /**
     * Returns the SystemName restriction of the query, or null when the query does not restrict
     * it.
     */
    protected String getSystemName(CxCondition cond)
    {
        return cond.hasRestriction(props.systemName)
            ? (String) cond.getRestriction(props.systemName)
            : null;
    }

    /**
     * Reports one instance per adapter. When DeviceID is restricted, the walk stops right after
     * the matching adapter is reported, and only that adapter is passed to the receiver.
     */
    protected void enumerateDirectInstances(Connection client, CxCondition cond,
        InstanceReceiver r) throws Exception
    {
        // Null means no DeviceID restriction, in which case every adapter is reported.
        String requestedDeviceId = null;
        if ( cond.hasRestriction( props.deviceID ) ) {
            requestedDeviceId = (String) cond.getRestriction( props.deviceID );
        }
        
        Win32Connection conn = (Win32Connection) client;
        HostBusAdapterIterator hba = new Win32HostBusAdapterIterator(conn);
        try
        {
            while (hba.valid())
            {    
                // The match ignores case against the WWN-plus-index ID; adapters that do not match
                // are skipped without building an instance.
                if ( requestedDeviceId != null &&
                        requestedDeviceId.equalsIgnoreCase(getDeviceIdValue( hba.getHbaAttributes(), hba.getHbaIndex() )) )
                {
                    // The requested adapter was found; report it and stop.
                    r.test(makeInstance(props.cc, conn, hba));
                    return;
                }
                if ( requestedDeviceId == null )
                    r.test(makeInstance(props.cc, conn, hba));
                hba.advance();
            }
        }
        catch (Exception e)
        {
            // Any failure is traced and rethrown unchanged; the finally block closes the iterator
            // either way, including after the early return.
            logger.trace1("Exception while iterating hba " + e);
            throw e;
        }
        finally
        {
            hba.close();
        }
    }

    public CxInstance makeInstance(CxClass cc, Win32Connection conn,
        HostBusAdapterIterator hba)
        throws Exception
    {
        return makeInstance(cc, conn, hba.getHbaAttributes(), hba.getHbaIndex());
    }


    /**
     * Joins WWN and adapter index with a colon, so a WWN w on adapter 2 gives w:2. The same format
     * is used both for matching restrictions and for the DeviceID property.
     */
    private String getDeviceIdValue( HbaAttributes attrs,  int adapterNo )
    {
        return attrs.getWwn() + ":" + adapterNo;
    }
    
    public CxInstance makeInstance(CxClass cc, Win32Connection conn, HbaAttributes hbaAttributes, int adapterNo)
        throws Exception
    {
        // Starts from the class defaults, so properties not set below keep their default values.
        Object[] values = cc.getDefaultValues();

        props.deviceID.set( values, getDeviceIdValue( hbaAttributes, adapterNo ) );
        props.creationClassName.set(values, "TALRANIX_Win32HostBusAdapter");
        props.systemCreationClassName.set(values, "TALRANIX_Win32ComputerSystem");
        props.systemName.set(values, conn.getSystemName());
        
        props.manufacturer.set(values, hbaAttributes.getManufacturer());
        props.serialNumber.set(values, hbaAttributes.getSerialNumber());
        props.model.set(values, hbaAttributes.getModel());
        props.modelDescription.set(values, hbaAttributes.getModelDescription());
        props.name.set(values, hbaAttributes.getWwn());
        props.nodeSymbolicName.set(values, hbaAttributes.getNodeSymbolicName());
        props.hardwareVersion.set(values, hbaAttributes.getHardwareVersion());
        props.driverVersion.set(values, hbaAttributes.getDriverVersion());
        props.optionRomVersion.set(values, hbaAttributes.getOptionRomVersion());
        props.firmwareVersion.set(values, hbaAttributes.getFirmwareVersion());
        // The vendor specific id is boxed as a Long before being stored.
        props.vendorSpecificID.set(values, new Long(hbaAttributes.getVendorSpecificId()));
        props.driverName.set(values, hbaAttributes.getDriverName());
        
        // Caption, ElementName and Description all carry the same text, such as Adapter 0 for the
        // first adapter.
        props.caption.set( values, "Adapter " + adapterNo );
        props.elementName.set( values, "Adapter " + adapterNo  );
        props.description.set( values, "Adapter " + adapterNo  );

        return new CxInstance(cc, values);
    }
}
