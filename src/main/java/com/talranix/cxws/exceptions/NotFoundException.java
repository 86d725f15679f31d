/*
 * Base for lookup failures. The protected constructor formats namespace, kind and name as
 * "Namespace N has no definition for class C".
 */
package com.talranix.cxws.exceptions;

import com.talranix.cxws.CxNamespace;

/*
 * A NotFoundException indicates that a requested lookup found nothing.
 */
@SuppressWarnings("serial")
public class NotFoundException extends Exception {
	protected NotFoundException(CxNamespace ns, String elementType,
			String elementName) {
		super("Namespace " + ns.getName() + " has no definition for "
				+ elementType + " " + elementName);
	}

	public NotFoundException(String messageId) {
		super(messageId);
	}

}
