package com.talranix.cxws;

/**
 * A wrapper class for OUT parameters to methods.  Your provider's
 * parameter type should be CxOutParameter instead of the parameter's
 * normal type (String, int, etc.).  For parameters marked [IN,OUT],
 * the value passed in can be read from the CxOutParameter before a
 * new value is written.
 *
 * <p>For instance, if you had a method "increment" with an [IN,OUT] int
 * named "i", then your provider's implementation would look like
 * "increment(CxInstance receiver, CxOutParameter i)".
 *
 * @see CxMethod#invoke(CxInstance,Object[])
 */

public class CxOutParameter {
    private CxType type;
    private Object[] outArgs;
    private int index;
    private boolean readable;

    /**
     * CxMethod hands out slots from 1 upward, since slot 0 holds the return value. The initial
     * value stays as the OUT result if the provider never calls setValue.
     */
    public CxOutParameter(Object[] outArgs, int index, CxType type, Object value, boolean readable) {
        this.type = type;
        this.outArgs = outArgs;
        this.index = index;
        this.readable = readable;
        outArgs[index] = value;
    }

    public CxType getType() {
        return type;
    }

    public Object getValue() {
        // Only OUT parameters start unreadable. Any write makes the slot readable.
        if (!readable) {
            throw new UnsupportedOperationException("Can't read an [OUT] parameter before writing.");
        }
        return outArgs[index];
    }

    public void setValue(Object value) {
        outArgs[index] = value;
        readable = true;
    }
}
