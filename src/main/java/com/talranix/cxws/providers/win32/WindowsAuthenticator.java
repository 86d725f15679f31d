/*
 * Exposes two native Windows account checks; the static block loads the native library before
 * first use.
 */
package com.talranix.cxws.providers.win32;

public class WindowsAuthenticator {

	static{
		System.loadLibrary("win32hostdll");

	}

	// JNICALL
	public native static boolean authenticate(
		String userName, String password, String domain, boolean authenticationOnly);

	// JNICALL
	public native static boolean isUserLocalAdministrator(
		String userName, String domain);
	
}
