/*
 * Assigns providers to three reflection classes, but only when the root/reflection namespace
 * already exists. The public bootstrap call wraps the private worker so that any exception becomes
 * a printed stack trace and a false result.
 */
package com.talranix.cxws;

import com.talranix.cxws.exceptions.ProviderInitializationException;
import com.talranix.cxws.providers.reflection.ClassProvider;
import com.talranix.cxws.providers.reflection.ClassToProviderProvider;
import com.talranix.cxws.providers.reflection.ProviderProvider;
import com.talranix.cxws.providers.reflection.ProviderProviderInterface;

public class BootstrapProviderAssignment {



	public BootstrapProviderAssignment() {
	}


	/**
	 * If the root/reflection namespace exists, assigns the reflection
	 * classes to their providers.  Returns false on failure or when
	 * the namespace does not exist.
	 */

	public boolean bootstrap() {
		try {
			return bootstrap1();
		} catch (Exception e) {
			// Callers only see false; the cause of the failure goes to standard error.
			e.printStackTrace();
			return false;
		}
	}
	
	
	private boolean bootstrap1() throws ProviderInitializationException {
		final String ROOT_REFLECTION = "root/reflection";
	
		CxNamespace reflection = 
			CxNamespace.getExistingNamespaceOrNull(ROOT_REFLECTION);

		// A missing namespace comes back as null, so no provider is assigned and false is
		// returned.
		if (reflection != null) {
			ClassProvider._class.setProvider(ClassProvider.class, null);
			ProviderProviderInterface._class.setProvider(ProviderProvider.class, null);
			ClassToProviderProvider._class.setProvider(ClassToProviderProvider.class, null);
			return true;
		} else
			return false;
	}


}
