/*
 * Reports whether the LVM fileset is installed by running lslpp. It returns a display string
 * carrying the fileset level, or a fixed not-available string when the command fails or lists no
 * such fileset.
 */
package com.talranix.cxws.providers.aix;

import com.talranix.cxws.providers.host.Util;
import com.talranix.log.TalraNixLogger;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * AIX file systems live on the Logical Volume Manager (fileset bos.rte.lvm).
 */
public class AixFileSystemProvider {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(AixFileSystemProvider.class.getName());

    private static final String LSLPP_LVM = "lslpp -Lqc bos.rte.lvm";
    private static final String AIX_LVM_SOFTWARE = "AIX Logical Volume Manager.  Version: ";
    private static final String AIX_LVM_SOFTWARE_UNAVAILABLE = "AIX Logical Volume Manager not available";

    /**
     * Reads the installed LVM fileset level from lslpp's colon-separated listing
     * (package:fileset:level:...).
     */
    public static String testLvm() throws Exception {
        try {
            ArrayList lines = Util.executeCommand(LSLPP_LVM);
            for (int i = 0; i < lines.size(); i++) {
                StringTokenizer tok = new StringTokenizer((String) lines.get(i), ":");
                // At least three fields are needed, because the fileset name and the level are the
                // second and third fields. Shorter lines are skipped.
                if (tok.countTokens() > 2) {
                    tok.nextToken();
                    if (tok.nextToken().equals("bos.rte.lvm")) {
                        return AIX_LVM_SOFTWARE + tok.nextToken();
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure is only traced and then falls through to the unavailable string, so
            // callers never see an exception even though the method declares one.
            logger.trace1("Error running " + LSLPP_LVM, t);
        }
        return AIX_LVM_SOFTWARE_UNAVAILABLE;
    }
}
