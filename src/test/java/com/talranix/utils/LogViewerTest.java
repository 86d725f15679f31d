/*
 * Writes the same two rotated logs once as a directory and once as a zip, runs LogViewer.main on
 * each, and checks the reported thread count, hung threads and slow responses. It also checks the
 * -slow threshold and what happens when the path is missing.
 */
package com.talranix.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LogViewerTest {

    /**
     * Worker-1's call has its reply, Worker-2's call has none (it is the one hung thread), and
     * Worker-3 in NEW replies ten minutes after its call (10:10:00 to 10:20:00). That makes three
     * threads in all.
     */
    private static final String OLD = "[2024-01-01 10:00:01] RMI-Worker-1            -> enumerateInstances CIM_Disk\n"
            + "[2024-01-01 10:00:02] RMI-Worker-1            <- enumerateInstances CIM_Disk\n"
            + "[2024-01-01 10:00:03] RMI-Worker-2            -> getInstance CIM_Volume\n";
    private static final String NEW = "[2024-01-01 10:10:00] RMI-Worker-3            -> invokeMethod Refresh\n"
            + "[2024-01-01 10:20:00] RMI-Worker-3            <- invokeMethod Refresh\n";

    /**
     * Swaps both stdout and stderr, restores them in finally, and returns {stdout, stderr}.
     */
    private static String[] run(String... args) {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
        System.setOut(new PrintStream(o, true));
        System.setErr(new PrintStream(e, true));
        try {
            LogViewer.main(args);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return new String[] { o.toString(), e.toString() };
    }

    @Test
    void reportsHungThreadAndDelayFromDirectoryAndZip(@TempDir Path dir) throws Exception {
        Path logs = Files.createDirectory(dir.resolve("logs"));
        Files.writeString(logs.resolve("cimom.log.1"), OLD);
        Files.writeString(logs.resolve("cimom.log"), NEW);
        File zip = dir.resolve("logs.zip").toFile();
        ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip));
        // The zip lists the newer file first, unlike a directory listing, yet both inputs must
        // give the same report.
        String[][] entries = { { "logs/cimom.log", NEW }, { "logs/cimom.log.1", OLD } };
        for (String[] entry : entries) {
            zos.putNextEntry(new ZipEntry(entry[0]));
            zos.write(entry[1].getBytes());
        }
        zos.close();

        for (String path : new String[] { logs.toString(), zip.getPath() }) {
            String out = run(path)[0];
            assertTrue(out.contains("3 threads examined."), out);
            assertTrue(out.contains("1 hung thread detected."), out);
            assertTrue(out.contains("* cimom.log.1/3: [2024-01-01 10:00:03] RMI-Worker-2"), out);
            assertTrue(out.contains("1 response delayed more than 5 minutes detected."), out);
            assertTrue(out.contains("cimom.log/2: [2024-01-01 10:20:00] RMI-Worker-3            <- invokeMethod"), out);
        }
        // -slow counts minutes
        String out = run("-slow", "9", logs.toString())[0];
        // The ten-minute gap still exceeds nine minutes, so there is still one delayed response.
        assertTrue(out.contains("1 response delayed more than 9 minutes detected."), out);
    }

    @Test
    void missingLogLocationIsReportedNotProcessed(@TempDir Path dir) {
        // Nothing is printed on stdout, and the error on stderr names the missing path.
        String[] result = run(dir.resolve("nosuch").toString());
        assertEquals("", result[0]);
        assertTrue(result[1].contains("nosuch"), result[1]);
    }
}
