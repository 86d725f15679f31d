// Stand-in for the WBEM Services client API (javax.wbem.client), written from this project's callers.
package javax.wbem.client;

/** A list of operations to be run in one request; this project never builds one. */
public class BatchHandle implements java.io.Serializable {
}
