package com.talranix.cxws.providers.hp.powerpath;

import com.talranix.cxws.providers.aix.AixPowerpathCache;

/**
 * EMC PowerPath on HP-UX, seen through its powermt command as on AIX.
 */
public class HpPowerpathCache extends AixPowerpathCache {
}
