package com.talranix.cxws.providers.netapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.talranix.cxws.providers.proxy.mapping.ExoInstance;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * A filer configured in the CIMOM and enumerated, once from its saved replies (the remote
 * collection user) and once through ONTAPI calls to the filer (NaServer).
 */
class NetAppFilerTest {

    private static void enumerateFiler(FilerCimom cimom, boolean ontapi) throws Exception {
        List<ExoInstance> cs = cimom.enumerate("TALRANIX_NetAppComputerSystem");
        assertEquals(1, cs.size());
        assertEquals("0101165432", cs.get(0).getProperty("Name"));
        assertEquals("filer1", cs.get(0).getProperty("ElementName"));
        assertEquals("127.0.0.1", cs.get(0).getProperty("HostAddress"));
        assertEquals(2, cimom.enumerate("TALRANIX_NetAppDiskDrive").size());
        assertEquals(2, cimom.enumerate("TALRANIX_NetAppVolume").size());
        assertEquals(1, cimom.enumerate("TALRANIX_NetAppAggregate").size());
        assertEquals(2, cimom.enumerate("TALRANIX_NetAppPlex").size());
        assertEquals(2, cimom.enumerate("TALRANIX_NetAppRaidGroup").size());
        assertEquals(1, cimom.enumerate("TALRANIX_NetAppAggregateBasedOnPlex").size());
        assertEquals(2, cimom.enumerate("TALRANIX_NetAppFileSystem").size());
        // a 4 GB volume: its size is beyond an int
        assertEquals("4000000000", cimom.enumerate("TALRANIX_NetAppFileSystem").stream()
            .filter(fs -> "/vol/vol0/".equals(fs.getProperty("Name"))).findFirst().get().getProperty("FileSystemSize").toString());
        assertEquals(1, cimom.enumerate("TALRANIX_NetAppCIFSShare").size());
        assertEquals(2, cimom.enumerate("TALRANIX_NetAppNFSShare").size());
        assertEquals(1, cimom.enumerate("TALRANIX_NetAppNetworkPort").size());
        // a 2 Gb/s FC port, its speed in bits per second
        assertEquals("2000000000", cimom.enumerate("TALRANIX_NetAppHbaPort").get(0).getProperty("Speed").toString());
        if (ontapi) {
            // the saved replies hold no statistics and no volume types
            assertEquals(1, cimom.enumerate("TALRANIX_NetAppVolumeBasedOnAggregate").size());
            assertEquals(1, cimom.enumerate("TALRANIX_NetAppNetworkPortStatisticalInformation").size());
            // the statistics of a network port name a network port as their device
            assertEquals("TALRANIX_NetAppNetworkPort",
                cimom.enumerate("TALRANIX_NetAppNetworkPortStatisticalInformation").get(0).getProperty("DeviceCreationClassName"));
            assertEquals(1, cimom.enumerate("TALRANIX_NetAppProcessorStatisticalInformation").size());
            assertEquals(1, cimom.enumerate("TALRANIX_NetAppFileSystemStatisticalInformation").size());
            assertEquals(1, cimom.enumerate("TALRANIX_NetAppSystemStatisticalInformation").size());
            // every association has instances, its references of the types the MOF names
            Matcher assoc = Pattern.compile("\\[Association\\]\\s*class (\\w+)[^{]*\\{([^}]*)\\}")
                .matcher(new String(Files.readAllBytes(Paths.get("src/main/resources/mof/cxws/cxws-netapp.mof"))));
            while (assoc.find()) {
                List<ExoInstance> got = cimom.enumerate(assoc.group(1));
                assertFalse(got.isEmpty(), assoc.group(1));
                for (Matcher ref = Pattern.compile("(\\w+) REF (\\w+)").matcher(assoc.group(2)); ref.find();) {
                    assertEquals(ref.group(1), ((ExoInstance) got.get(0).getProperty(ref.group(2))).getClassName());
                }
            }
        }
    }

    @Test
    void savedReplies() throws Exception {
        try (FilerCimom cimom = new FilerCimom("filer", "-D", "providers.netapp.remoteCollectionUsername=collector")) {
            cimom.configureFiler("collector");
            enumerateFiler(cimom, false);
        }
    }

    @Test
    void ontapiCalls() throws Exception {
        try (FilerCimom cimom = new FilerCimom("filer")) {
            cimom.configureFiler("root");
            enumerateFiler(cimom, true);
        }
    }
}
