/*
 * Runs Connection2.send for one connection on its own thread once start is called.
 */
package com.elrorio.inet.message;

class DispatchThread extends Thread {
    private final Connection2 handler;

    DispatchThread(final Connection2 handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Connection2.send(this.handler);
    }
}
