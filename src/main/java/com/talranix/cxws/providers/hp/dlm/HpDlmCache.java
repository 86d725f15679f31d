package com.talranix.cxws.providers.hp.dlm;

import com.talranix.cxws.providers.aix.DlmCache;

/**
 * Hitachi Dynamic Link Manager (HDLM) on HP-UX, seen through its dlnkmgr command as on AIX.
 */
public class HpDlmCache extends DlmCache {
}
