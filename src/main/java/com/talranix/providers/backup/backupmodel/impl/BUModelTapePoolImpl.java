/*
 * Plain data holder for one tape pool, kept in the master server's tapePools list and returned for
 * type code 5. Its fields are package-private, so other classes in this package can read or change
 * them without going through the setters.
 */
package com.talranix.providers.backup.backupmodel.impl;

import com.talranix.providers.backup.backupmodel.BUModelTapePool;

public class BUModelTapePoolImpl extends BUModelObjectImpl implements BUModelTapePool
{
    /**
     * poolNumber is a boxed Long and is null until set; nothing here ties it to poolName or keeps
     * either one unique.
     */
    Long poolNumber;
    String poolName;
    String poolHost;
    String poolUser;
    String poolGroup;
    String description;

    public Long getPoolNumber()
    {
        return poolNumber;
    }

    public void setPoolNumber(Long poolNumber)
    {
        this.poolNumber = poolNumber;
    }

    public String getPoolName()
    {
        return poolName;
    }

    public void setPoolName(String poolName)
    {
        this.poolName = poolName;
    }

    public String getPoolHost()
    {
        return poolHost;
    }

    public void setPoolHost(String poolHost)
    {
        this.poolHost = poolHost;
    }

    public String getPoolUser()
    {
        return poolUser;
    }

    public void setPoolUser(String poolUser)
    {
        this.poolUser = poolUser;
    }

    public String getPoolGroup()
    {
        return poolGroup;
    }

    public void setPoolGroup(String poolGroup)
    {
        this.poolGroup = poolGroup;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
}
