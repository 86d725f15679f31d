/*
 * Compiles MOF test resources through MofParser and checks the resulting root/moftest namespace,
 * the error report for a bad file, and that CimomMain -distill output parses again in a separate
 * JVM. Namespaces are looked up statically by name, so load compiles test.mof only once per JVM
 * and every later caller gets the same namespace.
 */
package com.talranix.cxws.mofcompiler;

import static org.junit.jupiter.api.Assertions.*;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class MofParserTest {

    /**
     * Guarded by the class lock that the synchronized load holds.
     */
    private static boolean loaded;

    /** Compiles test.mof (which includes test-base.mof) once per JVM through MofParser's main. */
    public static synchronized CxNamespace load() throws Exception {
        if (!loaded) {
            MofParser.main(new String[] {resource("test.mof").getPath()});
            loaded = true;
        }
        // Each call looks the namespace up again by name; only the first call parses.
        return CxNamespace.getExistingNamespace("root/moftest");
    }

    /**
     * The resource must be a plain file on disk, because it is turned into a File; a missing
     * resource makes getResource return null and the chain throw.
     */
    static File resource(String name) throws Exception {
        return new File(MofParserTest.class.getResource("/mofcompiler/" + name).toURI());
    }

    @Test
    public void compilesClassesAndInstances() throws Exception {
        CxNamespace ns = load();
        CxClass disk = ns.getClass("TEST_Disk");
        assertTrue(disk.derivesFrom(ns.getClass("TEST_Element")));
        assertTrue(disk.getProperty("Paths").getType().isArrayType());
        assertTrue(ns.getClass("TEST_DiskOf").getProperty("Part").getType().isReferenceType());

        // Keyed by Name, so if two instances share a name, the later one replaces the earlier.
        final Map byName = new HashMap();
        // getAllInstances pushes each TEST_Disk instance, subclasses included, into accept.
        disk.getAllInstances(CxCondition.ALWAYS, new InstanceReceiver(CxCondition.ALWAYS) {
            protected void accept(CxInstance inst) {
                byName.put(inst.getExpected("Name"), inst);
            }
        });
        CxInstance d1 = (CxInstance) byName.get("d1");
        CxInstance d2 = (CxInstance) byName.get("d2");
        // Compared through toString, so the check holds whatever numeric class carries the value.
        assertEquals("100", d1.get("Size").toString());
        assertEquals("16", d2.get("Size").toString());
        // The second Paths element must read /b"q", with the quotes written escaped in the MOF now
        // decoded.
        assertEquals("/b\"q\"", ((Object[]) d2.get("Paths"))[1]);
        assertEquals(new Character('c'), d2.get("Letter"));
        // Label holds an embedded instance whose Text is "first".
        assertEquals("first", ((CxInstance) d1.get("Label")).get("Text"));

        // A one-element array lets the anonymous receiver store into it; only the last instance
        // received is kept, and if there is none, the reads below throw.
        final CxInstance[] assoc = new CxInstance[1];
        ns.getClass("TEST_DiskOf").getAllInstances(CxCondition.ALWAYS, new InstanceReceiver(CxCondition.ALWAYS) {
            protected void accept(CxInstance inst) {
                assoc[0] = inst;
            }
        });
        // The association's Owner and Part references resolve to the d1 and d2 instances.
        assertEquals("d1", ((CxInstance) assoc[0].get("Owner")).get("Name"));
        assertEquals("d2", ((CxInstance) assoc[0].get("Part")).get("Name"));
    }

    @Test
    public void syntaxErrorNamesFileAndLine() throws Exception {
        // Standard error is captured while parsing and always restored in finally, even if parse
        // throws.
        PrintStream err = System.err;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setErr(new PrintStream(buf, true));
        try {
            assertFalse(MofParser.parse(resource("bad.mof"), MofParser.NOISE_SILENCE));
        } finally {
            System.setErr(err);
        }
        assertTrue(buf.toString().contains("bad.mof:6:"), buf.toString());
    }

    /** A namespace written by -distill parses again, with the root/reflection bindings. */
    @Test
    public void distilledNamespaceParsesAgain() throws Exception {
        // The temp file is deleted at the end only if the assertions before it pass.
        File out = File.createTempFile("distilled", ".mof");
        // CimomMain loads test.mof and writes root/moftest back out as MOF; a second JVM then
        // parses that file on its own.
        run("com.talranix.cxws.main.CimomMain", resource("test.mof").getPath(), "-distill", "root/moftest", out.getPath());
        String again = run("com.talranix.cxws.mofcompiler.MofParser", out.getPath());
        assertFalse(again.contains("Parsing stops"), again);
        assertTrue(again.contains("TEST_DiskOf"), again);
        out.delete();
    }

    /**
     * Runs the main class in a child JVM on this classpath, with standard error merged into
     * standard output and standard input from /dev/null, so the child cannot wait for input. All
     * output is read before waitFor, so a full pipe cannot stall the child. The exit code is not
     * checked.
     */
    private static String run(String main, String... args) throws Exception {
        java.util.List<String> cmd = new java.util.ArrayList<String>(java.util.Arrays.asList(
                System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), main));
        cmd.addAll(java.util.Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
        String text = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        return text;
    }
}
