/*
 * Decides equality or inequality of two values of a given CxType, with test picking the operation
 * from an int code. A pair is equal if it is identical or the left value's equals accepts the
 * right. For DATETIME strings it also parses both into fixed-width fields, shifts the left value
 * to the right value's GMT offset, and compares field by field. A '*' field becomes -1 and matches
 * anything.
 */
package com.talranix.cxws;

import java.util.Calendar;

/**
 * A collection of static methods for doing CxValue comparisons.
 */
public class CxComparison {

    public static final int EQUAL = 0;
    public static final int NOT_EQUAL = 1;

    /**
     * Only EQUAL and NOT_EQUAL are accepted; any other code throws IllegalArgumentException.
     */
    public static boolean test(CxType type, Object lhs, int comparison, Object rhs) {
        switch (comparison) {
        case EQUAL:
            return equal(type, lhs, rhs);

        case NOT_EQUAL:
            return notEqual(type, lhs, rhs);

        default:
            throw new IllegalArgumentException("Unknown CxComparison operation " + comparison);
        }
    }

    /**
     * Returns true if the two values are "equal". Datetime values are
     * compared field by field after adjusting to a common GMT offset;
     * fields given as '*' wildcards match anything.
     *
     * @param type the CxType of both values
     * @param lhs the instance value to test
     * @param rhs the constraint to test against
     *
     * @return true or false for equality
     */
    public static boolean equal(CxType type, Object lhs, Object rhs) {
        // The identity test makes two nulls equal, and the equals test runs first, so identical
        // datetime strings are never parsed. The DATETIME casts expect both values to be Strings.
        return (lhs==rhs || (lhs!=null && lhs.equals(rhs)) || (type==CxType.DATETIME && lhs!=null && rhs!=null && datetimeEqual((String)lhs, (String)rhs)));
    }

    public static boolean equalIgnoreCase(CxType type, Object lhs, Object rhs) {
        // Works like equal, but also lets a STRING pair match ignoring case; the instanceof checks
        // make non-String values skip that test instead of failing the cast.
        return lhs==rhs
            || (lhs!=null && lhs.equals(rhs))
            || (type==CxType.STRING && lhs instanceof String && rhs instanceof String && ((String)lhs).equalsIgnoreCase((String)rhs))
            || (type==CxType.DATETIME && lhs!=null && rhs!=null && datetimeEqual((String) lhs, (String) rhs));
    }

    private static boolean datetimeEqual(String lhs, String rhs) {
        Datetime t1 = new Datetime(lhs);
        Datetime t2 = new Datetime(rhs);
        // Only t1 is shifted, so afterwards both share t2's offset and raw fields compare
        // directly; the offset counts minutes, since changeOffset adds it to the minute field.
        t1.changeOffset(t2.getGmtOffset());

        // Each compare passes the running result through, so one mismatching field keeps the
        // result false.
        boolean equal = true;
        equal = Datetime.compare(t1.getYear(), t2.getYear(), equal);
        equal = Datetime.compare(t1.getMonth(), t2.getMonth(), equal);
        equal = Datetime.compare(t1.getDay(), t2.getDay(), equal);
        equal = Datetime.compare(t1.getHour(), t2.getHour(), equal);
        equal = Datetime.compare(t1.getMinute(), t2.getMinute(), equal);
        equal = Datetime.compare(t1.getSeconds(), t2.getSeconds(), equal);
        equal = Datetime.compare(t1.getMicroseconds(), t2.getMicroseconds(), equal);

        return equal;
    }

    private static class Datetime {
        // Negative fields are wildcards and never cause a mismatch
        public static boolean compare(int t1, int t2, boolean soFar) {
            // For example compare(5, -1, true) is true, while compare(5, 6, true) is false.
            return (t1==t2 || t1 <0 || t2<0) ? soFar : false;
        }

        /**
         * Layout is YYYYMMDDhhmmss.ffffff then a sign and a three-digit offset, giving offsets 0,
         * 4, 6, 8, 10, 12, 14, 15, 21, 22 and a length of 25.
         */
        private static final int YEAR_OFFSET = 0;
        private static final int MONTH_OFFSET = YEAR_OFFSET+4;
        private static final int DAY_OFFSET = MONTH_OFFSET+2;
        private static final int HOUR_OFFSET = DAY_OFFSET+2;
        private static final int MINUTE_OFFSET = HOUR_OFFSET+2;
        private static final int SECOND_OFFSET = MINUTE_OFFSET+2;
        private static final int DOT_OFFSET = SECOND_OFFSET+2;
        private static final int MICROSECOND_OFFSET = DOT_OFFSET+1;
        private static final int SIGN_OFFSET = MICROSECOND_OFFSET+6;
        private static final int GMT_OFFSET = SIGN_OFFSET+1;
        private static final int EOF_OFFSET = GMT_OFFSET+3;

        private int year;
        private int month;
        private int day;
        private int hour;
        private int minute;
        private int seconds;
        private int microseconds;
        private int gmtOffset;

        private static int parseField(String raw, int start, int end) {
            // Only the field's first character is checked for the '*' wildcard.
            if (raw.charAt(start)=='*') {
                return -1;
            }
            return Integer.parseInt(raw.substring(start, end));
        }

        public Datetime(String raw) {
            assert raw.length()==EOF_OFFSET;

            year = parseField(raw, YEAR_OFFSET, MONTH_OFFSET);
            month = parseField(raw, MONTH_OFFSET, DAY_OFFSET);
            day = parseField(raw, DAY_OFFSET, HOUR_OFFSET);
            hour = parseField(raw, HOUR_OFFSET, MINUTE_OFFSET);
            minute = parseField(raw, MINUTE_OFFSET, SECOND_OFFSET);
            seconds = parseField(raw, SECOND_OFFSET, DOT_OFFSET);
            assert raw.charAt(DOT_OFFSET)=='.';
            microseconds = parseField(raw, MICROSECOND_OFFSET, SIGN_OFFSET);
            char sign = raw.charAt(SIGN_OFFSET);
            assert sign=='+' || sign=='-';
            // The digits are read unsigned and the sign applied afterwards; a '*' here would give
            // -1, which the assertion rejects when assertions are enabled.
            gmtOffset = parseField(raw, GMT_OFFSET, EOF_OFFSET);
            assert gmtOffset>=0;
            if (sign=='-') {
                gmtOffset = -gmtOffset;
            }
        }

        public void changeOffset(int newGmt) {
            // diff is a carry in minutes passed up through the fields. Example: minute 30 and diff
            // -60 give -30, so floorDiv carries -1 hour and floorMod leaves minute 30.
            int diff = newGmt-gmtOffset;

            if (minute>=0) {
                minute += diff;
                diff = Math.floorDiv(minute, 60);
                minute = Math.floorMod(minute, 60);
            } else {
                // With a wildcard minute, the shift becomes whole hours, truncated toward zero.
                diff = diff/60;
            }
            if (hour>=0) {
                hour += diff;
                diff = Math.floorDiv(hour, 24);
                hour = Math.floorMod(hour, 24);
            } else {
                diff = diff/24;
            }
            if (day>=0) {
                day += diff;
                Calendar cal = Calendar.getInstance();
                // Calendar months are zero-based, and day 1 is set only to read that month's
                // length.
                cal.set(year, month-1, 1);
                if (day<1) {
                    // A day before the 1st borrows the previous month's length.
                    cal.add(Calendar.MONTH, -1);
                    // Example: day 0 in March borrows February's 28 or 29 days and carries -1
                    // month.
                    day += cal.getActualMaximum(Calendar.DATE);
                    diff = -1;
                } else {
                int mod = cal.getActualMaximum(Calendar.DATE);
                // Example: day 32 in January has mod 31, so diff is 1 and day becomes 1.
                diff = (day-1)/mod;
                day = 1+(day-1)%mod;
                }
            } else {
                // A wildcard day drops the carry, leaving month and year as parsed.
                diff = 0;
            }
            assert diff<2;
            if (month>=0) {
                month += diff;
                // Month 13 wraps to 1 with a carry, and month 0 to 12 with a borrow.
                if (month>12) {
                    diff = 1;
                    month = 1;
                } else if (month<1) {
                    diff = -1;
                    month = 12;
                } else {
                    diff = 0;
                }
            }
            if (year>=0) {
                year += diff;
            }
        }

        public int getYear() {
            return year;
        }
        public int getMonth() {
            return month;
        }
        public int getDay() {
            return day;
        }
        public int getHour() {
            return hour;
        }
        public int getMinute() {
            return minute;
        }
        public int getSeconds() {
            return seconds;
        }
        public int getMicroseconds() {
            return microseconds;
        }
        public int getGmtOffset() {
            return gmtOffset;
        }
    }

    /**
     * Returns true if the values are not equal
     */
    public static boolean notEqual(CxType type, Object lhs, Object rhs) {
        // The exact negation of equal, so wildcards and offset shifting apply here too.
        return !equal(type, lhs, rhs);
    }
}
