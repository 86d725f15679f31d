/*
 * Turns per-CPU utilization records from SolarisNativeMethod into CxInstance objects and hands
 * them to an InstanceReceiver. A query restricted to one deviceID is answered with a single native
 * lookup. Any other query walks the whole native list. Both paths build instances through
 * SolarisCpuUtilizationData.makeInstance, so the key layout is the same whichever route produced
 * the instance.
 */
package com.talranix.cxws.providers.solaris.processor;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.solaris.SolarisComputerSystemProvider;
import com.talranix.cxws.providers.solaris.SolarisNativeMethod;
import com.talranix.log.TalraNixLogger;

import java.util.Vector;

import javax.wbem.cim.UnsignedInt32;

public class SolarisCpuUtilizationInformationProvider implements SolarisCpuUtilizationInformationProviderInterface {

    private static TalraNixLogger logger = TalraNixLogger.getLogger(SolarisCpuUtilizationInformationProvider.class.getName());

    public void enumerateDirectInstances( CxCondition cond,
					  InstanceReceiver r ) throws Exception {

	// When deviceID is restricted, it is parsed as a CPU number and fetched directly. A
	// non-numeric value such as "cpu0", or a number with no matching CPU, falls through to the
	// full enumeration below, where the receiver's test filters the results.
	if ( cond.hasRestriction(deviceID) ) {
	    String deviceId = (String) cond.getRestriction(deviceID);
	    try {
		CxInstance ci = getInstance(Integer.parseInt(deviceId));
		if (ci != null) {
		    r.test(ci);
		    return;
		}
	    } catch (NumberFormatException e) {}
	}

	// The native list is expected to hold only SolarisCpuUtilizationData elements; any other
	// element type fails the cast inside the loop.
	Vector cpuInfos = SolarisNativeMethod.get().enumerateCpuUtilizationInfo();

	for(int i=0; i<cpuInfos.size(); i++) {
	    SolarisCpuUtilizationData cpuInfo = (SolarisCpuUtilizationData)cpuInfos.get(i);

	    r.test(cpuInfo.makeInstance());
	}
    }

    /**
     * Returns null rather than throwing when the native layer has no record for this CPU number.
     */
    public CxInstance getInstance(int name) {
	SolarisCpuUtilizationData cpuInfo = SolarisNativeMethod.get().getCpuUtilizationInfo(name);
	if (cpuInfo == null) return null;
	return cpuInfo.makeInstance();
    }


    /**
     * An immutable snapshot of one CPU's user, system, wait and idle counters, exactly as the
     * native layer reports them.
     */
    public static class SolarisCpuUtilizationData {

	private int cpu;
	private long user;
	private long system;
	private long wait;
	private long idle;


	public SolarisCpuUtilizationData(int name, long user, long system, long wait, long idle)
	{
	    this.cpu = name;
	    this.user = user;
	    this.system = system;
	    this.wait = wait;
	    this.idle = idle;
	}


	public int getCpu() { return cpu; }
	public long getUser() { return user; }
	public long getSystem() { return system; }
	public long getWait() { return wait; }
	public long getIdle() { return idle; }


	public String toString(){
	    return "<Processor " + cpu + " " + ">";
	}

	public void describe() {
	    logger.trace1("");
	    logger.trace1(this + ":");

	    logger.trace1("  name = \"" + getCpu() + "\"");
	    logger.trace1("  user = \"" + getUser() + "\"");
	    logger.trace1("  system = \"" + getSystem() + "\"");
	    logger.trace1("  wait = \"" + getWait() + "\"");
	    logger.trace1("  idle = \"" + getIdle() + "\"");

	    logger.trace1("");
	}

	/**
	 * The key starts from the class defaults, so any property not set below keeps its default
	 * value.
	 */
	public CxInstance makeInstance() {
	    Object[] key = _class.getDefaultValues();

	    systemCreationClassName.set(key, "TALRANIX_SolarisComputerSystem");
	    creationClassName.set(key, "TALRANIX_SolarisCpuUtilizationInformation");
	    deviceCreationClassName.set(key, "TALRANIX_SolarisProcessor");

	    systemName.set(key, SolarisComputerSystemProvider.getSystemName() );
	    // The CPU number is written as a plain decimal string in deviceID, name and elementName,
	    // for example 3 becomes "3", which is the form the enumerateDirectInstances fast path
	    // parses back.
	    deviceID.set(key, (new Long(getCpu())).toString());
	    name.set(key,(new Long(getCpu())).toString());
	    caption.set(key, "Solaris Cpu Utilization Information - Cpu# " + getCpu());

	    elementName.set(key,(new Long(getCpu())).toString());
	    description.set(key, "Solaris Cpu Utilization Information - Cpu# " + getCpu());

	    userTime.set(key,new UnsignedInt32(getUser()));
	    systemTime.set(key,new UnsignedInt32(getSystem()));
	    waitTime.set(key,new UnsignedInt32(getWait()));
	    idleTime.set(key,new UnsignedInt32(getIdle()));

	    return new CxInstance(_class, key);
	}

    }

}
