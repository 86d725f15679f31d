package com.talranix.cxws;

/**
 * Interface implemented by listeners which want to be cloned
 * cross-JVM.
 */
public interface CxNamedListener 
    extends CxEventListener {

    /** Return a <b>GLOBALLY UNIQUE</b> name which is used as the
	lookup key for this listener. */
    public String getName();
}
