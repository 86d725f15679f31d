/*
 * Holds the CxClass objects and settings the HBA providers use for one namespace, stored in a
 * static map through set and read back through get. Two further static values are shared by the
 * whole process: the native library name and the HbaCacheProviderSpecific hook. Each is meant to
 * be set once before use, and their getters throw a RuntimeException while unset. HbaCache reads
 * the library name during its static initialization, and reads the namespace entry and the hook
 * when filling.
 */
package com.talranix.cxws.providers.hba;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.providers.ComputerSystemProviderInterface;

import java.util.HashMap;
import java.util.Map;

public class HbaClassNames
{
    private String systemName;
    private boolean keepOsDeviceName;
    private CxClass computerSystemClass;    
    private CxClass hbaPortClass;
    private CxClass hostBusAdapterClass;
    private CxClass hbaDiscoveredPortClass;
    private CxClass hbaControlledByClass;
    private CxClass targetMappingClass;
    private CxClass FCPortStatisticsClass;
    private String nativeMethodClassName;
    
    public String getSystemName()
    {
        return systemName;
    }

    public boolean isKeepOsDeviceName()
    {
        return keepOsDeviceName;
    }

    public CxClass getComputerSystemClass()
    {
        return computerSystemClass;
    }

    public CxClass getHbaPortClass()
    {
        return hbaPortClass;
    }

    public CxClass getHostBusAdapterClass()
    {
        return hostBusAdapterClass;
    }

    public CxClass getHbaDiscoveredPortClass()
    {
        return hbaDiscoveredPortClass;
    }

    public CxClass getHbaControlledByClass()
    {
        return hbaControlledByClass;
    }

    public CxClass getTargetMappingClass()
    {
        return targetMappingClass;
    }

    public CxClass getFCPortStatisticsClass()
    {
        return FCPortStatisticsClass;
    }

    public String getNativeMethodClassName()
    {
        return nativeMethodClassName;
    }

    /**
     * The derivesFrom checks run only when the JVM has assertions enabled. Without them, any class
     * is accepted as given.
     */
    public HbaClassNames(String systemName, boolean keepOsDeviceName,
        CxClass computerSystemClass,
        CxClass hostBusAdapterClass,
        CxClass hbaPortClass,
        CxClass hbaDiscoveredPortClass,
        CxClass hbaControlledByClass,
        CxClass targetMappingClass,
        CxClass FCPortStatisticsClass,
        String nativeMethodClassName)
    {
        this.systemName = systemName;
        
      assert(computerSystemClass.derivesFrom(ComputerSystemProviderInterface._class));
      assert(hostBusAdapterClass.derivesFrom(HostBusAdapterProviderInterface._class));
      assert(hbaPortClass.derivesFrom(HbaPortProviderInterface._class));
      assert(hbaControlledByClass.derivesFrom(HbaControlledByProviderInterface._class));
      assert(targetMappingClass.derivesFrom(TargetMappingProviderInterface._class));
      assert(FCPortStatisticsClass.derivesFrom(FCPortStatisticsProviderInterface._class));

        this.computerSystemClass = computerSystemClass;
        this.keepOsDeviceName = keepOsDeviceName;
        this.hostBusAdapterClass = hostBusAdapterClass;
        this.hbaPortClass = hbaPortClass;
        this.hbaDiscoveredPortClass = hbaDiscoveredPortClass;
        this.hbaControlledByClass = hbaControlledByClass;
        this.targetMappingClass = targetMappingClass;
        this.FCPortStatisticsClass = FCPortStatisticsClass;
        this.nativeMethodClassName = nativeMethodClassName;
    }

   /**
    * Keyed by CxNamespace through its equals and hashCode. A namespace never passed to set yields
    * null from get.
    */
   private static Map namespaceToConfiguration = new HashMap();
   
   public static HbaClassNames get(CxNamespace namespace)
   {
       return (HbaClassNames) namespaceToConfiguration.get(namespace);
   }
   
   public static void set(CxNamespace namespace, HbaClassNames config)
   {
       // Catches a second registration for the same namespace only when assertions are enabled.
       // Otherwise put silently replaces the earlier configuration.
       assert get(namespace) == null;
       namespaceToConfiguration.put(namespace, config);
   }
   
   private static String hbaLibraryName;
   
   /**
    * The static initializer of HbaCache calls this, so setHbaLibraryName must run before HbaCache
    * is first used, or its class initialization fails.
    */
   public static String getHbaLibraryName()
   {
       if (hbaLibraryName == null)
       {
           throw new RuntimeException("Hba library name not yet initialized.");
       }
       return hbaLibraryName;
   }
   
   public static void setHbaLibraryName(String libraryName)
   {
       // One-time setter. With assertions enabled a second call fails; without them the later name
       // replaces the earlier one.
       assert (hbaLibraryName == null);
       hbaLibraryName = libraryName;
   }
   
   private static HbaCacheProviderSpecific hbaProviderHack;
   
   /**
    * HbaCache.fillCache calls this after each native fill, so the hook must be set before the
    * cache is filled whenever the native library loaded.
    */
   public static HbaCacheProviderSpecific getHbaCacheProviderSpecific()
   {
       if (hbaProviderHack == null)
       {
           throw new RuntimeException("HbaCacheProviderSpecific Class not yet initialized.");
       }
       return hbaProviderHack;
   }
   
   public static void setHbaProviderSpecific(HbaCacheProviderSpecific hbaCacheProviderSpecific)
   {
       // As with the library name, the assertion stops a hook that is already set from being
       // replaced.
       assert (hbaProviderHack == null);
       hbaProviderHack = hbaCacheProviderSpecific;
   }
}
