/*
 * Names CIM_MediaPresent and its FixedMedia property; the references come from Dependency.
 */
package net.calleno.cim.dmtf;

public interface MediaPresent extends Dependency {
	public static final String CIM_MEDIA_PRESENT = "CIM_MediaPresent";
	public static final String FIXED_MEDIA = "FixedMedia";
}
