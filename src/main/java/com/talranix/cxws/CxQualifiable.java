package com.talranix.cxws;

/**
 * An entity (class, method, property or parameter) that may carry
 * qualifier entries.
 */

public interface CxQualifiable {
    /** Return the type of entity to which this qualifier is applied, in a user-friendly readable string.
     * For instance, the scope for methods is "Method".
     *
     * @see CxQualifierDefinition
     */
    public String getScopeName();

    /** Return the entry for the given qualifier. */
    public CxQualifier getQualifier(CxQualifierDefinition definition);

    /** Return an array of all entries for this qualifiable. */
    public CxQualifier[] getQualifiers();
}
