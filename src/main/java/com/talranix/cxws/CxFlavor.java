/*
 * Encodes flavor keywords as bits in an int mask, where each name's position in allFlavors gives
 * its bit. specify parses a name case-insensitively, sets its bit and rejects a mask holding both
 * members of a conflicting pair. toString and getFlavorNames read the mask back into names in bit
 * order. The allow and isTranslatable queries check an object's own bits first and fall back to a
 * single level of default mask, so an explicit flavor wins over the default.
 */
package com.talranix.cxws;

import java.util.Vector;

/**
 * This class is a bitmask for flavors on an object in the CxWS model.
 * 
 */
public class CxFlavor {
    public static final int UNFLAVORED = 0;

    public static final int ENABLE_OVERRIDE_FLAVOR = 1 << 0;

    // mutually exclusive with enable_override
    public static final int DISABLE_OVERRIDE_FLAVOR = 1 << 1;

    public static final int TO_SUBCLASS_FLAVOR = 1 << 2;

    // mutually exclusive with to_subclass
    public static final int RESTRICTED_FLAVOR = 1 << 3;

    public static final int TRANSLATABLE_FLAVOR = 1 << 4;

    public static final String ENABLE_OVERRIDE = "EnableOverride";

    public static final String DISABLE_OVERRIDE = "DisableOverride";

    public static final String TO_SUBCLASS = "ToSubclass";

    public static final String RESTRICTED = "Restricted";

    public static final String TRANSLATABLE = "Translatable";

    public static class ConflictingFlavorException extends RuntimeException {
        public ConflictingFlavorException(String flavor1, String flavor2) {
            super("Can't specify both " + flavor1 + " and " + flavor2 + " flavors.");
        }
    }

    public static class UnknownFlavorException extends RuntimeException {
        public UnknownFlavorException(String flavor) {
            super("Unknown flavor: " + flavor);
        }
    }

    // The position of a flavor corresponds to its bit in the flavor mask.
    private static final String[] allFlavors = {ENABLE_OVERRIDE, DISABLE_OVERRIDE, TO_SUBCLASS,
        RESTRICTED, TRANSLATABLE};

    /**
     * Walks names in bit order, so a mask of 0b10101 gives "flavor(EnableOverride, ToSubclass,
     * Translatable)"; a mask with no known bits gives "flavor()".
     */
    public static String toString(int bits) {
        StringBuffer sb = new StringBuffer("flavor(");
        boolean any = false;
        for (int i = 0; i < allFlavors.length; i++)
            if (hasFlavor(bits, allFlavors[i])) {
                if (any)
                    sb.append(", ");
                any = true;
                sb.append(allFlavors[i]);
            }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Matching ignores case, so "restricted" returns 3; -1 marks an unknown name, which callers
     * must check before shifting by it.
     */
    private static int getIndex(String flavor) {
        for (int i = 0; i < allFlavors.length; i++)
            if (allFlavors[i].equalsIgnoreCase(flavor))
                return i;

        return -1;
    }

    /**
     * Called only with names taken from allFlavors, so getIndex finds a match here.
     */
    private static boolean hasFlavor(int bits, String flavor) {
        return hasFlavor(bits, 1 << getIndex(flavor));
    }

    private static boolean hasFlavor(int bits, int f) {
        return (bits & f) != 0;
    }

    /**
     * Enable is tested before disable, so a mask with both bits reports true. The recursive call
     * passes UNFLAVORED, which stops the lookup after the default mask; for example, bits 0 with
     * default DISABLE_OVERRIDE_FLAVOR gives false, and with nothing set anywhere override is
     * allowed.
     */
    public static boolean allowOverride(int bits, int defaultFlavor) {
        if (hasFlavor(bits, ENABLE_OVERRIDE_FLAVOR))
            return true;

        if (hasFlavor(bits, DISABLE_OVERRIDE_FLAVOR))
            return false;

        return defaultFlavor != UNFLAVORED ? // never bother looking farther
            // than one level
            allowOverride(defaultFlavor, UNFLAVORED) : true;
    }

    /**
     * Same precedence as allowOverride: ToSubclass is tested before Restricted, and inheritance is
     * allowed when neither mask sets either bit.
     */
    public static boolean allowInheritance(int bits, int defaultFlavor) {
        if (hasFlavor(bits, TO_SUBCLASS_FLAVOR))
            return true;

        if (hasFlavor(bits, RESTRICTED_FLAVOR))
            return false;

        return defaultFlavor != UNFLAVORED ? // never bother looking farther
            // than one level
            allowInheritance(defaultFlavor, UNFLAVORED) : true;
    }

    /**
     * Unlike the other two queries, a flavor absent from both masks yields false.
     */
    public static boolean isTranslatable(int bits, int defaultFlavor) {
        if (hasFlavor(bits, TRANSLATABLE_FLAVOR))
            return true;
        else
            return defaultFlavor != UNFLAVORED ? // never bother looking farther
            // than one level
                isTranslatable(defaultFlavor, UNFLAVORED) : false;
    }

    /**
     * Each row names flavors whose bits may not both be set in one mask.
     */
    private static final String[][] conflictingFlavors = {
        {ENABLE_OVERRIDE, DISABLE_OVERRIDE}, {TO_SUBCLASS, RESTRICTED}
    };

    public static int specify(int bits, String flavor) throws ConflictingFlavorException,
        UnknownFlavorException {

        int index = getIndex(flavor);

        if (index < 0)
            throw new UnknownFlavorException(flavor);

        return specify(bits, index);
    }

    /**
     * Sets the bit, then for each conflict row previous holds the first set name found. For
     * example, bits ENABLE_OVERRIDE_FLAVOR with index 1 gives 3, row 0 finds both bits and throws
     * naming EnableOverride and DisableOverride; the caller keeps its own mask because ints are
     * passed by value. Specifying a flavor already present returns the mask unchanged.
     */
    private static int specify(int bits, int index) {
        bits |= 1 << index;

        for (int c = 0; c < conflictingFlavors.length; c++) {
            String[] conflicts = conflictingFlavors[c];
            String previous = null;

            for (int f = 0; f < conflicts.length; f++) {
                if (hasFlavor(bits, conflicts[f])) {
                    if (previous != null) {
                        bits = UNFLAVORED;
                        throw new ConflictingFlavorException(previous, conflicts[f]);
                    } else
                        previous = conflicts[f];
                }

            }
        }

        return bits;
    }

    /**
     * Collects names in bit order; a mask with no known bits yields an empty Vector.
     */
    public static Vector getFlavorNames(int bits) {
        Vector result = new Vector();
        for (int i = 0; i < allFlavors.length; i++)
            if (hasFlavor(bits, allFlavors[i]))
                result.add(allFlavors[i]);
        return result;
    }
}
