// Stand-in for com.ireasoning.protocol.snmp.SnmpSession (commercial SNMP library, not served): a
// session to one agent that hands the real work (get, get-next walks of a table) on to the served
// Westhawk SNMP stack, so requests reach a real SNMP agent.
package com.ireasoning.protocol.snmp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import uk.co.westhawk.snmp.pdu.OneGetNextPdu;
import uk.co.westhawk.snmp.pdu.OneGetPdu;
import uk.co.westhawk.snmp.stack.AbstractSnmpContext;
import uk.co.westhawk.snmp.stack.Pdu;
import uk.co.westhawk.snmp.stack.SnmpConstants;
import uk.co.westhawk.snmp.stack.SnmpContext;
import uk.co.westhawk.snmp.stack.SnmpContextv2c;
import uk.co.westhawk.snmp.stack.varbind;

public class SnmpSession {

    private AbstractSnmpContext context;
    private int timeout = 5000;

    public SnmpSession(SnmpTarget target) throws IOException {
        if (target.getVersion() == 1) {
            SnmpContextv2c c = new SnmpContextv2c(target.getHost(), target.getPort());
            c.setCommunity(target.getReadCommunity());
            context = c;
        } else {
            SnmpContext c = new SnmpContext(target.getHost(), target.getPort());
            c.setCommunity(target.getReadCommunity());
            context = c;
        }
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void close() {
        context.destroy();
    }

    /**
     * An agent that has no such object answers with no variable binding.
     */
    public SnmpPdu snmpGetRequest(String oid) throws Exception {
        varbind var = send(new OneGetPdu(context), oid);
        return new SnmpPdu(var == null ? new SnmpVarBind[0] : new SnmpVarBind[] {new SnmpVarBind(var)});
    }

    /**
     * Walks the table with get-next from its OID. Each row is one index, in the order the agent
     * gives them, with one binding per column.
     */
    public SnmpTableModel snmpGetTable(String tableOid) throws Exception {
        String prefix = strip(tableOid) + ".1.";
        Map rows = new LinkedHashMap(); // index -> (column -> binding)
        TreeSet columns = new TreeSet();
        String oid = prefix.substring(0, prefix.length() - 1);
        while (true) {
            varbind var = send(new OneGetNextPdu(context), oid);
            if (var == null || !(oid = strip(var.getOid().toString())).startsWith(prefix)) {
                break;
            }
            String rest = oid.substring(prefix.length());
            int dot = rest.indexOf('.');
            Integer column = Integer.valueOf(rest.substring(0, dot));
            String index = rest.substring(dot + 1);
            columns.add(column);
            Map row = (Map) rows.get(index);
            if (row == null) {
                row = new LinkedHashMap();
                rows.put(index, row);
            }
            row.put(column, new SnmpVarBind(var));
        }
        List table = new ArrayList();
        for (java.util.Iterator i = rows.values().iterator(); i.hasNext();) {
            Map row = (Map) i.next();
            table.add(row.values().toArray(new SnmpVarBind[row.size()]));
        }
        return new SnmpTableModel(table, columns.size());
    }

    private varbind send(Pdu pdu, String oid) throws Exception {
        pdu.addOid(oid);
        pdu.setRetryIntervals(new int[] {timeout});
        pdu.send();
        pdu.waitForSelf();
        if (pdu.isTimedOut()) {
            throw new IOException("SNMP request for " + oid + " to " + context.getHost() + ":" + context.getPort() + " timed out");
        }
        if (pdu.getErrorStatus() == SnmpConstants.SNMP_ERR_NOSUCHNAME) {
            return null;
        }
        if (pdu.getErrorStatus() != 0) {
            throw new IOException("SNMP request for " + oid + " failed: " + pdu.getErrorStatusString());
        }
        return pdu.getResponseVarbinds()[0];
    }

    private static String strip(String oid) {
        return oid.startsWith(".") ? oid.substring(1) : oid;
    }
}
