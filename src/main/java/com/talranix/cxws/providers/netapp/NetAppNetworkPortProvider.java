/*
 * Publishes the network ports of NetApp filers as TALRANIX_NetAppNetworkPort instances.
 * enumerateDirectInstances takes one of two paths. When both SystemName and Name are restricted,
 * it resolves a single port through getInstance. Otherwise it walks every filer connection, asks a
 * NetAppNativeMethod for that filer's ports and converts each one through makeInstance.
 * makeInstance fills a copy of the class defaults from a NetAppNetworkPort holder and derives
 * DeviceID with getUniqueDeviceID. The static logger is shared by the provider and by the holder's
 * describe method.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.mapping.netappfiler.NetAppFilerConnection;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt64;

/**
 * Provider for TALRANIX_NetAppNetworkPort. It builds one instance per network port that each NetApp
 * filer connection reports.
 */
public class NetAppNetworkPortProvider implements NetAppNetworkPortProviderInterface
{
    /**
     * Static and shared, so NetAppNetworkPort.describe also writes through this logger.
     */
    private static TalraNixLogger logger = TalraNixLogger.getLogger( NetAppNetworkPortProvider.class.getName() );
    public NetAppNetworkPortProvider()
    {
    }
    
    /**
     * Results are pushed to r through test rather than returned. Only the pair of SystemName and
     * Name restrictions triggers a targeted lookup. With just one of them, every port of every
     * filer is enumerated and passed to r.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r)
        throws Exception
    {
        // Both restrictions must be present, because getInstance needs the system name to pick a
        // filer and the name to pick a port.
        if (cond.hasRestriction( NetAppNetworkPortProviderInterface.systemName ) && 
            cond.hasRestriction( NetAppNetworkPortProviderInterface.name ))
        {
            String portSystemName = (String)cond.getRestriction( NetAppNetworkPortProviderInterface.systemName );
            // The Name restriction value is used as the device ID key for the port lookup in
            // getInstance.
            String portName = (String)cond.getRestriction( NetAppNetworkPortProviderInterface.name );
            
            // getInstance returns null when no connection matches or the lookup fails, and both
            // cases are logged there, hence the null check.
            CxInstance ci = getInstance( portSystemName, portName );
            if (ci != null) r.test( ci );
        }
        else
        {
            try
            {
                // If getAllConnections throws, the outer catch logs a warning and nothing is
                // delivered. An empty array also delivers nothing.
                NetAppFilerConnection[] filerConn = NetAppFilerConnection.getAllConnections();
                for (int i=0; i<filerConn.length; i++)
                {
                    // A failure on one filer is logged and that filer is skipped; the remaining
                    // filers are still enumerated.
                    try
                    {
                        // A fresh NetAppNativeMethod is built for each filer connection.
                        NetAppNativeMethod nativeMethod = new NetAppNativeMethod( filerConn[i] );
                        NetAppNetworkPort[] ports = nativeMethod.getNetworkPorts();
                        for (int j=0; j<ports.length; j++)
                        {
                            CxInstance instance = makeInstance( ports[j] );
                            if (instance != null) r.test( instance );
                        }
                    }
                    catch (Exception e)
                    {
                        logger.errorMessage( "Error while trying to get connection to NetApp filer", e );
                        continue;
                    }
                }
            }
            catch (Exception e)
            {
                logger.warnMessage( "Can't enumerate " + NetAppNetworkPortProviderInterface.TALRANIX_NETAPP_NETWORK_PORT + ":", e );
            }
        }
    }

    /**
     * Starting from the class default values means every property not set below, such as Speed
     * when the port reports none, keeps its default. A null port throws NullPointerException on
     * the first getter call. That exception is caught by the per-filer catch during enumeration,
     * or by getInstance.
     */
    public CxInstance makeInstance( NetAppNetworkPort port)
    {
        Object[] values = _class.getDefaultValues();

        systemName.set( values, port.getSystemName() );
        // The hosting system's creation class is a fixed literal, not read from the port.
        systemCreationClassName.set( values, "TALRANIX_NetAppComputerSystem" );
        creationClassName.set( values, NetAppNetworkPortProviderInterface.TALRANIX_NETAPP_NETWORK_PORT );
        
        // Example: with an actual MAC the ID is that MAC unchanged. With only a virtual MAC
        // "aa:bb:cc:dd:ee:ff" and port number 3, the ID is "aa:bb:cc:dd:ee:ff:03".
        String uniqueDeviceID = getUniqueDeviceID( port );
        
        deviceID.set( values, uniqueDeviceID );
         
        
        if (logger.isEnabledFor( TalraNixPriority.TRACE2 ))
            logger.trace2( "NetworkPort: " + uniqueDeviceID );
         
        name.set( values, port.getName() );
        caption.set( values, port.getName() );
        elementName.set( values, port.getName() );
        description.set( values, port.getName() );
        
        if ( port.getSpeed() != null ) {
        	// The speed string is passed to UnsignedInt64 as decimal text, so it must be an
        	// unsigned decimal number or the constructor throws.
        	speed.set(values, new UnsignedInt64(port.getSpeed() + "") );
        }
        
        // Uses the same preference as getUniqueDeviceID: the actual MAC if present, else the
        // virtual one.
        permanentAddress.set( values, port.getMacAddressActual() != null ? port.getMacAddressActual() : port.getMacAddressVirtual() );
        networkAddresses.set( values, port.getIpAddresses() );

        fullDuplex.set(values, port.isFullDuplex() );
        autoSense.set(values, port.isAutoSense() );
        linkTechnology.set(values, LINK_TECHNOLOGY_ETHERNET );
        // The port number must fit the unsigned 16-bit range of 0 to 65535.
        portNumber.set(values, new UnsignedInt16(port.getPortNumber()) );
        
        return new CxInstance( _class, values );
    }
    

	/**
	 * Prefers the actual MAC as the ID. Otherwise it appends the port number to the virtual MAC,
	 * padded to two digits. Port 7 gives ":07", and port 12 gives ":12" unchanged.
	 */
	private static String getUniqueDeviceID( NetAppNetworkPort port ) {
		if (port.getMacAddressActual() != null ) {
			return port.getMacAddressActual();
		} else {
			if ( port.getPortNumber() < 10 ) {
				// enforce two digit port numbers
				return port.getMacAddressVirtual() + ":0" + port.getPortNumber();
			} else {
				return port.getMacAddressVirtual() + ":" + port.getPortNumber();
			}
		}
	}
    /**
     * Returns null in two cases: when no connection exists for systemName, logged as an error, or
     * when the native lookup or makeInstance throws, logged as a warning. No exception reaches the
     * caller.
     */
    public CxInstance getInstance(String systemName, String deviceId)
    {
        CxInstance ret = null;

        // The filer is chosen by the system name alone; deviceId only selects the port within that
        // filer.
        NetAppFilerConnection filerConn = NetAppFilerConnection.getConnectionBySystemName( systemName );
        if (filerConn != null)
        {
            try
            {
                NetAppNativeMethod nativeMethod = new NetAppNativeMethod( filerConn );
                ret = makeInstance( nativeMethod.getNetworkPort( deviceId ) );
            }
            catch (Exception e)
            {
                logger.warnMessage( "Can't get " + NetAppNetworkPortProviderInterface.TALRANIX_NETAPP_NETWORK_PORT + " for " + deviceId, e );
            }
        }
        else
        {
            logger.errorMessage( "Could not get a filer connection for " + NetAppNetworkPortProviderInterface.TALRANIX_NETAPP_NETWORK_PORT + ": systemName=" + systemName + " deviceID=" + deviceId );
        }

        return ret;
    }

    /**
     * Mutable holder for one port's attributes, read by makeInstance when building the CIM
     * instance.
     */
    public static class NetAppNetworkPort
    {
        private String name;
        private String systemName;
        private String status;
        private String macAddressVirtual;
        /**
         * Takes precedence over macAddressVirtual for both DeviceID and PermanentAddress.
         */
        private String macAddressActual;
        private String ipAddress;
        private String[] ipAddresses;
        /**
         * Kept as text and converted to UnsignedInt64 only in makeInstance; null means Speed is
         * left at its default.
         */
        private String speed;
        private String location;
        private String adapterDesc;
        private boolean fullDuplex;
        private boolean autoSense;
        /**
         * Defaults to 0 when never set, which produces the suffix ":00" in a virtual-MAC device
         * ID.
         */
        private int portNumber;
        
        
        public String getName()
        {
            return name;
        }
        public void setName(String name)
        {
            this.name = name;
        }
        public String getSystemName()
        {
            return systemName;
        }
        public void setSystemName(String systemName)
        {
            this.systemName = systemName;
        }
        public String getStatus()
        {
            return status;
        }
        public void setStatus( String status )
        {
            this.status = status;
        }
        public String getMacAddressVirtual()
        {
            return macAddressVirtual;
        }
        public void setMacAddressVirtual(String macAddress)
        {
            this.macAddressVirtual = macAddress;
        }

        public String getMacAddressActual() {
			return macAddressActual;
		}
		public void setMacAddressActual(String macAddressActual) {
			this.macAddressActual = macAddressActual;
		}
		
		public String getIpAddress()
        {
            return ipAddress;
        }
        public void setIpAddress(String ip_address)
        {
            this.ipAddress = ip_address;
        }
        
        public String[] getIpAddresses()
        {
            return ipAddresses;
        }
        public void setIpAddresses( String[] ipAddresses )
        {
            this.ipAddresses = ipAddresses;
        }
        public String getSpeed()
        {
            return speed;
        }
        public void setSpeed( String speed )
        {
            this.speed = speed;
        }
        public String getLocation()
        {
            return location;
        }
        public void setLocation( String location )
        {
            this.location = location;
        }
        public String getAdapterDesc()
        {
            return adapterDesc;
        }
        public void setAdapterDesc( String adapterDesc )
        {
            this.adapterDesc = adapterDesc;
        }
        public boolean isFullDuplex()
        {
            return fullDuplex;
        }
        public void setFullDuplex( boolean fullDuplex )
        {
            this.fullDuplex = fullDuplex;
        }
        public boolean isAutoSense()
        {
            return autoSense;
        }
        public void setAutoSense( boolean autoSense )
        {
            this.autoSense = autoSense;
        }
        
        
        public int getPortNumber()
        {
            return portNumber;
        }
        public void setPortNumber( int portNumber )
        {
            this.portNumber = portNumber;
        }
        /**
         * Used as the header line by describe.
         */
        public String toString()
        {
            return "<NetworkPort " + getName() + " " + ">";
        }
        /**
         * Calls trace1 without first checking the log level, so the strings are built on every
         * call. The "mac_address" line shows the virtual MAC. The actual MAC, the IP address list
         * and the port number are not logged.
         */
        public void describe()
        {
            logger.trace1( "" );
            logger.trace1( this + ":" );
            logger.trace1( "  name = \"" + getName() + "\"" );
            logger.trace1( "  status = \"" + getStatus() + "\"" );
            logger.trace1( "  mac_address = \"" + getMacAddressVirtual() + "\"" );
            logger.trace1( "  ip_address = \"" + getIpAddress() + "\"" );
            logger.trace1( "  speed = \"" + getSpeed() + "\"" );
            logger.trace1( "  location = \"" + getLocation() + "\"" );
            logger.trace1( "  adapterDesc = \"" + getAdapterDesc() + "\"" );
            logger.trace1( "  full_duplex = \"" + isFullDuplex() + "\"" );
            logger.trace1( "  auto_sense = \"" + isAutoSense() + "\"" );
            logger.trace1( "" );
        }

    }

}
