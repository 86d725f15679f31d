/*
 * Runs the Ftp client end to end against an FTP server started on a free port for each test. The
 * server's home holds a scans folder that the client changes into. Tests connect as agent,
 * transfer or list files, then check the bytes on disk and the listener events in order. Others
 * drive NTParser and Connector directly, or cover a wrong password and failed downloads.
 */
package com.elrorio.inet.ftp;

import static com.talranix.cxws.main.AgentProcess.freePort;
import static com.talranix.cxws.main.AgentProcess.startFtp;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.net.ConnectException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import com.elrorio.inet.connect.Connector;

import org.apache.ftpserver.FtpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the client against an Apache FtpServer on 127.0.0.1, the way the
 * Solaris agent calls it (connect, setBinary, setDir, setLocalDir, upload/download).
 */
@Timeout(30)
class FtpTest {

    @TempDir
    Path tmp;

    private FtpServer server;
    private int port;
    private File home;
    private File local;
    /**
     * JUnit 5 makes a new instance for each test method by default, so this list starts empty and
     * holds only that test's callbacks, in firing order.
     */
    private final List<String> events = new ArrayList<>();

    @BeforeEach
    void startServer() throws Exception {
        // home is the parent of scans, so setDir("scans") reaches the folder that the assertions
        // read.
        home = Files.createDirectories(tmp.resolve("home/scans")).getParent().toFile();
        local = Files.createDirectories(tmp.resolve("local")).toFile();
        port = freePort();
        server = startFtp(port, home);
    }

    @AfterEach
    void stopServer() {
        server.stop();
    }

    private Ftp connect(String password) throws FtpException {
        Ftp ftp = new Ftp("127.0.0.1", "agent", password);
        ftp.setPort(port);
        // Added before connect so that the connected event is captured.
        ftp.addFtpListener(new FtpAdapter() {
            public void connected(FtpConnectedEvent e) { events.add("connected"); }
            public void upload(FtpUploadEvent e) { events.add("upload " + e.getSize()); }
            public void download(FtpDownloadEvent e) { events.add("download " + e.getSize()); }
            public void disconnected(FtpDisconnectedEvent e) { events.add("disconnected"); }
        });
        ftp.connect();
        // Binary mode is set before any transfer so that the CR LF bytes in binaryData arrive
        // unchanged.
        ftp.setBinary();
        ftp.setDir("scans");
        return ftp;
    }

    private static byte[] binaryData() {
        byte[] data = new byte[1000];
        for (int i = 0; i < data.length; i++) {
            // The cast wraps: i = 37 gives 259, stored as byte 3. Since 7 and 256 share no factor,
            // all 256 byte values appear.
            data[i] = (byte) (i * 7);
        }
        // A planted CR LF pair means a transfer that converted line endings would fail the byte
        // comparison.
        data[10] = '\r';
        data[11] = '\n';
        return data;
    }

    @Test
    void uploadAndDownloadBackBinary() throws Exception {
        byte[] data = binaryData();
        Files.write(local.toPath().resolve("scan.db"), data);
        Ftp ftp = connect("secret");
        ftp.setLocalDir(local);
        ftp.upload("scan.db");
        assertArrayEquals(data, Files.readAllBytes(home.toPath().resolve("scans/scan.db")));

        File back = Files.createDirectories(tmp.resolve("back")).toFile();
        ftp.setLocalDir(back);
        ftp.download("scan.db");
        ftp.disconnect();
        assertArrayEquals(data, Files.readAllBytes(back.toPath().resolve("scan.db")));
        // Both sizes equal the 1000 bytes of binaryData, and disconnected comes last because
        // disconnect ran before this check.
        assertEquals(List.of("connected", "upload 1000", "download 1000", "disconnected"), events);
    }

    @Test
    void activeModeUpload() throws Exception {
        byte[] data = binaryData();
        Files.write(local.toPath().resolve("scan.db"), data);
        Ftp ftp = connect("secret");
        ftp.setPassive(false);
        ftp.setLocalDir(local);
        ftp.upload("scan.db");
        ftp.disconnect();
        assertArrayEquals(data, Files.readAllBytes(home.toPath().resolve("scans/scan.db")));
    }

    @Test
    void listing() throws Exception {
        Files.write(home.toPath().resolve("scans/a.db"), new byte[123]);
        Files.createDirectory(home.toPath().resolve("scans/old"));
        Ftp ftp = connect("secret");
        Enumeration files = ftp.getDirListing();
        // The enumeration is read after disconnect, so getDirListing must already hold the whole
        // listing.
        ftp.disconnect();
        List<String> seen = new ArrayList<>();
        while (files.hasMoreElements()) {
            FtpFile f = (FtpFile) files.nextElement();
            seen.add(f.getFilename() + " " + f.getFilesize() + " " + f.isDirectory());
        }
        assertTrue(seen.contains("a.db 123 false"), seen.toString());
        assertTrue(seen.stream().anyMatch(s -> s.startsWith("old ") && s.endsWith(" true")), seen.toString());
    }

    @Test
    void ntListingSkipsBlankAndShortLines() throws Exception {
        Enumeration files = new NTParser().parse(new BufferedReader(new StringReader(
            "01-02-03  10:00AM  123 a.db\n\n        2 Dir(s)\n01-02-03  11:00AM  45 my scan.db\n")));
        List<String> seen = new ArrayList<>();
        while (files.hasMoreElements()) {
            FtpFile f = (FtpFile) files.nextElement();
            seen.add(f.getFilename() + " " + f.getFilesize());
        }
        assertEquals(List.of("a.db 123", "my scan.db 45"), seen);
    }

    @Test
    @Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void refusedConnectionWithoutTimeoutFails() throws Exception {
        server.stop();
        // With the server stopped, nothing listens on the port, and the timeout argument 0 must
        // still end in ConnectException.
        assertThrows(ConnectException.class, () -> Connector.connect("127.0.0.1", port, 0));
    }

    @Test
    void wrongPasswordRefused() {
        Ftp ftp = new Ftp("127.0.0.1", "agent", "wrong");
        ftp.setPort(port);
        FtpException e = assertThrows(FtpException.class, ftp::connect);
        // 530 is the FTP reply for a refused login, and the message starts with that reply code.
        assertTrue(e.getMessage().startsWith("530"), e.getMessage());
    }

    @Test
    void missingRemoteFileFailsWithoutLocalFile() throws Exception {
        Ftp ftp = connect("secret");
        ftp.setLocalDir(local);
        assertThrows(FtpException.class, () -> ftp.download("none.db"));
        ftp.disconnect();
        // A failed download must leave no local file behind.
        assertFalse(new File(local, "none.db").exists());
    }

    @Test
    void failedTransferKeepsRepliesInStep() throws Exception {
        byte[] data = binaryData();
        Files.write(home.toPath().resolve("scans/scan.db"), data);
        Ftp ftp = connect("secret");
        // The folder does not exist, so this download fails; the next one works only if the client
        // consumed whatever replies the failed attempt left on the control connection.
        ftp.setLocalDir(new File(local, "missing"));
        assertThrows(FtpException.class, () -> ftp.download("scan.db"));
        ftp.setLocalDir(local);
        ftp.download("scan.db");
        ftp.disconnect();
        assertArrayEquals(data, Files.readAllBytes(local.toPath().resolve("scan.db")));
    }
}
