package com.talranix.cxws.providers.solaris;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.StringTokenizer;

/**
 * Association from the Filesystem to the Volume Manager
 * 
 */
public class SolarisLogicalDiskToVolumeManagerProvider extends AssociationProvider implements
	SolarisLogicalDiskToVolumeManagerProviderInterface {
	static public final CxClass _hack = _class;

	/**
	 * Path prefix of local metadevices.
	 */
	private static final String PATH_PREFIX = "/dev/md/dsk/";

	public SolarisLogicalDiskToVolumeManagerProvider() {
		super(dependent, Relation.makeInverses(new SingleValuedRelation() {
			public CxInstance value(CxInstance logicalDisk) {
				String logicalDiskName = (String) SolarisLogicalDiskProvider.name.get(logicalDisk);
				String volumeName = logicalDiskName;
				// The substring assumes the prefix starts the name. For example, "/dev/md/dsk/d10"
				// gives "d10".
				int start = logicalDiskName.indexOf(PATH_PREFIX, 0);
				if (start != -1) {
					volumeName = logicalDiskName.substring(PATH_PREFIX.length()).trim();
				} else {
					// Disk-set paths become "set:volume". Any other name is passed on unchanged.
					volumeName = fixDiskSetName(logicalDiskName);
					if (volumeName == null)
						volumeName = logicalDiskName;
				}
				SolarisVolumeManagerVolumeProvider provider = (SolarisVolumeManagerVolumeProvider) SolarisVolumeManagerVolumeProviderInterface._class
					.getProvider();
				return provider.getInstance(volumeName);
			}

		}, new SingleValuedRelation() {
			public CxInstance value(CxInstance volume) {
				String deviceID = metadevicePath((String) SolarisVolumeManagerVolumeProviderInterface.deviceID.get(volume));
				SolarisLogicalDiskProvider provider = (SolarisLogicalDiskProvider) SolarisLogicalDiskProvider._class
					.getProvider();
				return provider.getInstanceFromName(deviceID);
			}
		}), antecedent);
	}

	protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
		Object[] values = _class.getDefaultValues();
		dependent.set(values, fr);
		antecedent.set(values, t);
		return new CxInstance(_class, values);
	}

	/**
	 * move the disk set (3rd extension) name to be in front of the volume - so
	 * that we end up with disksetname:volumename. Used to handle disksets;
	 * returns null for names of any other form.
	 */
	public static String fixDiskSetName(String logicalDiskName) {

		// Any exception is swallowed and reported as null, the same as a name that does not match.
		try {
			// break into parts, prior to fixing
			StringTokenizer tokenizer = new StringTokenizer(logicalDiskName, "/");
			String[] directories = new String[tokenizer.countTokens()];
			int i = 0;
			while (i < directories.length)
				directories[i++] = tokenizer.nextToken();

			// is it the expected format: /dev/md/disksetname/dsk/volumeName
			if (directories.length != 5 || !directories[0].equals("dev") || !directories[1].equals("md")
				|| !directories[3].equals("dsk"))
				return null;

			// For example, "/dev/md/set1/dsk/d20" splits into dev, md, set1, dsk, d20 and gives
			// "set1:d20".
			String diskSetName = directories[2] + ":" + directories[4];
			return diskSetName;
		} catch (Exception e) {
		}
		return null;
	}


	/** For example, "d10" becomes "/dev/md/dsk/d10" and "set1:d20" becomes "/dev/md/set1/dsk/d20". */
	static String metadevicePath(String deviceID) {
		int colon = deviceID.indexOf(':');
		if (colon != -1)
			return "/dev/md/" + deviceID.substring(0, colon) + "/dsk/" + deviceID.substring(colon + 1);
		return PATH_PREFIX + deviceID;
	}
}
