/*
 * Stands in for a remote exception that could not be rebuilt locally, keeping the remote
 * exception's class name, its argument values and an optional cause for the substitution; toString
 * renders all three.
 */
package com.talranix.cxws.agency.patron;

public class GenericAgentException extends Exception {
    private String exceptionName;
    private Object[] values;
    private Throwable whyGeneric;

    public GenericAgentException(String exceptionName, Object[] values) {
        this(exceptionName, values, null);
    }

    public GenericAgentException(String exceptionName, Object[] values, Throwable whyGeneric) {
        this.exceptionName = exceptionName;
        this.values = values;
        this.whyGeneric = whyGeneric;
    }

    public String getExceptionName() {
        return exceptionName;
    }

    /**
     * With name "x.Foo", values {1, "a"} and no cause, the result is "GenericAgentException
     * substituting for x.Foo(1, a)"; a cause appends " because " and the cause.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("GenericAgentException substituting for ").append(exceptionName).append("(");
        for (int i=0; i<values.length; i++) {
            if (i>0)
                sb.append(", ");
            sb.append(values[i]);
        }
        sb.append(")");
        if (whyGeneric!=null) {
            sb.append(" because ").append(whyGeneric);
        }
        return sb.toString();
    }


}
