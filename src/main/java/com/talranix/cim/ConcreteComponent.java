/*
 * Extends the dmtf ConcreteComponent type, adding only a prefixed class-name constant.
 */
package com.talranix.cim;

public interface ConcreteComponent extends net.calleno.cim.dmtf.ConcreteComponent {
	final static String TALRANIX_CONCRETE_COMPONENT = "TALRANIX_ConcreteComponent";
}
