/*
 * Describes CIM_JobSettingData the same way JobProviderInterface describes CIM_Job: property names
 * are paired with CxProperty objects resolved from _class at interface initialization, plus typed
 * constants for run month, run day of week, local or UTC time and recovery action. Its scheduling,
 * notification, priority and recovery names and codes match those of CIM_Job value for value.
 * CIM_Job's status, timing, progress and error properties are absent here. The field order keeps
 * _class ahead of every lookup.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt8;

public interface JobSettingDataProviderInterface extends SettingDataProviderInterface {
	public final static String CIM_JOB_SETTING_DATA = "CIM_JobSettingData";
	public final static String _CLASS = CIM_JOB_SETTING_DATA;
	/**
	 * Hides the inherited _class. _namespace comes from a super-interface and must be non-null
	 * when this interface initializes, or the initialization fails.
	 */
	public final static CxClass _class = _namespace.getExpectedClass(_CLASS);

	public final static String JOB_RUN_TIMES = "JobRunTimes";
	/**
	 * Resolved once when the interface initializes, then shared by all implementing providers.
	 */
	public final static CxProperty jobRunTimes = _class.getExpectedProperty(JOB_RUN_TIMES);

	public final static String RUN_MONTH = "RunMonth";
	/**
	 * Months are zero-based: January is 0 and December is 11, so June (calendar month 6) is stored
	 * as 5.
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

	/**
	 * Placed after the month constants; interface fields initialize in textual order, so only its
	 * position after _class matters.
	 */
	public final static CxProperty runMonth = _class.getExpectedProperty(RUN_MONTH);

	public final static String RUN_DAY = "RunDay";
	public final static CxProperty runDay = _class.getExpectedProperty(RUN_DAY);

	public final static String RUN_DAY_OF_WEEK = "RunDayOfWeek";
	/**
	 * Parsed as decimal by new Byte(String): "01" gives 1 for Sunday, up to "07" giving 7 for
	 * Saturday.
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
	 * Zero is the exact-day-of-month code, set apart from the weekday numbers on either side.
	 */
	public final static Byte RUN_DAY_OF_WEEK_EXACT_DAY_OF_MONTH = new Byte(
			"00");

	/**
	 * Negated counterparts of the weekday codes, from -1 for Sunday to -7 for Saturday. These Byte
	 * objects come from new, so equality with another Byte must use equals; == compares identity
	 * and fails even for the same number.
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

	public final static CxProperty runDayOfWeek = _class.getExpectedProperty(RUN_DAY_OF_WEEK);

	public final static String RUN_START_INTERVAL = "RunStartInterval";
	public final static CxProperty runStartInterval = _class.getExpectedProperty(RUN_START_INTERVAL);

	public final static String LOCAL_OR_UTC_TIME = "LocalOrUtcTime";
	/**
	 * Only 1 (local) and 2 (UTC) are named.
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

	public final static String DELETE_ON_COMPLETION = "DeleteOnCompletion";
	public final static CxProperty deleteOnCompletion = _class.getExpectedProperty(DELETE_ON_COMPLETION);

	public final static String RECOVERY_ACTION = "RecoveryAction";
	/**
	 * Codes run from 0 to 5 with no gaps; 1 is the other code and 5 runs a recovery job.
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
	 * Uses the qualified parent name so it gets SettingDataProviderInterface's class, not the
	 * _class declared above in this interface.
	 */
	public final static CxClass CIM_JobSettingData_super = SettingDataProviderInterface._class;
}
