/*
 * Checks that system, disk and volume data can come over SNMP. It fills a map of values under the
 * NETAPP OID prefix and serves it from a LoopbackSnmpAgent on UDP port 161. It then configures a
 * FilerCimom started with "snmp" and enumerates the computer system, disk drive and volume
 * classes. The agent must be running before configureFiler and enumerate are called, and both
 * resources are closed when the test ends.
 */
package com.talranix.cxws.providers.netapp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talranix.cxws.providers.proxy.mapping.ExoInstance;

import java.net.SocketException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/**
 * A filer whose ONTAPI version (1.2) lacks the system, disk and volume calls: the CIMOM reads
 * them over SNMP from the filer's agent on port 161 (here a loopback agent; the test is skipped
 * when that port can't be bound, e.g. without root or with snmpd running).
 */
class NetAppFilerSnmpTest {

    /**
     * The trailing dot lets each suffix below be appended directly; keys must match the dotted
     * form LoopbackSnmpAgent.oid builds, with no leading dot.
     */
    private static final String NETAPP = "1.3.6.1.4.1.789.1.";

    @Test
    void snmpFallback() throws Exception {
        Map<String, String> mib = new HashMap<>();
        // Each pair is an OID suffix and its string value; the expected Description below is made
        // of the values at 1.4.0, 1.5.0 and 1.9.0.
        String[][] pairs = {
            {"1.4.0", "NetApp"}, {"1.5.0", "FAS250"}, {"1.6.0", "NA1.0"}, {"1.9.0", "2002345"},
            {"2.2.25.0", "The system's global status is normal."}, {"22.1.1.0", "0"},
            {"5.9.0", "1"}, {"5.8.1.2.1", "vol0"}, {"5.8.1.5.1", "online"},
            {"6.11.1.2.1", "/vol0/plex0"}, {"6.11.1.3.1", "vol0"}, {"6.11.1.4.1", "3"},
            {"6.2.1.15.1", "1"}, {"6.2.1.14.1.1", "1"}, {"6.2.1.2.1.1.1", "data disk 0b.16"},
            {"6.2.1.3.1.1.1", "active"}, {"6.2.1.5.1.1.1", "0b"}, {"6.2.1.6.1.1.1", "16"},
            {"6.2.1.9.1.1.1", "34732"}, {"6.2.1.10.1.1.1", "71132960"}, {"6.6.0", "0"}, {"6.7.0", "0"} };
        for (String[] p : pairs) {
            mib.put(NETAPP + p[0], p[1]);
        }
        LoopbackSnmpAgent agent;
        try {
            // Port 161 is fixed rather than free, since the filer's agent is looked for there.
            agent = new LoopbackSnmpAgent(161, mib);
        } catch (SocketException e) {
            // abort throws, so the test is reported as skipped rather than failed.
            Assumptions.abort("UDP port 161 on 127.0.0.1 is not available: " + e.getMessage());
            // Never reached, but it lets the compiler see that agent is assigned after the try.
            return;
        }
        // Try-with-resources closes in reverse order: the CIMOM first, then the agent.
        try (LoopbackSnmpAgent a = agent; FilerCimom cimom = new FilerCimom("snmp")) {
            cimom.configureFiler("root");
            List<ExoInstance> cs = cimom.enumerate("TALRANIX_NetAppComputerSystem");
            assertEquals("NetApp FAS250 with serial number 2002345", cs.get(0).getProperty("Description"));
            List<ExoInstance> disks = cimom.enumerate("TALRANIX_NetAppDiskDrive");
            assertEquals(1, disks.size());
            assertEquals("0b.16", disks.get(0).getProperty("DeviceID"));
            List<ExoInstance> vols = cimom.enumerate("TALRANIX_NetAppVolume");
            assertEquals(1, vols.size());
            assertEquals("vol0", vols.get(0).getProperty("DeviceID"));
        }
    }
}
