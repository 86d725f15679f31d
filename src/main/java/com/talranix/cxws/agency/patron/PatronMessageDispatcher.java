/*
 * Opens a socket to a remote agent, logs in over a binary message protocol and handles the
 * messages that come back. makePatron parses host and port, builds a plain or SSL socket, starts
 * the dispatcher and authenticates, closing the dispatcher on any failure. authenticate sends a
 * ping, waits for first contact, sends a hello and then waits on this object's monitor until
 * handle receives a welcome message and sets authenticated; only then is the namespace sent.
 * Indication messages become local events only when both hostName and correspondence have been
 * set.
 */
package com.talranix.cxws.agency.patron;

import com.talranix.cxws.CxEventService;
import com.talranix.cxws.agency.Message;
import com.talranix.cxws.agency.MessageDispatcher;
import com.talranix.cxws.agency.ValueWriter;
import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.log.TalraNixPriority;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class PatronMessageDispatcher extends MessageDispatcher {
    /**
     * The hostname of the remote system. If this is set, then indication
     * messages will be processed. The <i>correspondence</i> must also be
     * set.
     */
    private String hostName;

    /** 
     * The namespace-reconciling goop. If this is non-null and the <i>hostName</i> is
     * set, then indication messages will be processed.
     */
    private Correspondence correspondence;


    /**
     * The namespace defaults to the two segments root and cimv2.
     */
    public static PatronMessageDispatcher makePatron(String hostAddress, String username, String password) throws LoginFailureException {
        return makePatron(hostAddress, username, password, new String[] {"root", "cimv2"});
    }

    public static PatronMessageDispatcher makePatron(String hostAddress, String username, String password, String namespace) throws LoginFailureException {
        return makePatron(hostAddress, username, password, formNamespace(namespace));
    }

    public static PatronMessageDispatcher makePatron(String hostAddress, String username, String password, String namespace, boolean useClearSockets) throws LoginFailureException {
        return makePatron(hostAddress, username, password, formNamespace(namespace), useClearSockets);
    }

    /**
     * Splits on '/' or '\\' and drops empty segments, so "root//cimv2/" and "\\root\\cimv2" both
     * give {"root", "cimv2"}; an empty string gives an empty array.
     */
    public static String[] formNamespace(String namespace) {
        List segments = new ArrayList();
        StringBuffer seg = new StringBuffer();
        for (int i=0; i<namespace.length(); i++) {
            char ch = namespace.charAt(i);
            if (ch=='/' || ch=='\\') {
                if (seg.length()>0) {
                    segments.add(seg.toString());
                    seg.setLength(0);
                }
            } else {
                seg.append(ch);
            }
        }
        if (seg.length()>0) {
            segments.add(seg.toString());
        }

        return (String[]) segments.toArray(new String[0]);
    }

    public static PatronMessageDispatcher makePatron(String hostAddress, String username, String password, String[] namespace) throws LoginFailureException {
        return makePatron(hostAddress, username, password, namespace, false);
    }

    /**
     * A login failure is rethrown, but any other failure is logged and the method returns null, so
     * callers must check the result for null.
     */
    public static PatronMessageDispatcher makePatron(String hostAddress, String username, String password, String[] namespace, boolean useClearSockets) throws LoginFailureException {
        PatronMessageDispatcher disp = null;
        try {
            // The port is whatever follows the last colon, so "host:5989" gives host "host" and
            // port 5989; with no colon the port is 17000. A non-numeric port throws
            // NumberFormatException, which the catch below turns into a null result.
            int colon = hostAddress.lastIndexOf(':');
            int port = colon>=0 ? Integer.parseInt(hostAddress.substring(colon+1)) : 17000;
            if (colon>=0)
                hostAddress = hostAddress.substring(0, colon);
            InetAddress inetAddr = InetAddress.getByName(hostAddress);
            logger.infoMessage(hostAddress+" resolves to "+inetAddr.getHostAddress());

            Socket sock = createSocket(inetAddr, port, useClearSockets);

            disp = new PatronMessageDispatcher(sock);
            // The dispatcher is started before authenticating because the replies that
            // authenticate waits for arrive through handle.
            disp.start();
            disp.authenticate(username, password, namespace);
            return disp;
        } catch (LoginFailureException e) {
            // Closing here releases the socket before the login failure propagates to the caller.
            if (disp!=null)
                disp.close();
            throw e;
        } catch (Throwable e) {
            if (logger.isEnabledFor(TalraNixPriority.TRACE2))
                logger.trace2("Couldn't connect to "+hostAddress+" by binary protocol: ", e);
            else
                logger.trace1("Couldn't connect to "+hostAddress+" by binary protocol: "+e);
            if (disp!=null)
                disp.close();
            return null;
        }
    }

    /**
     * With useClearSockets a plain socket is returned; otherwise an SSL socket whose handshake is
     * limited to the five listed cipher suites.
     */
    private static Socket createSocket(InetAddress host, int port, boolean useClearSockets) throws IOException {
        if (useClearSockets)
            return SocketFactory.getDefault().createSocket(host, port);
        else {
            SSLSocket sock = (SSLSocket) SSLSocketFactory.getDefault().createSocket(host, port);
            sock.setEnabledCipherSuites(new String[] {
                "SSL_DH_anon_WITH_RC4_128_MD5",
                "SSL_DH_anon_WITH_3DES_EDE_CBC_SHA",
                "SSL_DH_anon_WITH_DES_CBC_SHA",
                "SSL_DH_anon_EXPORT_WITH_RC4_40_MD5",
                "SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA"
            });
            return sock;
        }
    }

    /**
     * Request numbers start at 100; being a short, the counter wraps to negative values after
     * 32767.
     */
    private short reqno = 100;

    public static final String LOGIN_WAIT_PROPERTY = "cxws.agency.loginwait";
    /**
     * Maximum milliseconds authenticate waits for the welcome after sending hello; the system
     * property overrides the default of 10000.
     */
    private static final int LOGIN_WAIT = Integer.getInteger(LOGIN_WAIT_PROPERTY, 10000);

    public static final String FIRST_WAIT_PROPERTY = "cxws.agency.firstwait";
    /**
     * Milliseconds to wait for first contact after the initial ping; the system property overrides
     * the default of 1000.
     */
    public static final int FIRST_CONTACT_WAIT = Integer.getInteger(FIRST_WAIT_PROPERTY, 1000);

    private PatronMessageDispatcher(Socket socket) throws IOException {
        // The writer starts with no correspondence; setCorrespondence supplies one later.
        super(socket, new PatronMessageWriter(socket.getOutputStream(), null, socket.getInetAddress().getHostAddress()));
    }

    public void handle(Message msg) {
        switch (msg.getCode()) {
          case Message.WELCOME_MSG: {
                // The two-byte field is read unsigned, so 0xFFFF gives 65535 rather than -1; the
                // protocol level can only be lowered to what the peer offers, never raised.
                int t = 0xFFFF&msg.getTwo();
                if (t<protocol)
                    protocol = t;
                // Setting the flag before notifying lets the authenticate loop waiting on this
                // object see it as soon as it wakes.
                authenticated = true;
                synchronized (this) {
                    notifyAll();
                  }
                return;
              }
          case Message.INDICATION_MSG:
            try {
                ByteBuffer buff = msg.getBuffer();
                PatronValueReader reader = new PatronValueReader(hostName);
                // A leading string in the buffer is read and discarded before the instance itself.
                PatronValueReader.readString(buff);
                ExoInstance inst = (ExoInstance) reader.readInstance(buff, false);
                // The instance is parsed even when it will be ignored, so the log can show its
                // contents.
                if (correspondence==null || hostName==null) {
                    logger.infoMessage("Ignoring indication message from "+this+": "+inst);
                } else {
                    CxEventService.deliver(correspondence.asLocal(inst));
                }
            } catch (Exception e) {
                // A bad indication is logged and dropped, so the dispatcher goes on handling later
                // messages.
                logger.warnMessage("While processing indication message from "+this+": ", e);
            }
            return;
            
          default:
            super.handle(msg);
        }
    }

    public boolean isAuthenticated() {
        return authenticated;
    }


    /**
     * Synchronized so that two threads never receive the same number.
     */
    public synchronized short getNextRequestNumber() {
        return reqno++;
    }

    public void authenticate(String username, String password, String[] namespace) throws LoginFailureException, IOException {
        logger.trace1("Performing initial call-up for "+this);

        // Sent before anything else; the loop below waits until getLastContact turns nonzero.
        out.writeMessage(Message.PING_MSG);
        long deadline = System.currentTimeMillis()+FIRST_CONTACT_WAIT;
        synchronized (this) {
            // Loops because wait can return early; it stops when the connection drops, the
            // deadline passes or contact is recorded. Interrupts are swallowed and the loop
            // continues.
            while (isConnected() && System.currentTimeMillis()<deadline && getLastContact()==0) {
                try {
                    wait(FIRST_CONTACT_WAIT);
                } catch (InterruptedException ie) {
                }
            }
        }

        // No contact in time is reported as a ConnectException rather than a login failure, so
        // makePatron returns null for it.
        if (!isConnected() || getLastContact()==0) {
            throw new ConnectException(toString()+" sent no call-up acknowledgment");
        }

        ((PatronMessageWriter)out).hello(username, password);

        deadline = System.currentTimeMillis()+LOGIN_WAIT;
        synchronized (this) {
            logger.trace1("Waiting to authenticate "+username+" to "+this);
            // Polls every 500 ms besides the notify from handle, so a missed notify delays the
            // check by at most half a second.
            while (isConnected() && !isAuthenticated() && System.currentTimeMillis()<deadline) {
                try {
                    wait(500);
                } catch (InterruptedException e) {
                }
            }
            // A timeout and a dropped connection without a welcome both end in
            // LoginFailureException.
            if (!isAuthenticated())
                throw new LoginFailureException(username, hostName);
            // The namespace is sent as a count followed by each segment, so {"root", "cimv2"} is
            // written as 2, "root", "cimv2".
            ValueWriter writer = new ValueWriter();
            writer.writeCount(namespace.length);
            for (int i=0; i<namespace.length; i++) {
                writer.writeString(namespace[i]);
            }
            out.writeMessage(Message.SET_NAMESPACE_MSG, writer);
        }
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * Also passes the correspondence to the message writer, which hands it to its shared value
     * writer.
     */
    public void setCorrespondence(Correspondence correspondence) {
        this.correspondence = correspondence;
        ((PatronMessageWriter) out).setCorrespondence(correspondence);
    }
}
