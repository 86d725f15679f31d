// Stand-in for com.ireasoning.protocol.snmp.SnmpVarBind (commercial SNMP library, not served): one
// variable binding of a reply, over the served Westhawk stack's varbind.
package com.ireasoning.protocol.snmp;

import uk.co.westhawk.snmp.stack.varbind;

public class SnmpVarBind {

    private varbind var;

    SnmpVarBind(varbind var) {
        this.var = var;
    }

    public Object getValue() {
        return var.getValue();
    }
}
