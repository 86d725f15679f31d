/*
 * Specializes the dmtf BasedOn type, adding only a prefixed class-name constant.
 */
package com.talranix.cim;

import net.calleno.cim.dmtf.BasedOn;

public interface ManyToOneBasedOn extends BasedOn {
	final static String TALRANIX_MANY_TO_ONE_BASED_ON = "TALRANIX_ManyToOneBasedOn";
}
