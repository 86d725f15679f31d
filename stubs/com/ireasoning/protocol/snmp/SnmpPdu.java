// Stand-in for com.ireasoning.protocol.snmp.SnmpPdu (commercial SNMP library, not served): the
// variable bindings of an agent's reply.
package com.ireasoning.protocol.snmp;

public class SnmpPdu {

    private SnmpVarBind[] varBinds;

    SnmpPdu(SnmpVarBind[] varBinds) {
        this.varBinds = varBinds;
    }

    public SnmpVarBind getFirstVarBind() {
        return varBinds.length == 0 ? null : varBinds[0];
    }
}
