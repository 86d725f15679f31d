/*
 * Shared constants for the web client: query-string prefixes for servlet.html that callers finish
 * by appending a value, request parameter names, localized tab titles and layout element names.
 * Titles are built by calling LocalizationUtilities.localize, not from compile-time constants, so
 * each is resolved once, when the interface is first initialized, and stays fixed afterwards.
 */
package com.talranix.utils;

import com.talranix.localization.LocalizationUtilities;

public interface ClientConstants {

    /**
     * An absolute path, unlike servletPage, which is relative and so resolves against the current
     * page's directory.
     */
    public static final String talranixServerErrorRedirectPage = "/talranix/talranix_server_error.html";

    public static final String servletPage = "servlet.html";
    public static final String pageVerb = "page";
    public static final String subpageVerb = "subpage";
    /**
     * Spelled with a capital S, so code reading this query parameter by name must use the same
     * case.
     */
    public static final String stepVerb = "Step";
    public static final String tabVerb = "tabName";
    /**
     * Evaluates to "servlet.html?page="; appending a page name gives the full link, as the next
     * constant does with Home.
     */
    public static final String servletPageWithAction = servletPage + "?" + pageVerb + "=";
    public static final String servletPageWithDefaultAction = servletPageWithAction + "Home";
    /**
     * Evaluates to "servlet.html?page=ConfigurationFramework&subpage=", so the caller's value
     * becomes the subpage.
     */
    public static final String configurationServletPageWithSubpage = servletPage + "?" + pageVerb + "=" +
	    "ConfigurationFramework" +
	    "&"+subpageVerb+"=";
    /**
     * Fixes Step at 1 and leaves subpage open, giving
     * "servlet.html?page=DiscoverySetup&Step=1&subpage=".
     */
    public static final String discoverySetupServletPageWithSubpage = servletPage + "?" + pageVerb + "=" +
	    "DiscoverySetup" + "&" + stepVerb + "=1&"+subpageVerb+"=";
    /**
     * Ends at "Step=", so the caller supplies the step number, for example 2 for "...&Step=2".
     */
    public static final String discoverySetupServletPageWithStep = servletPage + "?" + pageVerb + "=" +
	    "DiscoverySetup" + "&" + stepVerb + "=";
    /**
     * Same first step as the subpage form, but the appended value becomes the tabName parameter.
     */
    public static final String discoverySetupServletPageWithTabName = servletPage + "?" + pageVerb + "=" +
	    "DiscoverySetup" + "&" + stepVerb + "=1&"+tabVerb+"=";

    public static final String elementIdParam = "elementId";
    public static final String objectIdParam = "objectId";
    public static final String provisioningElementIdParam = "provisioningElementId";

    /**
     * Ends with "elementId=", so the appended value must be an element id.
     */
    public static final String elementPropertiesServletPage = 
	servletPage + "?" + pageVerb + "=" + "ElementProperties" + "&" + elementIdParam + "=";

    /**
     * Same page as the constant above but keyed by objectId, so the appended value must be an
     * object id instead.
     */
    public static final String elementPropertiesServletPageWithOID = 
	servletPage + "?" + pageVerb + "=" + "ElementProperties" + "&" + objectIdParam + "=";

    public static final String elementPropertiesForTreeServletPage = 
	servletPage + "?" + pageVerb + "=" + "ElementPropertiesForTree" + "&" + elementIdParam + "=";

    /**
     * Complete link; unlike the prefixes above, nothing is appended.
     */
    public static final String userSettingServletPage = servletPage + "?" + pageVerb + "=userSettings";

    /**
     * Each title is looked up in the FSRMJavaStrings bundle, mostly under a key equal to the field
     * name.
     */
    public static final String propertyTabTitle = LocalizationUtilities.localize("FSRMJavaStrings", "propertyTabTitle");
    public static final String eventTabTitle = LocalizationUtilities.localize("FSRMJavaStrings", "eventTabTitle");
    public static final String topologyTabTitle = LocalizationUtilities.localize("FSRMJavaStrings", "topologyTabTitle");
    public static final String assetManagementTabTitle = 
	LocalizationUtilities.localize("FSRMJavaStrings", "assetManagementTabTitle");
    public static final String statisticsCollectionTabTitle = 
	LocalizationUtilities.localize("FSRMJavaStrings", "statisticsCollectionTabTitle");
    public static final String monitoringTabTitle = 
	LocalizationUtilities.localize("FSRMJavaStrings", "monitoringTabTitle");
    public static final String navigationTabTitle = 
	LocalizationUtilities.localize("FSRMJavaStrings", "navigationTabTitle");
    public static final String provisioningTabTitle = 
	LocalizationUtilities.localize("FSRMJavaStrings", "provisioningTabTitle");
    public static final String policiesTabTitle = 
	LocalizationUtilities.localize("FSRMJavaStrings", "policiesTabTitle");

    public static final String volumesTabTitle =
            LocalizationUtilities.localize("FSRMJavaStrings", "volumesTabTitle");
    public static final String extensionsTabTitle =
	    LocalizationUtilities.localize("FSRMJavaStrings", "extensionsTabTitle");
    public static final String agingTabTitle =
	    LocalizationUtilities.localize("FSRMJavaStrings", "agingTabTitle");
    public static final String usersTabTitle =
            LocalizationUtilities.localize("FSRMJavaStrings", "usersTabTitle");
    public static final String groupsTabTitle =
            LocalizationUtilities.localize("FSRMJavaStrings", "groupsTabTitle");
    public static final String sidsTabTitle =
            LocalizationUtilities.localize("FSRMJavaStrings", "sidsTabTitle");
    public static final String fileSystemInfoTabTitle =
            LocalizationUtilities.localize("FSRMJavaStrings", "fileSystemInfoTabTitle");
    /**
     * The lookup key here is DirectoryStructure, not the field name.
     */
    public static final String directoryStructureTabTitle =
            LocalizationUtilities.localize("FSRMJavaStrings", "DirectoryStructure");

    public static final String errorTextVariableName = "ErrorText";
    public static final String dontUseFrameworkVariableName = "dontUseFramework";
    public static final String navigationButtonContextVariable = "navigationButton";

    /**
     * Layout element names used as fixed identifiers, not localized like the titles.
     */
    public static final String TOPOLOGY_LAYOUT_ELEMENT     = "TopologyLayout";
    public static final String BACKUP_LAYOUT_ELEMENT     = "BackupLayout";
    public static final String BACKUP_SUMMARY_ELEMENT     = "BackupSummary";
    public static final String BACKUP_SETTINGS_ELEMENT     = "BackupSettings";
}
