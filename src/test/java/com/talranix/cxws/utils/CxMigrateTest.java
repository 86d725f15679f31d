/*
 * Runs a CIMOM in its own process with its repository root set to a temporary directory, loading
 * the cxws MOF and a MOF that creates one config instance holding a password. After that process
 * has exited, a hand-written filer instance with a clear-text password is added, and CxMigrate
 * copies the repository to a second root. The test then checks that neither password appears in
 * the migrated files, while reading them back through the repository provider returns both
 * unchanged.
 */
package com.talranix.cxws.utils;

import static com.talranix.cxws.main.AgentProcess.await;
import static com.talranix.cxws.main.AgentProcess.freePort;
import static com.talranix.cxws.main.AgentProcess.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.main.CimomMain;
import com.talranix.cxws.providers.repository.ObfuscatingRepositoryProvider;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * CxMigrate carrying the repository that a CIMOM wrote to another root.
 */
class CxMigrateTest {

    @TempDir
    Path dir;

    @Test
    void migratesARepositoryWrittenByTheCimom() throws Exception {
        Path from = dir.resolve("from"), to = dir.resolve("to"), config = dir.resolve("config.mof");
        // Used only as text in HostAddress, which must come through the migration unchanged.
        int agentPort = freePort();
        Files.write(config, Arrays.asList(
            "#pragma namespace(\"root/cimv2\")",
            "instance of TALRANIX_CxwsConfig {",
            "  InstanceID = \"cx1\"; HostAddress = \"127.0.0.1:" + agentPort + "\";",
            "  Username = \"cx\"; Password = \"se:cret\"; SystemName = \"host1\";",
            "  SystemType = \"TALRANIX_LinuxComputerSystem\"; Enable = false;",
            "};"));
        Process cimom = start(dir.resolve("cimom.log"),
            "-Dcom.talranix.cxws.repository.root=" + from, CimomMain.class.getName(),
            "-on", "127.0.0.1:" + freePort(),
            "src/main/resources/mof/cxws/cxws-cimom-wmiproxy.mof", config.toString());
        // The CIMOM is destroyed and then waited for, so it has exited before the repository under
        // from is changed and read.
        try {
            assertNotNull(await(cimom, "now accepting connections"));
        } finally {
            cimom.destroy();
            cimom.waitFor();
        }

        // An older repository may hold a password in clear text.
        Path filer = Files.createDirectories(from.resolve("root/cimv2/TALRANIX_NetAppFilerConfig"));
        // Stored as root/cimv2/<class>/<InstanceID>, the same layout that the migrated files are
        // looked up by below.
        Files.writeString(filer.resolve("nf1"), "<?xml version=\"1.0\"?><INSTANCE CLASSNAME=\"TALRANIX_NetAppFilerConfig\">"
            + "<PROPERTY NAME=\"InstanceID\" TYPE=\"string\"><VALUE>nf1</VALUE></PROPERTY>"
            + "<PROPERTY NAME=\"Password\" TYPE=\"string\"><VALUE>old:pass</VALUE></PROPERTY>"
            + "<PROPERTY NAME=\"SystemName\" TYPE=\"string\"><VALUE>filer1</VALUE></PROPERTY></INSTANCE>");

        // The options are named, so -to may come before -from.
        CxMigrate.main(new String[] {"-to", to.toString(), "-from", from.toString()});

        Path migrated = to.resolve("root/cimv2/TALRANIX_CxwsConfig/cx1");
        // Checks the raw migrated file, whereas readBack decodes it.
        assertFalse(new String(Files.readAllBytes(migrated)).contains("se:cret"));
        List<CxInstance> read = readBack("TALRANIX_CxwsConfig", to);
        assertEquals(1, read.size());
        assertEquals("se:cret", read.get(0).get("Password"));
        assertEquals("127.0.0.1:" + agentPort, read.get(0).get("HostAddress"));

        assertFalse(new String(Files.readAllBytes(to.resolve("root/cimv2/TALRANIX_NetAppFilerConfig/nf1"))).contains("old:pass"));
        List<CxInstance> filers = readBack("TALRANIX_NetAppFilerConfig", to);
        assertEquals(1, filers.size());
        assertEquals("old:pass", filers.get(0).get("Password"));
    }

    // The instances of a root/cimv2 class, as the repository under dir gives them back.
    private static List<CxInstance> readBack(String className, Path dir) throws Exception {
        // Builds a repository provider for the class rooted at dir and collects its instances;
        // CxCondition.ALWAYS is both the enumeration filter and the collector's filter, so none is
        // dropped.
        CxClass cc = CxNamespace.getExistingNamespace("root/cimv2").getExpectedClass(className);
        List<CxInstance> read = new ArrayList<>();
        new ObfuscatingRepositoryProvider(cc, dir.toFile()).enumerateDirectInstances(CxCondition.ALWAYS,
            InstanceReceiver.collector(CxCondition.ALWAYS, read));
        return read;
    }
}
