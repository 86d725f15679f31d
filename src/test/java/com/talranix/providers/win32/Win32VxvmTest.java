package com.talranix.providers.win32;

import static com.talranix.providers.wmiproxy.WmiMainTest.addHost;
import static com.talranix.providers.wmiproxy.WmiMainTest.enumerate;
import static com.talranix.providers.wmiproxy.WmiMainTest.freePort;
import static com.talranix.providers.wmiproxy.WmiMainTest.patron;
import static com.talranix.providers.wmiproxy.WmiMainTest.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.talranix.cxws.main.CimomMain;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The VxVM classes of the stand-in Windows host through the CIMOM: its disk group's disk
 * (PHYSICALDRIVE6) and the volume I: on it.
 */
class Win32VxvmTest {

    private static ExoInstance ref(ExoInstance assoc, String role) {
        return (ExoInstance) assoc.getProperty(role);
    }

    @Test
    void vxvmDiskGroupOfTheWindowsHost() throws Exception {
        int port = freePort();
        Process cimom = start(CimomMain.class, port, "src/main/resources/mof/cxws/cxws-cimom-windows.mof");
        try {
            ExoServiceByPrivateProtocol client = patron(port);
            try {
                addHost(client, "127.0.0.1");
                for (String cls : new String[] { "Volume", "DiskDrive", "DiskPartition", "RawDiskExtent", "MediaPresent",
                                                 "VolumeBasedOnPartition", "PartitionBasedOnRawDiskExtent" }) {
                    assertEquals(1, enumerate(client, "TALRANIX_Win32Vxvm" + cls).size(), cls);
                }
                List<ExoInstance> toVolume = enumerate(client, "TALRANIX_Win32LogicalDiskToVxvmVolume");
                assertEquals(1, toVolume.size());
                assertEquals("I:", ref(toVolume.get(0), "Antecedent").getProperty("DeviceID"));
                assertEquals("I:", ref(toVolume.get(0), "Dependent").getProperty("DeviceID"));
                assertEquals("VXVM", ref(toVolume.get(0), "Dependent").getProperty("VolumeName"));
                // the disk is PHYSICALDRIVE6 (SCSI port 2, target 2, LUN 0), holding the volume's subdisk
                ExoInstance media = enumerate(client, "TALRANIX_Win32VxvmMediaPresent").get(0);
                assertEquals("Harddisk6", ref(media, "Dependent").getProperty("DeviceID"));
                assertEquals("c0t2d0p2", ref(media, "Antecedent").getProperty("Name"));
                ExoInstance basedOn = enumerate(client, "TALRANIX_Win32VxvmPartitionBasedOnRawDiskExtent").get(0);
                assertEquals("Harddisk6", ref(basedOn, "Antecedent").getProperty("DeviceID"));
                assertEquals("I:_Disk1-01_Harddisk6", ref(basedOn, "Dependent").getProperty("DeviceID"));
                // the VxVM disk is left out of the host's disk drives
                for (ExoInstance d : enumerate(client, "TALRANIX_Win32DiskDrive")) {
                    assertFalse(((String) d.getProperty("DeviceID")).endsWith("PHYSICALDRIVE6"));
                }
            } finally {
                client.close();
            }
        } finally {
            cimom.destroy();
            cimom.waitFor(10, TimeUnit.SECONDS);
        }
    }
}
