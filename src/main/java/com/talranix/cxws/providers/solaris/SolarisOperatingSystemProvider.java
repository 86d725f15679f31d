/*
 * Reports the local Solaris operating system as a single CIM instance. Both
 * enumerateDirectInstances and getInstance call makeThisOperatingSystem. That method asks
 * SolarisNativeMethod for a fresh SolarisOperatingSystem snapshot and copies its names, version
 * and memory figures into the class's default value array. SolarisOperatingSystem is a read-only
 * holder of those figures, and its toString is used in its trace dump.
 */
package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.log.TalraNixLogger;

import javax.wbem.cim.UnsignedInt64;

public class SolarisOperatingSystemProvider implements SolarisOperatingSystemProviderInterface {

	private static TalraNixLogger logger = TalraNixLogger.getLogger(SolarisOperatingSystemProvider.class.getName());
	
    public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) {
		// Each enumeration builds exactly one instance from native data and hands it to the
		// receiver.
		r.test(makeThisOperatingSystem());
    }

    private CxInstance makeThisOperatingSystem() {
		Object values[] = _class.getDefaultValues();
		// Nothing is cached: each call re-reads the native data, so the memory figures reflect the
		// moment of the call.
		SolarisOperatingSystem solarisInfo = SolarisNativeMethod.get().getOperatingSystem();

		name.set(values, solarisInfo.getSystemName());
		csName.set(values, solarisInfo.getNodeName());
		// The creation class names are fixed strings rather than values taken from the native
		// data.
		creationClassName.set(values, "TALRANIX_SolarisOperatingSystem");
		csCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");
		osType.set(values, OSTYPE_SOLARIS);
		version.set(values, solarisInfo.getVersion());
		// The long becomes its decimal string through concatenation, and that string builds the
		// unsigned 64-bit value; for example, 8589934592 becomes "8589934592".
		totalVisibleMemorySize.set(values, new UnsignedInt64("" + solarisInfo.getTotalPhysicalMemory()));
		freePhysicalMemory.set(values, new UnsignedInt64("" + solarisInfo.getFreePhysicalMemory()));
		totalVirtualMemorySize.set(values, new UnsignedInt64("" + solarisInfo.getTotalVirtualMemory()));
		freeVirtualMemory.set(values, new UnsignedInt64("" + solarisInfo.getFreeVirtualMemory()));
		// elementName, caption and description all get the same text, the name and version joined
		// by a space: name "X" with version "1.0" gives "X 1.0".
		elementName.set(values, solarisInfo.getSystemName() + " " + solarisInfo.getVersion());
		caption.set(values, solarisInfo.getSystemName() + " " + solarisInfo.getVersion());
		// Set as a one-element array that holds only the OK status.
		operationalStatus.set(values, new Object[] {OPERATIONAL_STATUS_OK});
		description.set(values, solarisInfo.getSystemName() + " " + solarisInfo.getVersion());

		return new CxInstance(_class, values);
    }

    public CxInstance getInstance() {
        return makeThisOperatingSystem();
    }
    
    /**
     * Immutable holder: the constructor sets every field once, and the getters are the only way to
     * read them.
     */
    public static class SolarisOperatingSystem {
        private String systemName;
        private String nodeName;
        private String version;
        private long totalPhysicalMemory;
        private long freePhysicalMemory;
        private long totalVirtualMemory;
        private long freeVirtualMemory;
        
        public SolarisOperatingSystem(
                String systemName,
                String nodeName,
                String version,
                long totalPhysicalMemory,
                long freePhysicalMemory,
                long totalVirtualMemory,
                long freeVirtualMemory
                ) {
            this.systemName = systemName;
            this.nodeName = nodeName;
            this.version = version;
            this.totalPhysicalMemory = totalPhysicalMemory;
            this.freePhysicalMemory = freePhysicalMemory;
            this.totalVirtualMemory = totalVirtualMemory;
            this.freeVirtualMemory = freeVirtualMemory;
        }
        
        public String getSystemName() {
            return this.systemName;
        }
        public String getNodeName() {
            return this.nodeName;
        }
        public String getVersion() {
            return this.version;
        }
        public long getTotalPhysicalMemory() {
            return this.totalPhysicalMemory;
        }
        public long getFreePhysicalMemory() {
            return this.freePhysicalMemory;
        }
        public long getTotalVirtualMemory() {
            return this.totalVirtualMemory;
        }
        public long getFreeVirtualMemory() {
            return this.freeVirtualMemory;
        }
        
        public String toString() {
            return "<OperatingSystem " + getSystemName() + " " + getNodeName() + ">";
        }
        
        /**
         * Writes every field to the trace1 log, one per line, between two blank lines; this is the
         * only use of logger in this class.
         */
        public void describe() {
            logger.trace1("");
            logger.trace1(this + ":");
            logger.trace1("  systemName = \"" + getSystemName() + "\"");
            logger.trace1("  nodeName = \"" + getNodeName() + "\"");
            logger.trace1("  version = " + getVersion());
            logger.trace1("  totalPhysicalMemory = \"" + getTotalPhysicalMemory() + "\"");
            logger.trace1("  freePhysicalMemory = \"" + getFreePhysicalMemory() + "\"");
            logger.trace1("  totalVirtualMemory = \"" + getTotalVirtualMemory() + "\"");
            logger.trace1("  freeVirtualMemory = \"" + getFreeVirtualMemory() + "\"");
            logger.trace1("");
        }
    }
    
}
