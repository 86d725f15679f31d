/*
 * Builds the single operating-system instance for this Linux host afresh at every enumeration. The
 * kernel name and release come from /proc/sys/kernel through
 * LinuxComputerSystemProvider.readFirstLine, and memory sizes come from /proc/meminfo. CSName is
 * the computer system provider's cached node name. The property accessors are looked up once in
 * the constructor from the given class and are reused on every build.
 */
package com.talranix.cxws.providers.linux;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.log.TalraNixLogger;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt64;

/**
 * Serves the single TALRANIX_LinuxOperatingSystem instance from /proc.
 */
public class LinuxOperatingSystemProvider implements Provider {

    private static TalraNixLogger logger = TalraNixLogger.getLogger(LinuxOperatingSystemProvider.class.getName());

    public static final String TALRANIX_LINUX_OPERATING_SYSTEM = "TALRANIX_LinuxOperatingSystem";
    /**
     * CIM OSType 36 identifies Linux.
     */
    private static final UnsignedInt16 OS_TYPE_LINUX = new UnsignedInt16(36);
    private static final UnsignedInt16 OPERATIONAL_STATUS_OK = new UnsignedInt16(2);

    private CxClass cc;
    private CxProperty name, csName, creationClassName, csCreationClassName, osType, version,
        totalVisibleMemorySize, freePhysicalMemory, totalVirtualMemorySize, freeVirtualMemory,
        elementName, caption, operationalStatus, description;

    public LinuxOperatingSystemProvider(CxClass cc) {
        this.cc = cc;
        name = cc.getExpectedProperty("Name");
        csName = cc.getExpectedProperty("CSName");
        creationClassName = cc.getExpectedProperty("CreationClassName");
        csCreationClassName = cc.getExpectedProperty("CSCreationClassName");
        osType = cc.getExpectedProperty("OSType");
        version = cc.getExpectedProperty("Version");
        totalVisibleMemorySize = cc.getExpectedProperty("TotalVisibleMemorySize");
        freePhysicalMemory = cc.getExpectedProperty("FreePhysicalMemory");
        totalVirtualMemorySize = cc.getExpectedProperty("TotalVirtualMemorySize");
        freeVirtualMemory = cc.getExpectedProperty("FreeVirtualMemory");
        elementName = cc.getExpectedProperty("ElementName");
        caption = cc.getExpectedProperty("Caption");
        operationalStatus = cc.getExpectedProperty("OperationalStatus");
        description = cc.getExpectedProperty("Description");
    }

    /**
     * Reports exactly one instance, built afresh so the memory figures are current.
     */
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws IOException {
        r.test(makeThisOperatingSystem());
    }

    private CxInstance makeThisOperatingSystem() throws IOException {
        Object values[] = cc.getDefaultValues();
        String systemName = LinuxComputerSystemProvider.readFirstLine("/proc/sys/kernel/ostype");
        // An unreadable /proc/meminfo throws IOException, which fails the whole enumeration; a
        // missing key counts as 0 through kb.
        Map memInfo = readMemInfo();
        long memTotal = kb(memInfo, "MemTotal"), memFree = kb(memInfo, "MemFree");
        long swapTotal = kb(memInfo, "SwapTotal"), swapFree = kb(memInfo, "SwapFree");

        // Name holds the kernel name and CSName the node name.
        name.set(values, systemName);
        // This can trigger the computer system provider's first, cached build of its own instance.
        csName.set(values, LinuxComputerSystemProvider.getSystemName());
        creationClassName.set(values, TALRANIX_LINUX_OPERATING_SYSTEM);
        csCreationClassName.set(values, "TALRANIX_LinuxComputerSystem");
        osType.set(values, OS_TYPE_LINUX);
        // getVersion rereads osrelease on each call, four times per build here.
        version.set(values, getVersion());
        // Sizes in kilobytes; virtual memory is physical memory plus swap.
        totalVisibleMemorySize.set(values, new UnsignedInt64("" + memTotal));
        freePhysicalMemory.set(values, new UnsignedInt64("" + memFree));
        // Example: MemTotal 8000000 plus SwapTotal 2000000 gives a TotalVirtualMemorySize of
        // 10000000 kB.
        totalVirtualMemorySize.set(values, new UnsignedInt64("" + (memTotal + swapTotal)));
        freeVirtualMemory.set(values, new UnsignedInt64("" + (memFree + swapFree)));
        elementName.set(values, systemName + " " + getVersion());
        caption.set(values, systemName + " " + getVersion());
        operationalStatus.set(values, new Object[] {OPERATIONAL_STATUS_OK});
        description.set(values, systemName + " " + getVersion());

        return new CxInstance(cc, values);
    }

    /**
     * The kernel release, as uname -r gives it.
     */
    public static String getVersion() {
        // Null if the file can't be read; the text properties then end in " null".
        return LinuxComputerSystemProvider.readFirstLine("/proc/sys/kernel/osrelease");
    }

    /**
     * Lines "Key:   value kB" of /proc/meminfo, by key.
     */
    private static Map readMemInfo() throws IOException {
        Map map = new HashMap();
        BufferedReader in = new BufferedReader(new FileReader("/proc/meminfo"));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                int colon = line.indexOf(':');
                // colon > 0 skips lines with no colon or with a leading one. For example,
                // "MemTotal:   16314712 kB" maps MemTotal to "16314712".
                if (colon > 0) {
                    // Every "kB" in the value is removed. Lines without a unit, such as
                    // "HugePages_Total:  0", keep the bare number, and a repeated key keeps its
                    // last value.
                    map.put(line.substring(0, colon), line.substring(colon + 1).replaceAll("kB", "").trim());
                }
            }
        } finally {
            in.close();
        }
        logger.trace2("/proc/meminfo: " + map);
        return map;
    }

    private static long kb(Map memInfo, String key) {
        String value = (String) memInfo.get(key);
        // An absent key gives 0, while a non-numeric value throws NumberFormatException.
        return value == null ? 0 : Long.parseLong(value);
    }
}
