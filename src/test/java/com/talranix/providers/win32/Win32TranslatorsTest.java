package com.talranix.providers.win32;

import static com.talranix.providers.wmiproxy.WmiMainTest.addHost;
import static com.talranix.providers.wmiproxy.WmiMainTest.enumerate;
import static com.talranix.providers.wmiproxy.WmiMainTest.freePort;
import static com.talranix.providers.wmiproxy.WmiMainTest.patron;
import static com.talranix.providers.wmiproxy.WmiMainTest.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.talranix.cxws.main.CimomMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.ProviderUtils;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.wbem.cim.UnsignedInt64;

import org.junit.jupiter.api.Test;

/**
 * The TALRANIX_Hack property translators bound in cxws-win32.mof, through the CIMOM reaching the
 * stand-in Windows host directly through WMI.
 */
class Win32TranslatorsTest {

    @Test
    void translatorsFillTheWin32Properties() throws Exception {
        int port = freePort();
        Process cimom = start(CimomMain.class, port, "src/main/resources/mof/cxws/cxws-cimom-windows.mof");
        try {
            ExoServiceByPrivateProtocol client = patron(port);
            try {
                addHost(client, "127.0.0.1");
                // Z: is mapped to \\FILESERVER\projects; WMI gives the share and no block size
                List<ExoInstance> mapped = enumerate(client, "TALRANIX_Win32MappedLogicalDisk");
                assertEquals(1, mapped.size());
                ExoInstance z = mapped.get(0);
                assertEquals("Z:", z.getProperty("DeviceID"));
                assertEquals(ProviderUtils.getIpAddress("FILESERVER"), z.getProperty("ProviderName"));
                assertEquals("projects", z.getProperty("VolumeName"));
                assertEquals(new UnsignedInt64("1"), z.getProperty("BlockSize"));
                assertEquals(z.getProperty("Size"), z.getProperty("NumberOfBlocks"));
                // the local disks leave out the mapped drive and carry WMI's blocks
                for (ExoInstance d : enumerate(client, "TALRANIX_Win32LocalLogicalDisk")) {
                    assertNotEquals("Z:", d.getProperty("DeviceID"));
                    assertNotNull(d.getProperty("BlockSize"));
                    assertNotNull(d.getProperty("NumberOfBlocks"));
                }
                // a disk drive is named by its SCSI address
                assertEquals("c0t0d0p2", enumerate(client, "TALRANIX_Win32DiskDrive").get(0).getProperty("Name"));
            } finally {
                client.close();
            }
        } finally {
            cimom.destroy();
            cimom.waitFor(10, TimeUnit.SECONDS);
        }
    }
}
