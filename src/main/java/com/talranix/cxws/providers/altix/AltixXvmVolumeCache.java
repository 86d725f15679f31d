package com.talranix.cxws.providers.altix;

import com.talranix.cxws.providers.irix.IrixXvmVolumeCache;

/**
 * The XVM Volume Manager of this host, as its xvm command shows it, the same as on IRIX.
 */
public class AltixXvmVolumeCache extends IrixXvmVolumeCache {
}
