/*
 * Serves the association between a Win32 host bus adapter (Antecedent) and each of its ports
 * (Dependent). enumerateDirectInstances takes one of three paths. An object path is answered
 * straight from its two references. A query anchored on one reference goes through associators.
 * Anything else walks every adapter and port. Each enumerated association embeds full adapter and
 * port instances, built by the providers registered for those two classes in the same namespace.
 */
package com.talranix.providers.win32;

import com.talranix.cim.win32.Win32HbaControlledBy;
import com.talranix.cxws.AssociatorReceiver;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationRefs;
import com.talranix.cxws.providers.proxy.Connection;
import com.talranix.elementManager.hba.HbaPortIterator;
import com.talranix.elementManager.hba.HostBusAdapterIterator;
import com.talranix.elementManager.hostWin32.Win32HostJNI;
import com.talranix.log.TalraNixLogger;
import com.talranix.providers.HbaPortProperties;
import com.talranix.providers.HostBusAdapterProperties;
import com.talranix.providers.ProviderUtils;

import java.util.ArrayList;

public class Win32HbaControlledByProvider extends Win32ProxyProvider implements Win32HbaControlledBy
{
	/**
	 * Handles of this association's properties; antecedentProps and dependentProps are the handle
	 * caches for the classes the two references point to, used to read SystemName out of a
	 * restriction.
	 */
	private Win32HbaControlledByProperties props;
	private HostBusAdapterProperties antecedentProps;
	private HbaPortProperties dependentProps;
	private AssociationRefs references;

	public Win32HbaControlledByProvider(CxClass cc)
	{
		super(cc);
		this.props = Win32HbaControlledByProperties.getProperties(cc);
		this.antecedentProps = HostBusAdapterProperties.getProperties(props.antecedent.getType().getReferenceClass());
		this.dependentProps = HbaPortProperties.getProperties(props.dependent.getType().getReferenceClass());
		this.references = new AssociationRefs(cc);
	}



	public static Win32HbaControlledByProvider forClass(CxClass cc)
	{
		return (Win32HbaControlledByProvider) cc.getProvider();
	}



	/**
	 * An Antecedent restriction yields a system name only when it is an TALRANIX_Win32HostBusAdapter,
	 * and null otherwise. A Dependent restriction is read without a class check.
	 */
	protected String getSystemName(CxCondition cond)
	{
		if (cond.hasRestriction(props.antecedent))
		{
			CxInstance inst = (CxInstance) cond.getRestriction(props.antecedent);

			return (inst.getCimClass().getName().equalsIgnoreCase("TALRANIX_Win32HostBusAdapter")
					? (String)antecedentProps.systemName.get((CxInstance) cond.getRestriction(props.antecedent))
					: null);

		}
		else if (cond.hasRestriction(props.dependent))
		{
			return (String)dependentProps.systemName.get((CxInstance) cond.getRestriction(props.dependent));
		}
		else
		{
			return null;
		}

	}

	protected void enumerateDirectInstances(Connection client,final CxCondition cond, final InstanceReceiver receiver)
	throws Exception
	{
		// An object path carries both references, so the association is rebuilt from them without
		// opening any adapter iterator.
		if (cond.isObjectPath())
			getInstance(cond, receiver);
		else
		{
			CxProperty ref = references.findAnchoredReference(cond);
			Win32Connection conn = (Win32Connection) client;
			if (ref != null)
			{
				// Associators
				AssociatorReceiver associatorReceiver = receiver.getAssociatorReceiver();
				// With an associator receiver, the results are the instances at the far end: for
				// an Antecedent anchor each match yields its Dependent, and the reverse. Without
				// one, targetProp stays null and whole association instances go to the plain
				// receiver.
				CxProperty targetProp = (associatorReceiver != null)
				? (ref == props.antecedent
				? props.dependent
				: props.antecedent)
				: null;
				InstanceReceiver targetReceiver = (associatorReceiver != null)
				? associatorReceiver.getReferenceReceiver()
				: receiver;

				associators(conn,cond,targetReceiver,ref,targetProp);
			}
			else
			{
				enumerateInstances(conn,cond,receiver);
			}
		}

	}

	private void associators(final Win32Connection conn, final CxCondition cond, final InstanceReceiver receiver, final CxProperty ref,final  CxProperty targetProp)
	throws Exception
	{
		CxInstance anchor = (CxInstance)cond.getRestriction(ref);
		String className = anchor.getCimClass().getName();

		// Anchors of any other class produce no results and no error.
		if ( ! className.equalsIgnoreCase("TALRANIX_Win32HostBusAdapter") && ! className.equalsIgnoreCase("TALRANIX_Win32HbaPort"))
			return;

		// Enumerate all instances and keep those whose reference matches the anchor
		ArrayList assocInstances = new ArrayList();
		// The anchor cannot be looked up directly here, so every association is first built into a
		// list and then filtered; the cost grows with the total number of ports even when only one
		// anchor is asked for.
		enumerateInstances(conn,CxCondition.ALWAYS,InstanceReceiver.collector(CxCondition.ALWAYS,assocInstances));

		for (int i = 0;i < assocInstances.size(); i ++)
		{
			CxInstance assocInst = (CxInstance)assocInstances.get(i);
			CxInstance inst = (CxInstance)ref.get(assocInst);
			// Uses equals between the anchor and the reference held inside each association; only
			// matching entries are delivered.
			if (!anchor.equals(inst))
				continue;
			CxInstance targetInst = (targetProp != null)
			? (CxInstance)targetProp.get(assocInst)
			: assocInst;
			receiver.test(targetInst);
		}
	}

	private void enumerateInstances(Win32Connection conn, CxCondition cond, InstanceReceiver receiver)
	throws Exception
	{
		HostBusAdapterIterator hba = new Win32HostBusAdapterIterator(conn);

		try
		{
			while (hba.valid())
			{
				HbaPortIterator port = hba.iteratePorts();
				while (port.valid())
				{
					// A stale-data error on one port is traced and delivered through
					// ProviderUtils, and the walk then advances to the next port.
					try
					{
						receiver.test(populateInstance(props.cc,conn,hba,port));
					}
					catch (Win32HostJNI.StaleDataException e)
					{
						logger.trace1("Exception while iterating hba ports " + e);
						ProviderUtils.deliverException(e);
					}
					port.advance();
				}

				hba.advance();
			}

		}
		catch (Exception e)
		{
			// Any other exception stops the remaining adapters; it is traced and passed on.
			logger.trace1("Exception while iterating hba " + e);
			throw e;
		}
		finally
		{
			hba.close();
		}
	}

	private CxInstance populateInstance(CxClass cc, Win32Connection conn, HostBusAdapterIterator hba, HbaPortIterator port)
	throws Exception
	{
		// These lookups run again for every port, and the adapter instance is rebuilt each time,
		// so an adapter with three ports is built three times.
		CxNamespace ns = cc.getNamespace();
		CxClass hbaCC = ns.getExpectedClass("TALRANIX_Win32HostBusAdapter");
		Win32HostBusAdapterProvider hbaProvider = Win32HostBusAdapterProvider.forClass(hbaCC);
		CxInstance hbaInst = hbaProvider.makeInstance(hbaCC,conn,hba);
		CxClass hbaPortCC = ns.getExpectedClass("TALRANIX_Win32HbaPort");
		Win32HbaPortProvider hbaPortProvider = Win32HbaPortProvider.forClass(hbaPortCC);
		CxInstance hbaPortInst = hbaPortProvider.makeInstance(hbaPortCC,conn,port);
		return populateInstance(hbaInst,hbaPortInst);
	}

	private void getInstance(CxCondition cond, InstanceReceiver receiver)
	{
		// The two restriction values from the object path go into the association unchanged.
		receiver.test(populateInstance((CxInstance)cond.getRestriction(props.antecedent),(CxInstance)cond.getRestriction(props.dependent)));
	}

	private CxInstance populateInstance(CxInstance hbaPath, CxInstance hbaPortPath)
	{
		// Only the two references are set; every other property keeps its class default.
		Object[] values = props.cc.getDefaultValues();
		props.antecedent.set(values,hbaPath);
		props.dependent.set(values,hbaPortPath);

		return new CxInstance(props.cc,values);
	}

	private static TalraNixLogger logger = TalraNixLogger.getLogger(Win32HbaControlledByProvider.class.getName());


}
