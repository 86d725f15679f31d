package com.talranix.cim.win32;

import com.talranix.cim.Provider;
import com.talranix.cxws.CxClass;

import javax.wbem.cim.UnsignedInt64;

/**
 Uniquely identifies the Win32Provider
 
 */
public interface Win32Provider extends Provider
{
    /**
       The class name to assign to all Win32Provider.
     */
    public static final String TALRANIX_WIN32_PROVIDER = "TALRANIX_Win32Provider";

    public static interface MethodGetFileSize
    {
        /**
         * Returns an unsigned 64-bit size; failures surface only as thrown exceptions.
         */
        public UnsignedInt64 GetFileSize(CxClass cxClass, String namespace, String classname) throws Exception;
        /**
         * Equals the Java method name above; rename both together.
         */
        public static final String GET_FILE_SIZE = "GetFileSize";
    }

}
