/*
 * Event that carries only its source, passed to SFtpListener.dataChannel.
 */
package com.elrorio.inet.sftp;

import java.util.EventObject;

public class SFtpDataChannelEvent
    extends EventObject
{
    public SFtpDataChannelEvent(Object source)
    {
        super(source);
    }
}
