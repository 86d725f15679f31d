package com.talranix.version;

/**
 * <p>This file provides version numbers for jasmine-wide projects.  There are
 * three components, major, minor and small, plus a build number.</p>
 */


public class Version {
	private Version() {}

	/**
	 *Major Version number.
	 */
	public static final String versionMajorNumber = "4";

	/**
	 *Minor Version number.
	 */

	public static final String versionMinorNumber = "0";

	/**
	 *Small Version number.
	 */

	public static final String versionSmallNumber = "0";
	public static final String buildNumber = "280";
	public static final String buildUser = "ci-agent";
	public static final String buildTime = "Wed 18-January-2006 15:11:37";


	public static String getVersionStringNoBuild( ) {
		return versionMajorNumber + "." + versionMinorNumber + "." +
				versionSmallNumber;
	}

	public static String getVersionString( ) {
		return getVersionStringNoBuild( ) + " Build " + buildNumber;
	}

	public static String getVersionStringDotSeparated( ) {
		return getVersionStringNoBuild( ) + "." + buildNumber;
	}

	public static int getMajor( ) {
		return Integer.parseInt( versionMajorNumber );
	}
	public static int getMinor( ) {
		return Integer.parseInt( versionMinorNumber );
	}
	public static int getSmall( ) {
		return Integer.parseInt( versionSmallNumber );
	}

}
