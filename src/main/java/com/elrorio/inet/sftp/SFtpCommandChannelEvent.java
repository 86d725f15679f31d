/*
 * Event that carries only its source, passed to SFtpListener.commandChannel.
 */
package com.elrorio.inet.sftp;

import java.util.EventObject;

public class SFtpCommandChannelEvent
    extends EventObject
{
    public SFtpCommandChannelEvent(Object source)
    {
        super(source);
    }
}
