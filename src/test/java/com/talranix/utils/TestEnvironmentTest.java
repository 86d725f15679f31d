package com.talranix.utils;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class TestEnvironmentTest {

    @Test
    void mainReportsReachabilityOfEachAddressUntilBlankLine() {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream("127.0.0.1\n\n127.0.0.1\n".getBytes()));
        System.setOut(new PrintStream(o, true));
        try {
            TestEnvironment.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String text = o.toString();
        assertTrue(text.matches("(?s).*127\\.0\\.0\\.1 reachable = (true|false).*"), text);
        // The blank line ends the loop, so the second address is never tried.
        assertTrue(text.indexOf("reachable") == text.lastIndexOf("reachable"), text);
    }
}
