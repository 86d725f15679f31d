/*
 * Answers license feature questions by reading named flags and limits from the LicensesInfo
 * singleton, and it keeps the loaded branding properties. Most feature checks come down to the
 * HONOR_STORAGE_AUTHORITY flag, either alone or combined with one product flag. The branding
 * properties sit in a static cache that every instance shares. licenseGetBrandingProperties fills
 * that cache on first use from a file in the conf directory named after the client's licensing id.
 * licenseInitializeBrandingProperties or licenseSetBrandingProperties replaces the cache.
 */
package com.talranix.utils.licensing;

import com.talranix.utils.EnvironmentFactory;
import com.talranix.utils.LicenseClientUniqueId;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Category;

public class LicenseAccessHonor implements LicenseCheck {
    private static Category log = Category.getInstance(LicenseAccessHonor.class);

    /**
     * Shared by all instances because it is static; null means "not loaded yet", so the next
     * licenseGetBrandingProperties call loads the file again.
     */
    private static Properties brandingProperties = null;

    /**
     * Every flag and limit below is read through this one instance, so all instances see the same
     * license data.
     */
    private final LicensesInfo licensesInfo = LicensesInfoHonor.getInstance();

    LicenseAccessHonor() {}

    public long licenseGetDatabaseMaps() {
        // Adds the per-database map limits, for example Oracle 10, Sybase 5 and SQL Server 0 give
        // 15.
        long troft = licensesInfo.getLongValueForProperty("LICENSE_MAL_ORACLE")
                + licensesInfo.getLongValueForProperty("LICENSE_MAL_SYBASE") // Add the Sybase
                                                                             // maps limit.
                + licensesInfo.getLongValueForProperty("LICENSE_MAL_SQL_SERVER");
        // Add the SQL SERVER maps limits.
        return troft;
    }

    public boolean licenseHonorIsStorageAuthority() {
        // Core flag: most licenseHas* methods below return exactly this value or require it
        // alongside a product-specific flag.
        return licensesInfo.getBooleanValueForProperty("HONOR_STORAGE_AUTHORITY");
    }

    public boolean licenseHasStandard() {
        return licenseHonorIsStorageAuthority();
    }

    public boolean licenseHasExchange() {
        // Needs both the product flag and licenseHasAppExplorer, which is the storage authority
        // flag; the Oracle, Sybase, SQL Server, file server and UDB checks follow the same
        // pattern.
        return licensesInfo.getBooleanValueForProperty("HONOR_EXCHANGE") && licenseHasAppExplorer();
    }

    public boolean licenseHasNetApp() {
        // Needs HONOR_NETAPP plus either the all-providers licence (storage authority) or the
        // dedicated provider flag.
        return licensesInfo.getBooleanValueForProperty("HONOR_NETAPP")
                && (licenseHasAllProviders() || licensesInfo.getBooleanValueForProperty("TALRANIX_NetAppProvider"));
    }

    public boolean licenseHasOracle() {
        return licensesInfo.getBooleanValueForProperty("HONOR_DATABASE_ORACLE") && licenseHasAppExplorer();
    }

    public boolean licenseHasSybase() {
        return licensesInfo.getBooleanValueForProperty("HONOR_DATABASE_SYBASE") && licenseHasAppExplorer();
    }

    public boolean licenseHasSQLServer() {
        return licensesInfo.getBooleanValueForProperty("HONOR_DATABASE_SQL_SERVER") && licenseHasAppExplorer();
    }

    public boolean licenseHasFileSRM() {
        return licensesInfo.getBooleanValueForProperty("HONOR_FILE_SERVERS") && licenseHasAppExplorer();
    }

    public boolean licenseHasPathProvisioning() {
        return licensesInfo.getBooleanValueForProperty("HONOR_PATH_PROVISIONING");
    }

    public boolean licenseHasAssetManagement() {
        return licensesInfo.getBooleanValueForProperty("HONOR_CHARGEBACK");
    }

    public boolean licenseHasEnterpriseReporting() {
        return licensesInfo.getBooleanValueForProperty("HONOR_GLOBAL_REPORTING");
    }

    public boolean licenseHasEnterprise() {
        return licensesInfo.getBooleanValueForProperty("LICENSE_ENTERPRISE_EDITION");
    }

    public boolean licenseHasAppExplorer() {
        return this.licenseHonorIsStorageAuthority();
    }

    public boolean licenseHasMonitoring() {
        return this.licenseHonorIsStorageAuthority();
    }

    public boolean licenseHasReporting() {
        return this.licenseHonorIsStorageAuthority();
    }

    public boolean licenseHasHistoryReports() {
        // The reporting check and the final return read the same storage authority flag, so the
        // result always equals that flag; licenseHasReportEmailAndScheduling and
        // licenseHasPolicyManager reduce the same way.
        boolean hasReporting = this.licenseHasReporting();
        if (hasReporting == false) {
            return false;
        }
        return this.licenseHonorIsStorageAuthority();
    }

    public boolean licenseHasReportEmailAndScheduling() {
        boolean hasReporting = this.licenseHasReporting();
        if (hasReporting == false) {
            return false;
        }
        return this.licenseHonorIsStorageAuthority();
    }

    public boolean licenseHasBusinessTools() {
        return this.licenseHonorIsStorageAuthority();
    }

    public boolean licenseHasPolicyManager() {
        boolean hasPerformanceExplorer = this.licenseHonorIsStorageAuthority();
        if (hasPerformanceExplorer == false) {
            return false;
        }
        return this.licenseHasCli();
    }

    public boolean licenseHasProvisioning() {
        return this.licenseHasPathProvisioning();
    }

    public boolean licenseHasCli() {
        return this.licenseHonorIsStorageAuthority();
    }

    public boolean licenseHasPerformanceExplorer() {
        return this.licenseHonorIsStorageAuthority();
    }

    public boolean licenseHasProtectionExplorer() throws Exception {
        return licensesInfo.getBooleanValueForProperty("HONOR_PROTECTION_BACKUP");
    }

    public boolean licenseHasCapacityViewCapacityChart() {
        return this.licenseHonorIsStorageAuthority();
    }

    public boolean licenseHasCapacityExplorer() {
        return this.licenseHonorIsStorageAuthority();
    }

    public boolean licenseHasMonitoringDownloadHistoricData() {
        return this.licenseHonorIsStorageAuthority();
    }

    public boolean licenseHasApplicationExplorer() {
        return this.licenseHonorIsStorageAuthority();
    }

    public boolean licenseHasRemoteConsole() {
        return this.licenseHonorIsStorageAuthority();
    }

    public boolean licenseHasAllProviders() {
        return this.licenseHonorIsStorageAuthority();
    }

    public Collection licenseGetLSISafeIds() {
        // Always returns a new empty list, and isSafeIdLicensed always answers false, so no safe
        // id counts as licensed here.
        return new ArrayList();
    }

    public boolean isSafeIdLicensed(String safeId) {
        return false;
    }

    public boolean licenseHasUDB() {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_UDB") && licenseHasAppExplorer();
    }

    public boolean licenseIsLsiPerformanceManager() {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_LSI_PERFORMANCE_MANAGER");
    }

    /*
     * Checks whether the installation is measured in Maps or not
     */
    public boolean measureMaps() {
        // No licenses at all means the installation is not measured in maps.
        Map allLicenses = licensesInfo.getAllLicenses();
        if (allLicenses.size() == 0) {
            return false;
        }
        // The LSI performance manager flag also turns map measurement off, even when licenses
        // exist.
        if (licenseIsLsiPerformanceManager()) {
            return false;
        }
        return true;
    }

    public boolean licenseHasDatabases() {
        // True when any of Oracle, Sybase or UDB holds; the SQL Server flag is not consulted here.
        return this.licenseHasOracle() || this.licenseHasSybase() || this.licenseHasUDB();
    }

    public double licenseGetFSRMSizeTB() {
        double d = licensesInfo.getDoubleValueForProperty("LICENSE_FSRM_SIZE_TB");
        return d;
    }

    public boolean licenseHasAdminOnlySecurity() {
        return licensesInfo.getBooleanValueForProperty("LICENSE_HIDDEN_ADMIN_ONLY_SECURITY");
    }

    /**
     * @return The name of the branding file for the most recently imported licensing file.
     */
    public String licenseGetBrandingFilenameForLastImportedLicense() {
        LicenseClientUniqueId uniqueId = EnvironmentFactory.getEnvironment().getLicenseClientUniqueId();
        // The branding file name is the licensing id with "_branding.properties" appended.
        String filename = uniqueId.getHonorLicensing() + "_branding.properties";
        return filename;
    }

    public void licenseInitializeBrandingProperties() {
        // Only clears the cache; the file is read again on the next licenseGetBrandingProperties
        // call.
        brandingProperties = null;
    }

    public Properties licenseGetBrandingProperties() {
        // When the file was missing, the cache stays null and the lookup plus file access repeat
        // on every call.
        if (brandingProperties != null) {
            return brandingProperties;
        }
        String filename = licenseGetBrandingFilenameForLastImportedLicense();
        brandingProperties = licenseGetBrandingProperties(filename);
        return brandingProperties;
    }

    public void licenseSetBrandingProperties(Properties newProperties) {
        brandingProperties = newProperties;
    }

    public static Properties licenseGetBrandingProperties(String brandingFileName) {
        Properties tempBrandingProperties = null;
        String pathname = null;
        {
            try {
                // The conf directory is joined directly to the file name, with no separator added
                // here.
                pathname = EnvironmentFactory.getEnvironment().getConfDirectory() + brandingFileName;
                log.info("Loading branding properties file " + pathname);
                File f = new File(pathname);
                // Loads only a regular existing file; otherwise the result stays null and an error
                // is logged.
                if ((f.exists() == true) && (f.isDirectory() == false)) {
                    tempBrandingProperties = new Properties();
                    tempBrandingProperties.load(new FileInputStream(f));
                } else {
                    // Branding is optional -- can be there or not there.
                    log.error("Could not find branding properties file: " + pathname);
                }
            } catch (Exception e) {
                // Any load failure is logged and swallowed, and callers get null instead of an
                // exception.
                log.error(e, e);
            }
        }
        return tempBrandingProperties;
    }

    public String licenseGetBrandingProperty(String key, String def) {
        try {
            // This local shadows the static cache only inside the try block.
            Properties brandingProperties = licenseGetBrandingProperties();
            if (brandingProperties == null) {
                // Callers get the default both when no branding file exists and when the key is
                // absent.
                return def;
            }
            return brandingProperties.getProperty(key, def);
        } catch (Exception e) {
            e.printStackTrace();
            // In the catch block the name refers to the static cache, because the local variable
            // is out of scope there.
            if (brandingProperties == null) {
                log.info("Could not find the branding properties file");
            } else {
                log.info("Could not find the property " + key + " in the  branding properties file");
            }
            return def;
        }
    }

    public boolean licenseHasProviderEnabled(String providerName) {
        // NetApp is checked before the all-providers shortcut, so it still needs HONOR_NETAPP even
        // when all providers are licensed.
        if ("TALRANIX_NetAppProvider".equals(providerName)) {
            return licenseHasNetApp();
        }
        if (this.licenseHasAllProviders()) {
            return true;
        }

        // Any other provider name is used directly as a license property key.
        boolean booleanValueForProperty = licensesInfo.getBooleanValueForProperty(providerName);
        return booleanValueForProperty;
    }

}
