/*
 * Agent-side value writer that adds nothing to ValueWriter.
 */
package com.talranix.cxws.agency.agent;

import com.talranix.cxws.agency.ValueWriter;

public class AgentValueWriter extends ValueWriter {

}
