package com.elrorio.inet.ftp;

import java.net.ServerSocket;

/**
 * Waits for the incoming data connection on the server socket.
 */
class Ftp$SSThread extends Thread {
    boolean running;
    public boolean started;
    ServerSocket serverSocket;
    boolean stopped;
    private final Ftp ftp;

    public Ftp$SSThread(Ftp ftp, ServerSocket serverSocket) {
        this.ftp = ftp;
        this.running = false;
        this.started = false;
        this.serverSocket = null;
        this.stopped = false;
        this.serverSocket = serverSocket;
    }

    public void end() {
        this.stopped = true;
    }

    public boolean isRunning() {
        boolean result = this.started;
        if (!FtpException.flag) {
            if (!result) {
                return false;
            }

            result = this.running;
        }

        return result;
    }

    public void run() {
        this.running = true;
        this.started = true;

        try {
            this.serverSocket.setSoTimeout(this.ftp.timeout);
        } catch (Exception e) {
            this.stopped = true;
        }

        try {
            this.ftp.dataSocket = this.serverSocket.accept();
        } catch (Exception e) {
            this.stopped = true;
            return;
        } finally {
            this.running = false;
        }
    }
}
