/*
 * Adds the CIM class name and four counter property-name strings, as implicit public static final
 * fields, to what StatisticalData already supplies to its extenders.
 */
package net.calleno.cim.dmtf;

/**
 * 
 * CIM_NetworkPortStatistics represents the statistics for a NetworkPort.
 * 
 */
public interface NetworkPortStatistics extends StatisticalData {

     static final String CIM_NETWORK_PORT_STATISTICS = "CIM_NetworkPortStatistics";

     static final String BYTES_TRANSMITTED = "BytesTransmitted";

     static final String BYTES_RECEIVED = "BytesReceived";

     static final String PACKETS_TRANSMITTED = "PacketsTransmitted";

     static final String PACKETS_RECEIVED = "PacketsReceived";

}
