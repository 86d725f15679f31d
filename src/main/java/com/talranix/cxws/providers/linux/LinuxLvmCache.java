package com.talranix.cxws.providers.linux;

import com.talranix.cxws.utils.RuntimeUtils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Linux Logical Volume Manager (LVM2) as seen through its lvm command.
 */
public class LinuxLvmCache {

    private static final String LVM_PROGRAM = "/sbin/lvm";
    private static final Pattern LVM_VERSION_PATTERN = Pattern.compile("LVM version:\\s*(.*)");

    private final static String LINUX_VOLUME_MANAGER_SOFTWARE =
        "Linux LVM Software.  Version: ";
    private final static String LINUX_VOLUME_MANAGER_SOFTWARE_UNAVAILABLE =
        "Linux LVM Software not available";

    /**
     * The version that "lvm version" reports, or unavailable when lvm is absent or says none.
     */
    public static String testVolumeManager() throws Exception {
        if (!new File(LVM_PROGRAM).exists()) {
            return LINUX_VOLUME_MANAGER_SOFTWARE_UNAVAILABLE;
        }
        String out = RuntimeUtils.executeCommand(LVM_PROGRAM + " version");
        Matcher match = LVM_VERSION_PATTERN.matcher(out == null ? "" : out);
        if (match.find()) {
            return LINUX_VOLUME_MANAGER_SOFTWARE + match.group(1).trim();
        }
        return LINUX_VOLUME_MANAGER_SOFTWARE_UNAVAILABLE;
    }
}
