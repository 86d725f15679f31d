// Stand-in for the WBEM Services client API (javax.wbem.client), written from this project's callers.
package javax.wbem.client;

/** Results of a BatchHandle's operations; this project never builds one. */
public class BatchResult implements java.io.Serializable {
}
