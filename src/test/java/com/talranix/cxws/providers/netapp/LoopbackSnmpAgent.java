/*
 * Answers SNMPv1 get requests on a loopback UDP port from a map of OID strings to values. A daemon
 * thread receives each datagram and walks its BER structure by hand to pull out the request id and
 * the first OID. It looks that OID up and sends back a get-response built by the Westhawk
 * SnmpContext. The static helpers share a one-element int array as a read cursor, each moving it
 * past what it consumed. The constructor binds and starts the thread, so requests are served as
 * soon as it returns; close() closes the socket, which ends the loop.
 */
package com.talranix.cxws.providers.netapp;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Map;
import java.util.Vector;

import uk.co.westhawk.snmp.stack.AsnNull;
import uk.co.westhawk.snmp.stack.AsnOctets;
import uk.co.westhawk.snmp.stack.SnmpConstants;
import uk.co.westhawk.snmp.stack.SnmpContext;
import uk.co.westhawk.snmp.stack.varbind;

/**
 * A tiny SNMPv1 agent on 127.0.0.1 answering get requests from a map of OIDs to string values;
 * replies are encoded by the Westhawk stack.
 */
class LoopbackSnmpAgent extends Thread implements AutoCloseable {

    private final DatagramSocket socket;
    private final Map<String, String> values;
    /**
     * Used here only to encode replies through encodePacket, and released in close().
     */
    private final SnmpContext encoder;

    LoopbackSnmpAgent(int port, Map<String, String> values) throws Exception {
        // A bind failure throws here, before the thread starts; NetAppFilerSnmpTest catches that
        // SocketException to skip its test.
        socket = new DatagramSocket(port, InetAddress.getByName("127.0.0.1"));
        this.values = values;
        encoder = new SnmpContext("127.0.0.1", port);
        // Daemon, so a thread still blocked in receive cannot keep the JVM alive.
        setDaemon(true);
        start();
    }

    public void run() {
        // One buffer is reused for every datagram; parsing always starts again at offset 0, and a
        // datagram longer than 1500 bytes is cut short by receive.
        byte[] buf = new byte[1500];
        while (!socket.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                socket.receive(p);
                // A one-element array lets the static helpers advance a position the caller keeps
                // reading from.
                int[] at = {0};
                enter(buf, at); // message
                skip(buf, at); // version
                skip(buf, at); // community
                // enter only skips the tag, so whatever PDU sits here is read as a get request.
                enter(buf, at); // get request
                int reqId = integer(buf, at);
                skip(buf, at); // error status
                skip(buf, at); // error index
                enter(buf, at); // variable bindings
                // Only the first variable binding is read, and the reply carries just that one.
                enter(buf, at); // variable binding
                String oid = oid(buf, at);
                String value = values.get(oid);
                Vector<varbind> vars = new Vector<>();
                // An OID missing from the map gets a null value, error status noSuchName and error
                // index 1, pointing at the only binding; a known one gets its string with status
                // and index 0.
                vars.add(value == null ? new varbind(oid, new AsnNull()) : new varbind(oid, new AsnOctets(value)));
                byte[] reply = encoder.encodePacket(SnmpConstants.GET_RSP_MSG, reqId,
                    value == null ? SnmpConstants.SNMP_ERR_NOSUCHNAME : 0, value == null ? 1 : 0, vars.elements());
                socket.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
            } catch (Exception e) {
                // closed, or a request this agent does not read
            }
        }
    }

    /**
     * Skips the tag byte and reads a BER length, leaving the cursor on the first content byte. A
     * byte below 0x80 is the length itself; otherwise its low 7 bits count the big-endian length
     * bytes that follow, e.g. 0x82 0x01 0x2C gives 300.
     */
    private static int length(byte[] b, int[] at) {
        at[0]++; // tag
        int l = b[at[0]++] & 0xff;
        if (l >= 0x80) {
            int n = l & 0x7f;
            for (l = 0; n > 0; n--) {
                l = (l << 8) | (b[at[0]++] & 0xff);
            }
        }
        return l;
    }

    /**
     * Steps into a constructed value, so the cursor lands on its first child.
     */
    private static void enter(byte[] b, int[] at) {
        length(b, at);
    }

    /**
     * Moves past a whole value, tag, length and content.
     */
    private static void skip(byte[] b, int[] at) {
        int l = length(b, at);
        at[0] += l;
    }

    /**
     * The first content byte is taken as a signed byte, so the sign carries into the result; e.g.
     * 0x01 0x00 gives 256.
     */
    private static int integer(byte[] b, int[] at) {
        int l = length(b, at);
        int v = b[at[0]];
        for (int i = 1; i < l; i++) {
            v = (v << 8) | (b[at[0] + i] & 0xff);
        }
        at[0] += l;
        return v;
    }

    private static String oid(byte[] b, int[] at) {
        int end = length(b, at) + at[0];
        // The first byte packs the first two arcs as 40*x+y, e.g. 43 becomes "1.3".
        StringBuilder sb = new StringBuilder().append(b[at[0]] / 40).append('.').append(b[at[0]] % 40);
        long v = 0;
        // Later arcs are base-128 groups where a set high bit means more bytes follow; 0x86 0x48
        // gives (6<<7)|0x48 = 840.
        for (at[0]++; at[0] < end; at[0]++) {
            v = (v << 7) | (b[at[0]] & 0x7f);
            if ((b[at[0]] & 0x80) == 0) {
                sb.append('.').append(v);
                v = 0;
            }
        }
        return sb.toString();
    }

    public void close() {
        // Closing the socket makes a blocked receive throw, and the loop then sees isClosed and
        // ends.
        socket.close();
        encoder.destroy();
    }
}
