/*
 * Cursor-style interface over the ports of one host bus adapter, identified by adapter and port
 * index, from which the current port's attributes and statistics are read and a nested iterator
 * over its discovered ports is opened.
 */
package com.talranix.elementManager.hba;

import javax.wbem.cim.CIMException;

/**
 * Walks the ports of one host bus adapter.
 */
public interface HbaPortIterator
{
    public void close();

    public boolean valid();

    public void advance();

    public int getHbaIndex();

    public int getHbaPortIndex();

    public HbaPortAttributes getPortAttributes() throws CIMException;

    public HbaPortStatAttributes getPortStatisticsAttributes() throws CIMException;

    public long getNumberOfDiscoveredPorts() throws CIMException;

    public HbaDiscoveredPortIterator iterateDiscoveredPorts() throws CIMException;
}
