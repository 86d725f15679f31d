/*
 * Extends the agent type and adds only its class name constant.
 */
package com.talranix.cim.irix;

import com.talranix.cim.CxwsAgent;

public interface IrixCxwsAgent extends CxwsAgent {
  public static final String TALRANIX_IRIX_CXWS_AGENT = "TALRANIX_IrixCxwsAgent";
}
