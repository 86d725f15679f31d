/*
 * Binds the CIM_InstDeletion indication class to a static CxClass handle, looked up in the
 * inherited namespace when the interface initializes; it declares no property handles of its own.
 */
package com.talranix.cxws.providers.event;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.providers.cim.InstIndicationProviderInterface;

/**
 <code>CIM_InstDeletion</code>

 <blockquote><pre>== CIM_InstDeletion : CIM_InstIndication
</pre></blockquote>
 */
public interface InstDeletionProviderInterface extends InstIndicationProviderInterface {
    public static final String _CLASS = "CIM_InstDeletion";
    public static final CxClass _class = _namespace.getExpectedClass(_CLASS);

    public static final String CIM_INST_DELETION = _CLASS;
    public static final CxClass CIM_InstDeletion_super = InstIndicationProviderInterface._class;
}
