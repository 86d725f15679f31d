/*
 * Extends the logical disk BasedOn association and adds only a constant holding its class name.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.LogicalDiskBasedOn;

public interface NetAppVolumeBasedOnAggregate extends LogicalDiskBasedOn {
  public static final  String TALRANIX_NETAPP_VOLUME_BASED_ON_AGGREGATE = "TALRANIX_NetAppVolumeBasedOnAggregate";
}
