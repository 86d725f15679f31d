package com.talranix.providers.win32;

import static com.talranix.providers.wmiproxy.WmiMainTest.addHost;
import static com.talranix.providers.wmiproxy.WmiMainTest.assertHostClasses;
import static com.talranix.providers.wmiproxy.WmiMainTest.freePort;
import static com.talranix.providers.wmiproxy.WmiMainTest.patron;
import static com.talranix.providers.wmiproxy.WmiMainTest.start;

import com.talranix.cxws.main.CimomMain;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The CIMOM with the MOF TalranixCimomMain uses on Windows, reaching the stand-in Windows host
 * directly through WMI.
 */
class Win32CimomTest {

    @Test
    void cimomReachesTheWindowsHostThroughWmi() throws Exception {
        int port = freePort();
        Process cimom = start(CimomMain.class, port, "src/main/resources/mof/cxws/cxws-cimom-windows.mof");
        try {
            ExoServiceByPrivateProtocol client = patron(port);
            try {
                addHost(client, "127.0.0.1");
                assertHostClasses(client);
            } finally {
                client.close();
            }
        } finally {
            cimom.destroy();
            cimom.waitFor(10, TimeUnit.SECONDS);
        }
    }
}
