/*
 * Builds three jars once in a shared temporary directory and checks the message CheckSignatures
 * prints for each. makeJars writes two identical one-entry jars, makes a key pair and certificate
 * with the JDK's keytool, signs one jar with jarsigner, and copies that signed jar into a tampered
 * one. run calls CheckSignatures.main in this JVM and returns what it printed, so it needs
 * makeJars to have filled the static fields first.
 */
package com.talranix.cxws.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CheckSignaturesTest {

    @TempDir
    static Path dir;
    static File cert, signed, unsigned, tampered;

    /**
     * Runs a tool from the running JDK's bin directory, with stderr merged into stdout and both
     * written to name.out, which the next run of the same tool overwrites. The call fails if the
     * tool takes over 60 seconds or exits non-zero, with the tool's name in the message.
     */
    private static void tool(String name, String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + name;
        System.arraycopy(args, 0, cmd, 1, args.length);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true)
                .redirectOutput(dir.resolve(name + ".out").toFile()).start();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue(), name);
    }

    @BeforeAll
    static void makeJars() throws Exception {
        String ks = dir.resolve("ks.p12").toString();
        cert = dir.resolve("t.cer").toFile();
        unsigned = dir.resolve("unsigned.jar").toFile();
        signed = dir.resolve("signed.jar").toFile();
        tampered = dir.resolve("tampered.jar").toFile();
        for (File f : new File[] { unsigned, signed }) {
            JarOutputStream jos = new JarOutputStream(new FileOutputStream(f));
            jos.putNextEntry(new JarEntry("pkg/a.txt"));
            jos.write("hello".getBytes());
            jos.close();
        }
        tool("keytool", "-genkeypair", "-alias", "t", "-keyalg", "RSA", "-dname", "CN=Test", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", ks, "-storepass", "secret1", "-keypass", "secret1");
        tool("keytool", "-exportcert", "-alias", "t", "-keystore", ks, "-storepass", "secret1",
                "-file", cert.getPath());
        tool("jarsigner", "-keystore", ks, "-storepass", "secret1", signed.getPath(), "t");
        // Same entries, signature files kept, but the content of pkg/a.txt changed.
        JarFile in = new JarFile(signed);
        // A plain ZipOutputStream, so no new manifest is made: the signed jar's manifest and
        // signature files are copied unchanged.
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(tampered));
        for (Enumeration e = in.entries(); e.hasMoreElements();) {
            JarEntry je = (JarEntry) e.nextElement();
            out.putNextEntry(new ZipEntry(je.getName()));
            // Only this entry's bytes change, so its digest in the copied manifest no longer
            // matches.
            out.write(je.getName().equals("pkg/a.txt") ? "HACKED".getBytes() : in.getInputStream(je).readAllBytes());
        }
        out.close();
        in.close();
    }

    /**
     * Swaps System.out for a buffer around the call and restores it in finally, even if main
     * throws.
     */
    private static String run(File jar) {
        PrintStream out = System.out;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        System.setOut(new PrintStream(o, true));
        try {
            CheckSignatures.main(new String[] { cert.getPath(), jar.getPath() });
        } finally {
            System.setOut(out);
        }
        return o.toString();
    }

    @Test
    void signedJarPassesEveryEntry() {
        assertEquals("SUCCESS: File validity OK", run(signed).trim());
    }

    @Test
    void unsignedOrTamperedEntryFails() {
        assertEquals("ERROR: Found unsigned element", run(unsigned).trim());
        String out = run(tampered);
        assertTrue(out.startsWith("ERROR: Invalid entry"), out);
        assertTrue(out.trim().endsWith("ERROR: Found unsigned element"), out);
    }
}
