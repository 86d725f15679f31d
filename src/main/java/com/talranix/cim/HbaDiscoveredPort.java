package com.talranix.cim;

/**
 * Specializes HbaPort, inheriting its property names and state codes, and adds only a class name.
 */
public interface HbaDiscoveredPort extends HbaPort {
	final static String TALRANIX_HBA_DISCOVERED_PORT = "TALRANIX_HbaDiscoveredPort";
}
