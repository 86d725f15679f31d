/*
 * Checks the value Depreciation.main prints and three depreciation methods, each on a 10000 cost,
 * 1000 salvage and five-year life.
 */
package com.talranix.utils.finance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class DepreciationTest {

    @Test
    void mainPrintsDoubleDecliningValueStoppedAtSalvage() {
        PrintStream out = System.out;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        System.setOut(new PrintStream(o, true));
        try {
            Depreciation.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("1000.0", o.toString().trim());
    }

    @Test
    void methodsFollowTheirRates() {
        // Straight-line: (10000 − 1000) / 5 = 1800 per year, so after two years 10000 − 3600 =
        // 6400. In year nine the value is held at the salvage of 1000.
        assertEquals(6400.0, Depreciation.straightLine(10000, 1000, 5, 2), 1e-9);
        assertEquals(1000.0, Depreciation.straightLine(10000, 1000, 5, 9), 1e-9);
        assertEquals(6400.0, Depreciation.fixedDeclining(10000, 1000, 5, 2), 1e-9);
        // Double-declining: rate 2/5 = 0.4, so 10000 × 0.6 × 0.6 = 3600.
        assertEquals(3600.0, Depreciation.doubleDeclining(10000, 1000, 5, 2), 1e-9);
    }
}
