/*
 * Describes the CIM_Job class for providers by pairing each property name with a CxProperty
 * resolved from _class when the interface is initialized. The enumerated values a job carries are
 * given as typed CIM constants: KillJob return codes, run month, run day of week, local or UTC
 * time, and recovery action. _namespace comes from a super-interface. _class must be assigned
 * before any property lookup, which the textual order of interface field initialization provides.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt8;

public interface JobProviderInterface extends LogicalElementProviderInterface {
	public final static String CIM_JOB = "CIM_Job";
	
	public final static String _CLASS = CIM_JOB;
	/**
	 * Hides the inherited _class, so an unqualified _class inside this interface means CIM_Job;
	 * the parent's class is reached only through the qualified name at the end.
	 */
	public final static CxClass _class = _namespace.getExpectedClass(_CLASS);

	/**
	 * Unlike the property names below, these two strings get no CxProperty lookup.
	 */
	public final static String KILL_JOB = "KillJob";
	public final static String KILL_JOB_DELETE_ON_KILL = "DeleteOnKill";

	/**
	 * Return codes as UnsignedInt32 values, from 0 for success up to 7 for not found, with no
	 * constant for 5.
	 */
	public final static UnsignedInt32 KILL_JOB_SUCCESS = new UnsignedInt32(0);

	public final static UnsignedInt32 KILL_JOB_NOT_SUPPORTED = new UnsignedInt32(1);

	public final static UnsignedInt32 KILL_JOB_UNKNOWN = new UnsignedInt32(2);

	public final static UnsignedInt32 KILL_JOB_TIMEOUT = new UnsignedInt32(3);

	public final static UnsignedInt32 KILL_JOB_FAILED = new UnsignedInt32(4);

	public final static UnsignedInt32 KILL_JOB_ACCESS_DENIED = new UnsignedInt32(6);

	public final static UnsignedInt32 KILL_JOB_NOT_FOUND = new UnsignedInt32(7);

	public final static String JOB_STATUS = "JobStatus";
	/**
	 * Resolved once at interface initialization, and every implementing provider reads this same
	 * CxProperty instance.
	 */
	public final static CxProperty jobStatus = _class.getExpectedProperty(JOB_STATUS);

	public final static String TIME_SUBMITTED = "TimeSubmitted";
	public final static CxProperty timeSubmitted = _class.getExpectedProperty(TIME_SUBMITTED);

	public final static String SCHEDULED_START_TIME = "ScheduledStartTime";
	public final static CxProperty scheduledStartTime = _class.getExpectedProperty(SCHEDULED_START_TIME);

	public final static String START_TIME = "StartTime";
	public final static CxProperty startTime = _class.getExpectedProperty(START_TIME);

	public final static String ELAPSED_TIME = "ElapsedTime";
	public final static CxProperty elapsedTime = _class.getExpectedProperty(ELAPSED_TIME);

	public final static String JOB_RUN_TIMES = "JobRunTimes";
	public final static CxProperty jobRunTimes = _class.getExpectedProperty(JOB_RUN_TIMES);

	public final static String RUN_MONTH = "RunMonth";
	/**
	 * Months are zero-based, so RUN_MONTH_JANUARY is 0 and RUN_MONTH_DECEMBER is 11; a calendar
	 * month m maps to m - 1, so March (3) is stored as 2. The (short) cast makes each literal a
	 * short for the UnsignedInt8 constructor.
	 */
	public final static UnsignedInt8 RUN_MONTH_JANUARY = new UnsignedInt8((short) 0);

	public final static UnsignedInt8 RUN_MONTH_FEBRUARY = new UnsignedInt8((short) 1);

	public final static UnsignedInt8 RUN_MONTH_MARCH = new UnsignedInt8((short) 2);

	public final static UnsignedInt8 RUN_MONTH_APRIL = new UnsignedInt8((short) 3);

	public final static UnsignedInt8 RUN_MONTH_MAY = new UnsignedInt8((short) 4);

	public final static UnsignedInt8 RUN_MONTH_JUNE = new UnsignedInt8((short) 5);

	public final static UnsignedInt8 RUN_MONTH_JULY = new UnsignedInt8((short) 6);

	public final static UnsignedInt8 RUN_MONTH_AUGUST = new UnsignedInt8((short) 7);

	public final static UnsignedInt8 RUN_MONTH_SEPTEMBER = new UnsignedInt8((short) 8);

	public final static UnsignedInt8 RUN_MONTH_OCTOBER = new UnsignedInt8((short) 9);

	public final static UnsignedInt8 RUN_MONTH_NOVEMBER = new UnsignedInt8((short) 10);

	public final static UnsignedInt8 RUN_MONTH_DECEMBER = new UnsignedInt8((short) 11);

	public final static CxProperty runMonth = _class.getExpectedProperty(RUN_MONTH);

	public final static String RUN_DAY = "RunDay";
	public final static CxProperty runDay = _class.getExpectedProperty(RUN_DAY);

	public final static String RUN_DAY_OF_WEEK = "RunDayOfWeek";
	/**
	 * new Byte(String) parses decimal, so "01" becomes 1 and "07" becomes 7; the leading zero has
	 * no effect. Sunday through Saturday are 1 through 7.
	 */
	public final static Byte RUN_DAY_OF_WEEK_SUNDAY = new Byte(
			"01");

	public final static Byte RUN_DAY_OF_WEEK_MONDAY = new Byte(
			"02");

	public final static Byte RUN_DAY_OF_WEEK_TUESDAY = new Byte(
			"03");

	public final static Byte RUN_DAY_OF_WEEK_WEDNESDAY = new Byte(
			"04");

	public final static Byte RUN_DAY_OF_WEEK_THURSDAY = new Byte(
			"05");

	public final static Byte RUN_DAY_OF_WEEK_FRIDAY = new Byte(
			"06");

	public final static Byte RUN_DAY_OF_WEEK_SATURDAY = new Byte(
			"07");

	/**
	 * Zero sits between the positive weekday codes above and their negated forms below.
	 */
	public final static Byte RUN_DAY_OF_WEEK_EXACT_DAY_OF_MONTH = new Byte(
			"00");

	/**
	 * The double-underscore names hold the negated numbers of the single-underscore ones:
	 * RUN_DAY_OF_WEEK__MONDAY is -2, while RUN_DAY_OF_WEEK_MONDAY is 2. Each Byte here comes from
	 * new, so it is a different object from an autoboxed Byte of equal value; compare with equals,
	 * not ==.
	 */
	public final static Byte RUN_DAY_OF_WEEK__SUNDAY = new Byte(
			(byte) -1);

	public final static Byte RUN_DAY_OF_WEEK__MONDAY = new Byte(
			(byte) -2);

	public final static Byte RUN_DAY_OF_WEEK__TUESDAY = new Byte(
			(byte) -3);

	public final static Byte RUN_DAY_OF_WEEK__WEDNESDAY = new Byte(
			(byte) -4);

	public final static Byte RUN_DAY_OF_WEEK__THURSDAY = new Byte(
			(byte) -5);

	public final static Byte RUN_DAY_OF_WEEK__FRIDAY = new Byte(
			(byte) -6);

	public final static Byte RUN_DAY_OF_WEEK__SATURDAY = new Byte(
			(byte) -7);

	/**
	 * The lookup follows the weekday constants, but for initialization only its position after
	 * _class matters.
	 */
	public final static CxProperty runDayOfWeek = _class.getExpectedProperty(RUN_DAY_OF_WEEK);

	public final static String RUN_START_INTERVAL = "RunStartInterval";
	public final static CxProperty runStartInterval = _class.getExpectedProperty(RUN_START_INTERVAL);

	public final static String LOCAL_OR_UTC_TIME = "LocalOrUtcTime";
	/**
	 * Only 1 for local time and 2 for UTC are named; 0 has no constant.
	 */
	public final static UnsignedInt16 LOCAL_OR_UTC_TIME_LOCAL_TIME = new UnsignedInt16(1);

	public final static UnsignedInt16 LOCAL_OR_UTC_TIME_UTC_TIME = new UnsignedInt16(2);

	public final static CxProperty localOrUtcTime = _class.getExpectedProperty(LOCAL_OR_UTC_TIME);

	public final static String UNTIL_TIME = "UntilTime";
	public final static CxProperty untilTime = _class.getExpectedProperty(UNTIL_TIME);

	public final static String NOTIFY = "Notify";
	public final static CxProperty notify = _class.getExpectedProperty(NOTIFY);

	public final static String OWNER = "Owner";
	public final static CxProperty owner = _class.getExpectedProperty(OWNER);

	public final static String PRIORITY = "Priority";
	public final static CxProperty priority = _class.getExpectedProperty(PRIORITY);

	public final static String PERCENT_COMPLETE = "PercentComplete";
	public final static CxProperty percentComplete = _class.getExpectedProperty(PERCENT_COMPLETE);

	public final static String DELETE_ON_COMPLETION = "DeleteOnCompletion";
	public final static CxProperty deleteOnCompletion = _class.getExpectedProperty(DELETE_ON_COMPLETION);

	public final static String ERROR_CODE = "ErrorCode";
	public final static CxProperty errorCode = _class.getExpectedProperty(ERROR_CODE);

	public final static String ERROR_DESCRIPTION = "ErrorDescription";
	public final static CxProperty errorDescription = _class.getExpectedProperty(ERROR_DESCRIPTION);

	public final static String RECOVERY_ACTION = "RecoveryAction";
	/**
	 * Codes run without gaps from 0 (unknown) to 5 (run recovery job).
	 */
	public final static UnsignedInt16 RECOVERY_ACTION_UNKNOWN = new UnsignedInt16(0);

	public final static UnsignedInt16 RECOVERY_ACTION_OTHER = new UnsignedInt16(1);

	public final static UnsignedInt16 RECOVERY_ACTION_DO_NOT_CONTINUE = new UnsignedInt16(2);

	public final static UnsignedInt16 RECOVERY_ACTION_CONTINUE_WITH_NEXT_JOB = new UnsignedInt16(3);

	public final static UnsignedInt16 RECOVERY_ACTION_RE_RUN_JOB = new UnsignedInt16(4);

	public final static UnsignedInt16 RECOVERY_ACTION_RUN_RECOVERY_JOB = new UnsignedInt16(5);

	public final static CxProperty recoveryAction = _class.getExpectedProperty(RECOVERY_ACTION);

	public final static String OTHER_RECOVERY_ACTION = "OtherRecoveryAction";
	public final static CxProperty otherRecoveryAction = _class.getExpectedProperty(OTHER_RECOVERY_ACTION);

	/**
	 * Named CIM_Job_super rather than _super. It is qualified so it yields the parent's class
	 * instead of this interface's own _class.
	 */
	public final static CxClass CIM_Job_super = LogicalElementProviderInterface._class;
}
