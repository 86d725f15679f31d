/*
 * Cursor-style interface over a host's adapters by index; the current adapter's attributes,
 * mapping attributes and port count are read at its position, and iteratePorts opens a nested
 * HbaPortIterator.
 */
package com.talranix.elementManager.hba;

import javax.wbem.cim.CIMException;

/**
 * Walks the host bus adapters of a host by index.
 */
public interface HostBusAdapterIterator
{
    public void close();

    public boolean valid();

    public void advance() throws CIMException;

    public boolean jumpTo(int hbaIndex);

    public int getHbaIndex();

    public HbaAttributes getHbaAttributes() throws CIMException;

    public HbaMappingAttributes getHbaMappingAttributes() throws CIMException;

    public int getNumberOfPorts() throws CIMException;

    public HbaPortIterator iteratePorts() throws CIMException;
}
