/*
 * Extends the processor type and adds only its class name constant.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.Processor;

public interface NetAppProcessor extends Processor {
  public static final String TALRANIX_NET_APP_PROCESSOR = "TALRANIX_NetAppProcessor";
}
