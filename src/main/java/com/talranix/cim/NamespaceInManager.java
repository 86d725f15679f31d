/*
 * Extends the dmtf NamespaceInManager type, adding only a CXWS-prefixed class-name constant.
 */
package com.talranix.cim;

public interface NamespaceInManager extends
		net.calleno.cim.dmtf.NamespaceInManager {
	final static String CXWS_NAMESPACE_IN_MANAGER = "CXWS_NamespaceInManager";
}
