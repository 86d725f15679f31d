/*
 * Implements the association between class instances and namespace instances in the reflection
 * model by pairing two inverse relations in AssociationProvider. From a class instance, the
 * single-valued relation builds the namespace instance named by its NamespaceName. From a
 * namespace instance, the multi-valued relation emits one class instance per class in that
 * namespace. makeInstance assembles the association instance itself.
 */
package com.talranix.cxws.providers.reflection;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.Iterator;

public class ClassToNamespaceProvider extends AssociationProvider implements ClassToNamespaceProviderInterface {
	
	public ClassToNamespaceProvider() {
		super(partComponent, 
			Relation.makeInverses(new SingleValuedRelation() {
				public CxInstance value(CxInstance src) {
					String nsName = (String) ClassProvider.namespaceName.get(src);
					return ((NamespaceProvider) NamespaceProvider._class.getProvider()).makeInstance(nsName);
				}
				}, 
				new MultiValuedRelation() {
					public void values(CxInstance src, InstanceReceiver rcvr) {
						CxNamespace ns;
						String nsName = (String) NamespaceProvider.name.get(src);
						ns = CxNamespace.getExistingNamespaceOrNull(nsName);
						// An unknown namespace name yields no classes rather than an error.
						if (ns == null) return;
						ClassProvider provider = (ClassProvider) ClassProvider._class.getProvider();
						for (Iterator classes = ns.getClasses(); classes.hasNext();) {
							rcvr.test(provider.makeInstance((CxClass) classes.next()));
						}
					}
				}), groupComponent);
	}

	protected CxInstance makeInstance(CxInstance fr, CxInstance t) {
		Object[] values = _class.getDefaultValues();
		// fr fills PartComponent and t fills GroupComponent, matching the order in which the
		// constructor passes those properties to the superclass.
		partComponent.set(values, fr);
		groupComponent.set(values, t);
		return new CxInstance(_class, values);
	}
}
