/*
 * Feeds addresses on stdin and checks that TestEnvironment.main prints one reachability line per
 * address and stops at the first blank line.
 */
package com.talranix.utils;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class TestEnvironmentTest {

    @Test
    void mainReportsReachabilityOfEachAddressUntilBlankLine() {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        // The stand-in Solaris ping hands on to this machine's ping.
        System.setProperty("solaris.bin", new File("stubs/solaris/bin").getAbsolutePath());
        System.setIn(new ByteArrayInputStream(
                "127.0.0.1\n203.0.113.1\nno-such-host.invalid\n\n127.0.0.1\n".getBytes()));
        System.setOut(new PrintStream(o, true));
        try {
            TestEnvironment.main(new String[0]);
        } finally {
            // The original streams are restored even if main throws.
            System.setIn(in);
            System.setOut(out);
        }
        String text = o.toString();
        assertTrue(text.matches("(?s).*127\\.0\\.0\\.1 reachable = true.*203\\.0\\.113\\.1 reachable = false"
                + ".*no-such-host\\.invalid reachable = false.*"), text);
        // The blank line ends the loop, so the last address is never tried.
        assertTrue(text.split("reachable").length == 4, text);
    }
}
