/*
 * Extends the many-to-one BasedOn association and adds only its class name constant.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.ManyToOneBasedOn;

public interface NetAppPlexBasedOnRaidGroup extends ManyToOneBasedOn {
  public static final  String TALRANIX_NETAPP_PLEX_BASED_ON_RAID_GROUP = "TALRANIX_NetAppPlexBasedOnRaidGroup";
}
