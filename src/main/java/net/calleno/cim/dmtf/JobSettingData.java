/*
 * Property names and value codes for the CIM_JobSettingData class, an extension of SettingData.
 * String fields name properties. The remaining fields hold codes of three Java types:
 * UnsignedInt16 for LocalOrUtcTime and RecoveryAction, Byte for RunDayOfWeek, and UnsignedInt8 for
 * RunMonth. Values must be built with the matching type when set on an instance.
 */
package net.calleno.cim.dmtf;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt8;

/**
 * CIM_JobSettingData:class
 */
public interface JobSettingData extends SettingData {
	public static final String CIM_JOB_SETTING_DATA = "CIM_JobSettingData";
	public static final String DELETE_ON_COMPLETION = "DeleteOnCompletion";
	public static final String JOB_RUN_TIMES = "JobRunTimes";
	/**
	 * Only codes 1 (local) and 2 (UTC) are defined.
	 */
	public static final String LOCAL_OR_UTC_TIME = "LocalOrUtcTime";
	public static final UnsignedInt16 LOCAL_OR_UTC_TIME_LOCAL_TIME = new UnsignedInt16(1);
	public static final UnsignedInt16 LOCAL_OR_UTC_TIME_UTC_TIME = new UnsignedInt16(2);
	public static final String NOTIFY = "Notify";
	public static final String OTHER_RECOVERY_ACTION = "OtherRecoveryAction";
	public static final String OWNER = "Owner";
	public static final String PRIORITY = "Priority";
	/**
	 * RecoveryAction codes run from 0 (UNKNOWN) to 5 (RUN_RECOVERY_JOB). OtherRecoveryAction above
	 * is the separate property name for free text.
	 */
	public static final String RECOVERY_ACTION = "RecoveryAction";
	public static final UnsignedInt16 RECOVERY_ACTION_CONTINUE_WITH_NEXT_JOB = new UnsignedInt16(3);
	public static final UnsignedInt16 RECOVERY_ACTION_DO_NOT_CONTINUE = new UnsignedInt16(2);
	public static final UnsignedInt16 RECOVERY_ACTION_OTHER = new UnsignedInt16(1);
	public static final UnsignedInt16 RECOVERY_ACTION_RE_RUN_JOB = new UnsignedInt16(4);
	public static final UnsignedInt16 RECOVERY_ACTION_RUN_RECOVERY_JOB = new UnsignedInt16(5);
	public static final UnsignedInt16 RECOVERY_ACTION_UNKNOWN = new UnsignedInt16(0);
	public static final String RUN_DAY = "RunDay";
	/**
	 * RunDayOfWeek is a signed Byte. Code 0 is EXACT_DAY_OF_MONTH, and days are 1 (Sunday) to 7
	 * (Saturday).
	 */
	public static final String RUN_DAY_OF_WEEK = "RunDayOfWeek";
	public static final Byte RUN_DAY_OF_WEEK_EXACT_DAY_OF_MONTH = new Byte((byte) 0);
	public static final Byte RUN_DAY_OF_WEEK_FRIDAY = new Byte((byte) 6);
	public static final Byte RUN_DAY_OF_WEEK_MONDAY = new Byte((byte) 2);
	public static final Byte RUN_DAY_OF_WEEK_SATURDAY = new Byte((byte) 7);
	public static final Byte RUN_DAY_OF_WEEK_SUNDAY = new Byte((byte) 1);
	public static final Byte RUN_DAY_OF_WEEK_THURSDAY = new Byte((byte) 5);
	public static final Byte RUN_DAY_OF_WEEK_TUESDAY = new Byte((byte) 3);
	public static final Byte RUN_DAY_OF_WEEK_WEDNESDAY = new Byte((byte) 4);
	/**
	 * Constants with a double underscore hold the negated day number. For example, Friday is 6 in
	 * one set and -6 in the other, so a value's sign picks the set and its absolute value picks
	 * the day.
	 */
	public static final Byte RUN_DAY_OF_WEEK__FRIDAY = new Byte((byte) -6);
	public static final Byte RUN_DAY_OF_WEEK__MONDAY = new Byte((byte) -2);
	public static final Byte RUN_DAY_OF_WEEK__SATURDAY = new Byte((byte) -7);
	public static final Byte RUN_DAY_OF_WEEK__SUNDAY = new Byte((byte) -1);
	public static final Byte RUN_DAY_OF_WEEK__THURSDAY = new Byte((byte) -5);
	public static final Byte RUN_DAY_OF_WEEK__TUESDAY = new Byte((byte) -3);
	public static final Byte RUN_DAY_OF_WEEK__WEDNESDAY = new Byte((byte) -4);
	/**
	 * RunMonth codes are zero-based: January is 0 and December is 11. A calendar month number must
	 * therefore be reduced by one; for example, April (4) becomes 3.
	 */
	public static final String RUN_MONTH = "RunMonth";
	/**
	 * The constructor takes a short, so each code is cast before wrapping.
	 */
	public static final UnsignedInt8 RUN_MONTH_APRIL = new UnsignedInt8((short) 3);
	public static final UnsignedInt8 RUN_MONTH_AUGUST = new UnsignedInt8((short) 7);
	public static final UnsignedInt8 RUN_MONTH_DECEMBER = new UnsignedInt8((short) 11);
	public static final UnsignedInt8 RUN_MONTH_FEBRUARY = new UnsignedInt8((short) 1);
	public static final UnsignedInt8 RUN_MONTH_JANUARY = new UnsignedInt8((short) 0);
	public static final UnsignedInt8 RUN_MONTH_JULY = new UnsignedInt8((short) 6);
	public static final UnsignedInt8 RUN_MONTH_JUNE = new UnsignedInt8((short) 5);
	public static final UnsignedInt8 RUN_MONTH_MARCH = new UnsignedInt8((short) 2);
	public static final UnsignedInt8 RUN_MONTH_MAY = new UnsignedInt8((short) 4);
	public static final UnsignedInt8 RUN_MONTH_NOVEMBER = new UnsignedInt8((short) 10);
	public static final UnsignedInt8 RUN_MONTH_OCTOBER = new UnsignedInt8((short) 9);
	public static final UnsignedInt8 RUN_MONTH_SEPTEMBER = new UnsignedInt8((short) 8);
	/**
	 * RunStartInterval and UntilTime are names only, with no code constants.
	 */
	public static final String RUN_START_INTERVAL = "RunStartInterval";
	public static final String UNTIL_TIME = "UntilTime";
}
