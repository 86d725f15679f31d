/*
 * Checks the command-line jobs by calling CimomMain.main in this JVM with System.out captured, and
 * checks a stdin query by running CimomMain in a child JVM. The in-process tests read what run
 * captured after main has returned, so version, help, authentication and the -D/-U definitions are
 * all observed through printed text or system properties.
 */
package com.talranix.cxws.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The command-line jobs every main shares, run through CimomMain.main.
 */
class CimomMainTest {

    /**
     * Swaps System.out for an autoflushing buffer around one main call and returns what was
     * printed; the finally puts the real stream back even when main throws, so later tests print
     * normally.
     */
    private static String run(String... args) {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            CimomMain.main(args);
        } finally {
            System.setOut(old);
        }
        return out.toString();
    }

    @Test
    void versionIsFoundAfterOtherOptions() {
        // The -D and its value come first, so -version is only found if the option scan steps over
        // both.
        String out = run("-D", "cxws.test.unused=1", "-version");
        assertTrue(out.contains("CXWS version 4.0.0.280"), out);
    }

    @Test
    void helpAndHelpall() {
        String help = run("-help");
        assertTrue(help.startsWith("CIM Extension not started."), help);
        assertTrue(help.contains("-version: Display version information and quit."), help);
        String all = run("-helpall");
        assertTrue(all.contains("-credentials <uname>:<pword>"), all);
        assertTrue(all.contains("-jws: Start Java WBEM Services-compatible RMI interface"), all);
    }

    @Test
    void authenticateAnswersTrueOrFalse() {
        // The same user:password text, with a second colon in it, goes to -credentials and
        // -authenticate and yields "true"; a value without any colon yields "false".
        assertEquals("true", run("-credentials", "admin:se:cret", "-authenticate", "admin:se:cret").trim());
        assertEquals("false", run("-authenticate", "no-colon").trim());
    }

    @Test
    void defineAndUndefineSystemProperties() {
        System.setProperty("cxws.test.gone", "x");
        // "a=b" shows that only the first '=' splits name from value, and a bare -D name is
        // defined as "1"; -help ends the run once the options are applied.
        run("-D", "cxws.test.set=a=b", "-D", "cxws.test.flag", "-U", "cxws.test.gone", "-help");
        assertEquals("a=b", System.getProperty("cxws.test.set"));
        assertEquals("1", System.getProperty("cxws.test.flag"));
        assertNull(System.getProperty("cxws.test.gone"));
    }

    @Test
    void queryRunsFromStdinAndEndsWithTheInput(@TempDir Path dir) throws Exception {
        // A child JVM is used because the query job reads its stdin; -noport is given with the
        // base MOF file and -query names root/reflection.
        Process p = AgentProcess.start(dir.resolve("log"), "com.talranix.cxws.main.CimomMain",
            "src/main/resources/mof/cxws/cxws-base.mof", "-noport", "-query", "root/reflection");
        p.getOutputStream().write("SELECT ClassInfo FROM CIM_Namespace WHERE Name = 'root/cimv2'\n\n".getBytes());
        // Closing stdin after the blank line lets the child see the end of its input.
        p.getOutputStream().close();
        try {
            // True only if the child exited on its own within the minute.
            assertTrue(p.waitFor(60, TimeUnit.SECONDS));
            String out = AgentProcess.readAll(p.getInputStream());
            assertTrue(out.contains("Result:\n    11\nQuery execution complete."), out);
        } finally {
            p.destroyForcibly();
        }
    }
}
