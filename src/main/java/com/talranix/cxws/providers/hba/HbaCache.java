/*
 * Loads the native HBA library once, during class initialization, and fills a time-limited cached
 * array from it. If loading failed, fillCache returns an empty array. Otherwise it passes the
 * HbaClassNames registered for root/cimv2 to the native fillHbaCache, then hands the results and
 * that same configuration to the registered HbaCacheProviderSpecific before returning them. The
 * library name and that hook both come from HbaClassNames and must be set there first.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.utils.TimeLimitedArray;
import com.talranix.cxws.utils.TimeLimitedCache;
import com.talranix.log.TalraNixLogger;

import java.util.ArrayList;
import java.util.List;

public class HbaCache extends TimeLimitedArray
{
    protected static TalraNixLogger logger = TalraNixLogger.getLogger("com.talranix.cxws.providers.hba.HbaCache");
    
    /**
     * The static initializer clears this when loading fails. fillCache and testHbas check it
     * before their native calls, because calling a native method whose library is not loaded
     * throws UnsatisfiedLinkError.
     */
    private static boolean isHbaLibraryLoaded = true;
    private static final String HBA_API_LIBRARY_LOADED = "HBAAPI installed";
    private static final String HBA_API_LIBRARY_UNAVAILABLE = "HBAAPI library is not available";
    /**
     * Read from the system property cache.ttl.hba. Integer.getInteger falls back to STANDARD_TTL
     * when the property is missing or is not a valid integer.
     */
    private static final int TIME_TO_LIVE = Integer.getInteger("cache.ttl.hba", TimeLimitedCache.STANDARD_TTL).intValue();
    private static final String ROOT_CIMV2 = "root/cimv2";
    /* whether the Leadville heuristic may be used for target mappings */
    public static boolean useLeadvilleHeuristicForTargetMappings = true;
    /* if set, always use the Leadville heuristic */
    public static boolean forceLeadvilleHeuristicForTargetMappings = false;

    /**
     * getHbaLibraryName throws a RuntimeException while no name is set. That exception is not
     * caught here, so class initialization fails. Only UnsatisfiedLinkError is caught, which
     * leaves the flag false.
     */
    static
    {
        try
        {
            System.loadLibrary(HbaClassNames.getHbaLibraryName());
            logger.trace1(HbaClassNames.getHbaLibraryName() + " loaded.");
            isHbaLibraryLoaded = true;
        }
        catch(UnsatisfiedLinkError e)
        {
            isHbaLibraryLoaded = false;
            logger.trace1("LoadLibrary for " + HbaClassNames.getHbaLibraryName() + " failed.");
            logger.trace1("Is HBAAPI installed?");
            logger.debug("" + e);
        }
    }
    
    public HbaCache()
    {
        super(TIME_TO_LIVE);
    }

    protected Object fillCache() throws Exception
    {
        Object[] results;
      
        if (!isHbaLibraryLoaded)
        {
            logger.trace1("Hba Library not loaded.  No Hba information returned.");
            return new Object[0];
        }
		
        // These calls force the provider classes to be loaded.
        HostBusAdapterProvider._class.getName();
        HbaPortProvider._class.getName();
        HbaDiscoveredPortProvider._class.getName();
        TargetMappingProvider._class.getName();
        FCPortStatisticsProvider._class.getName();
        
        logger.getLogger().info("Filling HBA cache");
       
        // Yields null when no configuration was registered for this namespace, and that null is
        // passed on to the native call.
        HbaClassNames hbaClassNames = HbaClassNames.get(CxNamespace.getOrCreateNamespace(ROOT_CIMV2));
        
        results = fillHbaCache(hbaClassNames);
        
        // get and call the hack for system specific functionality
        HbaCacheProviderSpecific hbaProvSpecificHack = HbaClassNames.getHbaCacheProviderSpecific();
        // Runs after the native fill so it receives the filled results. It throws a
        // RuntimeException if no provider-specific hook was registered.
        hbaProvSpecificHack.doHack(results, hbaClassNames);
        
        return results;
    }
    
    private native Object[] fillHbaCache(HbaClassNames hbaClassNames) throws Exception;

    public boolean usingLeadvilleHeuristicForTargetMappings()
    {
        return useLeadvilleHeuristicForTargetMappings; 
    }

    public boolean forceLeadvilleHeuristicForTargetMappings()
    {
        return forceLeadvilleHeuristicForTargetMappings;
    }

    private native void testHbaLibrary(List errors)  throws Exception;

    /**
     * Returns the error strings the native test adds to the list, or an empty array when the
     * library is not loaded. A non-String element would make toArray throw ArrayStoreException.
     */
    public String[] testHbas() throws Exception
    {
        ArrayList errors = new ArrayList();
        if (isHbaLibraryLoaded)
        {
            testHbaLibrary(errors);
        }
        
        return (String[]) errors.toArray(new String[0]);
    }

    /**
     * Groups a port instance with its statistics instance and its discovered ports.
     */
    public static class HbaPort
    {
        public CxInstance inst;
        public CxInstance stats;
        public HbaDiscoveredPort[] disco;
        
        public HbaPort(CxInstance inst, CxInstance stats, HbaDiscoveredPort[] disco)
        {
            this.inst = inst;
            this.stats = stats;
            this.disco = disco;
        }
    }

    public static class HbaDiscoveredPort
    {
        public CxInstance inst;
        public CxInstance[] mappings;
        
        public HbaDiscoveredPort(CxInstance inst, CxInstance[] mappings) 
        { 
            this.inst = inst;
            this.mappings = mappings;
        }

    }

    public static class Hba
    {
        public CxInstance inst;
        public HbaPort[] ports;
            
        public Hba(CxInstance inst, HbaPort[] ports)
        {
            this.inst = inst;
            this.ports = ports;
        }
    }

    public static boolean isHbaLibraryLoaded()
    {
        return isHbaLibraryLoaded;
    }

    public static String testHbaapi() throws Exception
    {
        if (isHbaLibraryLoaded)
        {
            return HBA_API_LIBRARY_LOADED;
        }
        else
        {
            return HBA_API_LIBRARY_UNAVAILABLE;
        }
    }
}
