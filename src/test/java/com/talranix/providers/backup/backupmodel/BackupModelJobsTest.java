/*
 * Drives BUModelFactory and Parser directly in this JVM against one backup directory, which
 * backupDir fills with the shipped resources and hand-written command output under outdir. Each
 * test rewrites sabu.properties to pick a mode, version, limit or output directory, then builds
 * the main or image model and reads its objects back through the factory's iterators. Because the
 * factory keeps the models as shared state, release() ends every use of both models after each
 * test, and a test that adds an output file removes it again.
 */
package com.talranix.providers.backup.backupmodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.talranix.providers.backup.backupmodel.parser.Parser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The backup model jobs in modes 0, 1 and 2, the image model and the Parser dump, run against a
 * backup directory made from the shipped files in src/main/resources/backup. Helper reads
 * -Dbackupdir once, so every test here shares that one directory.
 */
class BackupModelJobsTest {

    static File dir;

    @BeforeAll
    static void backupDir() throws Exception {
        // A backupdir set outside the test is used as it is; otherwise a fresh temporary directory
        // is made.
        if (System.getProperty("backupdir") == null)
            System.setProperty("backupdir", Files.createTempDirectory("backupdir").toString());
        dir = new File(System.getProperty("backupdir"));
        String[] shipped = { "sabu.properties", "sabu34.xml", "sabu45.xml", "sabu50.xml", "sabuimage.xml",
                "errors.xml", "prescript", "nbimagescript", "version" };
        for (String name : shipped) {
            try (InputStream in = BackupModelJobsTest.class.getResourceAsStream("/backup/" + name)) {
                // REPLACE_EXISTING lets a reused directory be refilled, which also resets any
                // sabu.properties left by an earlier run.
                Files.copy(in, new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // NetBackup output for mode 1, as prescript would leave it.
        out("hostname.out", "nbmaster\n");
        out("config.out", "SERVER = nbmaster\nSERVER = nbmedia\nCLIENT_NAME = nbmaster\n");
        out("clients.out", "Solaris Solaris10 alpha\nLinux RedHat beta\n");
        out("policies.out", "Policy Name: p1\nActive: yes\nInclude: /data\nInclude: /etc\n");
        out("schedules.out", "CLASS p1\nSCHED daily 1 2 86400 1\nSCHEDRES *NULL*\nSCHEDPOOL scratch\n");
        // Two jobs of policy p1 and schedule daily, on clients alpha and beta; the second, job 8,
        // is the one mode1ParsesTheGivenOutput reads as failed.
        out("jobs.out", "7,0,3,0,p1,daily,alpha,nbmedia,1000,10,1010,stu,1,,64,3,/data/x,100,1,root,0,0,1,0,,nbmaster,1,1,0,64,3,1\n"
                + "8,0,3,13,p1,daily,beta,nbmedia,2000,10,2010,stu,1,,0,0,,0,2,root,0,0,1,0,,nbmaster,1,1,0,0,0,1\n");
        // One image with two FRAG lines, closed by a blank line; lastImageNeedsNoTrailingBlankLine
        // covers output without it.
        out("images.out", "IMAGE alpha 5 alpha_1000 p1 0 daily 1 1 3 5000 0 0\n"
                + "FRAG 1 1 40 0 2 14 0 M001 nbmedia 65536 1 0\nFRAG 1 2 24 0 2 14 0 M001 nbmedia 65536 2 0\n\n");
    }

    /**
     * Writes one command output file under outdir, creating the directory if needed and replacing
     * any earlier file of that name.
     */
    static void out(String name, String text) throws Exception {
        File outdir = new File(dir, "outdir");
        outdir.mkdirs();
        Files.write(new File(outdir, name).toPath(), text.getBytes());
    }

    /**
     * Replaces the whole of sabu.properties, so settings from an earlier test don't carry over.
     */
    static void properties(String text) throws Exception {
        Files.write(new File(dir, "sabu.properties").toPath(), text.getBytes());
    }

    /**
     * The factory hands out a raw Iterator over the objects of one type in the given model,
     * BU_MODEL or BU_IMAGE_MODEL; the list keeps its order.
     */
    static List<BUModelObject> objects(int type, int kind) {
        List<BUModelObject> list = new ArrayList<BUModelObject>();
        for (Iterator i = BUModelFactory.getObjectIterator(type, kind); i.hasNext();)
            list.add((BUModelObject) i.next());
        return list;
    }

    /**
     * Names of the objects of one type, from the main model only.
     */
    static List<String> names(int type) {
        List<String> list = new ArrayList<String>();
        for (BUModelObject o : objects(type, BUModelFactory.BU_MODEL))
            list.add(o.getName());
        return list;
    }

    @AfterEach
    void release() {
        while (BUModelFactory.getBUModel() != null)
            BUModelFactory.termBUModel(false);
        while (BUModelFactory.getBUImageModel() != null)
            BUModelFactory.termBUModel(true);
    }

    @Test
    void mode0SampleModelSurvivesASecondInit() throws Exception {
        properties("mode=0\nversion=NetBackup 5.0GA\n");
        // The second init must keep the sample model and add a user, so the single term below
        // still leaves the model in place.
        BUModelFactory.initBUModel(false, null, null, null);
        BUModelFactory.initBUModel(false, null, null, null);
        assertEquals(10, names(BUModelObject.CLIENT).size());
        assertEquals(30, objects(BUModelObject.JOB, BUModelFactory.BU_MODEL).size());
        assertEquals(6, names(BUModelObject.SCHEDULE).size());
        BUModelFactory.termBUModel(false);
        assertTrue(BUModelFactory.getBUModel() != null, "one user is left");
    }

    @Test
    void mode1ParsesTheGivenOutput() throws Exception {
        properties("mode=1\nversion=NetBackup 5.1\n");
        BUModelFactory.initBUModel(false, null, null, null);
        assertEquals("nbmaster", BUModelFactory.getBUModel().getMasterServer().getMasterServerName());
        assertEquals(List.of("alpha", "beta"), names(BUModelObject.CLIENT));
        assertEquals(List.of("nbmaster", "nbmedia"), names(BUModelObject.MEDIASERVER));

        BUModelTemplate template = (BUModelTemplate) objects(BUModelObject.TEMPLATE, BUModelFactory.BU_MODEL).get(0);
        assertEquals("p1", template.getName());
        // Active: yes in policies.out reads as Active, and the Include lines are joined with a
        // comma and a space.
        assertEquals("Active", template.getStatus());
        assertEquals("/data, /etc", template.getFsIncludeList());
        // Both clients are expected on the template although policies.out lists none.
        assertEquals(List.of("alpha", "beta"), new ArrayList(template.getClientNames()));

        BUModelSchedule schedule = (BUModelSchedule) objects(BUModelObject.SCHEDULE, BUModelFactory.BU_MODEL).get(0);
        // The 86400 of the SCHED line is expected as 1 Day(s), the *NULL* storage unit as From
        // Policy and SCHEDPOOL as the volume pool.
        assertEquals("1 Day(s)", schedule.getFrequency());
        assertEquals("Diff-Incr", schedule.getScheduleType());
        assertEquals("From Policy", schedule.getStorageUnit());
        assertEquals("scratch", schedule.getVolumePool());

        List<BUModelObject> jobs = objects(BUModelObject.JOB, BUModelFactory.BU_MODEL);
        assertEquals(2, jobs.size());
        BUModelJob failed = (BUModelJob) jobs.get(1);
        assertEquals(Long.valueOf(8), failed.getJobId());
        assertEquals("Failure", failed.getStatus());
        assertEquals("file read failed", failed.getDescription());
        assertEquals(Long.valueOf(2010000), failed.getEndTime());
    }

    @Test
    void maxNumJobLimitsTheJobs() throws Exception {
        // maxNumJob=1 keeps one of the two jobs in jobs.out.
        properties("mode=1\nversion=NetBackup 5.1\nmaxNumJob=1\n");
        BUModelFactory.initBUModel(false, null, null, null);
        assertEquals(1, objects(BUModelObject.JOB, BUModelFactory.BU_MODEL).size());
    }

    @Test
    void mode1ImageModel() throws Exception {
        properties("mode=1\nversion=NetBackup 5.1\n");
        BUModelFactory.initBUModel(true, null, null, null);
        List<BUModelObject> images = objects(BUModelObject.IMAGE, BUModelFactory.BU_IMAGE_MODEL);
        assertEquals(1, images.size());
        BUModelImage image = (BUModelImage) images.get(0);
        assertEquals("alpha_1000", image.getBackupId());
        // Two FRAG lines give two fragments, and 64 matches the sum of their 40 and 24.
        assertEquals(Long.valueOf(2), image.getFragments());
        assertEquals(Long.valueOf(64), image.getFragmentsSize());
        assertEquals("M001", image.getMediaId());
        assertEquals("nbmaster", image.getMasterServer());
    }

    @Test
    void lastImageNeedsNoTrailingBlankLine() throws Exception {
        // A separate outdir3 keeps these files away from the shared outdir that other tests read.
        File outdir = new File(dir, "outdir3");
        outdir.mkdirs();
        Files.write(new File(outdir, "hostname.out").toPath(), "nbmaster\n".getBytes());
        // The file ends right after the second image's FRAG line, with no blank line, and both
        // images must still be read.
        Files.write(new File(outdir, "images.out").toPath(), ("IMAGE alpha 5 alpha_1000 p1 0 daily 1 1 3 5000 0 0\n"
                + "FRAG 1 1 40 0 2 14 0 M001 nbmedia 65536 1 0\n\nIMAGE beta 5 beta_2000 p1 0 daily 1 1 3 5000 0 0\n"
                + "FRAG 1 1 24 0 2 14 0 M002 nbmedia 65536 1 0\n").getBytes());
        // Backslashes become slashes because the properties format reads a backslash as an escape.
        properties("mode=1\nversion=NetBackup 5.1\noutdir=" + outdir.getPath().replace('\\', '/') + "\n");
        BUModelFactory.initBUModel(true, null, null, null);
        List<String> ids = new ArrayList<String>();
        for (BUModelObject o : objects(BUModelObject.IMAGE, BUModelFactory.BU_IMAGE_MODEL))
            ids.add(((BUModelImage) o).getBackupId());
        assertEquals(List.of("alpha_1000", "beta_2000"), ids);
    }

    @Test
    void driveWithoutRobotDataLeavesTheModelWhole() throws Exception {
        properties("mode=1\nversion=NetBackup 5.1\n");
        // A robot entry, a separator line, then a drive with no robot number or type; the library
        // must still be built and the policy still parsed.
        out("devices.out", "Device Type: robot\nDevice Name: /dev/sg/c2t0l0\nSerial Number: SN100\nHost Name: nbmedia\n"
                + "Robot Number: 0\nRobot Type: TLD\n================\n"
                + "Device Type: hcart\nDevice Name: /dev/rmt/2cbn\nHost Name: nbmedia\n");
        try {
            BUModelFactory.initBUModel(false, null, null, null);
            assertEquals(List.of("0 / TLD-nbmedia"), names(BUModelObject.TAPELIBRARY));
            assertEquals(List.of("p1"), names(BUModelObject.TEMPLATE));
        } finally {
            // Removed in finally, since outdir is shared and later tests must not parse this file.
            new File(dir, "outdir/devices.out").delete();
        }
    }

    @Test
    void parserMainPrintsTheParsedObjects() throws Exception {
        properties("mode=1\nversion=NetBackup 5.1\n");
        PrintStream stdout = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Parser.main prints its dump to System.out, which is restored in finally even if parsing
        // throws.
        System.setOut(new PrintStream(buffer));
        try {
            // No arguments: it works from the mode 1 sabu.properties and the outdir files written
            // by backupDir.
            Parser.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        String printed = buffer.toString();
        assertTrue(printed.contains("masterServerName : nbmaster"), printed);
        assertTrue(printed.contains("clientName : beta"), printed);
        assertTrue(printed.contains("className : p1"), printed);
    }

    @Test
    void parserAndVersionErrorPaths() throws Exception {
        properties("mode=1\nversion=NetBackup 5.1\n");
        // The result is ignored; the call only has to run with a known version before the parse of
        // a missing file.
        BUModelFactory.isBackupInstalled();
        assertThrows(FileNotFoundException.class, () -> new Parser().parse("missing.xml"));

        properties("mode=1\nversion=NetBackup 9.9\n");
        // An unknown version counts as not installed, and init then leaves the main model null.
        assertTrue(!BUModelFactory.isBackupInstalled());
        BUModelFactory.initBUModel(false, null, null, null);
        assertNull(BUModelFactory.getBUModel());
    }

    /** Needs stubs/netbackup first on PATH (pkginfo is run directly), as the build sets it. */
    @Test
    void mode2RunsTheNetBackupCommands() throws Exception {
        Path pkginfo = null;
        // Scans PATH in order and keeps the first executable pkginfo, the one running the command
        // by name would find.
        for (String d : System.getenv("PATH").split(File.pathSeparator))
            if (pkginfo == null && new File(d, "pkginfo").canExecute())
                pkginfo = new File(d, "pkginfo").toPath();
        assumeTrue(pkginfo != null && pkginfo.toString().contains("netbackup"), "NetBackup stand-ins not on PATH");
        // Mode 2 is pointed at outdir2, apart from the files that the mode 1 tests use.
        properties("mode=2\noutdir=" + new File(dir, "outdir2").getPath().replace('\\', '/') + "\n");
        BUModelFactory.initBUModel(false, null, null, null);
        BUModelMasterServer master = BUModelFactory.getBUModel().getMasterServer();
        assertEquals("master1", master.getMasterServerName());
        assertEquals("NetBackup-Solaris9 5.1", master.getVersion());
        assertEquals(List.of("client1", "client2"), names(BUModelObject.CLIENT));
        BUModelTapeLibrary library = (BUModelTapeLibrary) objects(BUModelObject.TAPELIBRARY, BUModelFactory.BU_MODEL).get(0);
        assertEquals("0 / TLD-media1", library.getName());
        assertEquals(Long.valueOf(4), library.getTotalNoOfSlots());
        // Three of the library's four slots are expected in use.
        assertEquals(Long.valueOf(3), library.getTotalSlotsInUse());
        assertEquals(2, names(BUModelObject.TAPEDRIVE).size());
        assertEquals(List.of("A00001", "A00002"), names(BUModelObject.PHYSICALTAPE));
        assertEquals(2, objects(BUModelObject.JOB, BUModelFactory.BU_MODEL).size());
    }
}
