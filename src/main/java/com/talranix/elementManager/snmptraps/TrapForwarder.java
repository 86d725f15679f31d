/*
 * Shared SNMP trap dispatcher. The first addTrapClient call creates the forwarder and registers it
 * as listener on the trap port, and later calls only add clients. Each trap is decoded with a new
 * context of its version, and its identifying OID is read. A fresh event id is then assigned, and
 * each client whose prefix equals that OID or is a dotted parent of it is called synchronously
 * inside trapReceived. Traps with no OID reach no client, and decode or delivery failures are only
 * logged at debug.
 */
package com.talranix.elementManager.snmptraps;

import com.talranix.log.TalraNixLogger;

import java.util.ArrayList;
import java.util.List;

import uk.co.westhawk.snmp.event.TrapEvent;
import uk.co.westhawk.snmp.event.TrapListener;
import uk.co.westhawk.snmp.pdu.OneTrapPduv1;
import uk.co.westhawk.snmp.pdu.OneTrapPduv2;
import uk.co.westhawk.snmp.stack.AbstractSnmpContext;
import uk.co.westhawk.snmp.stack.DefaultTrapContext;
import uk.co.westhawk.snmp.stack.Pdu;
import uk.co.westhawk.snmp.stack.SnmpConstants;
import uk.co.westhawk.snmp.stack.SnmpContext;
import uk.co.westhawk.snmp.stack.SnmpContextv2c;
import uk.co.westhawk.snmp.stack.varbind;

/**
 * Receives SNMP traps on the trap port (cxws.snmptraps.port, 162 by default) and hands each one to
 * the clients whose OID prefix it matches: the enterprise OID of an SNMPv1 trap, the snmpTrapOID
 * value of an SNMPv2 trap. Each trap gets a new event id.
 */
public class TrapForwarder implements TrapListener {

    private static TalraNixLogger logger = TalraNixLogger.getLogger(TrapForwarder.class.getName());

    /**
     * snmpTrapOID.0, the varbind whose value names an SNMPv2 trap; varbind OIDs are compared with
     * this after a leading dot is stripped.
     */
    private static final String SNMP_TRAP_OID = "1.3.6.1.6.3.1.1.4.1.0";

    private static TrapForwarder forwarder = null;

    /**
     * Each entry is a two-element array of the client and its prefix without a leading dot;
     * guarded by its own monitor because it is read while traps are dispatched.
     */
    private List clients = new ArrayList(); // {TrapClient, oid prefix}
    private int port;
    /**
     * Incremented under the forwarder's monitor, so each dispatched trap gets a distinct id
     * starting at 1.
     */
    private int eventId = 0;

    private TrapForwarder(int port) {
        this.port = port;
    }

    public static synchronized void addTrapClient(TrapClient client, String oidPrefix) throws BadTrapClientException {
        if (client == null || oidPrefix == null) {
            throw new BadTrapClientException("A trap client and an OID prefix are required");
        }
        // The forwarder is stored only after listener registration succeeds, so a failed attempt
        // leaves it null and the next call tries again.
        if (forwarder == null) {
            // Integer.getInteger reads the system property cxws.snmptraps.port and falls back to
            // the library's default trap port.
            TrapForwarder f = new TrapForwarder(Integer.getInteger("cxws.snmptraps.port", DefaultTrapContext.DEFAULT_TRAP_PORT).intValue());
            try {
                DefaultTrapContext.getInstance(f.port).addTrapListener(f);
            } catch (Exception e) {
                throw new BadTrapClientException("Cannot receive SNMP traps on port " + f.port + ": " + e);
            }
            forwarder = f;
        }
        synchronized (forwarder.clients) {
            // Duplicates are not checked, so a client registered twice receives each matching trap
            // twice.
            forwarder.clients.add(new Object[] {client, strip(oidPrefix)});
        }
    }

    public void trapReceived(TrapEvent evt) {
        String host = evt.getHostAddress();
        AbstractSnmpContext context = null;
        try {
            Pdu pdu;
            String oid;
            // Every version other than 1 is decoded as v2c.
            if (evt.getVersion() == SnmpConstants.SNMP_VERSION_1) {
                context = new SnmpContext(host, port);
                pdu = context.processIncomingTrap(evt.getMessage());
                oid = ((OneTrapPduv1) pdu).getEnterprise();
            } else {
                context = new SnmpContextv2c(host, port);
                pdu = context.processIncomingTrap(evt.getMessage());
                oid = trapOid(pdu.getResponseVarbinds());
            }
            // Returning here also skips the event counter, so ids are taken only by traps that
            // have an OID.
            if (oid == null) {
                return;
            }
            oid = strip(oid);
            int id;
            Object[][] matching;
            synchronized (this) {
                id = ++eventId;
            }
            synchronized (clients) {
                // Clients are copied out under the lock so the callbacks below run without holding
                // it.
                matching = (Object[][]) clients.toArray(new Object[clients.size()][]);
            }
            for (int i = 0; i < matching.length; i++) {
                String prefix = (String) matching[i][1];
                // The dot check keeps sibling numbers apart: prefix 1.3.6.1.4.1.9 matches
                // 1.3.6.1.4.1.9 and 1.3.6.1.4.1.9.2 but not 1.3.6.1.4.1.99.
                if (oid.equals(prefix) || oid.startsWith(prefix + ".")) {
                    TrapClient client = (TrapClient) matching[i][0];
                    if (pdu instanceof OneTrapPduv1) {
                        client.trapReceived((OneTrapPduv1) pdu, host, id);
                    } else {
                        client.trapReceived((OneTrapPduv2) pdu, host, id);
                    }
                }
            }
        } catch (Exception e) {
            // An exception from one client ends delivery of this trap, so clients later in the
            // list do not receive it.
            logger.debug("Could not process the SNMP trap from " + host + ": " + e, e);
        } finally {
            if (context != null) {
                // The per-trap context is destroyed whether decoding, matching or a client
                // callback ends normally or throws.
                context.destroy();
            }
        }
    }

    /**
     * Returns the value of the snmpTrapOID varbind as text, or null when the trap has none.
     */
    private static String trapOid(varbind[] vars) {
        for (int i = 0; i < vars.length; i++) {
            if (strip(vars[i].getOid().toString()).equals(SNMP_TRAP_OID)) {
                return vars[i].getValue().toString();
            }
        }
        return null;
    }

    /**
     * Only one leading dot is removed, so ".1.3.6" and "1.3.6" compare equal afterwards.
     */
    private static String strip(String oid) {
        return oid.startsWith(".") ? oid.substring(1) : oid;
    }
}
