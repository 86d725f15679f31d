/*
 * Answers which product features are licensed by reading named properties from a LicensesInfo
 * instance. Where one feature depends on another it combines several flags; for example, the
 * database checks and licenseHasExchange all require licenseHasAppExplorer. It also finds a
 * branding properties file: the license names the file, and the static loader reads it from the
 * configuration directory. The result is cached in static fields shared by every instance until
 * licenseInitializeBrandingProperties clears them. Only code in this package can create instances,
 * since the constructor has no access modifier.
 */
package com.talranix.utils.licensing;

import com.talranix.utils.EnvironmentFactory;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Category;

public class LicenseAccess implements LicenseCheck
{

    private static Category log = Category.getInstance(LicenseAccess.class);

    private static java.util.Properties brandingProperties = null;
    /**
     * After the first load attempt this is false, so a failed load is not retried until
     * licenseInitializeBrandingProperties resets it.
     */
    private static boolean tryToLoadBrandingPropertiesFile = true;
    private final LicensesInfo licensesInfo = LicensesInfo.getInstance();

    LicenseAccess()
    {
    }

    public boolean licenseIsLsiPerformanceManager()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_LSI_PERFORMANCE_MANAGER");
    }

    /**
     * Returns false when no licenses are loaded at all or when the performance manager flag is
     * set, and true otherwise.
     */
    public boolean measureMaps()
    {
        Map allLicenses = licensesInfo.getAllLicenses();
        if (allLicenses.size() == 0)
        {
            return false;
        }
        if (licenseIsLsiPerformanceManager())
        {
            return false;
        }
        return true;
    }

    public boolean licenseHasAssetManagement()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_ASSET_MANAGEMENT");
    }

    public boolean licenseHasOracle()
    {
        // Each database check and licenseHasExchange needs its own flag and also
        // licenseHasAppExplorer, which needs two more, so three flags in all must be true.
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_ORACLE") && licenseHasAppExplorer();
    }

    public boolean licenseHasSybase()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_SYBASE") && licenseHasAppExplorer();
    }

    public boolean licenseHasSQLServer()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_SQL_SERVER") && licenseHasAppExplorer();
    }

    public boolean licenseHasUDB()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_UDB") && licenseHasAppExplorer();
    }

    public boolean licenseHasDatabases()
    {
        // Combines licenseHasOracle, licenseHasSybase and licenseHasUDB; licenseHasSQLServer is
        // not among them and does not make this true.
        return licenseHasOracle() || licenseHasSybase() || licenseHasUDB();
    }

    public boolean licenseHasExchange()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_EXCHANGE") && licenseHasAppExplorer();
    }

    public boolean licenseHasAppExplorer()
    {
        // Needs both the hidden application explorer flag and the combination flag;
        // licenseHasApplicationExplorer checks only the first.
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_APPLICATION_EXPLORER")
                && licensesInfo.getBooleanValueForProperty("LICENSE_COMBINATION_APP_EXPLORER");
    }
    
    public double licenseGetFSRMSizeTB()
    {
        double fsrmSizeTb = licensesInfo.getDoubleValueForProperty("LICENSE_FSRM_SIZE_TB");
        return fsrmSizeTb;
    }

    public boolean licenseHasFileSRM()
    {
        // Needs two flags of its own plus the two that licenseHasAppExplorer reads.
        return licensesInfo.getBooleanValueForProperty("LICENSE_FILE_SRM")
                && licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_FILE_SRM")
                && licenseHasAppExplorer();
    }

    public boolean licenseHasMonitoring()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_MONITORING");
    }

    public boolean licenseHasReporting()
    {
        // Inverted: reporting counts as licensed unless the block-reporting flag is set.
        return !licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_BLOCK_REPORTING");
    }
    
    public boolean licenseHasEnterpriseReporting() {
    	return licensesInfo.getBooleanValueForProperty("LICENSE_ENTERPRISE_REPORTING");
    }

    public boolean licenseHasHistoryReports()
    {
        // History reports, like report email and scheduling, depend on reporting being licensed
        // first.
        if (!licenseHasReporting()) return false;
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_HISTORY_REPORTS");
    }

    public boolean licenseHasReportEmailAndScheduling()
    {
        if (!licenseHasReporting()) return false;
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_REPORT_EMAIL_AND_SCHEDULING");
    }

    public boolean licenseHasBusinessTools()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_BUSINESS_TOOLS");
    }

    public boolean licenseHasAdminOnlySecurity()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_ADMIN_ONLY_SECURITY");
    }

    public boolean licenseHasPolicyManager()
    {
        // The policy manager flag alone is not enough; the CLI flag must also be set.
        boolean hasPolicyManager = licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_POLICY_MANAGER");
        if (!hasPolicyManager) return false;
        boolean hasCli = licenseHasCli(); 
        return hasCli;
    }

    public boolean licenseHasProvisioning()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_PROVISIONING");
    }

    public boolean licenseHasPathProvisioning()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_PATH_PROVISIONING");
    }

    public boolean licenseHasCli()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_CLI_API");
    }

    public boolean licenseHasPerformanceExplorer()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_PERFORMANCE_VIEW_FOR_SYS_EXP");
    }

    public boolean licenseHasProtectionExplorer()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_PROTECTION_EXPLORER");
    }

    public boolean licenseHasCapacityViewCapacityChart()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_CAPACITY_VIEW_CAPACITY_CHART");
    }

    public boolean licenseHasCapacityExplorer()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_CAPACITY_VIEW_CAPACITY_DATA");
    }

    public boolean licenseHasMonitoringDownloadHistoricData()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_MONITORING_DOWNLOAD_HISTORIC_DATA");
    }

    public boolean licenseHasApplicationExplorer()
    {
        // Unlike licenseHasAppExplorer, this ignores the combination flag.
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_APPLICATION_EXPLORER");
    }

    public boolean licenseHasRemoteConsole()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_REMOTE_CONSOLE");
    }

    public boolean licenseHasAllProviders()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_ALL_PROVIDERS");
    }


    public String licenseGetBrandingFilenameForLastImportedLicense()
    {
        try
        {
            // Any exception from the lookup or from the String cast is logged and becomes a null
            // file name.
            String brandingFilename = (String) licensesInfo.getValueForProperty("LICENSE_BRANDING_INFO");
            return brandingFilename;
        }
        catch (Exception e)
        {
            log.info("Could not find the branding information in the license.");
            return null;
        }

    }

    public Collection licenseGetLSISafeIds()
    {
        // The property is a single string of IDs joined by underscores; null or blank gives a new
        // empty list.
        Object o = licensesInfo.getValueForProperty("LICENSE_LSI_SAFEIDS");
        if (o == null)
            return new ArrayList();

        String safeIds = ((String) o).trim();
        if (safeIds.length() == 0)
            return new ArrayList();

        // Example: "A_B_C" gives [A, B, C]. Only the ends of the whole string are trimmed, not
        // each part. Arrays.asList returns a fixed-size list, so callers cannot add to it or
        // remove from it.
        String safeIdsArray[] = safeIds.split("_");
        List list = Arrays.asList(safeIdsArray);
        return list;

    }

    public boolean isSafeIdLicensed(String safeId)
    {
        // Rebuilds the list on every call and matches the ID exactly, case included.
        return licenseGetLSISafeIds().contains(safeId);
    }

    /**
     * Clears the static cache and re-enables loading, so the next licenseGetBrandingProperties
     * call reads the file named by the current license.
     */
    public void licenseInitializeBrandingProperties()
    {
        brandingProperties = null;
        tryToLoadBrandingPropertiesFile = true;
    }

    public Properties licenseGetBrandingProperties()
    {
        // A cached set, including one given to licenseSetBrandingProperties, is returned without
        // reading the file.
        if (brandingProperties != null)
            return brandingProperties;
        if (!tryToLoadBrandingPropertiesFile)
            return null;

        String filename = licenseGetBrandingFilenameForLastImportedLicense();
        // The result is cached even when null, and the flag below then stops further attempts.
        brandingProperties = licenseGetBrandingProperties(filename);
        tryToLoadBrandingPropertiesFile = false;
        return brandingProperties;
    }

    public void licenseSetBrandingProperties(Properties newProperties)
    {
        brandingProperties = newProperties;
    }

    public static Properties licenseGetBrandingProperties(String brandingFileName)
    {
        Properties tempBrandingProperties = null;
        String pathname = null;
        try
        {
            // The file name is appended directly to the configuration directory with no separator
            // added, and a null name becomes the text "null".
            pathname = EnvironmentFactory.getEnvironment().getConfDirectory() + brandingFileName;
            log.info("Loading branding properties file " + pathname);
            File f = new File(pathname);
            // A missing file or a directory at that path is logged and yields null, as does any
            // exception while loading.
            if (f.exists() && !f.isDirectory())
            {
                tempBrandingProperties = new Properties();
                tempBrandingProperties.load(new FileInputStream(f));
            }
            else
            {
                log.error("Could not find branding properties file: " + pathname);
            }
        }
        catch (Exception e)
        {
            log.error(e, e);
        }
        return tempBrandingProperties;
    }


    public String licenseGetBrandingProperty(String key, String def)
    {
        try
        {
            // This local shadows the static cache. Inside the catch block the name refers to the
            // static field, since the local is scoped to the try block.
            Properties brandingProperties = this.licenseGetBrandingProperties();
            if (brandingProperties == null)
            {
                return def;
            }
            // Returns def when the key is absent.
            return brandingProperties.getProperty(key, def);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            if (brandingProperties == null)
            {
                log.info("Could not find the branding properties file");
            }
            else
            {
                log.info("Could not find the property " + key + " in the  branding properties file");
            }
            return def;
        }
    }
    

    
    public boolean licenseHasProviderEnabled (String providerName)
    {
        // The all-providers flag licenses every provider; otherwise the provider name itself is
        // used as the property key.
        if (licenseHasAllProviders())
            return true;
        
        boolean booleanValueForProperty = licensesInfo.getBooleanValueForProperty(providerName);
        return booleanValueForProperty;            
    }

    public boolean licenseHasEnterprise()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_ENTERPRISE_EDITION");
    }
    
    public boolean licenseHasStandard()
    {
        return licensesInfo.getBooleanValueForProperty("LICENSE_STANDARD_EDITION");
    }

    public long licenseGetDatabaseMaps ()
    {
        // Sums two long-valued properties into one count.
        long licensedDatabaseMals = licensesInfo.getLongValueForProperty("LICENSE_MAL_ORACLE") +
                licensesInfo.getLongValueForProperty("LICENSE_MAL_DATABASE");      
 
        return licensedDatabaseMals;
    }
}
