/*
 * Serves an association that links each property to the class it is defined on. The constructor
 * resolves handles for this class and for the classes its two endpoints reference. It sets Prop as
 * the from side and Domain as the to side. It then installs a pair of inverse relations: property
 * to its domain class, and class to the properties it defines. makeInstance builds one association
 * instance from two endpoint instances.
 */
package com.talranix.providers.reflection;

import com.talranix.cim.reflection.PropertyDomain;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.NotFoundException;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;
import com.talranix.cxws.providers.Relation;
import com.talranix.cxws.providers.SingleValuedRelation;

import java.util.Iterator;

public class PropertyDomainProvider extends AssociationProvider implements Provider, PropertyDomain {
    private PropertyDomainProperties props;
    private PropertyProperties propProps;
    private ClassProperties domainProps;

    public PropertyDomainProvider(CxClass cc) {
	props = PropertyDomainProperties.getProperties(cc);
	// The reference classes of the two endpoints decide which Property and Class providers the
	// relations use later.
	propProps = PropertyProperties.getProperties(props.prop.getType().getReferenceClass());
	domainProps = ClassProperties.getProperties(props.domain.getType().getReferenceClass());

	setFromProperty(props.prop);
	setToProperty(props.domain);

	setRelation(
		    Relation.makeInverses(
					  new SingleValuedRelation() { 
					      public CxInstance value (CxInstance prop) {
						  try {
						      CxProperty p = PropertyProvider.forClass(propProps.cc).fromInstance(prop);
						      return ClassProvider.forClass(domainProps.cc).makeInstance(p.getDomain());
						  } catch (NotFoundException nfe) {}
						  return null;
					      }
					  },
					  
					  new MultiValuedRelation () {
					      public void values (CxInstance dom, CxCondition cond, InstanceReceiver rcvr) {
						  try {
						      CxClass domain = ClassProvider.forClass(domainProps.cc).fromInstance(dom);
						      Iterator props = domain.getProperties();
						      while (props.hasNext()) {
							  CxProperty prop = (CxProperty) props.next();
							  // Keeps only properties whose domain is this class, matching the
							  // filter PropertyProvider uses when enumerating.
							  if (prop.getDomain() == domain) {
							      rcvr.test(PropertyProvider.forClass(propProps.cc).makeInstance(prop));
							  }
						      }
						  } catch (NotFoundException nfe) {}
					      }
					  }
					  )
		    );
    }


    protected CxInstance makeInstance(CxInstance prop, CxInstance domain) {
	Object[] values = props.cc.getDefaultValues();
	
	props.prop.set(values, prop);
	props.domain.set(values, domain);

	return new CxInstance(props.cc, values);
    }


    public static PropertyDomainProvider forClass (CxClass cc) {
	return (PropertyDomainProvider) cc.getProvider();	
    }
}
