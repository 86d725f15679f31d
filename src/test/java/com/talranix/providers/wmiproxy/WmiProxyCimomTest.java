/*
 * Starts two child JVMs, WmiMain as the agent and TalranixCimomMain as the CIMOM, then talks only
 * to the CIMOM. A WmiProxyConfig tells the CIMOM where the agent is. After that, the host added by
 * a non-loopback address serves the same classes WmiMainTest checks, plus per-port FC statistics.
 * Once the proxy config is deleted, an attempt to disable the host config must throw. The finally
 * blocks close the client, then stop the CIMOM if it started, then the agent.
 */
package com.talranix.providers.wmiproxy;

import static com.talranix.providers.wmiproxy.WmiMainTest.CIMV2;
import static com.talranix.providers.wmiproxy.WmiMainTest.addHost;
import static com.talranix.providers.wmiproxy.WmiMainTest.assertHostClasses;
import static com.talranix.providers.wmiproxy.WmiMainTest.enumerate;
import static com.talranix.providers.wmiproxy.WmiMainTest.freePort;
import static com.talranix.providers.wmiproxy.WmiMainTest.key;
import static com.talranix.providers.wmiproxy.WmiMainTest.patron;
import static com.talranix.providers.wmiproxy.WmiMainTest.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.main.TalranixCimomMain;
import com.talranix.cxws.main.WmiMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/**
 * TalranixCimomMain off Windows reaches the Windows host through the WMI proxy agent (WmiMain).
 * The proxy refuses loopback host addresses, so the host is named by one of this machine's other
 * addresses, which the stand-in host answers to as well.
 */
class WmiProxyCimomTest {

    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order, or null when
     * there is none. IPv6 addresses are skipped.
     */
    private static String thisMachine() throws Exception {
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                if (a instanceof Inet4Address && !a.isLoopbackAddress()) {
                    return a.getHostAddress();
                }
            }
        }
        return null;
    }

    @Test
    void cimomReachesTheWindowsHostThroughWmiMain() throws Exception {
        String host = thisMachine();
        // With no such address, the test is skipped rather than failed.
        Assumptions.assumeTrue(host != null, "no non-loopback address on this machine");
        int agentPort = freePort();
        Process agent = start(WmiMain.class, agentPort);
        // Stays null if the CIMOM fails to start, so the finally block destroys only processes
        // that exist.
        Process cimom = null;
        try {
            int port = freePort();
            cimom = start(TalranixCimomMain.class, port);
            ExoServiceByPrivateProtocol client = patron(port);
            try {
                // HostAddress points at the agent's loopback port, and the credentials match those
                // start passes to the agent. The returned InstanceID is kept for the deletion
                // below.
                ExoInstance proxy = client.createInstance(new InstanceResponse(CIMV2, "TALRANIX_WmiProxyConfig", new InstanceResponse.PropertyValue[] {
                    key("HostAddress", "127.0.0.1:" + agentPort), key("Username", "tester"), key("Password", "pw") }));
                // The host is added only after the proxy config exists, so the CIMOM reaches it
                // through the agent.
                addHost(client, host);
                assertHostClasses(client);
                // keyed by InstanceID alone: one per port of the host's adapter
                assertEquals(2, enumerate(client, "TALRANIX_Win32FCPortStatistics").size());
                // without the proxy, a change to the host's config is refused, not dropped
                client.deleteInstance(new InstanceResponse(CIMV2, "TALRANIX_WmiProxyConfig", new InstanceResponse.PropertyValue[] {
                    key("InstanceID", (String) proxy.getProperty("InstanceID")) }));
                // Assumes exactly one host config exists and takes its InstanceID to address it
                // below.
                String config = (String) enumerate(client, "TALRANIX_Win32ProviderConfig").get(0).getProperty("InstanceID");
                // Any exception type satisfies the assertion.
                assertThrows(Exception.class, () -> client.setInstance(
                    new InstanceResponse(CIMV2, "TALRANIX_Win32ProviderConfig", new InstanceResponse.PropertyValue[] { key("InstanceID", config) }),
                    new InstanceResponse(CIMV2, "TALRANIX_Win32ProviderConfig", new InstanceResponse.PropertyValue[] {
                        new InstanceResponse.PropertyValue("Enable", "boolean", 0, Boolean.FALSE) }),
                    new String[] { "Enable" }));
            } finally {
                client.close();
            }
        } finally {
            // The CIMOM is stopped before the agent it connects to, each with a ten-second cap on
            // the wait.
            if (cimom != null) {
                cimom.destroy();
                cimom.waitFor(10, TimeUnit.SECONDS);
            }
            agent.destroy();
            agent.waitFor(10, TimeUnit.SECONDS);
        }
    }
}
