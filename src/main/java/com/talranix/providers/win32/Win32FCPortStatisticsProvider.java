/*
 * Turns the per-port counters of every Fibre Channel host bus adapter reachable through a Win32
 * connection into CIM instances. enumerateDirectInstances walks the adapters with an outer
 * iterator and each adapter's ports with an inner one. It builds one instance per port through
 * makeInstance and hands each to the receiver. The property handles in props are resolved once for
 * the CxClass given to the constructor, then used to place each counter into a copy of that
 * class's default values.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32FCPortStatistics;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.hba.HbaPortAttributes;
import com.talranix.elementManager.hba.HbaPortIterator;
import com.talranix.elementManager.hba.HbaPortStatAttributes;
import com.talranix.elementManager.hba.HostBusAdapterIterator;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.log.TalraNixLogger;
import com.talranix.providers.ProviderUtils;

public class Win32FCPortStatisticsProvider extends Win32ProxyProvider implements Win32FCPortStatistics
{

	/**
	 * Property handles shared by every instance this provider builds, taken from the per-class
	 * cache for the class passed to the constructor.
	 */
	private Win32FCPortStatisticsProperties props;

	public Win32FCPortStatisticsProvider(CxClass cc)
	{
		super(cc);

		props = Win32FCPortStatisticsProperties.getProperties(cc);

	}

	/**
	 * Returns the provider already registered on cc; the cast throws ClassCastException if cc
	 * carries a provider of another type.
	 */
	public static Win32FCPortStatisticsProvider forClass(CxClass cc)
	{
		return (Win32FCPortStatisticsProvider) cc.getProvider();
	}


	/**
	 * The system name comes only from an InstanceID restriction in the query, so a query without
	 * one yields null.
	 */
	protected String getSystemName(CxCondition cond)
	{
		return (cond.hasRestriction(props.instanceID)
		? (String) cond.getRestriction(props.instanceID)
		: null);
	}



	protected void enumerateDirectInstances(Connection client,final CxCondition cond, final InstanceReceiver receiver)
	throws Exception
	{
		final Win32Connection conn = (Win32Connection) client;

		HostBusAdapterIterator hba = new Win32HostBusAdapterIterator(conn);

		try
		{
			while (hba.valid())
			{
				HbaPortIterator port = hba.iteratePorts();
				while (port.valid())
				{
					// A StaleDataException on one port is traced and delivered through
					// ProviderUtils instead of being thrown, so the walk goes on with the next
					// port.
					try
					{
						receiver.test(makeInstance(props.cc,conn,port));
					}
					catch (Win32HostJNI.StaleDataException e)
					{
						logger.trace1("Exception while iterating hba ports " + e);
						ProviderUtils.deliverException(e);
					}
					// Reached on both the normal and the stale-data path, which keeps the inner
					// loop moving past a failed port.
					port.advance();
				}

				hba.advance();
			}

		}
		catch (Exception e)
		{
			// Any other exception ends the walk over the remaining adapters. It is traced and then
			// passed on to the caller.
			logger.trace1("Exception while iterating hba " + e);
			throw e;
		}
		finally
		{
			// Runs on every exit path.
			hba.close();
		}
	}

	/**
	 * Reads identity and counters from the iterator's current position, so the result depends on
	 * where port stands when called.
	 */
	public CxInstance makeInstance(final CxClass cc, Win32Connection conn, HbaPortIterator port)
	throws Exception
	{
		return makeInstance(cc,conn,port.getPortAttributes(),port.getPortStatisticsAttributes());

	}

	private CxInstance makeInstance(CxClass cc, Win32Connection conn, HbaPortAttributes hbaPortAttributes, HbaPortStatAttributes hbaPortStats)
	throws Exception
	{

		// Starting from the class defaults means any property not set below keeps its default
		// value.
		Object[] values = cc.getDefaultValues();

		// The port WWN fills both the key and the display name, so two ports reporting the same
		// WWN would yield instances with equal keys.
		props.instanceID.set(values,hbaPortAttributes.getPortWwn());
		props.elementName.set(values,hbaPortAttributes.getPortWwn());

		props.secondsSinceLastReset.set(values,hbaPortStats.getSecondsSinceLastReset());
		// Frame counts go into the packet properties, while word counts go into the word
		// properties unchanged.
		props.packetsTransmitted.set(values,hbaPortStats.getTxFrames());
		props.wordsTransmitted.set(values,hbaPortStats.getTxWords());
		props.packetsReceived.set(values,hbaPortStats.getRxFrames());
		props.wordsReceived.set(values,hbaPortStats.getRxWords());
		props.lipCount.set(values,hbaPortStats.getLipCount());
		props.nosCount.set(values,hbaPortStats.getNosCount());
		props.errorFrames.set(values,hbaPortStats.getErrorFrames());
		props.dumpedFrames.set(values,hbaPortStats.getDumpedFrames());
		props.linkFailures.set(values,hbaPortStats.getLinkFailureCount());
		props.lossOfSyncCounter.set(values,hbaPortStats.getLossOfSyncCount());
		props.lossOfSignalCounter.set(values,hbaPortStats.getLossOfSignalCount());
		props.primitiveSeqProtocolErrCount.set(values,hbaPortStats.getPrimitiveSeqProtocolErrCount());
		props.invalidTransmissionWords.set(values,hbaPortStats.getInvalidTxWordCount());
		props.crcErrors.set(values,hbaPortStats.getInvalidCrcCount());

		return new CxInstance(props.cc, values);
	}

	private static TalraNixLogger logger = TalraNixLogger.getLogger(Win32FCPortStatisticsProvider.class.getName());

}
