package com.talranix.elementManager;

/**
 * A managed host as the element manager reaches it: its address, the system name it reports and
 * the credentials to use.
 */
public class HostConnection
{
    private String hostAddress;
    private String systemName;
    private String username;
    private String password;

    public HostConnection(String hostAddress, String systemName, String username, String password)
    {
        this.hostAddress = hostAddress;
        this.systemName = systemName;
        this.username = username;
        this.password = password;
    }

    public String getHostAddress()
    {
        return hostAddress;
    }

    public String getSystemName()
    {
        return systemName;
    }

    public String getUsername()
    {
        return username;
    }

    public String getPassword()
    {
        return password;
    }

    public String getIdentificationForLogging()
    {
        return systemName + " (" + hostAddress + ")";
    }
}
