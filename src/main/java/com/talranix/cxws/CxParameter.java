package com.talranix.cxws;

import com.talranix.cxws.exceptions.ValueMapException;

/**
 * A parameter to a method.
 */

public class CxParameter extends StdQualifiable {
    private String name;
    private CxType type;
    /**
     * Bit 1 is IN and bit 2 is OUT, so an [IN,OUT] parameter stores 3 and one with neither stores
     * 0.
     */
    private int flags; // [IN] or [OUT] or both.

    public CxParameter(String name, CxNamespace namespace, CxType type,
            CxQualifier[] qualifiers) throws CxQualifierDefinition.InapplicableException {
        // Parameters override nothing, so they inherit no qualifier entries.
        super(qualifiers, null);
        this.name = name;
        this.type = type;

        if (hasInvalidValueMap(namespace)) {
            throw new ValueMapException("parameter", name);
        }

        verifyQualifiers(qualifiers);

        // Read once after verifyQualifiers, so later changes to qualifier entries do not affect
        // isInParameter or isOutParameter.
        boolean in = namespace.getQualifierDefinition("IN").getBoolean(this);
        boolean out = namespace.getQualifierDefinition("OUT").getBoolean(this);
        flags = (in?1:0) + (out?2:0);
    }

    /** Return the parameter's name. */
    public String getName() { return name; }

    /** Return the type of values to be passed to or returned from this parameter. */
    public CxType getType() { return type; }


    public String getScopeName() {
        return "Parameter";
    }


    /** Return true if this method accepts a value for this parameter. */
    public boolean isInParameter() { return (flags & IN)!=0; }

    /** Return true if this method returns a value through this parameter. */
    public boolean isOutParameter() { return (flags & OUT)!=0; }


    private final static int IN = 1;
    private final static int OUT = 2;

}
