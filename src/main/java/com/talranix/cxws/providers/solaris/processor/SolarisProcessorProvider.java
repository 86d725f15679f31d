/*
 * Turns native processor records into instances of the processor class. `enumerateDirectInstances`
 * fetches every processor from the native layer and passes each converted instance to the
 * receiver. `getInstance` looks up one processor by number and returns null when it is absent.
 * Both paths go through `makeInstance`, which fills the class's default values array with
 * identity, display and speed properties taken from a `SolarisProcessorData` holder.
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

public class SolarisProcessorProvider implements SolarisProcessorProviderInterface {


	/**
	 * Used only by `describe` to trace a processor's fields.
	 */
	private static final TalraNixLogger logger = TalraNixLogger
			.getLogger(SolarisProcessorProvider.class.getName());


	public SolarisProcessorProvider() {
		super();
	}

	public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) throws Exception {
		// The condition argument is not consulted here, and every record is converted.
		Vector processors = SolarisNativeMethod.get().enumerateProcessors();
		for (int i = 0; i < processors.size(); i++) {
			SolarisProcessorData processorData = (SolarisProcessorData) processors.get(i);
			CxInstance instance = makeInstance(processorData);
			// Each instance goes to the receiver through `test` as soon as it is built, so nothing
			// is gathered first.
			r.test(instance);			
		}
	}

					
	/**
	 * Create and fill an instance of _class from the processor data.
	 */
	public CxInstance makeInstance(SolarisProcessorData processorData) {
		Object[] values = _class.getDefaultValues();
		systemName.set(values, SolarisComputerSystemProvider.getSystemName());
		systemCreationClassName.set(values, "TALRANIX_SolarisComputerSystem");

		creationClassName.set(values, "TALRANIX_SolarisProcessor");
		
		// Concatenating with an empty string turns the int number into text; processor 3 gives "3"
		// here and in the next three properties.
		deviceID.set(values, ""+processorData.getName());
		name.set(values, ""+processorData.getName());

		caption.set(values, ""+processorData.getName());
		elementName.set(values, ""+processorData.getName());
		// For type "sparcv9" and status "on-line" this yields "sparcv9 is on-line".
		description.set(values, processorData.getType() 
				+ " is " + processorData.getStatus());

		status.set(values, processorData.getStatus());
		// The long frequency is wrapped as a CIM uint32, so it must lie in 0 to 4294967295.
		currentClockSpeed.set(values,new UnsignedInt32(processorData.getFrequency()));
		return new CxInstance(_class, values);
	}

	/**
	 * @param name the processor number
	 * @return either a single Processor or null
	 */
	public CxInstance getInstance(int name) {
		// Check that the processor exists
		SolarisProcessorData processor = SolarisNativeMethod.get().getProcessor(name);
		if (processor == null) {
			return null;
		}

		return makeInstance(processor);
	}

	
	/**
	 * Immutable holder for one processor's number, type, status and frequency, filled through the
	 * constructor only.
	 */
	public static class SolarisProcessorData {
	
		private int name;
		private String type;
		private String status;
		private long frequency;


		public SolarisProcessorData(int name, String type, String status, long frequency) {
			this.name = name;
			this.type = type;
			this.status = status;
			this.frequency = frequency;
		}

	
		public int getName() {
			return name;
		}
	
		public String getType() {
			return type;
		}

		public long getFrequency() {
			return frequency;
		}
	
		public String getStatus() {
			return status;
		}
	
		public String toString() {
			return "<Processor "+name+" "+">";
		}

		
		/**
		 * Writes the fields at trace1 level, framed by empty trace lines before and after.
		 */
		public void describe() {
			logger.trace1("");
			logger.trace1(this + ":");
			logger.trace1("  name = \"" + getName() + "\"");
			logger.trace1("  location = \"" + getStatus() + "\"");
			logger.trace1("  type = \"" + getType() + "\"");
			logger.trace1("  frequency = \"" + getFrequency() + "\"");
			logger.trace1("");
		}
	}
}
