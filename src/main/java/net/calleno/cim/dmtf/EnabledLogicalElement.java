/*
 * Property names and value codes for the CIM_EnabledLogicalElement class, for code that reads,
 * writes or compares properties on CIM instances. The String constants are property names, and the
 * UnsignedInt16 constants are the numeric codes those properties hold. The nested
 * MethodRequestStateChange interface is the contract for the RequestStateChange extrinsic method:
 * its parameter values and its UnsignedInt32 return codes. Names inherited from LogicalElement
 * stay reachable through this interface, as do all names here through sub-interfaces such as
 * FileSystem.
 */
package net.calleno.cim.dmtf;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

/**
 * All fields are implicitly public static final, so implementing classes and sub-interfaces see
 * them unqualified.
 */
public interface EnabledLogicalElement extends LogicalElement {
	public static final String CIM_ENABLED_LOGICAL_ELEMENT = "CIM_EnabledLogicalElement";
	/**
	 * EnabledDefault declares codes 2, 3, 5, 6 and 7 only. Code 7 means NO_DEFAULT here but
	 * IN_TEST for EnabledState, so compare a value only against the constants of the property it
	 * was read from.
	 */
	public static final String ENABLED_DEFAULT = "EnabledDefault";
	public static final UnsignedInt16 ENABLED_DEFAULT_DISABLED = new UnsignedInt16(3);
	public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED = new UnsignedInt16(2);
	public static final UnsignedInt16 ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
	public static final UnsignedInt16 ENABLED_DEFAULT_NOT_APPLICABLE = new UnsignedInt16(5);
	
	public static final UnsignedInt16 ENABLED_DEFAULT_NO_DEFAULT = new UnsignedInt16(7);
	
	/**
	 * EnabledState codes run from 0 (UNKNOWN) to 10 (STARTING) with no gaps. They are listed
	 * alphabetically, not by number.
	 */
	public static final String ENABLED_STATE = "EnabledState";
	public static final UnsignedInt16 ENABLED_STATE_DEFERRED = new UnsignedInt16(8);
	public static final UnsignedInt16 ENABLED_STATE_DISABLED = new UnsignedInt16(3);
	public static final UnsignedInt16 ENABLED_STATE_ENABLED = new UnsignedInt16(2);
	public static final UnsignedInt16 ENABLED_STATE_ENABLED_BUT_OFFLINE = new UnsignedInt16(6);
	public static final UnsignedInt16 ENABLED_STATE_IN_TEST = new UnsignedInt16(7);
	public static final UnsignedInt16 ENABLED_STATE_NOT_APPLICABLE = new UnsignedInt16(5);
	public static final UnsignedInt16 ENABLED_STATE_OTHER = new UnsignedInt16(1);
	public static final UnsignedInt16 ENABLED_STATE_QUIESCE = new UnsignedInt16(9);
	public static final UnsignedInt16 ENABLED_STATE_SHUTTING_DOWN = new UnsignedInt16(4);
	public static final UnsignedInt16 ENABLED_STATE_STARTING = new UnsignedInt16(10);
	public static final UnsignedInt16 ENABLED_STATE_UNKNOWN = new UnsignedInt16(0);
	
	/**
	 * Holds a free-text description and gets no numeric constants, unlike EnabledState.
	 */
	public static final String OTHER_ENABLED_STATE = "OtherEnabledState";
	/**
	 * RequestedState shares codes 2, 3, 6, 8 and 9 with EnabledState, but 4, 5 and 7 differ: 5 is
	 * NO_CHANGE here and NOT_APPLICABLE there. Codes 10 and 11 are REBOOT and RESET.
	 */
	public static final String REQUESTED_STATE = "RequestedState";
	public static final UnsignedInt16 REQUESTED_STATE_DEFERRED = new UnsignedInt16(8);
	public static final UnsignedInt16 REQUESTED_STATE_DISABLED = new UnsignedInt16(3);
	public static final UnsignedInt16 REQUESTED_STATE_ENABLED = new UnsignedInt16(2);
	public static final UnsignedInt16 REQUESTED_STATE_NO_CHANGE = new UnsignedInt16(5);
	public static final UnsignedInt16 REQUESTED_STATE_OFFLINE = new UnsignedInt16(6);
	public static final UnsignedInt16 REQUESTED_STATE_QUIESCE = new UnsignedInt16(9);
	public static final UnsignedInt16 REQUESTED_STATE_REBOOT = new UnsignedInt16(10);
	public static final UnsignedInt16 REQUESTED_STATE_RESET = new UnsignedInt16(11);
	public static final UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new UnsignedInt16(4);
	public static final UnsignedInt16 REQUESTED_STATE_TEST = new UnsignedInt16(7);
	
	public static final String TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange";
	
	/**
	 * Implemented by the code that handles RequestStateChange invocations. Callers and
	 * implementers share these constants so that both sides use the same numbers.
	 */
	public interface MethodRequestStateChange {
		/**
		 * The target instance arrives as inst. The Job argument is an output holder that the
		 * implementation fills in. Any thrown Exception propagates to the caller, because no error
		 * code is returned in that case.
		 */
		public UnsignedInt32 RequestStateChange(CxInstance inst, UnsignedInt16 RequestedState, 
				CxOutParameter Job, String TimeoutPeriod) throws Exception;
		
		/**
		 * Same numbers as the outer REQUESTED_STATE_* constants, with no NO_CHANGE (5). Code 8 is
		 * named DEFER here but DEFERRED outside.
		 */
		public static final UnsignedInt16 REQUESTED_STATE_DEFER = new UnsignedInt16(8);
		public static final UnsignedInt16 REQUESTED_STATE_DISABLED = new UnsignedInt16(3);
		public static final UnsignedInt16 REQUESTED_STATE_ENABLED = new UnsignedInt16(2);
		public static final UnsignedInt16 REQUESTED_STATE_OFFLINE = new UnsignedInt16(6);
		public static final UnsignedInt16 REQUESTED_STATE_QUIESCE = new UnsignedInt16(9);
		public static final UnsignedInt16 REQUESTED_STATE_REBOOT = new UnsignedInt16(10);
		public static final UnsignedInt16 REQUESTED_STATE_RESET = new UnsignedInt16(11);
		public static final UnsignedInt16 REQUESTED_STATE_SHUT_DOWN = new UnsignedInt16(4);
		public static final UnsignedInt16 REQUESTED_STATE_TEST = new UnsignedInt16(7);
		/**
		 * Return codes fall into two ranges: 0 to 6, and 4096 to 4099. For example, success is 0
		 * and an invalid state transition is 4097.
		 */
		public static final UnsignedInt32 REQUEST_STATE_CHANGE_BUSY = new UnsignedInt32(4099L);
		public static final UnsignedInt32 REQUEST_STATE_CHANGE_CAN_NOT_COMPLETE_WITHIN_TIMEOUT_PERIOD = new UnsignedInt32(3L);
		public static final UnsignedInt32 REQUEST_STATE_CHANGE_COMPLETED_WITH_NO_ERROR = new UnsignedInt32(0L);
		public static final UnsignedInt32 REQUEST_STATE_CHANGE_FAILED = new UnsignedInt32(4L);
		public static final UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_PARAMETER = new UnsignedInt32(5L);
		public static final UnsignedInt32 REQUEST_STATE_CHANGE_INVALID_STATE_TRANSITION = new UnsignedInt32(4097L);
		public static final UnsignedInt32 REQUEST_STATE_CHANGE_IN_USE = new UnsignedInt32(6L);
		/**
		 * Code 4096 reports that the parameters passed checks and a job was started, rather than
		 * that the change completed.
		 */
		public static final UnsignedInt32 REQUEST_STATE_CHANGE_METHOD_PARAMETERS_CHECKED___JOB_STARTED = new UnsignedInt32(4096L);
		public static final UnsignedInt32 REQUEST_STATE_CHANGE_NOT_SUPPORTED = new UnsignedInt32(1L);
		public static final UnsignedInt32 REQUEST_STATE_CHANGE_UNKNOWN_UNSPECIFIED_ERROR = new UnsignedInt32(2L);
		public static final UnsignedInt32 REQUEST_STATE_CHANGE_USE_OF_TIMEOUT_PARAMETER_NOT_SUPPORTED = new UnsignedInt32(4098L);
	}
}
