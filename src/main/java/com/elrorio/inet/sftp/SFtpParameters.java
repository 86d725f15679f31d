/*
 * Mutable holder for SSH connection settings (host, port, user and password), with the port
 * defaulting to 22.
 */
package com.elrorio.inet.sftp;

public class SFtpParameters
{
    public String sshHost, user, pass;
    public int sshPort;
    /**
     * Static, so one verbose flag is shared by every instance.
     */
    public static boolean verbose = false;

    public SFtpParameters(String sshHost, int sshPort, String user, String pass)
    {
        this.sshHost = sshHost;
        this.sshPort = sshPort;
        this.user = user;
        this.pass = pass;
    }

    public SFtpParameters(String sIP, String user, String pass)
    {
        this(sIP, 22, user, pass);
    }

}
