package com.talranix.cxws;

import com.talranix.cxws.exceptions.PartialFailureException;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.Iterator;

/**
    This class receives CxInstance objects and forms an associator
    query mapping.  The origin of an associator query call is
    determined by searching for a reference attribute on the returned object that
    matches back to the origin -- there is an assumption that there is only one such
    attribute.
*/

public class AssociatorReceiver extends InstanceReceiver {

	private InstanceReceiver referenceReceiver;

	private CxInstance origin;
	private String resultRole;
	private CxClass resultClass;

	public AssociatorReceiver(CxInstance origin, String resultRole, 
		CxClass resultClass, InstanceReceiver assocReceiver)
	{
		this.origin = origin;
		this.resultClass = resultClass;
		this.resultRole = resultRole;
		this.referenceReceiver = assocReceiver;
	}

	public void accept(CxInstance inst) {
		if (logger.isEnabledFor(TalraNixPriority.TRACE2))
			logger.trace2("  AssociatorReceiver accepting " + inst.toString());

		// Skip the reference back to the origin once, pass the other matching references on

		boolean seenOrigin = false;
		Iterator props = inst.getCimClass().getProperties();
		while (props.hasNext()) {
			CxProperty prop = (CxProperty)props.next();
			// A null role admits every reference property; a given role name is matched
			// case-insensitively.
			if (prop.getType().isReferenceType() &&
				(resultRole == null ||
					resultRole.equalsIgnoreCase(prop.getName()))) 
			{
				CxInstance val = (CxInstance)prop.get(inst);
				// The origin is skipped only when no role is given, and only on its first match;
				// with a role set, a reference equal to the origin is passed on like any other.
				if (!seenOrigin && 
					resultRole == null && 
					val != null && 
					val.equals(origin))
				{
					seenOrigin = true;
					continue;
				}
				// A null result class admits every reference; otherwise only references whose
				// class derives from it reach the reference receiver.
				if (resultClass == null || (val != null && val.getCimClass().derivesFrom(resultClass))) {
					if (logger.isEnabledFor( TalraNixPriority.TRACE2))
						logger.trace2("    AssociatorReceiver selects " + val.toString());
					referenceReceiver.test(val);
				}
			}
		}
	}

	public AssociatorReceiver getAssociatorReceiver() {
		return this;
	}

	public String getResultRole() {
		return resultRole;
	}

	public CxClass getResultClass() {
		return resultClass;
	}

	public InstanceReceiver getReferenceReceiver() {
		return referenceReceiver;
	}

	protected void partialFailure(PartialFailureException pfe)
						throws PartialFailureException
	{
		// Partial failures go to the same receiver that gets the selected references.
		referenceReceiver.partialFailure(pfe);
	}

	private static TalraNixLogger logger = 
		TalraNixLogger.getLogger(AssociatorReceiver.class.getName());
};
