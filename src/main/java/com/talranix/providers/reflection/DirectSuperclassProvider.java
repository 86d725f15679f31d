/*
 * Serves the association between a class and its direct superclass, through AssociationProvider
 * with subclass as the from side and superclass as the to side. The forward relation maps a
 * subclass instance to at most one superclass instance. The reverse relation emits one instance
 * for each direct subclass of a given class. Both relations convert instances to CxClass objects
 * and back through ClassProvider.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.DirectSuperclass;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.NotFoundException;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.Iterator;

public class DirectSuperclassProvider extends AssociationProvider implements Provider, DirectSuperclass  
{
	private DirectSuperclassProperties props;
	private ClassProperties superclassProps;
	private ClassProperties subclassProps;
		
	public DirectSuperclassProvider (CxClass cc) {
		this.props = DirectSuperclassProperties.getProperties (cc);
		// Both ends can name the same reference class, in which case getProperties returns the
		// same shared entry for each.
		this.superclassProps = ClassProperties.getProperties (props.superclass.getType().getReferenceClass());
		this.subclassProps = ClassProperties.getProperties (props.subclass.getType().getReferenceClass());
		
		setFromProperty(props.subclass);
		setToProperty(props.superclass);
		setRelation(Relation.makeInverses(
			new SingleValuedRelation() {
				public CxInstance value(CxInstance sub, CxCondition cond) {
					try {
						CxClass subc = ClassProvider.forClass(subclassProps.cc).fromInstance(sub);
						// A class without a superclass yields null, so root classes have no
						// forward association.
						return subc.getSuperclass() == null ? null : 
							ClassProvider.forClass(superclassProps.cc).makeInstance(subc.getSuperclass());
					} catch (NotFoundException e) {
						// An instance whose namespace or class is unknown simply has no superclass
						// association.
						return null ;
					}
				};
			},
			new MultiValuedRelation() {
				public void values(CxInstance sup, CxCondition cond, InstanceReceiver rcvr) {
					try {
						// Subclass instances are built with the provider of the subclass reference
						// class, which can differ from the provider used to read the superclass.
						ClassProvider cp = ClassProvider.forClass(subclassProps.cc);
						CxClass supc = ClassProvider.forClass(superclassProps.cc).fromInstance(sup);
						// Emits one instance per direct subclass; a NotFoundException from
						// fromInstance ends the method without emitting anything.
						for (Iterator subs = supc.getDirectSubclasses(); subs.hasNext();) {
							rcvr.test(cp.makeInstance((CxClass)subs.next()));
						}
					} catch (NotFoundException e) {
					}
				};
			}
		));
	}

	/**
	 * Fills the class defaults and sets the two references.
	 */
	protected CxInstance makeInstance(CxInstance subInst, CxInstance superInst) {
		Object values[] = props.cc.getDefaultValues();

		props.subclass.set(values, subInst);
		props.superclass.set(values, superInst);

		return new CxInstance(props.cc, values);
	}

	public static DirectSuperclassProvider forClass(CxClass cc) {
		return (DirectSuperclassProvider) cc.getProvider();
	}
}
