package com.talranix.cxws.providers.netapp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talranix.cxws.providers.proxy.mapping.ExoInstance;

import java.util.List;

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
        assertEquals(1, cimom.enumerate("TALRANIX_NetAppCIFSShare").size());
        assertEquals(2, cimom.enumerate("TALRANIX_NetAppNFSShare").size());
        assertEquals(1, cimom.enumerate("TALRANIX_NetAppNetworkPort").size());
        if (ontapi) {
            // the saved replies hold no statistics and no volume types
            assertEquals(1, cimom.enumerate("TALRANIX_NetAppVolumeBasedOnAggregate").size());
            assertEquals(1, cimom.enumerate("TALRANIX_NetAppNetworkPortStatisticalInformation").size());
            assertEquals(1, cimom.enumerate("TALRANIX_NetAppProcessorStatisticalInformation").size());
            assertEquals(1, cimom.enumerate("TALRANIX_NetAppFileSystemStatisticalInformation").size());
            assertEquals(1, cimom.enumerate("TALRANIX_NetAppSystemStatisticalInformation").size());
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
