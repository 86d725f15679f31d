/*
 * Listener with one callback for command-channel events and one for data-channel events.
 */
package com.elrorio.inet.sftp;

import java.util.EventListener;

public interface SFtpListener
        extends EventListener
{
    public abstract void commandChannel(SFtpCommandChannelEvent event);

    public abstract void dataChannel(SFtpDataChannelEvent event);
}
