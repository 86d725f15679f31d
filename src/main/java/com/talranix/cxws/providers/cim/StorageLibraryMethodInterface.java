package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxInstance;

import javax.wbem.cim.UnsignedInt32;

/**
 * enable is a boxed Boolean and can be null; unboxing it in an implementation throws
 * NullPointerException.
 */
public interface StorageLibraryMethodInterface {

    /**
     * Invoke the EnableRobotics method.
     *
     * @param self The Cx API object for the target.
     * @param enable : Input parameter.  Enables or disables the robotics of the
     * library.
     * @return : Return value indicates the success, failure of the call
     */
    public UnsignedInt32 EnableRobotics(CxInstance self, Boolean enable) throws Exception;

}
