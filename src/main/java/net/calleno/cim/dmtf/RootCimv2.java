/*
 * Holds the namespace path root/cimv2 as one shared String constant.
 */
package net.calleno.cim.dmtf;

public interface RootCimv2 {
	String ROOT_CIMV2 = "root/cimv2";

}
