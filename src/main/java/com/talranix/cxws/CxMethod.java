/*
 * Represents a CIM method declared on a class and passes calls on it to a provider. The
 * constructor checks the method against the method it overrides, if there is one. It also rejects
 * a bad value map through ValueMapException, then checks the qualifiers. Both invoke and
 * invokeStatic go through doInvoke. That method packs the input arguments and CxOutParameter
 * holders into a reflective argument array. It then walks from the receiver's class up the
 * superclass chain to the first provider that handles the call. Input and output parameter counts
 * are computed on first use from the IN and OUT qualifiers and cached in fields.
 */
package com.talranix.cxws;

import com.talranix.cxws.exceptions.ProviderSpecificException;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.lang.reflect.Method;

/**
 * A CIM method (eg. "Create" on FCNode)
 */

public class CxMethod extends StdQualifiable
                      implements LoggingSymbols {
    /**
     * Used only for trace messages written around each provider call.
     */
    static private TalraNixLogger logger =
	TalraNixLogger.getLogger(CxMethod.class.getName());
    private String name;
    private CxType returnType;
    private CxClass definedOn;
    /**
     * Null when nothing is overridden; in that case verifyOverride returns at once and no
     * compatibility checks run.
     */
    private CxMethod overrides;
    private CxParameter[] parameters;
    /**
     * A value of -1 means the parameters have not been counted yet. A method with no IN parameters
     * caches 0, which is not below zero, so it is not counted again.
     */
    private int inParameterCount = -1;
    private int outParameterCount = -1;

    /**
     * Every field must be assigned before verifyOverride runs, because the checks read the name,
     * return type and parameters, and isStatic reaches the defining class through getDomain().
     */
    CxMethod(String name, CxType returnType, CxClass definedOn, CxQualifier[] qualifiers, CxParameter[] parameters, CxMethod overrides) throws CxQualifierDefinition.InapplicableException {
	super(qualifiers, overrides);
	this.name = name;
	this.returnType = returnType;
	this.definedOn = definedOn;
	this.parameters = parameters;
	this.overrides = overrides;

        verifyOverride();

        // The value-map check is given the namespace of the defining class, so qualifier lookups
        // resolve there.
        if (hasInvalidValueMap(getDomain().getNamespace())) {
            throw new com.talranix.cxws.exceptions.ValueMapException("method", name, definedOn.getName());
        }

        verifyQualifiers(qualifiers);
    }
    
    public String getName() {
	return name;
    }

    public CxType getReturnType() {
	return returnType;
    }

    public CxClass getDomain() {
	return definedOn;
    }

    public int getParameterCount() {
	return parameters.length;
    }

    /**
     * The array of CxParameter's is cloned to make it immutable.
     */
    public CxParameter[] getParameters() {
	// The array copy is shallow: callers can't change which parameters this method holds, but the
	// CxParameter objects are shared.
	return parameters.clone();
    }

    public String getScopeName() {
	return "Method";
    }

    public CxMethod getOverriddenMethod() {
	return overrides;
    }

    public boolean isStatic() {
        // The Static qualifier is read through the defining class's qualifier definition, which
        // evaluates it for this method.
        return getDomain().getQualifierDefinition("Static").getBoolean(this);
    }

    /** At this point, the overrides instance is fully initialized.
     */
    private void verifyOverride() {
        if (overrides == null) { return; }

        // Names are compared ignoring case, so "create" may override "Create".
        if (!overrides.getName().equalsIgnoreCase(getName())) {
            throw new com.talranix.cxws.exceptions.NotAllowedException(shortForm()+" can't override "+overrides.shortForm()+" because they have different names");
        }

        // The return type may be narrowed (covariant) but not widened.
        if (!getReturnType().isSubtypeOf(overrides.getReturnType())) {
            throw new com.talranix.cxws.exceptions.NotAllowedException(shortForm()+" can't override "+overrides.shortForm()+" because it returns "+getReturnType().getName()+" instead of "+overrides.getReturnType().getName());
        }

        // This check must come before the parameter loop, because the loop indexes overridesParams
        // with positions taken from this method's parameters.
        if (overrides.getParameterCount() != getParameterCount()) {
            throw new com.talranix.cxws.exceptions.NotAllowedException(longForm()+" can't override "+overrides.longForm()+" because they have different numbers of parameters");
        }

        if (isStatic() != overrides.isStatic()) {
	    throw new com.talranix.cxws.exceptions.NotAllowedException(shortForm()+" can't override "+overrides.shortForm()+" because they have different STATIC qualifiers");
        }

        CxParameter[] overridesParams = overrides.getParameters();

        for (int i=0; i<parameters.length; i++) {
            CxParameter param = parameters[i];
            CxParameter overridesParam = overridesParams[i];

            if (!param.getName().equalsIgnoreCase(overridesParam.getName())) {
                throw new com.talranix.cxws.exceptions.NotAllowedException(longForm()+" can't override "+overrides.longForm()+" because they have different parameter names ("+param.getName()+" vs. "+overridesParam.getName()+")");
            }

            // Parameter types may also be narrowed. Names, IN flags and OUT flags must match
            // exactly at each position.
            if (!param.getType().isSubtypeOf(overridesParam.getType())) {
                throw new com.talranix.cxws.exceptions.NotAllowedException(shortForm()+" can't override "+overrides.shortForm()+" because its "+param.getName()+" parameter has type "+param.getType().getName()+" which isn't a subtype of "+overridesParam.getType().getName());
            }

            if (param.isInParameter() != overridesParam.isInParameter()) {
                throw new com.talranix.cxws.exceptions.NotAllowedException(shortForm()+" can't override "+overrides.shortForm()+" because their "+param.getName()+" parameters have different IN qualifiers");
            }

            if (param.isOutParameter() != overridesParam.isOutParameter()) {
                throw new com.talranix.cxws.exceptions.NotAllowedException(shortForm()+" can't override "+overrides.shortForm()+" because their "+param.getName()+" parameters have different OUT qualifiers");
            }
        }
    }

    /**
     * Reflective layout: slot 0 of args holds the receiver and slot i+1 holds parameter i. Slot 0
     * of the returned array holds the return value, and slots 1 onward hold output values in
     * parameter order.
     */
    private Object[] doInvoke(Object receiver, Object[] inArguments) throws ProviderSpecificException {
	// The Provider qualifier can name a different Java method; without it the CIM method name is
	// used as the reflective method name.
	String implName = getDomain().getQualifierDefinition("Provider")
	    .getString(this);
	if (implName == null) {
	    implName = getName();
	}

	Class[] argTypes = new Class[parameters.length + 1];
	Object[] args = new Object[parameters.length + 1];

	// Static methods are called with a CxClass receiver and instance methods with a CxInstance
	// receiver, so this choice fixes the first type in the signature that is looked up.
	argTypes[0] = isStatic() ? 
                      CxClass.class
                      : CxInstance.class;

	// One slot for the return value plus one for each OUT parameter; for example, three parameters
	// of which two are OUT give length 3.
	Object[] result = new Object[1 + getOutputParameterCount()];

	args[0] = receiver;

	// Output slots start at 1 because slot 0 is reserved for the return value.
	int outIndex = 1;
	// Walks inArguments, which callers order by input-parameter position, not by overall parameter
	// position.
	int inIndex = 0;

	CxQualifierDefinition IN = 
	    getDomain().getQualifierDefinition("IN");
	CxQualifierDefinition OUT = 
	    getDomain().getQualifierDefinition("OUT");

	for (int i=0; i<parameters.length; i++) {
	    CxType type = parameters[i].getType();
	    boolean in = IN.getBoolean(parameters[i]);
	    if (in) {
		argTypes[i+1] = type.getRepresentation();
		args[i+1] = type.convertValue(inArguments[inIndex++]);
	    }
	    // An OUT parameter replaces whatever the IN step put in its slot with a holder. The holder
	    // is given the result array and its slot index, and an IN/OUT parameter's converted input
	    // becomes its starting value. Example: for (a IN, b IN OUT, c OUT), the argument types
	    // become receiver, a's representation, CxOutParameter, CxOutParameter. inIndex ends at 2
	    // and outIndex at 3.
	    if (OUT.getBoolean(parameters[i])) {
		argTypes[i+1] = CxOutParameter.class;
		args[i+1] = new CxOutParameter(result, outIndex++, type, 
					       type.convertValue(args[i+1]),
					       in);
	    }
	}

	// These checks run only when assertions are enabled. They confirm that the cached OUT count
	// matches the loop and that the caller passed exactly one argument per IN parameter.
	assert outIndex == result.length;
	assert inIndex == inArguments.length;

        // Walk up the class hierarchy until a class with a provider is found
        for (CxClass domain = ((receiver instanceof CxInstance) 
                                ? (((CxInstance) receiver).getCimClass())
                                : (CxClass) receiver);
             domain != null;
             domain = domain.getSuperclass()) {
            // The walk starts at the receiver's own class, not the class defining this method, so
            // a subclass's provider takes precedence. The first class whose provider handles the
            // method ends the walk.
            Provider prov = domain.getProvider();
            try {
                // A class without a provider does not end the walk; the loop moves on to its
                // superclass.
                if (prov == null) { 
                    continue;
                } else if (prov instanceof DispatchingMethodProvider) {
                    if (logger.isEnabledFor(TalraNixPriority.TRACE2)) { logger.trace2(" -> "+prov.getClass().getName()+".invoke(...)"); }
                    try {
                        // The exit is in a finally block so the log context is popped even when
                        // the provider throws.
                        LogContext.enter(prov.getClass().getName());
                        result[0] = ((DispatchingMethodProvider) prov).invoke(this, args);
                    } finally {
                        LogContext.exit();
                        if (logger.isEnabledFor(TalraNixPriority.TRACE2)) { logger.trace2(" <- "+prov.getClass().getName()+".invoke(...)"); }
                    }
                } else {
                    Method method = null;
                    try {
                        // Class.getMethod finds only public methods whose declared parameter types
                        // equal argTypes exactly, so a provider method that takes a supertype is
                        // not matched.
                        method = prov.getClass().getMethod(implName, argTypes);
                    } catch (NoSuchMethodException e) {
                        if (logger.isEnabledFor(TalraNixPriority.TRACE3)) { logger.trace3(prov.getClass().getName()+" doesn't implement an appropriate "+implName+" method."); }
                        // A provider that lacks a matching method does not stop dispatch; its
                        // superclass's provider is tried next.
                        continue;
                    }
        
                    if (method != null) {
                        if (logger.isEnabledFor(TalraNixPriority.TRACE2)) { logger.trace2(" -> "+prov.getClass().getName()+"."+implName+"(...)"); }
                        try {
                            LogContext.enter(prov.getClass().getName());
                            // Output values reach the result through the CxOutParameter holders;
                            // only the Java return value is stored here.
                            result[0] = method.invoke(prov, args);
                        } finally {
                            LogContext.exit();
                            if (logger.isEnabledFor(TalraNixPriority.TRACE2)) { logger.trace2(" <- "+prov.getClass().getName()+"."+implName+"(...)"); }
                        }
                    }
                }
                // Reached once a provider has handled the call, so classes higher in the chain are
                // not consulted.
                return result;
            } catch (Exception e) {
                // Any exception is converted by the class whose provider was being tried. This
                // includes reflection failures and provider exceptions, which Method.invoke wraps
                // in InvocationTargetException.
                throw domain.wrapException(e);
            }
        }

        // This is reached only when no class from the receiver's class upward has a provider
        // that handles the method.
        throw new UnsupportedOperationException("Method "+getName()+" on "+(
            receiver instanceof CxClass
            ? (((CxClass) receiver).shortForm())
            : (((CxInstance) receiver).shortForm())
            ));
    }

    /**
     * Counts the parameters for which the qualifier evaluates to true.
     */
    private int countQualified(CxQualifierDefinition qual) {
	int count = 0;
	for (int i=0; i<parameters.length; i++) {
	    if (qual.getBoolean(parameters[i])) 
		count++;
	}
	return count;
    }

    public int getInputParameterCount() {
	if (inParameterCount < 0) {
	    inParameterCount = 
		countQualified(getDomain().getQualifierDefinition("IN"));
	}
	return inParameterCount;
    }

    public int getOutputParameterCount() {
	if (outParameterCount < 0) {
	    outParameterCount = 
		countQualified(getDomain().getQualifierDefinition("OUT"));
	}
	return outParameterCount;
    }

    /**
     * Invoke a method on a CIM instance.
     *
     * @param receiver The CIM instance we're invoking the method on.
     * @param inArguments  The arguments, ordered by their <b>input
     * parameter</b> ordering.
     */
    public Object[] invoke(CxInstance receiver, Object[] inArguments) throws ProviderSpecificException {
	// Passing a CxInstance makes the provider walk start at that instance's own class, which may
	// be a subclass of the defining class.
	return doInvoke(receiver, inArguments);
    }
    
    /**
     * Invoke a static method on <i>this</i> class.
     */
    public Object[] invokeStatic(Object[] inArguments) throws ProviderSpecificException {
	// The defining class itself is the receiver, so the walk starts at this method's class and not
	// at any subclass.
	return doInvoke(getDomain(), inArguments);
    }

    /**
     * The count must equal the number of matching parameters; callers pass the cached count for
     * the same qualifier. Matching parameters keep their declared order.
     */
    private CxParameter[] selectQualified(int count, CxQualifierDefinition qual) {
	CxParameter[] result = new CxParameter[count];
	int j = 0;
	for (int i=0; i<parameters.length; i++) {
	    if (qual.getBoolean(parameters[i])) {
		result[j++] = parameters[i];
	    }
	}
	return result;
    }

    public CxParameter[] getInputParameters() {
	return selectQualified(getInputParameterCount(), 
			       getDomain().getQualifierDefinition("IN"));
    }

    public CxParameter[] getOutputParameters() {
	return selectQualified(getOutputParameterCount(), 
			       getDomain().getQualifierDefinition("OUT"));
    }

    public String shortForm() {
	// Relies on the defining class's string form, giving something like "FCNode.Create()".
	return getDomain()+"."+getName()+"()";
    }

    /**
     * Lists each parameter with its qualifiers in brackets but without types. Qualifiers are
     * appended with no separator between them, and the name follows the closing bracket directly.
     */
    public String longForm() {
	// FarmClass.Create([In] int foo)

	StringBuffer sb = new StringBuffer();

        sb.append(getDomain());
        sb.append('.');
        sb.append(getName());
        sb.append('(');
        for (int i=0; i<parameters.length; i++) {
            if (i > 0) { sb.append(", "); }
            CxQualifier[] quals = parameters[i].getQualifiers();
            if (quals.length > 0) { 
                sb.append("[");
                for (int qi=0; qi<quals.length; qi++) {
                    sb.append(quals[qi].toString());
                }
                sb.append("]");
            }
            sb.append(parameters[i].getName());
        }
        sb.append(')');

	return sb.toString();
    }
}
