package com.talranix.cxws.query;

import static org.junit.jupiter.api.Assertions.*;

import com.talranix.cxws.mofcompiler.MofParserTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

public class QueryParserTest {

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

    @Test
    public void syntaxErrorGivesNoQuery() throws Exception {
        MofParserTest.load();
        assertNull(QueryParser.parse("select from TEST_Disk", "root/moftest"));
    }
}
