package com.talranix.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * main writes the fixed /etc/talranix.uid, so these tests take main's steps on the platform
 * class with the file moved to a temporary folder.
 */
class LicenseClientUniqueIdTest {

    private static LicenseClientUniqueId at(final File file) {
        return new UnixLicenseClientUniqueId() {
            public String getFilePathForClientUniqueId() {
                return file.getPath();
            }
        };
    }

    @Test
    void createsIdFileOnceAndReadsIdAndOem(@TempDir Path dir) throws Exception {
        File file = dir.resolve("talranix.uid").toFile();
        LicenseClientUniqueId uid = at(file);
        uid.createClientUniqueIdSourceFile("OEMX");
        String id = uid.getClientUniqueId();
        assertNotNull(id);
        assertEquals("OEMX", uid.getHonorLicensing());
        assertTrue(uid.matchesExactly(id));

        // An existing file is kept: a second creation leaves the same id.
        LicenseClientUniqueId again = at(file);
        again.createClientUniqueIdSourceFile(null);
        assertEquals(id, again.getClientUniqueId());
        assertEquals("OEMX", again.getHonorLicensing());
    }

    @Test
    void idFileInWrongFormatGivesNoId(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("talranix.uid");
        Files.writeString(file, "onlyoneline");
        assertNull(at(file.toFile()).getClientUniqueId());
    }
}
