package com.talranix.cxws.providers.aix;

import com.talranix.cxws.providers.hba.HbaCacheProviderSpecific;

/**
 * AIX-specific CacheProviderSpecific. AIX keeps the OS device names the HBA library reports
 * (AixMain passes keepOsDeviceName = true), so the generic fix-ups are all it needs.
 */
public class AixCacheProviderSpecific extends HbaCacheProviderSpecific {
}
