/*
 * Association provider linking a media server system instance to its media server software
 * instance. The constructor resolves the shared property handles for this class and for the
 * classes its two reference properties point to. SoftwareForSystem maps a system to its software
 * by the system's Name value, and makeInstance builds the association row from the two ends.
 */
package com.talranix.providers.backup;

import com.talranix.cim.backup.BackupMediaServerSoftwareElement;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

public class BackupMediaServerSoftwareElementProvider extends AssociationProvider
	implements BackupMediaServerSoftwareElement
	{
	public BackupMediaServerSoftwareElementProvider(CxClass cc) {
		// getProperties returns the same cached entry on each call, so these two calls and the one
		// below all see one object.
		super(BackupMediaServerSoftwareElementProperties.getProperties(cc).system, null,
			BackupMediaServerSoftwareElementProperties.getProperties(cc).software);

		props = BackupMediaServerSoftwareElementProperties.getProperties(cc);
		softwareProps = BackupMediaServerProperties.getProperties(props.software.getType().
																	   getReferenceClass());
		systemProps = BackupMediaServerSystemProperties.getProperties(props.system.getType().
																	   getReferenceClass());

		setRelation(new SoftwareForSystem());
	}

	public static BackupMediaServerSoftwareElementProvider forClass(CxClass cc) {
		return (BackupMediaServerSoftwareElementProvider)cc.getProvider();
	}

	private class SoftwareForSystem extends SingleValuedRelation {
		public CxInstance value(CxInstance system) {
			// The media server is looked up through the provider registered on the software class,
			// keyed by the system's Name value.
			String name = (String)systemProps.name.get(system);
			BackupMediaServerProvider p;
			p = (BackupMediaServerProvider) softwareProps.cc.getProvider();
			return p.getMediaServerCxInstanceBySystemName(name);
		}
	}

	protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
		Object[] v = props.cc.getDefaultValues();

		props.system.set(v, fr);
		props.software.set(v, t);

		return new CxInstance(props.cc, v);
	}

	private BackupMediaServerSoftwareElementProperties props;
	private BackupMediaServerProperties softwareProps;
	private BackupMediaServerSystemProperties systemProps;
	}
