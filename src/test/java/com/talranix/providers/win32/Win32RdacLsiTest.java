package com.talranix.providers.win32;

import static com.talranix.providers.wmiproxy.WmiMainTest.CIMV2;
import static com.talranix.providers.wmiproxy.WmiMainTest.addHost;
import static com.talranix.providers.wmiproxy.WmiMainTest.enumerate;
import static com.talranix.providers.wmiproxy.WmiMainTest.freePort;
import static com.talranix.providers.wmiproxy.WmiMainTest.key;
import static com.talranix.providers.wmiproxy.WmiMainTest.patron;
import static com.talranix.providers.wmiproxy.WmiMainTest.start;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.main.CimomMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.wbem.cim.UnsignedInt32;

import org.junit.jupiter.api.Test;

/**
 * The CIMOM reaching the stand-in Windows host through WMI: the LUN of the LSI array under RDAC
 * and the array's drive performance data.
 */
class Win32RdacLsiTest {

    @Test
    void rdacLunAndLsiPerformanceData() throws Exception {
        int port = freePort();
        Process cimom = start(CimomMain.class, port, "src/main/resources/mof/cxws/cxws-cimom-windows.mof");
        try {
            ExoServiceByPrivateProtocol client = patron(port);
            try {
                addHost(client, "127.0.0.1");
                // the identifying info of the disk drive on the RDAC LUN comes from GetRdacInfo
                ExoInstance lun = enumerate(client, "TALRANIX_Win32DiskDrive").stream()
                    .filter(d -> "\\\\.\\PHYSICALDRIVE7".equals(d.getProperty("DeviceID"))).findFirst().get();
                assertEquals("[600a0b80002222b40000000900000001, Preferred Path, A, In Use, RDAC, 09.12.G5.03]",
                             Arrays.toString((Object[]) lun.getProperty("OtherIdentifyingInfo")));
                assertEquals("LSI Controller", ((Object[]) lun.getProperty("IdentifyingDescriptions"))[2]);
                Object[] r = client.invoke(new InstanceResponse(CIMV2, "TALRANIX_Win32LsiPerformanceManagerService",
                    new InstanceResponse.PropertyValue[] {
                        key("SystemCreationClassName", "TALRANIX_Win32ComputerSystem"), key("SystemName", "WIN32HOST"),
                        key("CreationClassName", "TALRANIX_Win32LsiPerformanceManagerService"), key("Name", "WIN32HOST") }),
                    "GetLsiPerformanceManagerData", new Object[] { "B", "A", "LSI", "INF-01-00" });
                // four drives of tray 1, 40 characters of counters each, controller B's first
                assertEquals(Arrays.asList(new UnsignedInt32(0), new UnsignedInt32(4), "001001001002001003001004",
                                           new UnsignedInt32(40)), Arrays.asList(r[0], r[4], r[5], r[6]));
                assertEquals("0000001210", ((String) r[7]).substring(0, 10));
                assertEquals("0000182340", ((String) r[8]).substring(0, 10));
                assertEquals(160, ((String) r[8]).length());
            } finally {
                client.close();
            }
        } finally {
            cimom.destroy();
            cimom.waitFor(10, TimeUnit.SECONDS);
        }
    }
}
