/*
 * Holds the string keys for license fields, the file-name parts and date patterns for license
 * files, and two lookup tables built from those keys. The class has no methods, only static final
 * fields. whatCanBePartOfStandardLicense pairs feature and provider keys with readable labels.
 * operations pairs a subset of keys with one of the OPERATION_ names, and operationsDefault sits
 * beside it. Table rows refer to the constants by name, so renaming a constant changes nothing,
 * but changing a string value changes the key text the tables carry.
 */
package com.talranix.utils.licensing;

import java.text.SimpleDateFormat;

/**
 * Nothing here is computed beyond building the formatters and arrays when the class is loaded.
 */
public class LicenseCommonFields {
	public final static String LICENSE_TALRANIX_DEFAULT_LICENSE_AGREEMENT = "TALRANIXLicenseAgreement.html";

	public final static String ERROR_MESSAGES_NOT_ATLEAST_STANDARD = "You can not generate a license that is not at least a standard edition license.";

	/**
	 * Appending this suffix to many keys gives their expiration key: LICENSE_MAPS + EXPIRATION is
	 * "LICENSE_MAPS_EXPIRATION", the value of LICENSE_MAPS_EXPIRATION. Not every key has such a
	 * counterpart, and LICENSE_MAL_SYBASE has none. Where a value differs from its name, the
	 * suffix follows the value, so LICENSE_HIDDEN_CLI + EXPIRATION is
	 * "LICENSE_HIDDEN_CLI_API_EXPIRATION".
	 */
	public final static String EXPIRATION = "_EXPIRATION";

	/**
	 * With a stamp from timeFormatterInFilename placed between these two parts, a name reads
	 * LicenseFile__, then the stamp, then .txt.
	 */
	public final static String LICENSE_FILENAME_BEGIN = "LicenseFile__";
	public final static String LICENSE_FILENAME_EXTENSION = ".txt";
	/**
	 * This pattern is zero-padded, 24-hour and year-first; HH runs 00 to 23, so 3 in the afternoon
	 * prints as 15.
	 */
	public final static SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * This pattern has the same fields as timeFormatter but puts the month first and uses slashes,
	 * so text written with one pattern fails to parse with the other.
	 */
	public final static SimpleDateFormat oldTimeFormatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
	/**
	 * This pattern has no colons, slashes or spaces, unlike timeFormatter. Year, month and day are
	 * joined by single underscores, and three underscores come before the hour, so 9 hours, 5
	 * minutes and 3 seconds ends the stamp as 9hr5min3. M, d, H, m and s are unpadded, so stamps
	 * vary in length and do not sort as text in time order: 10hr sorts before 9hr.
	 */
	public final static SimpleDateFormat timeFormatterInFilename = new SimpleDateFormat("yyyy_M_d___H'hr'm'min's");
	
	/**
	 * Of the customer and creator keys down to LICENSE_SPECIFIC_PUBLIC_KEY, only
	 * LICENSE_BRANDING_INFO has a table row, which operations pairs with
	 * OPERATION_OTHER_THAN_DEFAULT.
	 */
	public final static String LICENSE_CUSTOMER_NAME = "LICENSE_CUSTOMER_NAME";
	public final static String LICENSE_CUSTOMER_CONTACT = "LICENSE_CUSTOMER_CONTACT";
	public final static String LICENSE_BRANDING_INFO = "LICENSE_BRANDING_INFO";
	
	public final static String LICENSE_CREATOR_NAME = "LICENSE_CREATOR_NAME";
	/**
	 * The constant name and its value differ; the key text is LICENSE_GENERATOR_BUILD_NUMBER.
	 */
	public final static String LICENSE_VERSION = "LICENSE_GENERATOR_BUILD_NUMBER";
	public final static String LICENSE_UNIQUE_CLIENT_ID = "LICENSE_UNIQUE_CLIENT_ID";
	public final static String LICENSE_SPECIFIC_PUBLIC_KEY = "LICENSE_SPECIFIC_PUBLIC_KEY";
	
	/**
	 * Each key from here to LICENSE_FILE_SRM that does not end in _EXPIRATION has a row in
	 * operations. Most of them are followed by an expiration key equal to the key plus the
	 * EXPIRATION suffix.
	 */
	public final static String LICENSE_MAPS = "LICENSE_MAPS";
	public final static String LICENSE_MAPS_EXPIRATION = "LICENSE_MAPS_EXPIRATION";
	public final static String LICENSE_MAL_ORACLE = "LICENSE_MAL_ORACLE";
	public final static String LICENSE_MAL_ORACLE_EXPIRATION = "LICENSE_MAL_ORACLE_EXPIRATION";
	
	/**
	 * LICENSE_MAL_SYBASE and LICENSE_MAL_SQL_SERVER have no expiration key of their own, unlike
	 * the keys around them.
	 */
	public final static String LICENSE_MAL_SYBASE = "LICENSE_MAL_SYBASE";
	public final static String LICENSE_MAL_SQL_SERVER = "LICENSE_MAL_SQL_SERVER";
	public final static String LICENSE_MAL_DATABASE = "LICENSE_MAL_DATABASE";
	public final static String LICENSE_MAL_DATABASE_EXPIRATION = "LICENSE_MAL_DATABASE_EXPIRATION";
	public final static String LICENSE_MAL_EXCHANGE = "LICENSE_MAL_EXCHANGE";
	public final static String LICENSE_MAL_EXCHANGE_EXPIRATION = "LICENSE_MAL_EXCHANGE_EXPIRATION";
	public final static String LICENSE_GB_BACKEDUP_DURINGLAST_30DAYS = "LICENSE_GB_BACKEDUP_DURINGLAST_30DAYS";
	public final static String LICENSE_GB_BACKEDUP_DURINGLAST_30DAYS_EXPIRATION = "LICENSE_GB_BACKEDUP_DURINGLAST_30DAYS_EXPIRATION";
	public final static String LICENSE_RAW_NETAPP_CAPACITY = "LICENSE_RAW_NETAPP_CAPACITY";
	public final static String LICENSE_RAW_NETAPP_CAPACITY_EXPIRATION = "LICENSE_RAW_NETAPP_CAPACITY_EXPIRATION";
	public final static String LICENSE_STANDARD_EDITION = "LICENSE_STANDARD_EDITION";
	public final static String LICENSE_STANDARD_EDITION_EXPIRATION = "LICENSE_STANDARD_EDITION_EXPIRATION";
	public final static String LICENSE_ENTERPRISE_EDITION = "LICENSE_ENTERPRISE_EDITION";
	public final static String LICENSE_ENTERPRISE_EDITION_EXPIRATION = "LICENSE_ENTERPRISE_EDITION_EXPIRATION";
	/**
	 * LICENSE_FILE_SRM is a different key from LICENSE_HIDDEN_FILE_SRM below. This one has an
	 * operations row, while the hidden one appears in the standard-license table.
	 */
	public final static String LICENSE_FILE_SRM = "LICENSE_FILE_SRM";
	public final static String LICENSE_FILE_SRM_EXPIRATION = "LICENSE_FILE_SRM_EXPIRATION";
	
	/**
	 * Its operations row is the only one naming OPERATION_DOUBLE_ADD; the other count and size
	 * keys there name OPERATION_LONG_ADD.
	 */
	public final static String LICENSE_FSRM_SIZE_TB = "LICENSE_FSRM_SIZE_TB";
	public final static String LICENSE_FSRM_SIZE_TB_EXPIRATION = "LICENSE_FSRM_SIZE_TB_EXPIRATION";

	/**
	 * operations pairs this key with OPERATION_APPEND_LSI_SAFEIDS; see LSI_SAFEIDS_SEPARATOR.
	 */
	public final static String LICENSE_LSI_SAFEIDS = "LICENSE_LSI_SAFEIDS";
	public final static String LICENSE_LSI_SAFEIDS_EXPIRATION = "LICENSE_LSI_SAFEIDS_EXPIRATION";

	/**
	 * This key has no expiration key and appears in neither table.
	 */
	public final static String LICENSE_COMBINATION_APP_EXPLORER = "LICENSE_COMBINATION_APP_EXPLORER";
	
	/**
	 * None of these file-description keys appears in either table.
	 */
	public final static String LICENSE_FILE_NAME = "LICENSE_FILE_NAME";
	public final static String LICENSE_NAME = "LICENSE_NAME";
	public final static String LICENSE_CREATION_DATE = "LICENSE_CREATION_DATE";
	public final static String LICENSE_IMPORT_DATE = "LICENSE_IMPORT_DATE";

	/**
	 * The separator is three characters: a space, an equals sign and a space. The spaces are part
	 * of it, so splitting on "=" alone would leave a space on each side.
	 */
	public final static String fieldValueSepChar = " = ";

	/**
	 * In the standard-license table this key comes before the single provider keys, labelled "All
	 * Providers".
	 */
	public final static String LICENSE_ALL_PROVIDERS = "LICENSE_ALL_PROVIDERS";

	/**
	 * Each provider key's value equals its name. Every one has a row in
	 * whatCanBePartOfStandardLicense, and none has a row in operations.
	 */
	public final static String TALRANIX_AixProvider = "TALRANIX_AixProvider";
	public final static String TALRANIX_AltixProvider = "TALRANIX_AltixProvider";
	public final static String TALRANIX_IrixProvider = "TALRANIX_IrixProvider";
	public final static String TALRANIX_HpProvider = "TALRANIX_HpProvider";
	public final static String TALRANIX_LinuxProvider = "TALRANIX_LinuxProvider";
	public final static String TALRANIX_SolarisProvider = "TALRANIX_SolarisProvider";
	public final static String TALRANIX_Win32Provider = "TALRANIX_Win32Provider";
	public final static String TALRANIX_BrocadeElementManager = "TALRANIX_BrocadeElementManager";
	public final static String TALRANIX_McDataProvider = "TALRANIX_McDataProvider";
	public final static String TALRANIX_McDataSNMPProvider = "TALRANIX_McDataSNMPProvider";
	public final static String TALRANIX_CiscoSNMPProvider = "TALRANIX_CiscoSNMPProvider";
	public final static String TALRANIX_EmcProvider = "TALRANIX_EmcProvider";
	public final static String TALRANIX_HdsProvider = "TALRANIX_HdsProvider";
	/**
	 * This is the only provider key without the TALRANIX_ prefix, in both its name and its value.
	 */
	public final static String LSISSI_Provider = "LSISSI_Provider";
	public final static String TALRANIX_ClariionProvider = "TALRANIX_ClariionProvider";
	public final static String TALRANIX_NetAppProvider = "TALRANIX_NetAppProvider";
	public final static String TALRANIX_CimProxyProvider = "TALRANIX_CimProxyProvider";
	public final static String TALRANIX_QLogicSnmpProvider = "TALRANIX_QLogicSnmpProvider";
	public final static String TALRANIX_CntSnmpProvider = "TALRANIX_CntSnmpProvider";
	public final static String TALRANIX_SunDotHillProvider = "TALRANIX_SunDotHillProvider";
	public final static String TALRANIX_SunSystemOneProvider = "TALRANIX_SunSystemOneProvider";
	public final static String TALRANIX_HpXpProvider = "TALRANIX_HpXpProvider";
	public final static String TALRANIX_HpMsaProvider = "TALRANIX_HpMsaProvider";
	public final static String TALRANIX_HpEvaProvider = "TALRANIX_HpEvaProvider";

	/**
	 * Each feature key from here to LICENSE_HIDDEN_BLOCK_REPORTING that does not end in
	 * _EXPIRATION has a row in whatCanBePartOfStandardLicense; the _EXPIRATION keys have none.
	 */
	public final static String LICENSE_HIDDEN_LSI_PERFORMANCE_MANAGER = "LICENSE_HIDDEN_LSI_PERFORMANCE_MANAGER";
	public final static String LICENSE_HIDDEN_ASSET_MANAGEMENT = "LICENSE_HIDDEN_ASSET_MANAGEMENT";
	public final static String LICENSE_HIDDEN_ASSET_MANAGEMENT_EXPIRATION = "LICENSE_HIDDEN_ASSET_MANAGEMENT_EXPIRATION";
	public final static String LICENSE_HIDDEN_PATH_PROVISIONING = "LICENSE_HIDDEN_PATH_PROVISIONING";
	public final static String LICENSE_HIDDEN_PATH_PROVISIONING_EXPIRATION = "LICENSE_HIDDEN_PATH_PROVISIONING_EXPIRATION";

	public final static String LICENSE_HIDDEN_ORACLE = "LICENSE_HIDDEN_ORACLE";
	public final static String LICENSE_HIDDEN_SYBASE = "LICENSE_HIDDEN_SYBASE";
	public final static String LICENSE_HIDDEN_SQL_SERVER = "LICENSE_HIDDEN_SQL_SERVER";
	public final static String LICENSE_HIDDEN_UDB = "LICENSE_HIDDEN_UDB";
	public final static String LICENSE_HIDDEN_EXCHANGE = "LICENSE_HIDDEN_EXCHANGE";

	public final static String LICENSE_HIDDEN_MONITORING = "LICENSE_HIDDEN_MONITORING";
	public final static String LICENSE_HIDDEN_HISTORY_REPORTS = "LICENSE_HIDDEN_HISTORY_REPORTS";
	public final static String LICENSE_HIDDEN_ADMIN_ONLY_SECURITY = "LICENSE_HIDDEN_ADMIN_ONLY_SECURITY";
	public final static String LICENSE_HIDDEN_POLICY_MANAGER = "LICENSE_HIDDEN_POLICY_MANAGER";
	public final static String LICENSE_HIDDEN_PROVISIONING = "LICENSE_HIDDEN_PROVISIONING";
	public final static String LICENSE_HIDDEN_PROVISIONING_EXPIRATION = "LICENSE_HIDDEN_PROVISIONING_EXPIRATION";

	public final static String LICENSE_HIDDEN_BUSINESS_TOOLS = "LICENSE_HIDDEN_BUSINESS_TOOLS";

	/**
	 * The name and the value differ; the key text ends in _CLI_API.
	 */
	public final static String LICENSE_HIDDEN_CLI = "LICENSE_HIDDEN_CLI_API";;

	/**
	 * The value is LICENSE_HIDDEN_PERFORMANCE_VIEW_FOR_SYS_EXP, not the constant name, and the
	 * table labels it "Performance Explorer".
	 */
	public final static String LICENSE_HIDDEN_PERFORMANCE_EXPLORER = "LICENSE_HIDDEN_PERFORMANCE_VIEW_FOR_SYS_EXP";

	public final static String LICENSE_PROTECTION_EXPLORER = "LICENSE_PROTECTION_EXPLORER";
	public final static String LICENSE_PROTECTION_EXPLORER_EXPIRATION = "LICENSE_PROTECTION_EXPLORER_EXPIRATION";

	public final static String LICENSE_HIDDEN_CAPACITY_VIEW_CAPACITY_CHART = "LICENSE_HIDDEN_CAPACITY_VIEW_CAPACITY_CHART";
	
	/**
	 * The value ends in CAPACITY_VIEW_CAPACITY_DATA and shares the LICENSE_HIDDEN_CAPACITY_VIEW_
	 * prefix with the chart key above, so a test on that prefix alone would match both.
	 */
	public final static String LICENSE_HIDDEN_CAPACITY_EXPLORER = "LICENSE_HIDDEN_CAPACITY_VIEW_CAPACITY_DATA";

	public final static String LICENSE_HIDDEN_MONITORING_DOWNLOAD_HISTORIC_DATA = "LICENSE_HIDDEN_MONITORING_DOWNLOAD_HISTORIC_DATA";

	public final static String LICENSE_HIDDEN_APPLICATION_EXPLORER = "LICENSE_HIDDEN_APPLICATION_EXPLORER";;

	public final static String LICENSE_HIDDEN_REPORT_EMAIL_AND_SCHEDULING = "LICENSE_HIDDEN_REPORT_EMAIL_AND_SCHEDULING";

	public final static String LICENSE_HIDDEN_REMOTE_CONSOLE = "LICENSE_HIDDEN_REMOTE_CONSOLE";

	/**
	 * This key is distinct from LICENSE_FILE_SRM; only this one is listed as something a standard
	 * license can carry.
	 */
	public final static String LICENSE_HIDDEN_FILE_SRM = "LICENSE_HIDDEN_FILE_SRM";

	public final static String LICENSE_ENTERPRISE_REPORTING = "LICENSE_ENTERPRISE_REPORTING";
	public final static String LICENSE_ENTERPRISE_REPORTING_EXPIRATION = "LICENSE_ENTERPRISE_REPORTING_EXPIRATION";

	public final static String LICENSE_HIDDEN_BLOCK_REPORTING = "LICENSE_HIDDEN_BLOCK_REPORTING";
	
	/**
	 * Each row is {key, label}: index 0 holds one of the constants above and index 1 the text
	 * shown for it. Feature rows come first, then LICENSE_ALL_PROVIDERS, then the single
	 * providers. Labels do not always echo the key: LICENSE_HIDDEN_ASSET_MANAGEMENT reads
	 * "Chargeback", and the admin-only-security and block-reporting keys read as "Disable ..."
	 * options.
	 */
	public static final String[][] whatCanBePartOfStandardLicense = {
		{LicenseCommonFields.LICENSE_HIDDEN_ADMIN_ONLY_SECURITY, "Disable role-based security"},	
		{LicenseCommonFields.LICENSE_HIDDEN_POLICY_MANAGER, "Policy Manager"},	
		{LicenseCommonFields.LICENSE_HIDDEN_PROVISIONING, "Provisioning"},	
		{LicenseCommonFields.LICENSE_HIDDEN_PATH_PROVISIONING, "Path Provisioning"},	
		{LicenseCommonFields.LICENSE_HIDDEN_CLI, "CLI"},	
		{LicenseCommonFields.LICENSE_HIDDEN_BUSINESS_TOOLS, "Business Tools"},	
		{LicenseCommonFields.LICENSE_HIDDEN_PERFORMANCE_EXPLORER, "Performance Explorer"},	
		{LicenseCommonFields.LICENSE_PROTECTION_EXPLORER, "Protection Explorer"},	
		{LicenseCommonFields.LICENSE_HIDDEN_CAPACITY_VIEW_CAPACITY_CHART, "Capacity Explorer charts"},	
		{LicenseCommonFields.LICENSE_HIDDEN_CAPACITY_EXPLORER, "Capacity Explorer"},	
		{LicenseCommonFields.LICENSE_HIDDEN_MONITORING_DOWNLOAD_HISTORIC_DATA, "Monitoring download historic data"},	
		{LicenseCommonFields.LICENSE_HIDDEN_APPLICATION_EXPLORER, "Application explorer"},	
		{LicenseCommonFields.LICENSE_HIDDEN_REPORT_EMAIL_AND_SCHEDULING, "Report email and scheduling"},	
		{LicenseCommonFields.LICENSE_HIDDEN_REMOTE_CONSOLE, "Execute remote commands"},	
		{LicenseCommonFields.LICENSE_HIDDEN_FILE_SRM, "File SRM"},	
		{LicenseCommonFields.LICENSE_ENTERPRISE_REPORTING, "Enterprise Reporting"},	
		{LicenseCommonFields.LICENSE_HIDDEN_ASSET_MANAGEMENT, "Chargeback"},	
		{LicenseCommonFields.LICENSE_HIDDEN_ORACLE, "Oracle"},	
		{LicenseCommonFields.LICENSE_HIDDEN_SYBASE, "Sybase"},	
		{LicenseCommonFields.LICENSE_HIDDEN_SQL_SERVER, "SQL Server"},	
		{LicenseCommonFields.LICENSE_HIDDEN_UDB, "UDB"},	
		{LicenseCommonFields.LICENSE_HIDDEN_EXCHANGE, "Microsoft Exchange"},	
		{LicenseCommonFields.LICENSE_HIDDEN_MONITORING, "Monitoring"},
		{LicenseCommonFields.LICENSE_HIDDEN_HISTORY_REPORTS, "Historic Reports"},
		{LicenseCommonFields.LICENSE_HIDDEN_LSI_PERFORMANCE_MANAGER, "LSI Performance Manager Product"},	
		{LicenseCommonFields.LICENSE_HIDDEN_BLOCK_REPORTING, "Disable all reporting"},	

		{LicenseCommonFields.LICENSE_ALL_PROVIDERS, "All Providers"},	
		{LicenseCommonFields.TALRANIX_Win32Provider, "Win32 Provider"},	
		{LicenseCommonFields.TALRANIX_SolarisProvider, "Solaris Provider"},	
		{LicenseCommonFields.TALRANIX_AixProvider, "Aix Provider"},	
		{LicenseCommonFields.TALRANIX_LinuxProvider, "Linux Provider"},	
		{LicenseCommonFields.TALRANIX_AltixProvider, "Altix Provider"},	
		{LicenseCommonFields.TALRANIX_HpProvider, "HP/UX Provider"},	
		{LicenseCommonFields.TALRANIX_IrixProvider, "Irix Provider"},	
		{LicenseCommonFields.TALRANIX_BrocadeElementManager, "BrocadeElementManager"},	
		{LicenseCommonFields.TALRANIX_McDataProvider, "McData Provider"},	
		{LicenseCommonFields.TALRANIX_McDataSNMPProvider, "McDataSNMP Provider"},	
		{LicenseCommonFields.TALRANIX_CiscoSNMPProvider, "CiscoSNMP Provider"},	
		{LicenseCommonFields.TALRANIX_HdsProvider, "Hds Provider"},	
		{LicenseCommonFields.LSISSI_Provider, "LSISSI Provider"},	
		{LicenseCommonFields.TALRANIX_EmcProvider, "Emc Provider"},	
		{LicenseCommonFields.TALRANIX_ClariionProvider,"Clariion Provider"},	
		{LicenseCommonFields.TALRANIX_NetAppProvider,"NetApp Provider"},	
		{LicenseCommonFields.TALRANIX_CimProxyProvider,"CimProxy Provider"},	
		{LicenseCommonFields.TALRANIX_QLogicSnmpProvider,"QLogic Snmp Provider"},	
		{LicenseCommonFields.TALRANIX_CntSnmpProvider,"Cnt Snmp Provider"},	
		{LicenseCommonFields.TALRANIX_SunDotHillProvider,"Sun Dot Hill Provider"},	
		{LicenseCommonFields.TALRANIX_SunSystemOneProvider,"Sun System One Provider"},	
		{LicenseCommonFields.TALRANIX_HpXpProvider,"HpXp Provider"},	
		{LicenseCommonFields.TALRANIX_HpMsaProvider,"HP Msa Provider"},	
		{LicenseCommonFields.TALRANIX_HpEvaProvider,"HP Eva Provider"},	
	
	};	
	
	
	
	/**
	 * Each operation name's value equals its name. Within this class they appear only in the
	 * second column of operations and as operationsDefault.
	 */
	public final static String OPERATION_LONG_ADD = "OPERATION_LONG_ADD";
	public final static String OPERATION_DOUBLE_ADD = "OPERATION_DOUBLE_ADD";
	public final static String OPERATION_BOOL_AND = "OPERATION_BOOL_AND";
	public final static String OPERATION_BOOL_OR = "OPERATION_BOOL_OR";
	public final static String OPERATION_BOOL_OR_IGNORE_ENTERPRISE = "OPERATION_BOOL_OR_IGNORE_ENTERPRISE";
	public final static String OPERATION_OTHER_THAN_DEFAULT = "OPERATION_OTHER_THAN_DEFAULT";
	public final static String OPERATION_APPEND_LSI_SAFEIDS = "OPERATION_APPEND_LSI_SAFEIDS";

	/**
	 * The separator is a single underscore. If ids "a" and "b" are joined by it they read "a_b",
	 * and an id that already holds an underscore could not be split back out.
	 */
	public final static String LSI_SAFEIDS_SEPARATOR = "_";

	/**
	 * This holds OPERATION_BOOL_OR, the same value that the standard-edition, enterprise-edition
	 * and LICENSE_FILE_SRM rows name explicitly.
	 */
	public final static String operationsDefault = OPERATION_BOOL_OR;
	/**
	 * Each row is {field key, operation name}; no key appears twice, and no _EXPIRATION key has a
	 * row. Only LICENSE_HIDDEN_ADMIN_ONLY_SECURITY names OPERATION_BOOL_AND. Only the LSI
	 * performance manager and block-reporting keys name OPERATION_BOOL_OR_IGNORE_ENTERPRISE, and
	 * OPERATION_OTHER_THAN_DEFAULT applies to LICENSE_BRANDING_INFO alone.
	 */
	public final static String[][] operations = {
		{LicenseCommonFields.LICENSE_MAPS, OPERATION_LONG_ADD},
		{LicenseCommonFields.LICENSE_MAL_ORACLE, OPERATION_LONG_ADD},
		{LicenseCommonFields.LICENSE_MAL_SYBASE, OPERATION_LONG_ADD},
		{LicenseCommonFields.LICENSE_MAL_SQL_SERVER, OPERATION_LONG_ADD},

		{LicenseCommonFields.LICENSE_FSRM_SIZE_TB, OPERATION_DOUBLE_ADD},
		{LicenseCommonFields.LICENSE_MAL_DATABASE, OPERATION_LONG_ADD},
		{LicenseCommonFields.LICENSE_MAL_EXCHANGE, OPERATION_LONG_ADD},
		
		{LicenseCommonFields.LICENSE_GB_BACKEDUP_DURINGLAST_30DAYS, OPERATION_LONG_ADD},
		{LicenseCommonFields.LICENSE_RAW_NETAPP_CAPACITY, OPERATION_LONG_ADD},
		{LicenseCommonFields.LICENSE_STANDARD_EDITION, OPERATION_BOOL_OR},
		{LicenseCommonFields.LICENSE_ENTERPRISE_EDITION, OPERATION_BOOL_OR},
		{LicenseCommonFields.LICENSE_FILE_SRM, OPERATION_BOOL_OR},
		{LicenseCommonFields.LICENSE_BRANDING_INFO, OPERATION_OTHER_THAN_DEFAULT},
		{LicenseCommonFields.LICENSE_LSI_SAFEIDS, OPERATION_APPEND_LSI_SAFEIDS},
		{LicenseCommonFields.LICENSE_HIDDEN_ADMIN_ONLY_SECURITY, OPERATION_BOOL_AND},
		{LicenseCommonFields.LICENSE_HIDDEN_LSI_PERFORMANCE_MANAGER, OPERATION_BOOL_OR_IGNORE_ENTERPRISE},
		{LicenseCommonFields.LICENSE_HIDDEN_BLOCK_REPORTING, OPERATION_BOOL_OR_IGNORE_ENTERPRISE},
	};

	/**
	 * Each HONOR_ key's value equals its name, and none appears in either table above.
	 */
	public final static String HONOR_STORAGE_AUTHORITY = "HONOR_STORAGE_AUTHORITY";
	public final static String HONOR_DATABASE_ORACLE = "HONOR_DATABASE_ORACLE";
	public final static String HONOR_DATABASE_SYBASE = "HONOR_DATABASE_SYBASE";
	public final static String HONOR_DATABASE_SQL_SERVER = "HONOR_DATABASE_SQL_SERVER";
	public final static String HONOR_EXCHANGE = "HONOR_EXCHANGE";
	public final static String HONOR_PROTECTION_BACKUP = "HONOR_PROTECTION_BACKUP";
	public final static String HONOR_FILE_SERVERS = "HONOR_FILE_SERVERS";
	public final static String HONOR_PATH_PROVISIONING = "HONOR_PATH_PROVISIONING";
	public final static String HONOR_CHARGEBACK = "HONOR_CHARGEBACK";
	public final static String HONOR_GLOBAL_REPORTING = "HONOR_GLOBAL_REPORTING";
	public final static String HONOR_NETAPP = "HONOR_NETAPP";


	
}
