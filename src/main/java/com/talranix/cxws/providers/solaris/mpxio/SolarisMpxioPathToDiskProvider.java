/*
 * Links each MPxIO path instance to the disk drive instance for that path. The relation reads the
 * path's dotted device ID and hands it to SolarisMpxioDiskDriveEnumerator.getInstanceFromPath;
 * makeInstance stores the disk as Antecedent and the path as Dependent.
 */
package com.talranix.cxws.providers.solaris.mpxio;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.SingleValuedRelation;

// The MPxIO path -> disk drive association.

public class SolarisMpxioPathToDiskProvider extends AssociationProvider implements SolarisMpxioPathToDiskProviderInterface
{
	public SolarisMpxioPathToDiskProvider()
	{
		super(dependent, new DiskDriveForPath(), antecedent);
	}



	// Retrieve the disk drive for the path
	static class DiskDriveForPath extends SingleValuedRelation
	{
		/**
		 * The result is null when getInstanceFromPath finds no MPxIO disk for the path's ID.
		 */
		public CxInstance value(CxInstance path)
		{	
			String pathName = (String)SolarisMpxioPathProvider.deviceID.get(path);
			return SolarisMpxioDiskDriveEnumerator.getInstanceFromPath(pathName);
		}
	}

	/**
	 * The parameters come path first, which is the reverse of the order of the roles they are
	 * stored in.
	 */
	protected CxInstance makeInstance(CxInstance path, CxInstance disk)
	{
		Object[] values = _class.getDefaultValues();
		antecedent.set(values, disk);
		dependent.set(values, path);
		return new CxInstance(_class, values);
	}
}
