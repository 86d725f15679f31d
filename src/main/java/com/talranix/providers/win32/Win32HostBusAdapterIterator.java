/*
 * Walks the host bus adapters reachable through a Win32 connection, and for each adapter its ports
 * and each port's discovered ports. Every piece of data comes from a named Win32HostJNI method
 * call that returns XML, which the Hba*Attributes classes parse. The inner PortIterator and the
 * innermost DiscoveredPortIterator share the connection and read their enclosing indexes, so a
 * child iterator queries the adapter and port its parents currently point at. Each level caches
 * its attribute objects until advance, jumpTo, close or reset clears them. Each level also keeps a
 * linked list of the child iterators it created, so moving or closing a parent closes them too.
 * Counts are read once when an iterator is built, and valid() compares the index against that
 * count.
 */
package com.talranix.providers.win32;

import com.talranix.elementManager.hba.HbaAttributes;
import com.talranix.elementManager.hba.HbaDiscoveredPortAttributes;
import com.talranix.elementManager.hba.HbaDiscoveredPortIterator;
import com.talranix.elementManager.hba.HbaMappingAttributes;
import com.talranix.elementManager.hba.HbaPortAttributes;
import com.talranix.elementManager.hba.HbaPortIterator;
import com.talranix.elementManager.hba.HbaPortStatAttributes;
import com.talranix.elementManager.hba.HostBusAdapterIterator;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.log.TalraNixLogger;

import java.util.StringTokenizer;

import javax.wbem.cim.CIMArgument;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMValue;

public class Win32HostBusAdapterIterator implements HostBusAdapterIterator
{
    private Win32Connection client;
    protected static final TalraNixLogger logger = TalraNixLogger.getLogger(Win32HostBusAdapterIterator.class.getName());
    
    /**
     * adapterCount is read once in the constructor. adapterIndex is the current position and is
     * sent as the hbaIndex argument of every native call made by this iterator and its inner
     * iterators.
     */
    private int adapterCount, adapterIndex;
    /**
     * Per-adapter caches, filled on first use and cleared by reset, so moving to another adapter
     * forces a new fetch.
     */
    private HbaAttributes attrs;
    private HbaMappingAttributes mapAttrs;
    /**
     * Most recently created port iterator; each PortIterator links to the one created before it
     * through its next field, so reset can close them all.
     */
    private PortIterator headPortIterator;
    
    public Win32HostBusAdapterIterator(Win32Connection client)
    {
        this.client = client;
        adapterIndex = 0;
        headPortIterator = null;
        
        try
        {
            // If the adapter count cannot be read, a count of zero leaves valid() false, so
            // callers see an empty walk instead of an exception.
            adapterCount = Win32HostJNI.getNumberOfAdapters(client);
        }
        catch (CIMException e)
        {
            adapterCount = 0;
        }
        reset();
    }
    
    public void close()
    {
        // Zeroing the count makes valid() false from now on, and reset drops the caches and closes
        // any port iterators handed out.
        adapterCount = 0;
        reset();
    }
    
    private void reset()
    {
        attrs = null;
        mapAttrs = null;
        
        // Closing each child zeroes its port count and closes its own discovered-port iterators,
        // so iterators obtained for the previous adapter stop reporting valid instead of querying
        // the new adapterIndex.
        for (PortIterator port = headPortIterator; port != null; port = port.next)
        {
            port.close();
        }
        headPortIterator = null;
    }
    
    /**
     * Fetches and caches the adapter attributes for the current position; the index is passed to
     * the native method as a decimal string.
     */
    private HbaAttributes getAttributes()
        throws CIMException
    {
        if (attrs == null)
        {
            String xmlStr = Win32HostJNI.executeMethod(client, 
                "GetAdapterAttributes", 
                new CIMArgument[] {
                    new CIMArgument("hbaIndex", new CIMValue("" + adapterIndex))
                });
        
            attrs = new HbaAttributes(xmlStr);
        }
            
        return attrs;
    }
    
/**
 * Returns the FCP target mapping of the current adapter. For QLogic
 * adapters with mapping entries the scsi luns may be adjusted,
 * depending on the driver version.
 */    
    public HbaMappingAttributes getHbaMappingAttributes()
        throws CIMException
    {
        if (mapAttrs == null)
        {
            String xmlStr = Win32HostJNI.executeMethod(client, 
                "GetFcpTargetMapping", 
                new CIMArgument[] {
                    new CIMArgument("hbaIndex", new CIMValue("" + adapterIndex))
                });
            
            mapAttrs = new HbaMappingAttributes(xmlStr);
            
            // The QLogic check runs only on the call that fills the cache; later calls return the
            // cached mapping without repeating it.
            final String qlogicIdentifier = "qlogic";
            // The manufacturer is matched as a case-insensitive substring, so any manufacturer
            // text containing qlogic qualifies; both attribute lookups reuse the cached adapter
            // attributes.
            String manufacturer = getHbaAttributes().getManufacturer().toLowerCase();
            String driverVersion = getAttributes().getDriverVersion();
            
            boolean mappingEntriesExist = mapAttrs.getMappingEntry().length > 0? true: false;

            // Mappings with no entries are returned unmodified whatever the manufacturer.
            if (mappingEntriesExist && manufacturer.indexOf(qlogicIdentifier) != -1)
            {
                return fixQlogicScsiLun(mapAttrs, driverVersion);
            }
        }
        
        return mapAttrs;
    }

    /**
     * Decides whether the mapping's scsi luns need adjusting and returns the same mapping object.
     * The forceQLogicFix system property overrides the decision when it is exactly true or false;
     * any other value, like an unset property, leaves the decision to the driver version.
     */
    private HbaMappingAttributes fixQlogicScsiLun(HbaMappingAttributes mapAttrs, String currentDriverVersion)
    {
        String forceQlogicFix = System.getProperty("forceQLogicFix");
        if (forceQlogicFix != null) //if it is set, it can force the fix on or off. Otherwise the driver version decides.
        {   //They want to force something
            if (forceQlogicFix.equals("true")) //So then they want to force it to be adjusted
            {
                mapAttrs.adjustScsiLun();
                return mapAttrs;
            }
            else //its not "true", check to see if it is false
            {    //if it is false return the unmodified hbaMapping
                 //otherwise fall through to the driver version check
                if (forceQlogicFix.equals("false"))
                {
                    return mapAttrs;
                }
            }
        }
        try //just in case the string coming back in has no decimals...
        { 
            StringTokenizer strTok = new StringTokenizer(currentDriverVersion, ". (");
            int currDriverInt1 = (new Integer(strTok.nextToken())).intValue();
            int currDriverInt2 = (new Integer(strTok.nextToken())).intValue();
            int currDriverInt3 = (new Integer(strTok.nextToken())).intValue();
            int currDriverInt4 = (new Integer(strTok.nextToken())).intValue();

            int fixedDriverInt1 = 8;
            int fixedDriverInt2 = 1;
            int fixedDriverInt3 = 5;
            int fixedDriverInt4 = 15;
            
            if (currDriverInt1 < fixedDriverInt1) // below 8.x.x.x
                mapAttrs.adjustScsiLun();
            else
                if ((currDriverInt1 == fixedDriverInt1) && (currDriverInt2 < fixedDriverInt2)) // 8.0.x.x
                    mapAttrs.adjustScsiLun();
                else
                    if ((currDriverInt1 == fixedDriverInt1) && (currDriverInt2 == fixedDriverInt2) && (currDriverInt3 < fixedDriverInt3) ) // 8.1.x.x below 8.1.5
                        mapAttrs.adjustScsiLun();
                    else
                        if ((currDriverInt1 == fixedDriverInt1) && (currDriverInt2 == fixedDriverInt2) && (currDriverInt3 == fixedDriverInt3) & (currDriverInt4 < fixedDriverInt4) ) // 8.1.5.x below 8.1.5.15
                            mapAttrs.adjustScsiLun();
        }
        catch (Exception e)
        {
            // Failures are only traced, and the mapping is returned as it stands.
            logger.trace1("Can't get QLogic version to test if scsiLun fixup is necessary.");
            logger.trace1("Found driver: " + currentDriverVersion + " Continuing.", e);
        }
        
        return mapAttrs;
    }

    
    public boolean valid()
    {
        // The count is fixed at construction, so adapters that appear later are not visited.
        return adapterIndex < adapterCount;
    }
    
    public void advance()
        throws CIMException
    {
        // Moving on clears the cached attributes and mapping and closes all port iterators created
        // for the previous adapter.
        ++adapterIndex;
        reset();
    }

    public boolean jumpTo(int hbaIndex)
    {
        // Any index is accepted; the returned valid() result tells the caller whether it is below
        // the adapter count.
        adapterIndex = hbaIndex;
        reset();
        return valid();
    }
    
    public int getHbaIndex()
    {
        return adapterIndex;
    }

    public HbaAttributes getHbaAttributes() throws CIMException
    {
        return getAttributes();
    }
    
    public int getNumberOfPorts()
        throws CIMException
    {
        return getAttributes().getNumberOfPorts();
    }

    public HbaPortIterator iteratePorts()
        throws CIMException
    {
        // The new iterator links to the previous head in its constructor before becoming the head;
        // if its constructor throws, the head is left unchanged.
        return headPortIterator = new PortIterator();
    }


private class PortIterator implements HbaPortIterator
{
    private PortIterator next;
    private int portCount, portIndex;
    private HbaPortAttributes attrs;
    private HbaPortStatAttributes statAttrs;
    private DiscoveredPortIterator headDiscoveredPortIterator;


    public PortIterator()
        throws CIMException
    {
        // Reading the port count fetches and caches the adapter attributes if needed, and a
        // failure there propagates out of iteratePorts.
        portCount = getNumberOfPorts();
        portIndex = 0;
        // Links to the previously created port iterator; iteratePorts makes this one the head
        // afterwards.
        next = headPortIterator;
        headDiscoveredPortIterator = null;
        reset();
    }

    public void close()
    {
        portCount = 0;
        reset();
    }

    private void reset()
    {
        attrs = null;
        statAttrs = null;
        // Closing the discovered-port iterators zeroes their counts, so none of them stay valid
        // once this port moves on.
        for (DiscoveredPortIterator disco = headDiscoveredPortIterator; disco != null; disco = disco.next)
        {
            disco.close();
        }
        headDiscoveredPortIterator = null;
    }

    private HbaPortAttributes getAttributes()
        throws CIMException
    {
        if (attrs == null)
        {
            CIMArgument[] params = new CIMArgument[] {
                new CIMArgument("hbaIndex", new CIMValue("" + adapterIndex)),
                new CIMArgument("portIndex", new CIMValue("" + portIndex))
            };

            String xmlStr = null;
            try
            {
                xmlStr = Win32HostJNI.executeMethod(client,
                    "GetPortAttributes",
                    params);
            }
            catch (Win32HostJNI.StaleDataException e)
            {
                Win32HostJNI.executeMethod(client,
                    "RefreshInformation",
                    new CIMArgument[]
                    {
                        new CIMArgument("hbaIndex", new CIMValue("" + adapterIndex))
                    });
                    
                xmlStr = Win32HostJNI.executeMethod(client,
                    "GetPortAttributes",
                    params);
            }
        
            attrs = new HbaPortAttributes(xmlStr);
        }
            
        return attrs;

    }

    public boolean valid()
    {
        return portIndex < portCount;
    }

    public void advance()
    {
        ++portIndex;
        reset();
    }

    public int getHbaIndex()
    {
        return Win32HostBusAdapterIterator.this.getHbaIndex();
    }

    public int getHbaPortIndex()
    {
        return portIndex;
    }

    public HbaPortAttributes getPortAttributes()
        throws CIMException
    {
        return getAttributes();
    }
    
    public HbaPortStatAttributes getPortStatisticsAttributes()
        throws CIMException
    {
        if (statAttrs == null)
        {
            String xmlStr = Win32HostJNI.executeMethod(client, 
                "GetPortStatistics", 
                new CIMArgument[] {
                    new CIMArgument("hbaIndex", new CIMValue("" + adapterIndex)),
                    new CIMArgument("portIndex", new CIMValue("" + portIndex))
                });
        
            statAttrs = new HbaPortStatAttributes(xmlStr);
        }
        return statAttrs;
    }

    public long getNumberOfDiscoveredPorts() throws CIMException
    {
        return getAttributes().getNumberOfDiscoveredPorts();
    }
    
    public HbaDiscoveredPortIterator iterateDiscoveredPorts()
        throws CIMException
    {
        // As with ports, the new iterator chains to the previous head inside its constructor.
        return headDiscoveredPortIterator = new DiscoveredPortIterator();
        
    }
    
    private class DiscoveredPortIterator implements HbaDiscoveredPortIterator
    {
        private DiscoveredPortIterator next;
        /**
         * Index and count are longs to match getNumberOfDiscoveredPorts.
         */
        private long discoveredPortIndex, discoveredPortCount;
        private HbaDiscoveredPortAttributes attrs;
        
        public DiscoveredPortIterator()
            throws CIMException
        {
            // The count comes from the port attributes, which are fetched and cached if needed.
            discoveredPortCount = getNumberOfDiscoveredPorts();
            discoveredPortIndex = 0;
            next = headDiscoveredPortIterator;
            reset();
            
            // The first entry is fetched eagerly with okToFail set. If stale data is refreshed and
            // the port now has fewer discovered ports, the constructor can end with valid() false
            // instead of throwing. For example, a count of 3 at start and 0 after the refresh
            // makes getAttributes return null, and the walk is empty.
            if (valid())
            {
                getAttributes(true);
            }
        }

        public void close()
        {
            discoveredPortCount = 0;
            reset();
        }

        private void reset()
        {
            attrs = null;
        }

        /**
         * okToFail allows returning null when, after a refresh, the current index is past the new
         * count; without it the request is retried anyway.
         */
        private HbaDiscoveredPortAttributes getAttributes(boolean okToFail)
            throws CIMException
        {
            if (attrs == null)
            {
                CIMArgument[] params = new CIMArgument[] {
                    new CIMArgument("hbaIndex", new CIMValue("" + adapterIndex)),
                    new CIMArgument("portIndex", new CIMValue("" + portIndex)),
                    new CIMArgument("discoveredPortIndex", new CIMValue("" + discoveredPortIndex))
                };

                String xmlStr = null;
                try
                {
                    xmlStr = Win32HostJNI.executeMethod(client,
                        "GetDiscoveredPortAttributes",
                        params);
                }
                catch (Win32HostJNI.StaleDataException e)
                {
                    Win32HostJNI.executeMethod(client,
                        "RefreshInformation",
                        new CIMArgument[]
                        {
                            new CIMArgument("hbaIndex", new CIMValue("" + adapterIndex))
                        });
                    
                    // Clearing the port's cached attributes makes the next line re-read the
                    // discovered port count after the refresh. That count becomes this iterator's
                    // new count and decides whether a retry is attempted.
                    PortIterator.this.attrs = null;
                    discoveredPortCount = getNumberOfDiscoveredPorts();
                    
                    if (discoveredPortIndex < discoveredPortCount || !okToFail)
                    {
                        xmlStr = Win32HostJNI.executeMethod(client,
                            "GetDiscoveredPortAttributes",
                            params);
                    }
                    else
                    {
                        // Nothing is cached on this path, so a later call tries the native fetch
                        // again.
                        return null;
                    }
                }
        
                attrs = new HbaDiscoveredPortAttributes(xmlStr);
            }
            
            return attrs;
        }

        public boolean valid()
        {
            return discoveredPortIndex < discoveredPortCount;
        }

        public void advance()
        {
            ++discoveredPortIndex;
            reset();
        }

        public int getHbaIndex()
        {
            return PortIterator.this.getHbaIndex();
        }

        public int getHbaPortIndex()
        {
            return PortIterator.this.getHbaPortIndex();
        }

        public long getHbaDiscoveredPortIndex()
        {
            return discoveredPortIndex;
        }

        public HbaDiscoveredPortAttributes getDiscoveredPortAttributes()
            throws CIMException
        {
            // Public callers pass okToFail false, so a stale result always leads to one retry
            // after the refresh. This path either returns parsed attributes or throws, never null.
            return getAttributes(false);
        }
        
    }
}

}

/*
vim:ts=4:sw=4:et
*/
