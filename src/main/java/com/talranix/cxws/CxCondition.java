/*
 * Builds and evaluates boolean conditions on CxInstance objects. The static factories (equals,
 * and, or, not, domain, precondition) combine nested node classes into a tree, and they fold
 * ALWAYS/NEVER and single-instance cases so that trivial trees collapse. Each node answers test
 * for one instance, getDomain for the class it applies to, potentiallySatisfiedBy for skipping
 * whole classes, and getRestriction for the one value a property must take. forReference rewrites
 * a condition on a reference property's owner into a condition on the referenced object, wrapped
 * in a domain restriction. toString delegates to the recursive printTo.
 */
package com.talranix.cxws;

import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

public abstract class CxCondition {
    public static TalraNixLogger
	logger=TalraNixLogger.getLogger(CxCondition.class.getName());
    /**
     * The constructor is private, so the two constants below are the only instances built in this
     * code. hasRestriction and hasUniqueResult recognise them with instanceof, which keeps them
     * apart from real values, including null.
     */
    public static class OutOfBandValue {
	private OutOfBandValue() {}
    }

    /** This property is not restricted by this CxCondition.
     */
    public static final OutOfBandValue UNRESTRICTED=new OutOfBandValue();

    /** This property may be restricted in this CxCondition, but just
     * not in a single value.
     */
    public static final OutOfBandValue TOO_COMPLEX=new OutOfBandValue();

    public static CxCondition equals(CxProperty p, Object x) {
	return new PropertyEquals(p,x);
    }

    /**
     * The factories compare against these two objects by identity, so a separately built
     * Constant(true) is not folded away.
     */
    public static final CxCondition ALWAYS=new Constant(true);
    public static final CxCondition NEVER=new Constant(false);

    /**
     * Checks run in a fixed order: constant shortcuts, then unique results, then disjoint domains,
     * then a plain And. If one side pins a single instance, the other side is evaluated on that
     * instance now, so the result is that side or NEVER. For example, and(ALWAYS, c) returns c
     * itself. Domains are only compared when neither is TOP.
     */
    public static CxCondition and(CxCondition l, CxCondition r) {
	if (l==ALWAYS)
	    return r;
	else if (r==ALWAYS)
	    return l;
	else if (l==NEVER || r==NEVER)
	    return NEVER;
	else if (l.hasUniqueResult()) {
	    if (r.test((CxInstance)l.getUniqueResult()))
		return l;
	    else
		return NEVER;
	} else if (r.hasUniqueResult()) {
	    if (l.test((CxInstance)r.getUniqueResult()))
		return r;
	    else
		return NEVER;
	} else if (l.getDomain()!=CxClass.TOP && r.getDomain()!=CxClass.TOP &&
		   l.getDomain().meet(r.getDomain())==CxClass.BOTTOM) {
	    return NEVER;
	} else {
	    return new And(l,r);
	}
    }
    public CxCondition and(CxCondition r) {
	return and(this,r);
    }

    /**
     * Only the constant cases are folded here; no domain or unique-result simplification is
     * attempted.
     */
    public static CxCondition or(CxCondition l, CxCondition r) {
	if (l==NEVER)
	    return r;
	else if (r==NEVER)
	    return l;
	else if (l==ALWAYS || r==ALWAYS)
	    return ALWAYS;
	else
	    return new Or(l,r);
    }
    public CxCondition or(CxCondition r) {
	return or(this,r);
    }

    public static CxCondition not(CxCondition inner) {
	if (inner==NEVER)
	    return ALWAYS;
	else if (inner==ALWAYS)
	    return NEVER;
	else
	    return new Not(inner);
    }

    /**
     * forReference1 uses this for sub-conditions that do not concern the reference property. With
     * necessary=true the part becomes ALWAYS and drops out of a conjunction. Not flips the flag,
     * so an irrelevant part beneath a Not yields not(NEVER), which is ALWAYS again.
     */
    public static CxCondition indeterminate(boolean necessary) {
	return necessary? ALWAYS : NEVER;
    }

    /** A CxCondition which is true for an instance iff it is an
     * instance of domain.
     */
    public static CxCondition domain(CxClass domain) {
	return new DomainRestriction(domain);
    }

    /** A CxCondition which is true for an instance iff it is an
     * instance of domain and satisfies cond.
     */
    public static CxCondition domain(CxClass domain, CxCondition cond) {
	return domain(domain,cond,false);
    }

    /** A CxCondition which is true for an instance iff its class is
     * exactly domain and it satisfies cond.
     */
    public static CxCondition directDomain(CxClass domain, CxCondition cond) {
	return domain(domain,cond,true);
    }

    /**
     * Returns cond unchanged when it already has this domain, or when domain is TOP. In the direct
     * case, cond must also already be a SpecificClass to be returned unchanged. Otherwise the two
     * domains are met, and a null meet means no instance can qualify.
     */
    public static CxCondition domain(CxClass domain, CxCondition cond,
				     boolean directOnly) {
	if (directOnly) {
	    if (cond.getDomain()==domain && cond instanceof SpecificClass)
		return cond;
	} else {
	    if (cond.getDomain()==domain || domain==CxClass.TOP)
		return cond;
	}

	CxClass meet;
	// A TOP domain on cond means it adds no class constraint, so the meet is just the requested
	// domain.
	if (cond.getDomain()==CxClass.TOP)
	    meet=domain;
	else
	    meet=domain.meet(cond.getDomain());
	if (meet==null) {
	    if (logger.isEnabledFor(TalraNixPriority.TRACE2))
		logger.trace2("Restricting "+cond+" to "+domain+" yields Never");
	    return NEVER;
	} else
	    return directOnly? (CxCondition)new SpecificClass(meet, cond) :
		new DomainRestriction(meet, cond);
    }

    /** A CxCondition which is true if that value is true.
     */
    public static CxCondition constant(boolean v) {
	return v? ALWAYS : NEVER;
    }

    /** Restrict consequent to instances which pass the context
     * preconditions.
     */
    public static CxCondition precondition(CxCondition context,
					   CxCondition consequent) {
	// A NEVER on either side gives NEVER, and an ALWAYS on either side leaves only the other side.
	if (context==ALWAYS)
	    return consequent;
	else if (context==NEVER)
	    return NEVER;
	else if (consequent==ALWAYS)
	    return context;
	else if (consequent==NEVER)
	    return NEVER;
	else
	    return new PreCondition(context, consequent);
    }

    /** the value p can be in this CxCondition. Returns UNRESTRICTED
     * if there's no restriction, TOO_COMPLEX if this CxCondition is
     * too complex to describe in terms of a single value of p, the
     * value p must take if this this CxCondition is true.
     */
    public Object getRestriction(CxProperty p) {
	// Mapping to the original property lets an overriding property in a subclass match a stored
	// restriction by identity.
	return getRestriction1(p.getOriginalProperty());
    }

    public abstract boolean test(CxInstance x);
    /** The original property represents the same properties as this
     * one (i.e. f=g iff f.getOriginalProperty() == g.getOriginalProperty()),
     * but is defined in a superclass of the other.
     */
    protected abstract Object getRestriction1(CxProperty op);
    public abstract CxClass getDomain();

    /** Return a version of this CxCondition in terms of obj rather
     * than properties of obj. For example, x.c=who.l=="Adam" is
     * equivalent to x.c==*(who|l=="Adam")
     */
    protected abstract CxCondition forReference1(CxProperty orig,
						boolean necessary);
    /** Whether this CxCondition could possibly be true for an
     * cimClass's instances (including subclasses). If this returns
     * false, the this CxCondition will never be true for instances of
     * cimClass; if it returns true, this CxCondition may or may not be true;
     * it may be too complex to know for sure. Note, though, that this
     * does not affect the correctness of queries, only their
     * efficiency.
     */
    public abstract boolean potentiallySatisfiedBy(CxClass cimClass);
    protected abstract void printTo(StringBuffer sb);

    public String toString() {
	StringBuffer sb=new StringBuffer();
	printTo(sb);
	return sb.toString();
    }

    /**
     * The property must be a reference or embedded type. The rewritten condition is restricted to
     * the class the property refers to, with necessary=true so that unrelated parts become ALWAYS.
     */
    public CxCondition forReference(CxProperty orig) {
	CxType ptype=orig.getType();
	assert ptype.isReferenceType()||ptype.isEmbeddedType();
	return domain(ptype.getReferenceClass(),
		      forReference1(orig, true));
    }

    /** If this CxCondition can happen at most on one instance, then
     * return that instance. Otherwise return TOO_COMPLEX.
     */
    public Object getUniqueResult() {
	return TOO_COMPLEX;
    }

    /**
     * Equals with a null value returns null here, which is not an OutOfBandValue, so it counts as
     * a unique result.
     */
    public boolean hasUniqueResult() {
	return !(getUniqueResult() instanceof OutOfBandValue);
    }

    public boolean hasRestriction(CxProperty p) {
	return !(getRestriction(p) instanceof OutOfBandValue);
    }

    /** Return a CxCondition which is satisfied iff all the assignments
     * are satisfied.
     */
    public static CxCondition makeCondition(CxProperty.Assignment[] propValues) {
	// An empty array leaves ALWAYS. Each and() call nests the previous result on the left, and it
	// may collapse the whole result to NEVER when the domains are disjoint.
	CxCondition cond=ALWAYS;
	for (int i=0; i<propValues.length; i++) {
	    cond=and(cond,equals(propValues[i].getProperty(),
				 propValues[i].getValue()));
	}
	return cond;
    }

    /** Return a CxCondition which is satisfied iff inst's properties
     * are set to certain values.
     */
    public static CxCondition makeCondition(CxInstance inst) {
	// Every property of the instance's own class is included, so a property holding null adds an
	// equality with null.
	CxCondition cond=ALWAYS;
	CxClass cc=inst.getCimClass();
	for (int p=0; p<cc.getPropertyCount(); p++) {
	    CxProperty prop=cc.getProperty(p);
	    cond=and(cond,equals(prop,prop.get(inst)));
	}
	return cond;
    }

    /**
     * The null check is needed because Equals reports a null domain.
     */
    public boolean isObjectPath() {
	return getDomain()!=null && getDomain().isObjectPath(this);
    }

    /**
     * The value is converted to the property's type once, in the constructor. Case-insensitivity
     * is read once from the CaseInsensitive qualifier. broadest caches the original property for
     * identity comparison in getRestriction1.
     */
    static public class PropertyEquals extends CxCondition {
	private CxProperty property;
	private CxProperty broadest;
	private Object value;
	private boolean caseInsensitive;

	public PropertyEquals(CxProperty p, Object v) {
	    property=p;
	    broadest=p.getOriginalProperty();
	    value=p.getType().convertValue(v);
	    caseInsensitive=
	      p.getDomain().getQualifierDefinition("CaseInsensitive")
	       .getBoolean(p);
	}

	public boolean test(CxInstance x) {
	    // A null instance, such as an unset reference followed by Property, never matches.
	    if (x==null)
		return false;
	    Object xx=property.get(x);
	    return caseInsensitive?
		CxComparison.equalIgnoreCase(property.getType(),xx,value) :
		CxComparison.equal(property.getType(),xx,value);
	}

	/** Only a restriction on this property itself is reported.
	 */
	protected Object getRestriction1(CxProperty p) {
	    // Only a restriction on this exact property is reported; every other property is
	    // UNRESTRICTED.
	    return (broadest==p)? value : UNRESTRICTED;
	}

	public CxClass getDomain() {
	    return property.getDomain();
	}

	public CxCondition forReference1(CxProperty p, boolean necessary) {
	    // When the reference property itself is being rewritten, the stored value is the
	    // referenced instance, so the condition becomes equality with it. The cast requires that
	    // value to be a CxInstance.
	    return (p==property) ? new Equals((CxInstance)value) : 
		indeterminate(necessary);
	}

	protected void printTo(StringBuffer sb) {
	    // The class name is prefixed only when the property is an override, to show which class's
	    // version is compared.
	    if (property!=broadest) {
		sb.append(property.getDomain().getName());
		sb.append(':');
	    }
	    sb.append(property.getName());
	    sb.append('=');
	    Printer.print(value,sb);
	}

	public boolean potentiallySatisfiedBy(CxClass cimClass) {
	    // This will be false if cimClass's property domain is
	    // different from this property's domain. For example,
	    // this property's domain could be Computers while cimClass
	    // is LogicalDisk.
	    if (!cimClass.derivesFrom(getDomain()))
		return false;

	    // An overriding property shares its index with the property it overrides. Its possibly
	    // narrower type decides whether the value can occur in cimClass at all.
	    CxProperty overriding = cimClass.getProperty(property.getIndex());
	    assert overriding.derivesFrom(property);

	    boolean ok= overriding.getType().isInstance(value);
	    if (!ok && logger.isEnabledFor(TalraNixPriority.TRACE2))
		logger.trace2(cimClass+" instances can't satisfy "+this);
	    return ok;
	}

	public CxProperty getProperty() {
	    return property;
	}
    }

    /**
     * Holds a condition on the object reached through a reference or embedded property of the
     * tested instance.
     */
    static public class Property extends CxCondition {
	private CxProperty property;
	private CxCondition inner; 
	public Property(CxProperty property, CxCondition cond) {
	    assert property.getType().isReferenceType() ||
		property.getType().isEmbeddedType();
	    this.property=property;
	    this.inner=cond;
	}

	public boolean test(CxInstance x) {
	    // A null reference is passed on, and inner's own null handling decides the result.
	    return inner.test((CxInstance)property.get(x));
	}

	protected Object getRestriction1(CxProperty p) {
	    // The property is restricted, but to a set of instances described by inner rather than to
	    // one value.
	    return (p==property)? TOO_COMPLEX : UNRESTRICTED;
	}

	public CxClass getDomain() {
	    return property.getDomain();
	}

	protected CxCondition forReference1(CxProperty p, boolean necessary) {
	    return (p==property)? inner : indeterminate(necessary);
	}

	public boolean potentiallySatisfiedBy(CxClass cc) {
	    if (!cc.derivesFrom(getDomain()))
		return false;

	    CxProperty overriding = cc.getProperty(property.getIndex());
	    assert overriding.derivesFrom(property);

	    // narrow is the class the subclass's override refers to. If it has no meet with inner's
	    // domain, nothing reachable through the property can pass.
	    CxClass narrow=overriding.getType().getReferenceClass();
	    CxClass refClass=narrow.meet(inner.getDomain());
	    if (refClass==null) {
		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
		    logger.trace2(cc+" instances can't satisfy "+this+
				  " because "+property+
				  " produces "+narrow+" instances.");
		}
		return false;
	    } else
		return inner.potentiallySatisfiedBy(refClass);
	}

	protected void printTo(StringBuffer sb) {
	    sb.append(property.getName());
	    sb.append(" satisfies {");
	    inner.printTo(sb);
	    sb.append('}');
	}

	public CxProperty getProperty() {
	    return property;
	}

	public CxCondition getInnerCondition() {
	    return inner;
	}
    }	

    static public class And extends CxCondition {
	protected CxCondition left;
	protected CxCondition right;
	public And(CxCondition left, CxCondition right) {
	    this.left=left;
	    this.right=right;
	}

	public boolean test(CxInstance x) {
	    return left.test(x)&&right.test(x);
	}

	/**
	 * A concrete value from either side wins over the sentinels. When both sides give values, the
	 * left one is returned without comparing the two.
	 */
	protected Object getRestriction1(CxProperty p) {
	    Object ll=left.getRestriction1(p);
	    Object rr=right.getRestriction1(p);
	    if (ll==UNRESTRICTED)
		return rr;
	    else if (rr==UNRESTRICTED)
		return ll;
	    else if (ll==TOO_COMPLEX)
		return rr;
	    else if (rr==TOO_COMPLEX)
		return ll;
	    else
		return ll;
	}

	protected CxCondition forReference1(CxProperty p, boolean necessary) {
	    return and(left.forReference1(p,necessary),
		       right.forReference1(p,necessary));
	}

	/**
	 * A null domain, as from Equals, is ignored in favour of the other side.
	 */
	public CxClass getDomain() {
	    CxClass ld=left.getDomain(), rd=right.getDomain();
	    return ld==null ? rd : rd==null ? ld : ld.meet(rd);
	}

	protected void printTo(StringBuffer sb) {
	    left.printTo(sb);
	    sb.append("&&");
	    right.printTo(sb);
	}

	public boolean potentiallySatisfiedBy(CxClass cc) {
	    return left.potentiallySatisfiedBy(cc)&&
		right.potentiallySatisfiedBy(cc);
	}

	public CxCondition getLeft() {
	    return left;
	}

	public CxCondition getRight() {
	    return right;
	}
    }

    static public class Or extends CxCondition {
	private CxCondition left;
	private CxCondition right;
	public Or(CxCondition left, CxCondition right) {
	    this.left=left;
	    this.right=right;
	}

	public boolean test(CxInstance x) {
	    return left.test(x)||right.test(x);
	}

	/**
	 * The result is a single value only when both sides agree on it. For example, (a=1||a=1) gives
	 * 1, and (a=1||a=2) gives TOO_COMPLEX. The identity test also covers two nulls and two
	 * TOO_COMPLEX results.
	 */
	protected Object getRestriction1(CxProperty p) {
	    Object ll=left.getRestriction1(p);
	    Object rr=right.getRestriction1(p);
	    if (ll==UNRESTRICTED || rr==UNRESTRICTED)
		return UNRESTRICTED;
	    else if (ll==rr||(ll!=null&&ll.equals(rr)))
		return ll;
	    else // ll!=rr
		return TOO_COMPLEX;
	}

	public CxCondition forReference1(CxProperty p, boolean necessary) {
	    return or(left.forReference1(p,necessary),
		      right.forReference1(p,necessary));
	}

	/**
	 * The broader domain is kept when one side derives from the other; unrelated domains widen to
	 * TOP.
	 */
	public CxClass getDomain() {
	    CxClass ld=left.getDomain(), rd=right.getDomain();
	    if (ld==null || rd==null)
		return CxClass.TOP;
	    else if (ld.derivesFrom(rd))
		return rd;
	    else if (rd.derivesFrom(ld))
		return ld;
	    else
		return CxClass.TOP;
	}

	protected void printTo(StringBuffer sb) {
	    sb.append('(');
	    left.printTo(sb);
	    sb.append("||");
	    right.printTo(sb);
	    sb.append(')');
	}

	public boolean potentiallySatisfiedBy(CxClass cc) {
	    return left.potentiallySatisfiedBy(cc)||
		right.potentiallySatisfiedBy(cc);
	}

	public CxCondition getLeft() {
	    return left;
	}

	public CxCondition getRight() {
	    return right;
	}
    }

    static public class Not extends CxCondition {
	private CxCondition inner;
	public Not(CxCondition inner) {
	    this.inner=inner;
	}

	public boolean test(CxInstance x) {
	    return !inner.test(x);
	}

	/**
	 * A negation never pins a single value, so anything restricted inside becomes TOO_COMPLEX.
	 */
	protected Object getRestriction1(CxProperty p) {
	    Object r=inner.getRestriction1(p);
	    return (r==UNRESTRICTED)?UNRESTRICTED:TOO_COMPLEX;
	}

	public CxCondition forReference1(CxProperty p, boolean necessary) {
	    return not(inner.forReference1(p,!necessary));
	}

	public CxClass getDomain() {
	    return inner.getDomain();
	}

	protected void printTo(StringBuffer sb) {
	    sb.append("not(");
	    inner.printTo(sb);
	    sb.append(')');
	}

	/**
	 * Always true, because pruning inner says nothing about whether its negation holds.
	 */
	public boolean potentiallySatisfiedBy(CxClass cc) {
	    return true;
	}

	public CxCondition getInnerCondition() {
	    return inner;
	}
    }

    static public class DomainRestriction extends CxCondition {
	protected CxCondition inner;
	protected CxClass domain;
	public DomainRestriction(CxClass domain) {
	    this(domain,ALWAYS);
	}

	public DomainRestriction(CxClass domain, CxCondition inner) {
	    this.domain=domain;
	    this.inner=inner;
	    // The domain must be the inner condition's domain or a subclass of it.
	    assert inner.getDomain()==null || domain.derivesFrom(inner.getDomain());
	}

	/**
	 * A null instance passes the class check, and inner decides the result.
	 */
	public boolean test(CxInstance x) {
	    return (x==null || x.instanceOf(domain)) && inner.test(x);
	}

	protected Object getRestriction1(CxProperty p) {
	    return inner.getRestriction1(p);
	}

	public CxCondition forReference1(CxProperty p, boolean necessary) {
	    return inner.forReference1(p,necessary);
	}

	public CxClass getDomain() {
	    return domain;
	}

	/**
	 * Forwarding the unique result lets and() take its single-instance shortcut through a domain
	 * wrapper.
	 */
	public Object getUniqueResult() {
	    return inner.getUniqueResult();
	}

	protected void printTo(StringBuffer sb) {
	    sb.append("isa(");
	    sb.append(domain.getName());
	    sb.append(")");
	    if (inner!=ALWAYS) {
		sb.append(" such that {");
		inner.printTo(sb);
		sb.append('}');
	    }
	}

	public boolean potentiallySatisfiedBy(CxClass cc) {
	    return cc.derivesFrom(domain) && inner.potentiallySatisfiedBy(cc);
	}

	public CxCondition getInnerCondition() {
	    return inner;
	}
    }

    /**
     * Matches only instances whose class is exactly the domain, compared by identity, so instances
     * of subclasses fail.
     */
    static public class SpecificClass extends DomainRestriction {
	public SpecificClass(CxClass domain) {
	    this(domain,ALWAYS);
	}

	public SpecificClass(CxClass domain, CxCondition inner) {
	    super(domain, inner);
	}

	public boolean test(CxInstance x) {
	    return x.getCimClass()==domain && inner.test(x);
	}

	public boolean potentiallySatisfiedBy(CxClass cc) {
	    boolean ok=cc==domain;
	    if (!ok && logger.isEnabledFor(TalraNixPriority.TRACE2))
		logger.trace2(cc+" instances can't satisfy "+this);

	    return ok && inner.potentiallySatisfiedBy(cc);
	}

	protected void printTo(StringBuffer sb) {
	    sb.append("directly-isa(");
	    sb.append(domain.getName());
	    sb.append(")");
	    if (inner!=ALWAYS) {
		sb.append(" such that {");
		inner.printTo(sb);
		sb.append('}');
	    }
	}
    }

    /**
     * Behaves as an And: test evaluates right only when left passes, and restriction, domain and
     * reference rewriting are inherited. Only the printed form differs.
     */
    static public class PreCondition extends And {
	public PreCondition(CxCondition context, CxCondition consequent) {
	    super(context, consequent);
	}

	public boolean test(CxInstance x) {
	    return left.test(x)?right.test(x):false;
	}

	protected void printTo(StringBuffer sb) {
	    sb.append("precondition{");
	    left.printTo(sb);
	    sb.append("} such that {");
	    right.printTo(sb);
	    sb.append("}");
	}
    }

    static public class Constant extends CxCondition {
	private boolean result;

	public Constant(boolean result) {
	    this.result=result;
	}

	public boolean test(CxInstance x) {
	    return result;
	}

	protected Object getRestriction1(CxProperty p) {
	    return UNRESTRICTED;
	}

	public CxCondition forReference1(CxProperty p, boolean necessary) {
	    return this;
	}

	/**
	 * TOP lets and() and domain() treat constants as having no class constraint.
	 */
	public CxClass getDomain() {
	    return CxClass.TOP;
	}

	protected void printTo(StringBuffer sb) {
	    sb.append(result?"Always":"Never");
	}

	public String toString() {
	    return result?"Always":"Never";
	}

	public boolean potentiallySatisfiedBy(CxClass cc) {
	    return result;

	}
    }

    /**
     * Matches a single instance, which may be null.
     */
    static public class Equals extends CxCondition {
	private CxInstance value;

	public Equals(CxInstance value) {
	    this.value=value;
	}

	public boolean test(CxInstance i) {
	    // The identity test also covers both being null.
	    return i==value || (i!=null && i.equals(value));
	}

	protected Object getRestriction1(CxProperty p) {
	    // The restriction is the instance's own value for p, and it is given only when the
	    // instance belongs to p's domain.
	    if (value!=null && value.instanceOf(p.getDomain()))
		return p.get(value);
	    else
		return TOO_COMPLEX;
	}

	public Object getUniqueResult() {
	    return value;
	}

	public CxClass getDomain() {
	    // The null domain is treated specially by And.getDomain, Or.getDomain and isObjectPath.
	    return null;
	}

	public CxCondition forReference1(CxProperty p, boolean necessary) {
	    // Follows the reference one step: the result equals whatever the pinned instance's
	    // property p holds. A null instance gives NEVER.
	    return value==null?NEVER:new Equals((CxInstance)p.get(value));
	}

	protected void printTo(StringBuffer sb) {
	    sb.append("equal to ");
	    Printer.print(value,sb);
	}

	public boolean potentiallySatisfiedBy(CxClass cc) {
	    // A null value belongs to no class, so no class can satisfy it.
	    boolean ok=value!=null && value.getCimClass().derivesFrom(cc);
	    if (!ok && logger.isEnabledFor(TalraNixPriority.TRACE2))
		logger.trace2(cc+" instances can't satisfy "+this);
	    return ok;
	}
    }

}
