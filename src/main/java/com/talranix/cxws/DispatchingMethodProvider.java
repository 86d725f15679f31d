package com.talranix.cxws;

/**
 * A Provider that handles all CIM method calls through one entry point
 * rather than through a Java method per CIM method.
 */
public interface DispatchingMethodProvider {
    /**
     * Invoke <tt>meth</tt>. args[0] is the receiver (a CxClass for a static
     * method, otherwise a CxInstance), args[i+1] holds parameter i in
     * declaration order, with a CxOutParameter for each OUT parameter.
     * Returns the method's return value.
     */
    public Object invoke(CxMethod meth, Object[] args) throws Exception;
}
