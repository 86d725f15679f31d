/*
 * Narrows the dmtf Service interface, adding just a prefixed class-name constant.
 */
package com.talranix.cim;

import net.calleno.cim.dmtf.Service;

public interface BaseService extends Service {
	final static String TALRANIX_BASE_SERVICE = "TALRANIX_BaseService";
}
