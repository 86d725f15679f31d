package com.elrorio.inet.a.handshake;

/**
 * Runs session processing on a dedicated thread.
 */
class WorkerThread extends Thread {
    private final Session session;

    WorkerThread(Session sessionRef) {
        session = sessionRef;
    }

    public void run() {
        Session.runSession(session);
    }

}
