package com.talranix.utils.licensing;

import com.talranix.localization.LocalizationUtilities;
import com.talranix.utils.EnvironmentFactory;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Category;

/**
 * Process-wide store of loaded licenses, keyed by file name. It answers property queries by
 * combining each property's values across all licenses, using the operation configured for that
 * property.
 */
public class LicensesInfo {

    /**
     * Loaded licenses, keyed by license file name.
     */
    protected Map allLicenses = new HashMap();

    /**
     * Holds LICENSE_NAME concatenated with LICENSE_CREATION_DATE for every accepted license. It is
     * used to reject duplicates.
     */
    private ArrayList allLicensesUniqueIds = new ArrayList();
    /**
     * Stays null until the first license carrying LICENSE_STANDARD_EDITION is added; from then on
     * it fixes which product every later license must match. clear() resets it.
     */
    private Boolean isLsiPerformanceManager = null;

    // Pointer to a class that does single instance Licenses Information. All
    // request for Behavior Change must go thru this class instance.
    protected static LicensesInfo licensesInfo = null;

    private static Category log = Category.getInstance(LicensesInfo.class);

    // Operation in case the property has multiple expression in different
    // Licenses.
    // A property without an operation is combined with OPERATION_BOOL_OR.
    private Map operations = new HashMap(LicenseCommonFields.operations.length);

    // We keep this cache to keep track of the things we've already logged in order not to log them multiple times
    private Map propertiesWeveLoggedExpiredMessageFor = new HashMap();

    // We keep this cache to keep track of the things we've already logged in order not to log them multiple times
    private Map errorsAlreadyLogged = new HashMap();

    /**
     * 86,400,000 ms. The product fits in an int, and it is widened to long where it is used.
     */
    private static final long MILLISECONDS_IN_A_DAY = 24 * 60 * 60 * 1000;

    public LicensesInfo() throws Exception {

        // Each row holds the property name at [0] and the operation name at [1].
        for (int i = 0; i < LicenseCommonFields.operations.length; i++) {
            operations.put(LicenseCommonFields.operations[i][0], LicenseCommonFields.operations[i][1]);
        }

    }

    public static synchronized LicensesInfo getInstance() {
        if (licensesInfo == null) {
            try {
                // The instance is assigned before initializeLicenses runs because addLicense locks
                // on licensesInfo, which would be null otherwise.
                licensesInfo = new LicensesInfo();
                licensesInfo.initializeLicenses();
            }
            catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }
        return licensesInfo;
    }

    public Map getOperations() {
        return operations;
    }

    public void addLicense(Map licenseMap) throws Exception {

        // Locks the shared static instance rather than this, so licensesInfo must already be set.
        synchronized (licensesInfo) {

            String possibleClientId = (String) licenseMap.get("LICENSE_UNIQUE_CLIENT_ID");
            // A missing or blank client id accepts the license in any environment; otherwise the
            // id must match exactly.
            if (possibleClientId != null 
                   && possibleClientId.trim().length() > 0
                   && !EnvironmentFactory.getEnvironment().getLicenseClientUniqueId().matchesExactly(
                         possibleClientId)) {
                throw new LicenseException(LocalizationUtilities.localize("Exceptions",
                                                                          "TheLicenseWithClientUniqueIDPossibleClientId",
                                                                          possibleClientId));
            }

            // Name and creation date are joined with no separator. A null part is appended as
            // "null".
            String id = getLicenseUniqueId(licenseMap);

            if (allLicensesUniqueIds.contains(id)) {
                // Reject a license with the same name and creation date as one already loaded
                String[] params = { String.valueOf(licenseMap.get("LICENSE_NAME")),
                      (String) licenseMap.get("LICENSE_CREATION_DATE") };
                throw new LicenseException(LocalizationUtilities.localize("Exceptions",
                                                                          "InTheLicenseFolderYouHaveADuplicate",
                                                                          params));
            }

            // We can't mix SANtricity Storage (standard) with SANtricity Performance (LICENSE_HIDDEN_LSI_PERFORMANCE_MANAGER = true)
            // SANtricity Performance manager is an "hidden" set of properties
            final String licenseHiddenLsiPerformanceManager = "LICENSE_HIDDEN_LSI_PERFORMANCE_MANAGER";
            // A missing flag counts as false.
            final boolean licenseIsForLsiPerformanceManager = LicensesInfo.getBooleanFromObject(licenseMap
                  .get(licenseHiddenLsiPerformanceManager), licenseHiddenLsiPerformanceManager);
            // Only licenses added after the product is fixed are checked; earlier ones are never
            // compared.
            if (isLsiPerformanceManager != null) {
                if (isLsiPerformanceManager.booleanValue() != licenseIsForLsiPerformanceManager) {
                    // You cannot mix the two products
                    throw new LicenseException(LocalizationUtilities.localize("Exceptions",
                                                                              "YouCannotMixSANTricityPerformance"));
                }
            }
            else {
                // We only check an "standard" license (and the hidden LSI license is also standard)
                if (licenseMap.containsKey("LICENSE_STANDARD_EDITION")) {
                    isLsiPerformanceManager = licenseIsForLsiPerformanceManager;
                }
            }

            // The id is recorded only after every check passes, so a rejected license does not
            // block a later retry.
            allLicensesUniqueIds.add(id);

            String fileName = (String) licenseMap.get("LICENSE_FILE_NAME");
            // A second license with the same file name replaces the map, but the earlier id stays
            // in allLicensesUniqueIds.
            allLicenses.put(fileName, licenseMap);

        }

    }

    public Map getLicense(String filename) {
        return (Map) allLicenses.get(filename);
    }

    /**
     * Leaves the log-once caches alone; reInitialize clears those.
     */
    public void clear() {
        allLicenses.clear();
        allLicensesUniqueIds.clear();
        isLsiPerformanceManager = null;
    }

    private static String getLicenseUniqueId(Map license) {
        return new StringBuffer().append((String) license.get("LICENSE_NAME")).append(
              (String) license.get("LICENSE_CREATION_DATE")).toString();
    }

    // This is the license information
    public Map getAllLicenses() {
        return allLicenses;
    }
    
    public boolean getBooleanValueForProperty(String property) {
        return LicensesInfo.getBooleanFromObject(getValueForProperty(property), property);
    }

    /**
     * null gives false, and a String is true only for "true" in any case. Any other type is
     * printed to stderr and then fails the Boolean cast with ClassCastException.
     */
    public static boolean getBooleanFromObject(Object o, String propertyName) {
        if (null == o) {
            return false;
        }
        if (o instanceof String) {
            String s = (String) o;
            o = Boolean.valueOf(s);
        }
        else if (!(o instanceof Boolean)) {
            System.err.println("getBooleanFromObject for " + propertyName + " returned a " + o.getClass()
                  + " with value " + o);
        }
        return ((Boolean) o).booleanValue();
    }

    /**
     * Returns 0 when nothing is found. A non-Long result is printed and then fails the cast.
     */
    public long getLongValueForProperty(String property) {
        Object value = getValueForProperty(property);
        if (null == value) {
            return 0;
        }
        if (!(value instanceof Long)) {
            System.err.println("getLongValueForProperty for " + property + " returned a " + value.getClass()
                  + " with value " + value);
        }
        return ((Long) value).longValue();
    }

    public double getDoubleValueForProperty(String property) {
        Object value = getValueForProperty(property);
        if (null == value) {
            return 0;
        }
        if (!(value instanceof Double)) {
            System.err.println("getDoubleValueForProperty for " + property + " returned a " + value.getClass()
                  + " with value " + value);
        }
        return ((Double) value).doubleValue();
    }

    /**
     * Two keys are computed specially; every other key is combined across licenses by its
     * configured operation, defaulting to OPERATION_BOOL_OR.
     */
    public Object getValueForProperty(String property) {

        if (property == null) {
            log.error("Property is null");
            return null;
        }
        if (property.equalsIgnoreCase("LICENSE_COMBINATION_APP_EXPLORER")) {
            // If enterprise, then this is true
            if (getBooleanValueForProperty("LICENSE_ENTERPRISE_EDITION")) {
                return (Boolean.TRUE);
            }
            
            // If we find an Exchange seat
            if (getLongValueForProperty("LICENSE_MAL_EXCHANGE") > 0) {
                return (Boolean.TRUE);
            }
            // If we find an Oracle seat
            if (getLongValueForProperty("LICENSE_MAL_ORACLE") > 0) {
                return (Boolean.TRUE);
            }
            // If we find a database seat (for some other database) of a type other than Exchange or Oracle
            if (getLongValueForProperty("LICENSE_MAL_DATABASE") > 0) {
                return (Boolean.TRUE);
            }
            // We have File SRM seats and App Explorer are bundled under the same pack.
            // If we're not entitled to one we should not be entitled to the other.
            if ( (getBooleanValueForProperty("LICENSE_FILE_SRM")) 
                  && (getBooleanValueForProperty("LICENSE_HIDDEN_FILE_SRM")) ) { 
                return (Boolean.TRUE);
            }
            return (Boolean.FALSE);
        }
        else if (property.equalsIgnoreCase("LICENSE_BRANDING_INFO")) {
            
            // Branding comes from a single license, never combined across licenses.
            LicenseMap licenseMap = getLastImportedValidLicense(allLicenses);
            String licenseBrandingFilename = null;
            if (licenseMap != null) {
                licenseBrandingFilename = (String) licenseMap.get(property);
            }
            return licenseBrandingFilename;
        }

        return getValueForProperty(property, (String) operations.get(property));
    }

    /**
     * Returns the valid license with the latest LICENSE_IMPORT_DATE, or null if none is valid. The
     * values must be LicenseMap instances.
     */
    private LicenseMap getLastImportedValidLicense(Map _allLicenses) {
        
        Iterator iterator = _allLicenses.values().iterator();
        LicenseMap lastValidLicense = null;
        // Seeds the result with the first valid license. The second loop continues on the same
        // iterator, so each license is visited once.
        while (iterator.hasNext() && lastValidLicense == null) {
            LicenseMap validLicense = (LicenseMap) iterator.next();
            if (validLicense.isValid()) {
                lastValidLicense = validLicense;
            }
        }
        
        while (iterator.hasNext()) {
            
            LicenseMap validLicense = (LicenseMap) iterator.next();
            
            if (validLicense.isValid()) {
                
                try {
                    Date dateValidLicense = LicenseCommonFields.timeFormatter.parse((String) validLicense.get("LICENSE_IMPORT_DATE"));
                    Date dateLastValidLicense = LicenseCommonFields.timeFormatter.parse((String) lastValidLicense.get("LICENSE_IMPORT_DATE"));
                    // Only a strictly later date replaces the current choice, so ties keep
                    // whichever came first in HashMap order. An unparseable date keeps the current
                    // choice.
                    if (dateLastValidLicense.compareTo(dateValidLicense) < 0) {
                       lastValidLicense = validLicense; 
                    }
                } catch (ParseException pe) {
                   log.error("Error getting the field " + "LICENSE_IMPORT_DATE" +
                         "from the license. Error: " + pe);
                }
            }
        }

        return lastValidLicense;
    }

    /**
     * This will find any Property as it occurs in many Licenses. For most Properties, we will want to take the True or False as it
     * applies to true on ANY License. For the NUM_MAX_GIG type of properties, they are summed up across all licenses. Finally, for
     * Strings like serial numbers, we take those in any License.
     * 
     * @param property
     *            String
     * @param operation
     *            how to combine the values; OPERATION_BOOL_OR if null or empty.
     * 
     * @return Object
     */
    private Object getValueForProperty(String property, String operation) {

        if (operation == null || operation.trim().length() == 0) {
            operation = "OPERATION_BOOL_OR";
        }

        long possibleReturnLong = 0;
        double possibleReturnDouble = 0;
        // AND starts at true. Combined with haveAtLeastANonExpiredLicense at the end, it gives
        // false when no license contributed.
        boolean possibleReturnBool = true;
        String possibleReturnString = "";
        boolean haveAtLeastANonExpiredLicense = false;

        for (Iterator it = allLicenses.values().iterator(); it.hasNext();) {

            Map license = (Map) it.next();

            // First check if "standard" license is expired and then the actual property
            boolean expiredStandard = false;
            // Once a license's standard edition has expired, every property of that license is
            // ignored.
            if (!property.equals("LICENSE_STANDARD_EDITION")) {
                expiredStandard = isExpired(license, "LICENSE_STANDARD_EDITION");
            }
            boolean expired = isExpired(license, property);

            if (expired || expiredStandard) {
                logExpiredProperty(property, operation);
                continue;
            }
            // A non-expired enterprise license takes part for every property, even ones it does
            // not define.
            boolean isEnterpriseLicense = LicenseCommon.getBoolean(license
                  .get("LICENSE_ENTERPRISE_EDITION"))
                  && !isExpired(license, "LICENSE_ENTERPRISE_EDITION");

            Object licenseForProperty = license.get(property);
            if (!isEnterpriseLicense && licenseForProperty == null) {
                // No value for the property, and we are not an enterprise license
                continue;
            }

            if (operation.equals("OPERATION_LONG_ADD")) {
                if (licenseForProperty != null) {
                    // Values are stored as strings, so a non-numeric value throws
                    // NumberFormatException to the caller. An enterprise license lacking the key
                    // adds nothing.
                    possibleReturnLong += Long.parseLong((String) licenseForProperty);
                }
            }
            else if (operation.equals("OPERATION_DOUBLE_ADD")) {
                if (licenseForProperty != null) {
                    possibleReturnDouble += Double.parseDouble((String) licenseForProperty);
                }
            }
            else if (operation.equals("OPERATION_BOOL_AND")) {
                // An enterprise license makes the combined result false
                if (isEnterpriseLicense) {
                    // One enterprise license forces false, whatever the other licenses say.
                    return Boolean.FALSE;
                }
                // The result is true only if every non-expired license has the value true
                haveAtLeastANonExpiredLicense = true;
                possibleReturnBool = possibleReturnBool && LicenseCommon.getBoolean(licenseForProperty);
            }
            else if (operation.equals("OPERATION_BOOL_OR_IGNORE_ENTERPRISE")) {
                // The first license reaching this point, in HashMap order, decides the result;
                // later licenses are never read.
                return (LicenseCommon.getBoolean(licenseForProperty));
            }
            else if (operation.equals("OPERATION_BOOL_OR")) {
                // If at any point a value is true, then we return true, also for enterprise which has more config than the other edittions
                if (isEnterpriseLicense) {
                    return Boolean.TRUE;
                }
                if (LicenseCommon.getBoolean(licenseForProperty)) {
                    return Boolean.TRUE;
                }
            }
            else if (operation.equals("OPERATION_APPEND_LSI_SAFEIDS")) {

                // Special case to be able to add up the LSI SAFE ids across licenses
                Object o = license.get("LICENSE_LSI_SAFEIDS");
                if (null != o) {
                    String lsiSafeIds = (String) o;
                    // Prepends each id with a trailing delimiter. Licenses visited as "a" then "b"
                    // give "b_a_".
                    possibleReturnString = lsiSafeIds + "_" + possibleReturnString;
                }
            }

        }

        if (operation.equals("OPERATION_LONG_ADD")) {
            return (new Long(possibleReturnLong));
        }
        if (operation.equals("OPERATION_DOUBLE_ADD")) {
            return (new Double(possibleReturnDouble));
        }
        if (operation.equals("OPERATION_BOOL_AND")) {
            return (possibleReturnBool && haveAtLeastANonExpiredLicense);
        }
        if (operation.equals("OPERATION_BOOL_OR")) {
            // The failthru is False
            return (Boolean.FALSE);
        }
        if (operation.equals("OPERATION_BOOL_OR_IGNORE_ENTERPRISE")) {
            return (Boolean.FALSE);
        }
        if (operation.equals("OPERATION_APPEND_LSI_SAFEIDS")) {
            // Fixup the string to remove the final extra delim
            if (possibleReturnString.length() > 0) {
                // Drops the trailing delimiter, so "b_a_" becomes "b_a".
                possibleReturnString = possibleReturnString.substring(0, possibleReturnString.length() - "_".length());
            }
            return possibleReturnString;
        }

        // Reached only for an operation name none of the branches above handles.
        String errMsg;
        if (allLicenses != null && allLicenses.size() == 0) {
            errMsg = "You do not have any licenses loaded/installed.";
        }
        else {
            errMsg = "There are licenses installed but the Property= " + property + "  and operation =" + operation
                  + "  could not be found. Probably the license version differs";
        }
        
        logErrorOnce(errMsg);
        return null;
    }

    /**
     * If a given error message hasn't been logged before, log it, otherwise don't
     * @param errMsg
     */
    private void logErrorOnce(String errMsg) {
        // Keyed by the full message text, so each distinct message is logged once until
        // reInitialize clears the cache.
        synchronized(errorsAlreadyLogged) {
            Object alreadyLogged = errorsAlreadyLogged.get(errMsg);
            if (alreadyLogged != null) {
                // Already logged
                return;
            }
            log.error(errMsg);
            errorsAlreadyLogged.put(errMsg, Boolean.TRUE);
        }
    }

    /**
     * Log once about an expired property
     * @param property
     * @param operation
     */
    private synchronized void logExpiredProperty(String property, String operation) {
        // Keyed by property only, so a second operation on the same property is not logged again.
        synchronized(propertiesWeveLoggedExpiredMessageFor) {
            Object alreadyLogged = propertiesWeveLoggedExpiredMessageFor.get(property);
            if (alreadyLogged != null) {
                // Already logged
                return;
            }
            // Logged at debug level
            log.debug("Expired license for " + property + " operation: " + operation);
            propertiesWeveLoggedExpiredMessageFor.put(property, Boolean.TRUE);
        }
    }
    

    /**
     * Is the given license expired for the given feature
     * @param license
     * @param property
     * @return
     */
    public synchronized boolean isExpired(Map license, String property) {
        try {
            String theKeyHasNoExpiration = (String) license.get(property + "_EXPIRATION");
            if (theKeyHasNoExpiration == null) {
                // A null key means that the feature never expires
                return false;
            }
            if (theKeyHasNoExpiration.trim().equals("")) {
                // An empty key is invalid, so the feature is considered expired
                log.error("Empty expiration for property " + property);
                return true;
            }
            long expirationInDays = 0;
            try {
                expirationInDays = Long.parseLong(theKeyHasNoExpiration);
            } catch (NumberFormatException e) {
                // So that there aren't many problems while loading the information, we consider the expiration to be invalid
                log.error("Error parsing expiration of " + theKeyHasNoExpiration + " for property " + property, e);
                return true;
            }
            String creationDateStr = (String) license.get("LICENSE_CREATION_DATE");
            
            long creationDate = 0;
            try {
                // Tries the current format first and falls back to the old one. If both fail, the
                // outer catch treats the feature as expired.
                creationDate = LicenseCommonFields.timeFormatter.parse(creationDateStr).getTime();                            
            } catch(ParseException e) {
                // This might be an old date format
                creationDate = LicenseCommonFields.oldTimeFormatter.parse(creationDateStr).getTime();
            }
            
            // The feature is live only while the expiry instant is strictly in the future, so 0 or
            // negative days expire it at once.
            if (creationDate + expirationInDays * MILLISECONDS_IN_A_DAY > System.currentTimeMillis()) {
                return false;
            } else {
                String errorMessage = "License expired for " + property +
                    ". Creation date: " + creationDateStr + " expiration: " + expirationInDays;
                logErrorOnce(errorMessage);
                
                return true;
            }
        } catch (Exception e) {
            // If any errors occurred while detecting the expiration, return 'true', which will disable the feature
            log.error("Error detecting expiration for property " + property, e);
            return true;
        }
    }

    /**
     * Tests only whether the key is present, ignoring expiry, validity and enterprise status.
     */
    public boolean licensesContainProperty(String property) {
        
        
        for (Iterator it = allLicenses.values().iterator(); it.hasNext();) {
            Map license = (Map) it.next();
            
            if (license.get(property) != null) {
                return (true);
            }
            
        }
        return (false);
        
    }

    public void reInitialize() {
        // Only the next getInstance() builds a fresh instance. This one has operations set to
        // null, so callers must stop using it.
        licensesInfo = null;
        operations = null;
        errorsAlreadyLogged.clear();
        propertiesWeveLoggedExpiredMessageFor.clear();
    }

    /**
     * Returns the operation keys, the computed App Explorer key and the standard-license keys,
     * de-duplicated through the map and sorted.
     */
    public String[] getAllLicenseKeys() {
        Map allLicenseKeys = new HashMap();

        // For all operation keys
        for (Iterator it = operations.keySet().iterator(); it.hasNext();) {
            Object o = it.next();
            allLicenseKeys.put(o, o);
        }
        
        allLicenseKeys.put("LICENSE_COMBINATION_APP_EXPLORER", "LICENSE_COMBINATION_APP_EXPLORER");
        
        for (int i = 0; i < LicenseCommonFields.whatCanBePartOfStandardLicense.length; i++) {
            allLicenseKeys.put(LicenseCommonFields.whatCanBePartOfStandardLicense[i][0], LicenseCommonFields.whatCanBePartOfStandardLicense[i][0]);
        }

        Collection collection = allLicenseKeys.values();
        ArrayList uniqueLicenseKeys = new ArrayList(collection);

        Collections.sort(uniqueLicenseKeys);
        return (String[]) uniqueLicenseKeys.toArray(new String[0]);
    }

    public void initializeLicenses() throws Exception {

        // Clearing first keeps a reload from rejecting already loaded licenses as duplicates.
        // Licenses in the new location are loaded before the old one, so an old copy with the same
        // name and creation date is rejected and skipped.
        clear();

        // Load the licenses
        loadLicensesInDirectory(LicenseCommon.getLicensesPath());

        // Load the licenses from the old location
        loadLicensesInDirectory(LicenseCommon.getOldLicensesPath());
        
        LicenseCheckFactory.getLicenseCheck().licenseInitializeBrandingProperties();

    }

    private void loadLicensesInDirectory(String licensesPath) throws Exception {
        
        File licenseDirectory = new File(licensesPath);
        // Creates the directory if absent, so the listing step always has a directory to read.
        licenseDirectory.mkdirs();
        
        ArrayList list = LicenseCommon.getListOfFilesInPath(licenseDirectory.getPath());
        
        for (int i = 0; i < list.size(); i++) {
            
            System.out.println("&&&&&&&&file:" + licensesPath + (String) list.get(i));
            // With moveFromTemp false, a LicenseException is swallowed so one bad file does not
            // stop the rest. Any other exception aborts the load.
            addFileToAllLicenses(licensesPath, (String) list.get(i), false);
        }

    }

    /**
     * This will read the file, check its signature and add it to all licenses.
     * @param path path to where files are located
     * @param filename filename relative to the path
     * @param moveFromTemp if true, move the file from the temp directory to the license directory on success
     * @return an error message if the license was not imported, otherwise null
     */
    public String addFileToAllLicenses(String path, String filename, boolean moveFromTemp) throws Exception {
        LicenseMap license = LicenseCommon.readFileAndCheckSignatureWithItsOwnPublicKey(path, filename);
        
        // Validity is enforced only on import from temp; files loaded at startup are added even
        // when invalid.
        if (license != null && moveFromTemp && !license.isValid()) {
            return LocalizationUtilities.localize("Security", "LicenseNotValid", new String[] { (String) (license.get("LICENSE_NAME")) });
        }
        
        try {
            addLicense(license);
        } catch (LicenseException e) {
            e.printStackTrace();
            if (moveFromTemp) {
                // On import the caller gets the rejection; at startup it is only printed.
                throw e;
            }
        }
        
        if (moveFromTemp) {
            // The file is moved only after the license has been accepted.
            LicenseCommon.moveFileFromTempFolder(filename);
        }
        
        LicenseCheckFactory.getLicenseCheck().licenseInitializeBrandingProperties();
        return null;
    }
}
