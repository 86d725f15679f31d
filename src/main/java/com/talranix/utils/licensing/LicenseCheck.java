package com.talranix.utils.licensing;

import java.util.Collection;
import java.util.Properties;

public interface LicenseCheck {

    public abstract boolean licenseIsLsiPerformanceManager() throws Exception;

    public abstract boolean measureMaps() throws Exception;

    public abstract boolean licenseHasAssetManagement() throws Exception;

    public abstract boolean licenseHasOracle() throws Exception;

    public abstract boolean licenseHasSybase() throws Exception;

    public abstract boolean licenseHasSQLServer() throws Exception;

    public abstract boolean licenseHasUDB() throws Exception;

    public abstract boolean licenseHasDatabases() throws Exception;

    public abstract boolean licenseHasExchange() throws Exception;

    public abstract boolean licenseHasAppExplorer() throws Exception;

    public abstract double licenseGetFSRMSizeTB() throws Exception;

    public abstract boolean licenseHasFileSRM() throws Exception;

    public abstract boolean licenseHasMonitoring() throws Exception;

    public abstract boolean licenseHasReporting() throws Exception;

    public abstract boolean licenseHasEnterpriseReporting() throws Exception;

    public abstract boolean licenseHasHistoryReports() throws Exception;

    public abstract boolean licenseHasReportEmailAndScheduling() throws Exception;

    /**
     * Returns true if the Business Tools component of Honor is licensed.
     * 
     * @return True if the Business Tools component of Honor is licensed; false otherwise.
     */
    public abstract boolean licenseHasBusinessTools() throws Exception;

    public abstract boolean licenseHasAdminOnlySecurity() throws Exception;

    public abstract boolean licenseHasPolicyManager() throws Exception;

    public abstract boolean licenseHasProvisioning() throws Exception;

    public abstract boolean licenseHasPathProvisioning() throws Exception;

    public abstract boolean licenseHasCli() throws Exception;

    public abstract boolean licenseHasPerformanceExplorer() throws Exception;

    public abstract boolean licenseHasProtectionExplorer() throws Exception;

    public abstract boolean licenseHasCapacityViewCapacityChart() throws Exception;

    public abstract boolean licenseHasCapacityExplorer() throws Exception;

    /**
     * Does the given license have the ability to download historic data from the Monitoring module.
     * 
     * @return True if the given license allows the user to download historic data from the
     *         Monitoring module, false otherwise.
     * @throws Exception Thrown if there is an exception verifying the information regarding the
     *         currently imported license.
     */
    public abstract boolean licenseHasMonitoringDownloadHistoricData() throws Exception;

    /**
     * Checks whether the current licensing has access to the application explorer.
     */
    public abstract boolean licenseHasApplicationExplorer() throws Exception;

    /**
     * Is the remote/allocation console is licensed.
     */
    public abstract boolean licenseHasRemoteConsole() throws Exception;

    /**
     * This method gets a collection of the SafeIds which are licensed.
     * 
     * @return Collection of safeIds which are licensed.
     */
    public abstract Collection licenseGetLSISafeIds() throws Exception;

    /**
     * This method checks if the passed safeId has been licensed.
     * 
     * @return true if the given safeId is licensed.
     */
    public abstract boolean isSafeIdLicensed(String safeId) throws Exception;

    /**
     * @return The name of the branding file for the most recently imported licensing file.
     */
    public abstract String licenseGetBrandingFilenameForLastImportedLicense();

    public abstract void licenseInitializeBrandingProperties();

    public abstract Properties licenseGetBrandingProperties() throws Exception;

    public abstract void licenseSetBrandingProperties(Properties newProperties);

    public abstract String licenseGetBrandingProperty(String key, String def);

    public abstract boolean licenseHasProviderEnabled(String providerName) throws Exception;

    public abstract boolean licenseHasEnterprise() throws Exception;

    public abstract boolean licenseHasStandard();

    public abstract boolean licenseHasAllProviders();

    public abstract long licenseGetDatabaseMaps();
}
