package com.talranix.elementManager.snmptraps;

import uk.co.westhawk.snmp.pdu.OneTrapPduv1;
import uk.co.westhawk.snmp.pdu.OneTrapPduv2;

/**
 * Receives the SNMP traps that the trap forwarder matches to the OID prefix the client registered
 * for.
 */
public interface TrapClient {

    void trapReceived(OneTrapPduv1 pdu, String hostAddr, int eventId);

    void trapReceived(OneTrapPduv2 pdu, String hostAddr, int eventId);
}
