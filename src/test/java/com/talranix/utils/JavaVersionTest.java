/*
 * Redirects stdout while running JavaVersion.main and checks the single line it prints. The
 * original stream is restored in finally even if main throws.
 */
package com.talranix.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class JavaVersionTest {

    @Test
    void mainComparesRunningVersionWithJava15() {
        PrintStream out = System.out;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        System.setOut(new PrintStream(o, true));
        try {
            JavaVersion.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Any runtime that runs these tests is newer than 1.5.1_01.
        assertEquals("i = 1", o.toString().trim());
    }
}
