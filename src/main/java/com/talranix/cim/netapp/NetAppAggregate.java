/*
 * Extends the filer extent type and adds only its class name constant.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.FilerExtent;

public interface NetAppAggregate extends FilerExtent {
  public static final  String TALRANIX_NETAPP_AGGREGATE = "TALRANIX_NetAppAggregate";
}
