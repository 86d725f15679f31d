package com.talranix.elementManager.hba;

import javax.wbem.cim.CIMException;

/**
 * Walks the remote ports seen through one host bus adapter port.
 */
public interface HbaDiscoveredPortIterator
{
    public void close();

    public boolean valid();

    public void advance();

    public int getHbaIndex();

    public int getHbaPortIndex();

    public long getHbaDiscoveredPortIndex();

    public HbaDiscoveredPortAttributes getDiscoveredPortAttributes() throws CIMException;
}
