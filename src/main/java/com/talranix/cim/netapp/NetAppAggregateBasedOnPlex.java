/*
 * Extends the many-to-one BasedOn association and adds only its class name constant.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.ManyToOneBasedOn;

public interface NetAppAggregateBasedOnPlex extends ManyToOneBasedOn {
  public static final  String TALRANIX_NETAPP_AGGREGATE_BASED_ON_PLEX = "TALRANIX_NetAppAggregateBasedOnPlex";
}
