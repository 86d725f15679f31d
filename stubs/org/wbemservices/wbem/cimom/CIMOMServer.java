// Stand-in for the WBEM Services CIMOM (org.wbemservices.wbem.cimom), a server program: a plain stand-in that lets -jws run.
package org.wbemservices.wbem.cimom;

/** The CIMOM operations that a client adapter hands requests to. */
public interface CIMOMServer {
}
