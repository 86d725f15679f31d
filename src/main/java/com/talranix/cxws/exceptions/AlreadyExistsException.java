package com.talranix.cxws.exceptions;

import com.talranix.cxws.CxNamespace;

/**
 *  An AlreadyExistsException is thrown by CxNamespace to indicate
 *  that an object with the same name already exists.  
 *
 *
 * @see CxNamespace
 */

public class AlreadyExistsException extends java.lang.Exception 
implements Reconstructable {
    /**
     * ns must be non-null, because the message is built from ns.getName().
     */
    public AlreadyExistsException(CxNamespace ns, String elementType, 
            String elementName, String origWhere) {
        super("Namespace " + ns.getName() + " already has a definition for "
                + elementType + " " + elementName + " at " +
                origWhere);
    }

    /**
     * like the above, but called when origWhere is unknown
     */
    public AlreadyExistsException(CxNamespace ns, String elementType, 
            String elementName) {
        super("Namespace " + ns.getName() + " already has a definition for "
                + elementType + " " + elementName);
    }

    public AlreadyExistsException(String message) {
        super(message);
    }

    /**
     * Rebuilds from the array made by getConstructorArguments. Only args[0], the message, is read,
     * so namespace, element and origin survive only as message text.
     */
    public AlreadyExistsException(Object[] args) {
        this((String) args[0]);
    }

    public Object[] getConstructorArguments() {
        return new Object[] {
                getMessage()
            };
    }
}
