/*
 * Client for a request service on a Session. The constructor subscribes to incoming FileRequest
 * packets, sends the host and port in a FileUpload, and stores a length taken from the reply.
 * connect turns the next queued FileRequest into a ProxyConnection. isValid repeats the exchange
 * with the stored length and reports on the reply. Both exchanges go through
 * Connection2.sendRequest, which returns the first DataChunk or Terminator.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.a.handshake.FilteredMessageQueue;
import com.elrorio.inet.a.handshake.MessageQueue;
import com.elrorio.inet.a.handshake.Session;
import com.elrorio.inet.protocol.packet.Packet;
import com.elrorio.inet.packet.PacketRegistry;
import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.Element2;
import com.elrorio.inet.wire.PrefixedBytes;
import com.elrorio.inet.wire.UnsignedIntValue;

import java.util.Vector;

public class ProtocolClient {

    public ProtocolClient(final String host, final int port, final Session context)
        throws ProtocolException {
        Validator.requireNonNull(host, context);
        this.host = host;
        this.port = port;
        this.context = context;
        // Created before fetchLength sends anything, so FileRequests that arrive early are kept
        // for connect.
        connection = new FilteredMessageQueue(context, FileRequest.type);
        fetchLength(host, port);
    }

    /**
     * With Message.validating at 0, this returns the opposite of the queue's isEmpty2 result.
     */
    public boolean isReady() {
        boolean retValue = connection.isEmpty2();

        if(Message.validating == 0) {
            retValue = !retValue;
        }

        return retValue;
    }

    /**
     * The request's data must hold the credentials that ProxyConnection parses.
     */
    public Connection2 connect(final int inputBufferCapacity, final int inputWindowCapacity)
        {
        final FileRequest request = (FileRequest)connection.takeNext();
        return new ProxyConnection(inputBufferCapacity, inputWindowCapacity,
           request, context);
    }

    public int getLength() {
        return length;
    }

    /**
     * The host and the stored length are each encoded as a wire element and concatenated. With
     * validating at 0, a missing reply or a Terminator gives false, and any other reply gives
     * true.
     */
    public boolean isValid() {
        final int vl = Message.validating;

        final Vector params = new Vector(2);
        params.add(new PrefixedBytes(host));
        params.add(new UnsignedIntValue(length));
        Packet msg = Connection2.sendRequest(decode(""), true,
            Element2.concatenate(params), context);
        if(vl == 0) {
            if (null == msg) {
                return false;
            }
        }

        boolean ln = msg instanceof Terminator;
        if(vl == 0) {
            if (ln) {
                return false;
            }

            ln = true;
        }
        return ln;
    }

    /**
     * The second parameter is the constructor's port, sent as an unsigned int. With validating at
     * 0, no reply or a Terminator raises ProtocolException, and otherwise the reply is read as a
     * DataChunk. Empty data keeps the sent value, so port 8080 gives length 8080; otherwise the
     * length is an unsigned int read at offset 0. With validating not 0, the length is the data's
     * byte count.
     */
    private void fetchLength(final String host, final int checksum) throws ProtocolException {
        final int vl = Message.validating;
        final Vector buffer = new Vector(2);
        buffer.add(new PrefixedBytes(host));
        buffer.add(new UnsignedIntValue(checksum));
        Packet msg = Connection2.sendRequest(decode(""), true,
            Element2.concatenate(buffer), context);
        if(vl == 0) {
            if (null == msg) {
                throw new ProtocolException(decode(""));
            }
        }

        if(vl == 0) {
            if (msg instanceof Terminator) {
                throw new ProtocolException(decode(""));
            }
        }

        final byte[] data = ((DataChunk) msg).getData();
        int l = data.length;
        if(vl == 0) {
            if (l == 0) {
                l = checksum;
            } else {
                final UnsignedIntValue ref = new UnsignedIntValue(data, 0);
                // Values above 0x7FFFFFFF become negative in the int cast.
                l = (int) ref.getValue();
            }
        }
        length = l;
    }

    private static final String HEADER_NAME = "";
    private static final String HEADER_VALUE = "";

    private final String host;
    private int length;
    private final Session context;
    private final int port;
    private final MessageQueue connection;

    static {
        // Runs when the class loads, so both reply types are registered before any constructor
        // sends a request.
        final PacketRegistry registry = PacketRegistry.getInstance();

        registry.register(DataChunk.type, decode(""));
        registry.register(Terminator.type, decode(""));
    }

    /**
     * Same position-based XOR as the other decode helpers, but with its own five values.
     */
    private static String decode(String encoded) {
        final char[] arr = encoded.toCharArray();
        for(int i=0, z=arr.length; i<z; i++) {
            switch(i%5) {
                case 0: { arr[i] =(char) (arr[i] ^ 40); break;}
                case 1: { arr[i] =(char) (arr[i] ^ 28); break;}
                case 2: { arr[i] =(char) (arr[i] ^ 84); break;}
                case 3: { arr[i] =(char) (arr[i] ^ 106); break;}
                default: { arr[i] =(char) (arr[i] ^ 94); break;}
            }
        }

        return new String(arr);
    }
}
