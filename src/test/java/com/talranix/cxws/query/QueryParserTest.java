/*
 * Runs queries over the test MOF compiled by MofParserTest.load() in namespace root/moftest,
 * collecting each result row as its List.toString form. Other tests check a condition's key
 * restriction, datetime equality across time zones, and that a syntax error yields no query.
 */
package com.talranix.cxws.query;

import static org.junit.jupiter.api.Assertions.*;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxComparison;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxType;
import com.talranix.cxws.mofcompiler.MofParserTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

public class QueryParserTest {

    /**
     * Loads the MOF before each parse, so every test sees the classes; rows come back in execution
     * order.
     */
    private static List run(String text) throws Exception {
        MofParserTest.load();
        Query query = QueryParser.parse(text, "root/moftest");
        assertNotNull(query, text);
        final List rows = new ArrayList();
        query.execute(new Query.Receiver() {
            public void accept(Object[] row) {
                rows.add(Arrays.asList(row).toString());
            }
        });
        return rows;
    }

    @Test
    public void selectsRowsOverTheCompiledMof() throws Exception {
        assertEquals(Arrays.asList(new String[] {"[d1, 100]"}),
                     run("select d.Name, d.Size from TEST_Disk d where d.Status = #OK and not d.Name = 'xy'"));
        assertEquals(Arrays.asList(new String[] {"[d2]"}),
                     run("SELECT a.Part.Name AS P FROM TEST_DiskOf a WHERE a.Owner.Name = \"d1\""));
    }

    /** d.Name = 'd1' or d.Status = 0 leaves Name open, so it names no single instance. */
    @Test
    public void orWithAnOpenSideRestrictsNoKey() throws Exception {
        CxClass disk = MofParserTest.load().getClass("TEST_Disk");
        CxCondition c = CxCondition.or(CxCondition.equals(disk.getProperty("Name"), "d1"),
                                       CxCondition.equals(disk.getProperty("Status"), new Integer(0)));
        assertFalse(c.hasRestriction(disk.getProperty("Name")));
        assertFalse(c.isObjectPath());
    }

    /** Datetimes in other zones compare equal where they name the same moment, across a month end. */
    @Test
    public void datetimesCompareAcrossZones() {
        // +060 is 60 minutes east, so 23:30 there is 22:30 at +000.
        assertTrue(CxComparison.equal(CxType.DATETIME, "20070131233000.000000+060", "20070131223000.000000+000"));
        // At -060, 23:30 on 31 January is 00:30 on 1 February at +000.
        assertTrue(CxComparison.equal(CxType.DATETIME, "20070131233000.000000-060", "20070201003000.000000+000"));
    }

    @Test
    public void syntaxErrorGivesNoQuery() throws Exception {
        MofParserTest.load();
        // A select with no list gives null rather than throwing.
        assertNull(QueryParser.parse("select from TEST_Disk", "root/moftest"));
    }
}
