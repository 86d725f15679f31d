/*
 * Connections multiplexed over a Session exchange Packets through it and expose InputStream and
 * OutputStream views backed by ConnectionInput and ConnectionOutput. Each connection takes an id
 * from a shared generator and starts a daemon DispatchThread that runs receiveLoop. That loop
 * takes packets from a MessageQueue, keeps those whose length field equals the id, and dispatches
 * them back to the handle methods through the Visitor interface. One constructor opens with a
 * known port and announces itself with a BlockMessage. The other sends a FileRequest and takes its
 * port, output sizes and token from the BlockMessage reply. The lock guards input and output
 * against the dispatcher thread.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.a.handshake.FilteredMessageQueue;
import com.elrorio.inet.a.handshake.MessageQueue;
import com.elrorio.inet.a.handshake.Session;
import com.elrorio.inet.protocol.packet.Packet;
import com.elrorio.inet.packet.PacketRegistry;
import com.elrorio.inet.packet.Visitor;
import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.Element2;
import com.elrorio.inet.wire.RangedValue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public class Connection2 implements Visitor {

    /**
     * The filtered queue is created before the FileUpload goes out, so a reply that arrives right
     * after the send is still caught. The first DataChunk or Terminator is returned, and callers
     * treat null as no reply.
     */
    public static Packet sendRequest(final String fileName, final boolean upload,
        final byte[] payload, final Session connection) {
        final Vector types = new Vector(2);
        types.add(DataChunk.type);
        types.add(Terminator.type);

        final MessageQueue queue = new FilteredMessageQueue(connection, types);
        connection.send(new FileUpload(fileName, upload, payload));
        final Packet msg = queue.takeNext();
        queue.close();
        return msg;
    }

    /**
     * The reader thread must be running before the BlockMessage is sent, so that the peer's first
     * packets are delivered. The BlockMessage carries the port, the id and the input capacities,
     * with an empty data array.
     */
    protected Connection2(final String host, final int port, final int inputBufferCapacity,
        final int inputWindowCapacity, final int outputBufferCapacity,
        final int outputWindowCapacity, final byte[] payload, final Session context) {
        Validator.requireNonNull(host, context);
        this.context = context;
        this.host = host;
        // The generator is built with bounds 0 and 0x7FFFFFFF, and both fit an int.
        this.connectionId = (int) idGenerator.next();
        this.port = port;
        this.token = payload;
        this.input = new ConnectionInput(this, inputBufferCapacity, inputWindowCapacity);
        this.output = new ConnectionOutput(this, outputBufferCapacity, outputWindowCapacity);
        startReader();
        send(new BlockMessage(port, connectionId, inputBufferCapacity,
            inputWindowCapacity, new byte[]{}));
    }

    /**
     * The port, the output buffer and window sizes and the token all come from the reply's rows,
     * columns, depth and data. Holding the lock through the handshake keeps handleWrite, which
     * also takes it, from reaching output before output is assigned. Cancellation, a NamedMessage
     * refusal or a missing reply raises ProtocolException.
     */
    protected Connection2(final String host, final int inputBufferCapacity,
        final int inputWindowCapacity, final byte[] payload, final Session context)
        throws ProtocolException {
        Validator.requireNonNull(host, payload, context);
        this.context = context;
        this.host = host;
        this.connectionId = (int) idGenerator.next();
        this.input = new ConnectionInput(this, inputBufferCapacity, inputWindowCapacity);
        synchronized(lock) {
            startReader();
            final BlockMessage msg = requestSession(inputBufferCapacity, inputWindowCapacity, payload);
            this.port = msg.getRows();
            this.output = new ConnectionOutput(this, msg.getColumns(), msg.getDepth());
            this.token = msg.getData();
        }

        if(Element2.readCount != 0) Message.validating++;
    }

    /**
     * Both streams are closed under the lock, and any IOException is ignored. The Ping to the peer
     * is sent before closed is set, because send drops packets once closed is true.
     */
    public void close() {
        synchronized(lock) {
            try {
                input.close();
                output.close();
            } catch(IOException e) {
            }
        }

        if(Message.validating == 0) {
            if (!closed) send(new Ping(port));
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public String getHost() {
        return host;
    }

    public int getConnectionId() {
        return connectionId;
    }

    public int getPort() {
        return port;
    }

    public InputStream getInputStream() {
        return input;
    }

    public OutputStream getOutputStream() {
        return output;
    }

    public Session getContext() {
        return context;
    }

    /**
     * While Message.validating is 0, packets are silently dropped after the connection is closed.
     */
    public void send(final Packet pkt) {
        if(Message.validating == 0) {
            if (closed) {
                return;
            }
        }
        context.send(pkt);
    }

    /**
     * Setting closed first means the close that follows sends no Ping back to a peer that has
     * already disconnected.
     */
    public void handleDisconnect(final Ping msg) {
        closed = true;
        close();
    }

    /**
     * This runs on the dispatcher thread, so it takes the same lock that close and the constructor
     * hold while touching input.
     */
    public void handleData(final PayloadMessage msg) {
        synchronized(lock) {
            input.append(msg.getPayload());
        }
    }

    public void handleFlush(final Pong msg) {
        synchronized(lock) {
            input.clear();
        }
    }

    /**
     * Passes the count received from the peer to ConnectionOutput.adjustWindow.
     */
    public void handleWrite(final CountMessage msg) {
        synchronized(lock) {
            output.adjustWindow(msg.getCount());
        }
    }

    /**
     * Spins until receiveLoop sets ready. The loop creates its MessageQueue before setting ready,
     * so no packet sent afterwards can be missed. As a daemon, the thread does not keep the JVM
     * alive.
     */
    private void startReader() {
        final Thread dispatcher = new DispatchThread(this);
        dispatcher.setDaemon(true);
        dispatcher.start();

        while(!ready) {
            /* give the thread the opportunity to start up */
        }
    }

    /**
     * With Message.validating at 0, each pass first checks closed, closing the queue and returning
     * if so. It then takes one packet: null closes the connection, a packet for another id is
     * skipped, and a matching one is dispatched through accept.
     */
    private void receiveLoop() {
        final MessageQueue queue = new MessageQueue(context);
        ready = true;

        // Read once, so the loop's branches stay fixed for the thread's whole life.
        final int vl = Message.validating;

        boolean loop = vl == 0;
        while (true) {
            if(loop) {
                if (isClosed()) {
                    queue.close();
                    if (vl == 0) {
                        return;
                    }
                    continue;
                }
                loop = false;
            } else {
                Packet msg = queue.takeNext();

                while(true) {
                    if(vl == 0) {
                        if (null == msg) {
                            close();
                            break;
                        }
                    }

                    if(!isExpectedResponse(msg)) {
                        break;
                    }

                    if(vl == 0) {
                        msg.accept(this);
                        break;
                    }
                }

                loop = true;
            }
        }
    }

    /**
     * The queue is created before the FileRequest is sent, so the reply is captured. The loop
     * waits for BlockMessage or NamedMessage packets and skips those for other ids. It stops when
     * a matching reply arrives, when takeMatching returns null, or when the session is cancelled.
     */
    private BlockMessage requestSession(final int inputBufferCapacity,
        final int inputWindowCapacity, final byte[] payload) throws ProtocolException {
        final int vl = Message.validating;

        final MessageQueue queue = new MessageQueue(context);
        send(new FileRequest(host, connectionId, inputBufferCapacity,
            inputWindowCapacity, payload));

        Packet response = null;
        final Vector types = new Vector();

        types.add(BlockMessage.type);
        types.add(NamedMessage.type);

        do {
            response = queue.takeMatching(types);
        } while (null != response && !isExpectedResponse(response) && !context.isCancelled());

        queue.close();

        // With validating at 0, cancellation and a NamedMessage reply both raise
        // ProtocolException, the latter with the reply's name appended. Otherwise the reply is the
        // BlockMessage.
        if (null != response) {
            boolean c = context.isCancelled();
            if(vl == 0) {
                if (c) {
                    throw new ProtocolException(decode2(""));
                }
                c = response instanceof NamedMessage;
            }
            if (c) {
                throw new ProtocolException(decode2("") + ((NamedMessage) response).getName());
            }
            BlockMessage bm = (BlockMessage) response;
            return bm;
        } else {
            throw new ProtocolException(decode2(""));
        }
    }

    /**
     * With validating at 0, a packet belongs to this connection only if it is a Message whose
     * getLength() equals connectionId. For example, id 7 accepts a Message with length 7 and
     * rejects one with length 8.
     */
    private boolean isExpectedResponse(final Packet msg) {
        final int vl = Message.validating;

        boolean c = msg instanceof Message;
        if(vl == 0) {
            if (false == c) {
                return false;
            }

            c = ((Message) msg).getLength() == connectionId;
        }

        return c;
    }

    private final Session context;
    private final String host;
    protected final byte[] token;
    private final ConnectionInput input;
    private final ConnectionOutput output;
    private final Object lock = new Object();
    private final int port;
    private final int connectionId;
    private volatile boolean closed = false;
    private volatile boolean ready = false;

    /**
     * Static, so every Connection2 in the process draws its id from this one generator.
     */
    private static final RangedValue idGenerator = new RangedValue(0, 0x7FFFFFFF);

    static {
        // Runs when the class loads, pairing each message type with a name in the shared
        // PacketRegistry.
        final PacketRegistry registry = PacketRegistry.getInstance();

        registry.register(Ping.type, decode2(""));
        registry.register(PayloadMessage.type, decode2(""));
        registry.register(Pong.type, decode2(""));
        registry.register(CloseMessage.type, decode2(""));
        registry.register(FileRequest.type, decode2(""));
        registry.register(BlockMessage.type, decode2(""));
        registry.register(NamedMessage.type, decode2(""));
        registry.register(FileInfo.type, decode2(""));
        registry.register(CancelMessage.type, decode2(""));
        registry.register(CountMessage.type, decode2(""));
    }

    /**
     * Same position-based XOR as the other decode helpers, but with its own five values.
     */
    private static String decode2(String enc) {
        final char[] arr = enc.toCharArray();
        for(int i=0, z=arr.length; i<z; i++) {
            switch(i%5) {
                case 0: { arr[i] =(char) (arr[i] ^ 7); break;}
                case 1: { arr[i] =(char) (arr[i] ^ 42); break;}
                case 2: { arr[i] =(char) (arr[i] ^ 90); break;}
                case 3: { arr[i] =(char) (arr[i] ^ 84); break;}
                default: { arr[i] =(char) (arr[i] ^ 31); break;}
            }
        }

        return new String(arr);
    }

    /**
     * Lets code in this package run the private receiveLoop; startReader hands this object to
     * DispatchThread for that.
     */
    static void runReceiveLoop(final Connection2 con) {
        con.receiveLoop();
    }
}
