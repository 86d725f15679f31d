package com.talranix.cxws.providers.irix;

import com.talranix.cxws.providers.host.Util;
import com.talranix.log.TalraNixLogger;

import java.util.ArrayList;

/**
 * SCSI path failover of this host, as scsifo -d shows its failover groups.
 */
public class IrixFailOverCache {

    private static TalraNixLogger logger = TalraNixLogger.getLogger(IrixFailOverCache.class.getName());

    private static final String SCSIFO_DISPLAY = "scsifo -d";

    private final static String IRIX_FAILOVER = "SCSI Failover.  Groups: ";
    private final static String IRIX_FAILOVER_UNAVAILABLE = "SCSI Failover not available";

    /**
     * The number of failover groups scsifo shows (lines "Group n: ..."), or unavailable when
     * scsifo can't be run.
     */
    public static String testFailover() throws Exception {
        ArrayList lines;
        try {
            lines = Util.executeCommand(SCSIFO_DISPLAY);
        } catch (Exception e) {
            logger.debug("Can't run " + SCSIFO_DISPLAY + ": " + e);
            return IRIX_FAILOVER_UNAVAILABLE;
        }
        int groups = 0;
        for (int i = 0; i < lines.size(); i++) {
            if (((String) lines.get(i)).trim().startsWith("Group")) {
                groups++;
            }
        }
        return IRIX_FAILOVER + groups;
    }
}
