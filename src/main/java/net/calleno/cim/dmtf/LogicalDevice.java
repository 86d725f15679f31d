/*
 * Names the CIM_LogicalDevice class, its property names and the numeric codes those properties
 * take, and declares one single-method interface per invokable method. The property-name strings
 * select values on an instance, and the UnsignedInt16 constants are the codes stored in those
 * values. Each nested interface receives the target CxInstance plus its arguments and returns an
 * UnsignedInt32 code. All fields are implicitly public static final, so subinterfaces such as
 * LogicalPort and MediaAccessDevice inherit every name and code declared here.
 */
package net.calleno.cim.dmtf;

import com.talranix.cxws.CxInstance;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

public interface LogicalDevice extends EnabledLogicalElement
{
	/**
	 * These strings are spelled exactly as the CIM property names, so any lookup or update that
	 * uses them matches the property by this exact text.
	 */
	String ADDITIONAL_AVAILABILITY = "AdditionalAvailability";
	/**
	 * Names the class itself rather than a property, for places that refer to the CIM class as a
	 * whole.
	 */
	String CIM_LOGICAL_DEVICE = "CIM_LogicalDevice";
	String CREATION_CLASS_NAME = "CreationClassName";
	String DEVICE_ID = "DeviceID";
	String ERROR_CLEARED = "ErrorCleared";
	String ERROR_DESCRIPTION = "ErrorDescription";
	String IDENTIFYING_DESCRIPTIONS = "IdentifyingDescriptions";
	String LAST_ERROR_CODE = "LastErrorCode";
	String MAX_QUIESCE_TIME = "MaxQuiesceTime";
	String OTHER_IDENTIFYING_INFO = "OtherIdentifyingInfo";
	String POWER_MANAGEMENT_CAPABILITIES = "PowerManagementCapabilities";
	String POWER_MANAGEMENT_SUPPORTED = "PowerManagementSupported";
	String POWER_ON_HOURS = "PowerOnHours";
	String STATUS_INFO = "StatusInfo";
	String SYSTEM_CREATION_CLASS_NAME = "SystemCreationClassName";
	String SYSTEM_NAME = "SystemName";
	String TOTAL_POWER_ON_HOURS = "TotalPowerOnHours";
	String AVAILABILITY = "Availability";

	/**
	 * The AdditionalAvailability codes 1 to 21 use the same numbers as the Availability codes
	 * below, e.g. DEGRADED is 10 in both, so a value from either property can be checked against
	 * either set, and neither set defines 0. Each constant is a single object built with new, so
	 * compare values with equals: any other UnsignedInt16 is a distinct object, and == against it
	 * is false.
	 */
	UnsignedInt16 ADDITIONAL_AVAILABILITY_DEGRADED = new UnsignedInt16(10);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(12);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_IN_TEST = new UnsignedInt16(5);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(6);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(20);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(11);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_NOT_READY = new UnsignedInt16(19);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_DUTY = new UnsignedInt16(9);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_OFF_LINE = new UnsignedInt16(8);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_OTHER = new UnsignedInt16(1);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_PAUSED = new UnsignedInt16(18);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_CYCLE = new UnsignedInt16(16);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_OFF = new UnsignedInt16(7);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(14);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(15);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(13);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(17);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_QUIESCED = new UnsignedInt16(21);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(3);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_UNKNOWN = new UnsignedInt16(2);
	UnsignedInt16 ADDITIONAL_AVAILABILITY_WARNING = new UnsignedInt16(4);
	UnsignedInt16 AVAILABILITY_DEGRADED = new UnsignedInt16(10);
	UnsignedInt16 AVAILABILITY_INSTALL_ERROR = new UnsignedInt16(12);
	UnsignedInt16 AVAILABILITY_IN_TEST = new UnsignedInt16(5);
	UnsignedInt16 AVAILABILITY_NOT_APPLICABLE = new UnsignedInt16(6);
	UnsignedInt16 AVAILABILITY_NOT_CONFIGURED = new UnsignedInt16(20);
	UnsignedInt16 AVAILABILITY_NOT_INSTALLED = new UnsignedInt16(11);
	UnsignedInt16 AVAILABILITY_NOT_READY = new UnsignedInt16(19);
	UnsignedInt16 AVAILABILITY_OFF_DUTY = new UnsignedInt16(9);
	UnsignedInt16 AVAILABILITY_OFF_LINE = new UnsignedInt16(8);
	UnsignedInt16 AVAILABILITY_OTHER = new UnsignedInt16(1);
	UnsignedInt16 AVAILABILITY_PAUSED = new UnsignedInt16(18);
	UnsignedInt16 AVAILABILITY_POWER_CYCLE = new UnsignedInt16(16);
	UnsignedInt16 AVAILABILITY_POWER_OFF = new UnsignedInt16(7);
	UnsignedInt16 AVAILABILITY_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(14);
	UnsignedInt16 AVAILABILITY_POWER_SAVE___STANDBY = new UnsignedInt16(15);
	UnsignedInt16 AVAILABILITY_POWER_SAVE___UNKNOWN = new UnsignedInt16(13);
	UnsignedInt16 AVAILABILITY_POWER_SAVE___WARNING = new UnsignedInt16(17);
	UnsignedInt16 AVAILABILITY_QUIESCED = new UnsignedInt16(21);
	UnsignedInt16 AVAILABILITY_RUNNING_FULL_POWER = new UnsignedInt16(3);
	UnsignedInt16 AVAILABILITY_UNKNOWN = new UnsignedInt16(2);
	UnsignedInt16 AVAILABILITY_WARNING = new UnsignedInt16(4);
	/**
	 * PowerManagementCapabilities runs from 0 to 7 with each number used once, and unlike the
	 * availability sets it gives 0 a constant, UNKNOWN.
	 */
	UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_DISABLED = new UnsignedInt16(2);
	UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_ENABLED = new UnsignedInt16(3);
	UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_NOT_SUPPORTED = new UnsignedInt16(1);
	UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_CYCLING_SUPPORTED = new UnsignedInt16(6);
	UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_SAVING_MODES_ENTERED_AUTOMATICALLY = new UnsignedInt16(4);
	UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_POWER_STATE_SETTABLE = new UnsignedInt16(5);
	UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_TIMED_POWER_ON_SUPPORTED = new UnsignedInt16(7);
	UnsignedInt16 POWER_MANAGEMENT_CAPABILITIES_UNKNOWN = new UnsignedInt16(0);
	/**
	 * StatusInfo codes cover 1 to 5, with no constant for 0.
	 */
	UnsignedInt16 STATUS_INFO_DISABLED = new UnsignedInt16(4);
	UnsignedInt16 STATUS_INFO_ENABLED = new UnsignedInt16(3);
	UnsignedInt16 STATUS_INFO_NOT_APPLICABLE = new UnsignedInt16(5);
	UnsignedInt16 STATUS_INFO_OTHER = new UnsignedInt16(1);
	UnsignedInt16 STATUS_INFO_UNKNOWN = new UnsignedInt16(2);

	/**
	 * Each invokable method has its own nested interface, so a class can implement any subset of
	 * them. Every one takes the CxInstance it acts on and returns an UnsignedInt32 code, and it
	 * may report failure by throwing Exception.
	 */
	public interface MethodRestoreProperties
	{
		public abstract UnsignedInt32 RestoreProperties(CxInstance cxinstance)
			throws Exception;
	}

	public interface MethodSaveProperties
	{
		public abstract UnsignedInt32 SaveProperties(CxInstance cxinstance)
			throws Exception;
	}

	public interface MethodQuiesceDevice
	{
		/**
		 * The flag is a boxed Boolean, so a caller can pass null, and unboxing a null Boolean
		 * throws NullPointerException.
		 */
		public abstract UnsignedInt32 QuiesceDevice(CxInstance cxinstance, Boolean quiesce)
			throws Exception;
	}

	public interface MethodOnlineDevice
	{
		public abstract UnsignedInt32 OnlineDevice(CxInstance cxinstance, Boolean online)
			throws Exception;
	}

	public interface MethodEnableDevice
	{
		public abstract UnsignedInt32 EnableDevice(CxInstance cxinstance, Boolean enabled)
			throws Exception;
	}

	public interface MethodReset
	{
		public abstract UnsignedInt32 Reset(CxInstance cxinstance)
			throws Exception;
	}

	/**
	 * SetPowerState uses its own numbering, 1 to 6, which does not line up with Availability:
	 * power off is 6 here but 7 in AVAILABILITY_POWER_OFF. Constants from the two sets are not
	 * interchangeable.
	 */
	public interface MethodSetPowerState
	{
        UnsignedInt16 POWER_STATE_FULL_POWER = new UnsignedInt16(1);
        UnsignedInt16 POWER_STATE_POWER_CYCLE = new UnsignedInt16(5);
        UnsignedInt16 POWER_STATE_POWER_OFF = new UnsignedInt16(6);
        UnsignedInt16 POWER_STATE_POWER_SAVE___LOW_POWER_MODE = new UnsignedInt16(2);
        UnsignedInt16 POWER_STATE_POWER_SAVE___OTHER = new UnsignedInt16(4);
        UnsignedInt16 POWER_STATE_POWER_SAVE___STANDBY = new UnsignedInt16(3);
		/**
		 * The power state is expected to be one of the POWER_STATE constants above, and the time
		 * comes in as a String for the implementation to interpret.
		 */
		public abstract UnsignedInt32 SetPowerState(CxInstance cxinstance, UnsignedInt16 powerState, String time)
			throws Exception;

	}

}
