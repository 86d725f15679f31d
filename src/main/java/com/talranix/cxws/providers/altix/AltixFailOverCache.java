package com.talranix.cxws.providers.altix;

import com.talranix.log.TalraNixLogger;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Path failover of this host: on Altix, XVM failover version 2, configured in /etc/failover2.conf.
 */
public class AltixFailOverCache {

    private static TalraNixLogger logger = TalraNixLogger.getLogger(AltixFailOverCache.class.getName());

    private static final String FAILOVER2_CONF = "/etc/failover2.conf";

    private final static String ALTIX_FAILOVER = "XVM Failover.  Configured paths: ";
    private final static String ALTIX_FAILOVER_UNAVAILABLE = "XVM Failover not configured";

    /**
     * The number of paths the failover configuration names (its lines that are neither blank nor
     * comments), or not configured when there is no such file.
     */
    public static String testFailover() throws Exception {
        int paths = 0;
        try {
            BufferedReader in = new BufferedReader(new FileReader(FAILOVER2_CONF));
            try {
                String line;
                while ((line = in.readLine()) != null) {
                    line = line.trim();
                    if (line.length() > 0 && !line.startsWith("#")) {
                        paths++;
                    }
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            logger.debug("Can't read " + FAILOVER2_CONF + ": " + e);
            return ALTIX_FAILOVER_UNAVAILABLE;
        }
        return ALTIX_FAILOVER + paths;
    }
}
