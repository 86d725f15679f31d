package com.talranix.cxws.providers.netapp;

import com.ireasoning.protocol.snmp.SnmpPdu;
import com.ireasoning.protocol.snmp.SnmpSession;
import com.ireasoning.protocol.snmp.SnmpTableModel;
import com.ireasoning.protocol.snmp.SnmpTarget;
import com.ireasoning.protocol.snmp.SnmpVarBind;

public class SnmpUtils {
    public static SnmpSession getSnmpSession(String host, int port) throws Exception {
        // Every session uses SNMPv1 with the community "public", so a filer configured with a
        // different community will not answer.
        SnmpTarget target = new SnmpTarget(host, port, "public", "", 0 /*SNMPv1*/);
        return new SnmpSession(target);
    }

    /**
     * Only the first variable binding of the reply is read, and its value is returned as a string;
     * null when the agent has no such object (the callers stop their walks on null).
     */
    public static String snmpGet(SnmpSession sess, String oid) throws Exception {
        SnmpPdu pdu = sess.snmpGetRequest(oid);
        SnmpVarBind varBind = pdu.getFirstVarBind();
        return varBind == null ? null : varBind.getValue().toString();
    }

    public static String[][] snmpGetTable(SnmpSession sess, String tableName) throws Exception {
        SnmpTableModel tbl = sess.snmpGetTable(tableName);
        // A missing or empty table gives an empty array rather than null, so callers can loop
        // without a null check.
        if (tbl == null || tbl.getRowCount() == 0) {
            return new String[0][0];
        }

        // Sized from the table's column count. A shorter row leaves trailing nulls, and a longer
        // one throws ArrayIndexOutOfBoundsException.
        String[][] data = new String[tbl.getRowCount()][tbl.getColumnCount()];
        for (int i = 0; i < tbl.getRowCount(); i++) {
            SnmpVarBind row[] = tbl.getRow(i);
            for (int j = 0; j < row.length; j++) {
                SnmpVarBind var = row[j];
                data[i][j] = var.getValue().toString();
            }
        }
        return data;
    }
}
