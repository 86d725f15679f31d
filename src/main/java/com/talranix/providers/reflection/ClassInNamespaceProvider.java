/*
 * Serves the association between a class and the namespace that holds it, through
 * AssociationProvider with theClass as the from side and theNamespace as the to side. Two inverse
 * relations do the work: a class instance maps to a single namespace instance, and a namespace
 * instance maps to every class instance in that namespace through
 * ClassProvider.generateOneNamespace.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.ClassInNamespace;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.NotFoundException;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;
import com.talranix.providers.cxwsServer.NamespaceProperties;
import com.talranix.providers.cxwsServer.NamespaceProvider;

public class ClassInNamespaceProvider extends AssociationProvider implements Provider, ClassInNamespace  {
	private ClassInNamespaceProperties props;
	private ClassProperties cProps;
	private NamespaceProperties nsProps;
	
	public ClassInNamespaceProvider(CxClass cc) {
		this.props = ClassInNamespaceProperties.getProperties (cc);
		// The property sets of both reference classes are fetched here so the relations can later
		// reach the providers registered for those classes.
		this.cProps = ClassProperties.getProperties (props.theClass.getType().getReferenceClass());
		this.nsProps = NamespaceProperties.getProperties(props.theNamespace.getType().getReferenceClass());
		
		setFromProperty(props.theClass);
		setToProperty(props.theNamespace);
		setRelation(Relation.makeInverses(
			new SingleValuedRelation() {
				public CxInstance value(CxInstance classInst, CxCondition cond) {
					CxClass cc;
					try {
						// Turns the class instance back into a CxClass; a NotFoundException for an
						// unknown namespace or class gives null, so no association is produced.
						cc = ClassProvider.forClass(classInst.getCimClass()).fromInstance(classInst);
						NamespaceProvider namespaceProvider = NamespaceProvider.forClass(nsProps.cc);
						return namespaceProvider.makeInstance(cc.getNamespace());
					} catch (NotFoundException e) {
						return null ;					
					}
				};
			},
			new MultiValuedRelation() {
				public void values(CxInstance nsInst, CxCondition cond, InstanceReceiver rcvr) {
					String nsName = (String) nsProps.name.get(nsInst);

					// An unknown namespace name gives null, and then nothing is emitted.
					CxNamespace ns = CxNamespace.getExistingNamespaceOrNull(nsName);

					if (ns != null) {
						// Passes CxCondition.ALWAYS instead of cond, so the incoming condition
						// does not narrow which classes of the namespace are emitted.
						ClassProvider.forClass(cProps.cc).generateOneNamespace (ns, CxCondition.ALWAYS, rcvr);
					}
				};
			}
		));
	}

	/**
	 * Fills the class defaults and sets the two references.
	 */
	protected CxInstance makeInstance(CxInstance cl, CxInstance ns) {
		Object values[] = props.cc.getDefaultValues();

		props.theClass.set(values, cl);
		props.theNamespace.set(values, ns);

		return new CxInstance(props.cc, values);
	}

	public static ClassInNamespaceProvider forClass(CxClass cc) {
		return (ClassInNamespaceProvider) cc.getProvider();
	}
}
