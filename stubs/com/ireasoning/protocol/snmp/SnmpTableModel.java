// Stand-in for com.ireasoning.protocol.snmp.SnmpTableModel (commercial SNMP library, not served):
// the rows of a walked SNMP table, one variable binding per column.
package com.ireasoning.protocol.snmp;

import java.util.List;

public class SnmpTableModel {

    private List rows;
    private int columns;

    SnmpTableModel(List rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public int getRowCount() {
        return rows.size();
    }

    public int getColumnCount() {
        return columns;
    }

    public SnmpVarBind[] getRow(int i) {
        return (SnmpVarBind[]) rows.get(i);
    }
}
