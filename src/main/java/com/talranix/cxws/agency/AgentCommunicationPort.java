/*
 * Declares a single shared port number constant for other code.
 */
package com.talranix.cxws.agency;

public interface AgentCommunicationPort {
    public static final int port = 17000;
}
