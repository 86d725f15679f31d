/*
 * Drives JniHeaderGenerator three ways: once in this JVM with a MOF to parse first and both output
 * streams captured, and twice in a child JVM on the test classpath, where its exit code can be
 * checked. The checks read the generated C++ header text for the include guard, the class lookup,
 * method IDs and overloaded names.
 */
package com.talranix.cxws.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JniHeaderGeneratorTest {

    @Test
    void mainPrintsHeaderForClassAfterParsingMof(@TempDir Path dir) throws Exception {
        Path mof = dir.resolve("t.mof");
        // A minimal keyed class, enough for the generator to parse the MOF before the header;
        // stderr must not report that parsing stopped.
        Files.writeString(mof, "class JniTest_Element\n{\n    [Key] string Name;\n};\n");
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
        System.setOut(new PrintStream(o, true));
        System.setErr(new PrintStream(e, true));
        try {
            JniHeaderGenerator.main(new String[] { "-mof", mof.toString(), "-noobject", "-cname", "Task",
                    "com.talranix.utils.autoProvision.ApTask" });
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        String h = o.toString();
        assertTrue(h.contains("// Processing MOF file " + mof), h);
        assertTrue(!e.toString().contains("Parsing stops"), e.toString());
        // The guard is built from the -cname value, Task giving __TASK_H, and FindClass takes the
        // class name with dots turned into slashes.
        assertTrue(h.contains("#ifndef __TASK_H"), h);
        assertTrue(h.contains("FindClass(\"com/talranix/utils/autoProvision/ApTask\")"), h);
        // The two constructors share the short name make and differ in their C++ argument lists.
        assertTrue(h.contains("jobject make()") && h.contains("jobject make(jint p0)"), h);
        // (I)V is the JNI descriptor of a method taking one int and returning void.
        assertTrue(h.contains("_env->GetMethodID(_class, \"setType\", \"(I)V\")"), h);
        assertTrue(!h.contains("hashCode"), h);
    }

    /**
     * A private int field and a public method, both named count, so the generator must give the
     * two accessors distinct names, count and count_Int.
     */
    static class Counter {
        private int count;

        public int count() {
            return count;
        }
    }

    @Test
    void fieldAndGetterOfTheSameNameGetTwoAccessors(@TempDir Path dir) throws Exception {
        File out = dir.resolve("out.txt").toFile();
        // Counter.class.getName() gives the nested binary name with $, which the child JVM loads
        // from the same classpath; stderr becomes the failure message if the exit code isn't 0.
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), JniHeaderGenerator.class.getName(),
                "-noobject", "-cname", "Counter", Counter.class.getName())
                .redirectError(dir.resolve("err.txt").toFile()).redirectOutput(out).start();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue(), Files.readString(dir.resolve("err.txt")));
        String h = Files.readString(out.toPath());
        assertTrue(h.contains("jint count()") && h.contains("jint count_Int()"), h);
    }

    @Test
    void unknownOptionExitsWithUsage(@TempDir Path dir) throws Exception {
        File err = dir.resolve("err.txt").toFile();
        // A child JVM is needed to see the exit status of 1 that the unknown option must cause.
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), JniHeaderGenerator.class.getName(),
                "-bogus", "java.lang.Object").redirectError(err).redirectOutput(dir.resolve("out.txt").toFile()).start();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(1, p.exitValue());
        assertTrue(Files.readString(err.toPath()).startsWith("Usage:"));
        assertEquals("", Files.readString(dir.resolve("out.txt")));
    }
}
