/*
 * Extends the dmtf WBEMService with a class-name constant; CimExtension and CxwsAgent build on it.
 */
package com.talranix.cim;

import net.calleno.cim.dmtf.WBEMService;

public interface ObjectManager extends WBEMService {
	final static String TALRANIX_OBJECT_MANAGER = "TALRANIX_ObjectManager";
}
