/*
 * Names the TALRANIX_Win32ComputerSystem class and forty property names on top of ComputerSystem.
 * The value of each constant is the property name itself, so code can use these fields in place of
 * literal strings.
 */
package com.talranix.cim.win32;

import com.talranix.cim.ComputerSystem;

public interface Win32ComputerSystem extends ComputerSystem {
    /**
     * Every interface field is implicitly public static final, so the fields below without these
     * modifiers are just as constant.
     */
    static final String TALRANIX_WIN32_COMPUTER_SYSTEM =
        "TALRANIX_Win32ComputerSystem";

    public String ADMIN_PASSWORD_STATUS = "AdminPasswordStatus";
    public String AUTOMATIC_RESET_BOOT_OPTION = "AutomaticResetBootOption";
    public String AUTOMATIC_RESET_CAPABILITY = "AutomaticResetCapability";
    public String BOOTUP_STATE = "BootupState";
    /**
     * The value keeps ROM in capitals as BootROMSupported, while BOOTUP_STATE maps to BootupState;
     * copy spellings from the strings, not from the field names.
     */
    public String BOOT_ROM_SUPPORTED = "BootROMSupported";
    public String BOOT_OPTION_ON_LIMIT = "BootOptionOnLimit";
    public String BOOT_OPTION_ON_WATCH_DOG = "BootOptionOnWatchDog";
    public String CHASSIS_BOOTUP_STATE = "ChassisBootupState";
    public String CURRENT_TIME_ZONE = "CurrentTimeZone";
    public String DAYLIGHT_IN_EFFECT = "DaylightInEffect";
    /**
     * DOMAIN has the value Domain, the same as the DOMAIN fields in MethodDomain and
     * PropertyDomain, but it names a property of a different class.
     */
    public String DOMAIN = "Domain";
    public String DOMAIN_ROLE = "DomainRole";
    public String FRONT_PANEL_RESET_STATUS = "FrontPanelResetStatus";
    public String HOST_FLAGS = "HostFlags";
    public String INFRARED_SUPPORTED = "InfraredSupported";
    public String INITIAL_LOAD_INFO = "InitialLoadInfo";
    public String KEYBOARD_PASSWORD_STATUS = "KeyboardPasswordStatus";
    public String LAST_LOAD_INFO = "LastLoadInfo";
    /**
     * MANUFACTURER and MODEL have the same names as fields in Win32DiskDrive. In a class
     * implementing both interfaces, a bare MANUFACTURER is ambiguous and will not compile, so
     * qualify it with the interface name.
     */
    public String MANUFACTURER = "Manufacturer";
    public String MODEL = "Model";
    public String NETWORK_SERVER_MODE_ENABLED = "NetworkServerModeEnabled";
    public String NUMBER_OF_PROCESSORS = "NumberOfProcessors";
    public String OEM_LOGO_BITMAP = "OEMLogoBitmap";
    public String OEM_STRING_ARRAY = "OEMStringArray";
    public String PAUSE_AFTER_RESET = "PauseAfterReset";
    public String POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";
    public String POWER_ON_PASSWORD_STATUS = "PowerOnPasswordStatus";
    public String POWER_STATE = "PowerState";
    public String POWER_SUPPLY_STATE = "PowerSupplyState";
    public String RESET_COUNT = "ResetCount";
    public String RESET_LIMIT = "ResetLimit";
    public String SUPPORT_CONTACT_DESCRIPTION = "SupportContactDescription";
    public String SYSTEM_STARTUP_DELAY = "SystemStartupDelay";
    public String SYSTEM_STARTUP_OPTIONS = "SystemStartupOptions";
    public String SYSTEM_STARTUP_SETTING = "SystemStartupSetting";
    public String SYSTEM_TYPE = "SystemType";
    public String THERMAL_STATE = "ThermalState";
    public String TOTAL_PHYSICAL_MEMORY = "TotalPhysicalMemory";
    public String USER_NAME = "UserName";
    public String WAKE_UP_TYPE = "WakeUpType";
}
