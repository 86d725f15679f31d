package com.talranix.cxws.providers.reflection;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxOutParameter;

/**
 * Interface to hold methods for Cxws_Namespace
 */
public interface NamespaceMethodInterface {

	public Byte GetClassNames(CxInstance self, CxOutParameter classNames) throws Exception;
}
