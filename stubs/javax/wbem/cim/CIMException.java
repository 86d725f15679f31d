// Stand-in for the WBEM Services client API (javax.wbem.cim), written from this project's callers.
package javax.wbem.cim;

public class CIMException extends Exception {
    public static final String CIM_ERR_FAILED = "CIM_ERR_FAILED";
    public static final String CIM_ERR_NOT_FOUND = "CIM_ERR_NOT_FOUND";
    public static final String CIM_ERR_NOT_SUPPORTED = "CIM_ERR_NOT_SUPPORTED";

    /** The DMTF status codes 1..17 of CIM operations over HTTP, by code. */
    private static final String[] XML_CODES = {null, "CIM_ERR_FAILED", "CIM_ERR_ACCESS_DENIED",
        "CIM_ERR_INVALID_NAMESPACE", "CIM_ERR_INVALID_PARAMETER", "CIM_ERR_INVALID_CLASS",
        "CIM_ERR_NOT_FOUND", "CIM_ERR_NOT_SUPPORTED", "CIM_ERR_CLASS_HAS_CHILDREN",
        "CIM_ERR_CLASS_HAS_INSTANCES", "CIM_ERR_INVALID_SUPERCLASS", "CIM_ERR_ALREADY_EXISTS",
        "CIM_ERR_NO_SUCH_PROPERTY", "CIM_ERR_TYPE_MISMATCH", "CIM_ERR_QUERY_LANGUAGE_NOT_SUPPORTED",
        "CIM_ERR_INVALID_QUERY", "CIM_ERR_METHOD_NOT_AVAILABLE", "CIM_ERR_METHOD_NOT_FOUND"};

    private String id;
    private Object[] params;

    public CIMException() {
        this(null, new Object[0]);
    }

    public CIMException(String id) {
        this(id, new Object[0]);
    }

    public CIMException(String id, Object p1) {
        this(id, new Object[] {p1});
    }

    public CIMException(String id, Object p1, Object p2) {
        this(id, new Object[] {p1, p2});
    }

    public CIMException(String id, Object p1, Object p2, Object p3) {
        this(id, new Object[] {p1, p2, p3});
    }

    public CIMException(String id, Object[] params) {
        super(id);
        this.id = id;
        this.params = params == null ? new Object[0] : params;
        for (int i = 0; i < this.params.length; i++) {
            if (this.params[i] instanceof Throwable && getCause() == null) {
                initCause((Throwable) this.params[i]);
            }
        }
    }

    public String getID() {
        return id;
    }

    /** The ID string for a CIM status code, or null for a code outside 1..17. */
    public String getXmlCode(int code) {
        return code > 0 && code < XML_CODES.length ? XML_CODES[code] : null;
    }

    public Object[] getParams() {
        return params;
    }

    public void setParams(Object[] params) {
        this.params = params;
    }

    /** The message, followed by the cause's stack trace after a CAUSED BY: line when there is a cause. */
    public String getDescription() {
        if (getCause() == null) {
            return getMessage();
        }
        String nl = System.getProperty("line.separator");
        java.io.StringWriter trace = new java.io.StringWriter();
        getCause().printStackTrace(new java.io.PrintWriter(trace));
        return getMessage() + nl + "CAUSED BY:" + nl + trace;
    }

    public String getMessage() {
        StringBuffer sb = new StringBuffer(id == null ? "" : id);
        for (int i = 0; i < params.length; i++) {
            sb.append(i == 0 ? ": " : ", ").append(params[i]);
        }
        return sb.toString();
    }
}
