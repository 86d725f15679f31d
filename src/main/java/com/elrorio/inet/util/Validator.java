/*
 * Static argument checks that throw NullPointerException or IllegalArgumentException when they
 * fail. The public strict flag changes how checkInRange works, and ItemRegistry also reads and
 * flips it.
 */
package com.elrorio.inet.util;

public final class Validator {

    private Validator() {
    }

    public static void requireNonNull(final Object obj) {
        if (null == obj) {
            throw new NullPointerException();
        }
    }

    /**
     * Arguments are checked in order, so the first null one is the one that fails.
     */
    public static void requireNonNull(final Object obj1, final Object obj2) {
        requireNonNull(obj1);
        requireNonNull(obj2);
    }

    public static void requireNonNull(final Object obj1,
        final Object obj2, final Object obj3) {
        requireNonNull(obj1, obj2);
        requireNonNull(obj3);
    }

    /**
     * With strict false, both ends are inclusive: for bounds 1 and 10, the values 1 and 10 pass
     * and 0 or 11 throw.
     */
    public static void checkInRange(final long value, final long lowerBound,
        final long upperBound) {
        int comp = (lowerBound < value ? -1 : (lowerBound == value ? 0 : 1));
        if (!strict) {
            if (comp > 0) {
                throw new IllegalArgumentException();
            }
            comp = (value < upperBound ? -1 : (value == upperBound ? 0 : 1));
        }
        if (comp <= 0) {
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * The bound comes first, so checkAtMost(5, 7) throws and checkAtMost(5, 5) passes.
     */
    public static void checkAtMost(final long upperBound, final long value) {
        if (value > upperBound) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * checkAtLeast(3, 2) throws, and equal values pass.
     */
    public static void checkAtLeast(final long lowerBound, final long value) {
        if (lowerBound > value) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * obj1 must not be null, since equals is called on it.
     */
    public static void checkEquals(final Object obj1, final Object obj2) {
        if (!obj1.equals(obj2)) {
            throw new IllegalArgumentException();
        }
    }

    public static boolean strict;
}
