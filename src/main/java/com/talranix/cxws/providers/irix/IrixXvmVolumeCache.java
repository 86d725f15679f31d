package com.talranix.cxws.providers.irix;

import com.talranix.cxws.providers.host.Util;
import com.talranix.log.TalraNixLogger;

import java.util.ArrayList;

/**
 * The XVM Volume Manager of this host, as its xvm command shows it.
 */
public class IrixXvmVolumeCache {

    private static TalraNixLogger logger = TalraNixLogger.getLogger(IrixXvmVolumeCache.class.getName());

    private static final String XVM_SHOW_VOLUMES = "xvm -domain local show vol";

    private final static String XVM_VOLUME_MANAGER = "XVM Volume Manager.  Volumes: ";
    private final static String XVM_VOLUME_MANAGER_UNAVAILABLE = "XVM Volume Manager not available";

    /**
     * The number of volumes xvm shows (lines "vol/name ..."), or unavailable when xvm can't be run.
     */
    public static String testXvm() throws Exception {
        ArrayList lines;
        try {
            lines = Util.executeCommand(XVM_SHOW_VOLUMES);
        } catch (Exception e) {
            logger.debug("Can't run " + XVM_SHOW_VOLUMES + ": " + e);
            return XVM_VOLUME_MANAGER_UNAVAILABLE;
        }
        int volumes = 0;
        for (int i = 0; i < lines.size(); i++) {
            if (((String) lines.get(i)).trim().startsWith("vol/")) {
                volumes++;
            }
        }
        return XVM_VOLUME_MANAGER + volumes;
    }
}
