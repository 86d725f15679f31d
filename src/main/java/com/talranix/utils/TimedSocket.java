package com.talranix.utils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;

/**
 * This class creates a socket and times out that connection
 * after a given delay
 */
public class TimedSocket {

    private static final int POLL_DELAY = 100;

    /**
     * Method to create a socket and wait for it to connect within a
     * given timeout.
     * 
     * @param host Host to connect to
     * @param port Port to connect to
     * @param delay the minimum time to wait before timing out.
     * @return connected socket
     * @throws InterruptedIOException thrown if the IO did not finish before the
     *         interrupt
     */
    public static Socket getSocket(String host, int port, int delay)
            throws InterruptedIOException, IOException {
        // The connect runs on its own thread so this method can stop waiting; on timeout that
        // thread is left to finish alone.
        SocketThread st = new SocketThread(host, port);
        st.start();
        Socket sock = null;
        int timer = 0;
        // Polls every POLL_DELAY ms while timer <= delay, e.g. delay 250 gives three sleeps, 300
        // ms, before the timeout.
        do {
            // Returns null, not an exception, once the shuttingDown system property is "true";
            // callers must handle null.
            if (shuttingDown()) {
                return null;
            }
            if (st.isConnected()) {
                sock = st.getSocket();
                return sock;
            } else if (st.isError()) {
                throw st.getException();
            } else {
                try {
                    // An interrupted sleep is ignored and still adds a full POLL_DELAY.
                    Thread.sleep(POLL_DELAY);
                } catch (InterruptedException ie) {
                }
                timer += POLL_DELAY;
            }
        } while (!shuttingDown() && timer <= delay);
        st.abandon();
        throw new InterruptedIOException("Could not connect for " + delay
                + " milliseconds");

    }

    private static boolean shuttingDown() {
        return Boolean.getBoolean("shuttingDown");
    }

    static class SocketThread extends Thread {
        /**
         * volatile so the polling thread sees the socket once run() assigns it.
         */
        private volatile Socket connection = null;

        private String host = null;

        private int port = 0;

        private volatile IOException exception = null;

        private boolean abandoned = false;

        public SocketThread(String host, int port) {
            this.host = host;
            this.port = port;
        }

        public void run() {
            Socket sock = null;
            try {
                sock = new Socket(host, port);
            } catch (IOException ioe) {
                exception = ioe;
                return;
            }
            // Set only on success, so isConnected and isError are never both true.
            synchronized (this) {
                if (abandoned) {
                    try {
                        sock.close();
                    } catch (IOException ioe) {
                    }
                    return;
                }
                connection = sock;
            }
        }

        synchronized void abandon() {
            abandoned = true;
            if (connection != null) {
                try {
                    connection.close();
                } catch (IOException ioe) {
                }
            }
        }

        /**
         * @return True if socket is "connected"
         */
        public boolean isConnected() {
            if (connection == null) {
                return false;
            }
            return true;
        }

        public boolean isError() {
            if (exception == null) {
                return false;
            }
            return true;
        }

        public Socket getSocket() {
            return connection;
        }

        public IOException getException() {
            return exception;
        }
    }
}
