/*
 * Keeps a qualifiable element's qualifiers in one array, built at construction by merging the
 * inheritable qualifiers of an optional source element with the element's own. Readers take the
 * array through the synchronized getRawQualifiers and then loop over that snapshot without holding
 * the lock. addQualifier and removeQualifier never edit the array in place; they build a new one
 * and swap it in, so a snapshot already taken does not change under a reader. verifyQualifiers and
 * hasInvalidValueMap check the merged set against the element's scope name and a namespace.
 */
package com.talranix.cxws;

import com.talranix.cxws.exceptions.NotAllowedException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Standard implementation of CxQualifiable.
 *
 * 
 */
public abstract class StdQualifiable implements CxQualifiable {
	private CxQualifier qualifiers[];
    
	private synchronized CxQualifier[] getRawQualifiers() { return qualifiers; }
    
	/**
	 * Each own qualifier that has the same definition as an inherited one replaces it if the
	 * inherited one allows override. If it does not, the own qualifier must be equivalent or
	 * NotAllowedException is thrown. Own qualifiers with no match are appended. For example,
	 * inherited [A, B] with B overridable, plus own [B2, C], gives [A, B2, C]. The qualifiers
	 * argument must not be null.
	 */
	protected StdQualifiable(CxQualifier[] qualifiers, StdQualifiable source) {
		ArrayList inheritable = new ArrayList();

		if (source != null)
			source.getInheritableQualifiers(inheritable);

		for (int i = 0; i < qualifiers.length; ++i) {
			CxQualifier q = qualifiers[i];
			boolean found = false;

			for (int j = 0; j < inheritable.size(); ++j) {
				CxQualifier existingQual = (CxQualifier) inheritable.get(j);
				// Definitions are matched by reference identity, not by equals.
				if (q.getDefinition() == existingQual.getDefinition()) {
					found = true;
					if (existingQual.allowOverride())
						inheritable.set(j, q);
					else if (existingQual.equivalent(q) == false)
						throw new NotAllowedException("Can't override qualifier " + q.getName());
					break;
				}
			}
			if (found == false)
				inheritable.add(q);
		}
		
		this.qualifiers = new CxQualifier[inheritable.size()];
		inheritable.toArray(this.qualifiers);
	}
    
    
	protected void verifyQualifiers(CxQualifier[] qualifiers) throws CxQualifierDefinition.InapplicableException {
		for (int i = 0; i < qualifiers.length; ++i) {
			// Fails on the first qualifier whose definition's scope does not include this
			// element's scope name.
			if (qualifiers[i].getDefinition().getScope().hasScope(getScopeName()) == false)
				throw new CxQualifierDefinition.InapplicableException(qualifiers[i].getDefinition(), this);
		}
	}
    
	/**
	 * True when both Values and ValueMap are present but differ in length.
	 */
	
	protected boolean hasInvalidValueMap(CxNamespace ns) {
		CxQualifierDefinition valuesQualDef
			=ns.getQualifierDefinition("Values");
		
		CxQualifierDefinition valuemapQualDef
			=ns.getQualifierDefinition("ValueMap");
		
		// The && chain calls get only when both qualifiers are present. Both values are cast to
		// Object[], so a Values of three entries with a ValueMap of two returns true.
		return valuesQualDef.isPresent(this) &&
		       valuemapQualDef.isPresent(this) && 
		       ((Object[]) valuesQualDef.get(this)).length != ((Object[]) valuemapQualDef.get(this)).length;
	}
	
	private void getInheritableQualifiers(Collection c) {
		CxQualifier[] qualifiers = getRawQualifiers();
		for (int i = 0; i < qualifiers.length; ++i)
			if (qualifiers[i].allowInheritance())
				c.add(qualifiers[i]);
	}
	
	public CxQualifier getQualifier(CxQualifierDefinition qd) {
		CxQualifier[] qualifiers = getRawQualifiers();
		for (int i = 0; i < qualifiers.length; ++i)
			if (qualifiers[i].getDefinition() == qd)
				return qualifiers[i];
		return null;
	}
    
	/**
	 * Returns the qualifiers on this CxQualifiable.
	 *
	 */
	public CxQualifier[] getQualifiers() {
		// The clone lets callers change the returned array without altering the stored one.
		return getRawQualifiers().clone();
	}
    
	/**
	 * Add a qualifier to the set available for this CxQualifiable.
	 *
	 */
	public synchronized void addQualifier(CxQualifier q) {
		// Copy-on-write: the old array stays intact for any reader still holding it.
		CxQualifier[] qs = new CxQualifier[qualifiers.length + 1];
		for (int i = 0; i < qualifiers.length; ++i)
			qs[i] = qualifiers[i];
		qs[qualifiers.length] = q;
		qualifiers = qs;
	}
    
	/**
	 * Remove a qualifier from the set available for this CxQualifiable.
	 *
	 */
	public synchronized void removeQualifier(CxQualifier q) {
		int qi = 0;
		while (qi < qualifiers.length && qualifiers[qi] != q)
			++qi;
		// If q is not found by reference, nothing changes. Otherwise entries after qi shift down
		// by one, so removing index 1 from [a, b, c] gives [a, c].
		if (qi < qualifiers.length) {
			CxQualifier[] qs = new CxQualifier[qualifiers.length - 1];
			for (int i = 0; i < qualifiers.length - 1; ++i)
				qs[i] = qualifiers[i < qi ? i : i + 1];
			qualifiers = qs;
		}
	}
    
}
