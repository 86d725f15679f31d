package com.talranix.cxws;

import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.PropertyNotFoundException;
import com.talranix.cxws.exceptions.ProviderSpecificException;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.util.Iterator;

/**
 * An instance of a managed class, represented by Java Objects.
 *
 */
public
class CxInstance
    implements LoggingSymbols {

    private static TalraNixLogger logger = TalraNixLogger.getLogger(CxInstance.class.getName());

    private CxClass cimclass;       // class of this intance
    private CxCondition path;       // object path, if known
    /**
     * Null for a partial instance, whose values are then read from path.
     */
    private Object[] values;        // values of properties, if known.

    /**
     * Read once, at class load. Starting the JVM with
     * -Dcom.talranix.cxws.withoutPartialInstances=true makes every lookup fetch the instance up
     * front.
     */
    private static boolean usePartialInstances =
        !Boolean.getBoolean("com.talranix.cxws.withoutPartialInstances");

    /**
     * Creates an instance. <code>values</code> must be of the right size
     * and type to the result of <code>cc.getDefaultValues()</code>.
     */
    public CxInstance(CxClass cc, Object[] values) {
        this.cimclass = cc;
        this.values = values;
        this.path = null;
    }

    /**
     * Creates a new instance of the corresponding class and initialized with
     * the given assignments.
     */
    public
    CxInstance(CxClass cc, CxProperty.Assignment[] assignments) {
        // The class turns the assignments into a full value array, in the layout
        // getDefaultValues() uses.
        this(cc, cc.makeInstanceValues(assignments));
    }

    /**
     * Partial instance: only the path is known. A null values array marks it as partial throughout
     * this class.
     */
    private CxInstance(CxClass cc, CxCondition cond)
    {
        this.cimclass = cc;
        this.path = cond;
        this.values = null;
        assert cc != null: cond;
    }

    /**
     * Return the unique instance described by this condtion.
     * The condition must be an object path.
     */
    public static
    CxInstance getInstance(CxCondition cond)
        throws InstanceNotFoundException
    {
        assert cond.isObjectPath();

        return getInstance(cond.getDomain(), cond);
    }

    /**
     * Return the unique instance of this class described by this condtion.
     * The condition must uniquely identify an instance.
     */
    public static
    CxInstance getInstance(CxClass cc, CxCondition cond)
        throws InstanceNotFoundException
    {
        return getInstance(cc, cond, CxClass.logger);
    }

    /**
     * Return the unique instance of this class described by this condtion.
     * The condition must uniquely identify an instance.
     */
    public static
    CxInstance getInstance(CxClass cc, CxCondition cond, TalraNixLogger logger)
        throws InstanceNotFoundException
    {
        // Partial instances are returned without asking the provider. No InstanceNotFoundException
        // is raised here, even if nothing matches the condition. Values are fetched only when a
        // property outside the path is first read.
        if (cc.getProvider() instanceof PartialInstanceProvider
            && usePartialInstances)
            return new CxInstance(cc, cond);

        CxInstance inst = cc.getUniqueInstance(cond, true, logger);

        if (inst == null)
            throw new InstanceNotFoundException(cc, cond);

        return inst;
    }

    /**
     * Return the class of this instance
     */
    public CxClass getCimClass() {
        return cimclass;
    }

    public boolean instanceOf(CxClass cclass) {
        return getCimClass().derivesFrom(cclass);
    }

    /**
     * Return the object path of this instance
     */
    public CxCondition getObjectPath() {
        // Built once from the key properties and cached. A class with no key properties gets
        // CxCondition.ALWAYS as its path.
        if (path == null) {
            path = CxCondition.ALWAYS;
            for (Iterator keys=getCimClass().getKeyProperties();
                 keys.hasNext(); ) {
                CxProperty prop = (CxProperty) keys.next();
                path = CxCondition
                    .and(path, CxCondition.equals(prop, prop.get(this)));
            }
        }

        return path;
    }

    /**
     * Return the object path of this instance as a string of the form
     * "[class name].[key1]=[value1],[key2]=[value2],..."
     */
    public String getObjectPathString() {
        StringBuffer         path = new StringBuffer();
        boolean              first = true;

        path.append(getCimClass().getName());
        path.append(".");

        // Keys are joined with commas in iterator order. A class with no key properties yields
        // just its name followed by a dot.
        for (Iterator keys=getCimClass().getKeyProperties();
             keys.hasNext(); ) {
            CxProperty prop = (CxProperty) keys.next();
            if (!first)
                path.append(',');
            path.append(prop.getName());
            path.append('=');
            Printer.print(prop.get(this), path);
            first = false;
        }

        return path.toString();
    }


    Object get(int index) {
        if (values != null) {
            Object v = values[index];
            if (v instanceof LazyValue) {
                // Double-checked resolution: a LazyValue is evaluated at most once per slot, and
                // the result replaces it in the array. Locking on the array lets other threads
                // reading settled slots skip the lock.
                synchronized (values) {
                    v = values[index];
                    if (v instanceof LazyValue)
                        v = values[index] = ((LazyValue) v).getValue();
                }
            }
            return v;
        }

        CxProperty p = getCimClass().getProperty(index);
        Object value = path.getRestriction(p);
        // An OutOfBandValue means the path does not pin this property. Retrieval then fills the
        // whole array, and the recursive call reads it from there. Retrieval either sets values or
        // throws, so the recursion is one level deep.
        if (value instanceof CxCondition.OutOfBandValue) {
            populateValues(index);
            return get(index);
        } else
            return value;
    }

    /** Forces all the values of an instance to be retrieved.
     *  A provider using an instance will only be called for the values required.
     */
    public void force()
        throws Exception {

        if (values == null) {
            /*
              Prefill any values constrained by path.
            */
            Object[] values = prefillValuesFromCondition();

            logger.trace1("=> forcing value retrieval for " + path);
            PartialInstanceProvider provider = (PartialInstanceProvider)
                getCimClass().getProvider();
            try {
                LogContext.enter(provider.getClass().getName());
                provider.retrieveValues(path, values);

            }
            finally {
                LogContext.exit();
                logger.trace1("<= retrieveValues(" + path + ")");

            }

            // Values are stored only after retrieval succeeds. If the provider throws, the
            // instance stays partial and a later read tries again.
            this.values = values;
        }
    }


    /**
     * Unlike force(), this runs under the instance lock and turns provider exceptions into
     * unchecked ones, because get(int) cannot throw checked exceptions.
     */
    private synchronized void populateValues(int propIndex)
    {
        if (values == null) {
            /*
              Prefill any values constrained by path.
            */
            Object[] values = prefillValuesFromCondition();

            logger.trace1("=> retrieving value for "
                          + getCimClass().getProperty(propIndex).getName()
                          + " from " + path);
            PartialInstanceProvider provider = (PartialInstanceProvider)
                getCimClass().getProvider();
            try {
                LogContext.enter(provider.getClass().getName());
                provider.retrieveValues(path, values);
            }
            catch (Exception e) {
                throw getCimClass().wrapException(e);
            }
            finally {
                LogContext.exit();
                logger.trace1("<= retrieveValues(" + path + ")");
            }
            // Values are stored only after retrieval succeeds. A wrapped failure leaves the
            // instance partial, so the next read retries.
            this.values = values;
        }
    }

    private
    Object[] prefillValuesFromCondition()
    {
        CxClass cc = getCimClass();
        // Start from the class defaults, then overwrite each property the path fixes to a single
        // value. The provider then only has to supply the rest.
        Object[] values = cc.getDefaultValues();
        for (int i = 0; i < cc.getPropertyCount(); i++) {
            CxProperty prop = cc.getProperty(i);
            Object value = path.getRestriction(prop);
            if (!(value instanceof CxCondition.OutOfBandValue))
                values[i] = value;
        }
        return values;
    }


    /** Returns the value of the given property. */
    public Object get(String name)
        throws PropertyNotFoundException {
        return getCimClass().getProperty(name).get(this);
    }

    /** Returns the value of the given property. */
    public Object getExpected(String name) {
        return getCimClass().getExpectedProperty(name).get(this);
    }

    /**
     * Sets the value of the given property, and attempts to bring the instance
     * into a corresponding state.
     */
    public void set(String name, Object v)
        throws PropertyNotFoundException {
        getCimClass().getProperty(name).set(this, v);
    }

    /**
     * Sets the values of the given properties, and attempts to bring the
     * instance into a corresponding state.
     */
    public void setProperties(CxProperty.Assignment[] assignments) {
        Provider prov = getCimClass().getProvider();
        // Only lifecycle providers can change state. Having no provider and having another kind of
        // provider give distinct messages.
        if (prov instanceof LifecycleProvider)
            try {
                LogContext.enter(prov.getClass().getName());
                ((LifecycleProvider) prov).setProperties(this, assignments);
                for (int i = 0; i < assignments.length; i++) {
                    CxProperty.Assignment a = assignments[i];
                    assignments[i].getProperty().set(this, a.getValue());
                }
            } catch (Exception e) {
                throw getCimClass().wrapException(e);
            } finally {
                LogContext.exit();
            }
        else if (prov == null)
            throw new UnsupportedOperationException
                (getCimClass().shortForm()
                 + " has no provider.");
        else
            throw new UnsupportedOperationException
                ("The provider for "
                 + getCimClass().shortForm()
                 + ", "
                 + prov.getClass().getName()
                 + ", is not a lifecycle provider");
    }


    /**
     * Sets the values of the given properties, but don't bring the instance
     * into a corresponding state.
     */
    public void setPropertiesOnly(CxProperty.Assignment[] assignments) {
        // Changes local values only. The provider is not called.
        for (int i = 0; i < assignments.length; i++)
            assignments[i].getProperty().set(this, assignments[i].getValue());
    }


    void set(int index, Object v) {
        // A partial instance is filled first. Otherwise there is no array to write into, and the
        // other properties would be lost.
        if (values == null)
            populateValues(index);
        values[index] = v;
    }

    /**
     * Returns true if the instances have the same properties.
     */
    public boolean equals(Object obj) {
        if (obj instanceof CxInstance) {
            CxInstance inst = (CxInstance) obj;
            // Instances of different classes are never equal, even when one class derives from the
            // other. hashCode delegates to the same class, which keeps the two consistent.
            return inst.getCimClass() == getCimClass()
                && getCimClass().equalInstances(this, inst);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return getCimClass().hashCodeForInstance(this);
    }

    /**
     * Retreive instances of the reference class which are associated to this
     * instance
     *
     * @param roleName   Name of the property which contains reference.
     *                   May be either the role name or the definition name.
     * @param assocClass If not null, restricts to association with this class.
     * @param refName    Name of property on associated instances which contains
     *                   reference.  May be either the role name or the
     *                   definition name.
     * @param refClass   If not null, restricts to associated instances of this
     *                   class.
     * @param deepSearch Set false as an optimization.  Provider must be able to
     *                   handle a null roleName and assocClass.
     */
    public void getReferences(String roleName, CxClass assocClass,
                              String refName, CxClass refClass,
                              boolean deepSearch, InstanceReceiver r)
        throws ProviderSpecificException {
        // Shallow search, only possible when an association class is given. It scans only that
        // class's reference properties that could point at this instance's class.
        if (!deepSearch && assocClass != null) {
            if (logger.isEnabledFor(TalraNixPriority.TRACE2))
                logger.trace2("getReferences performing shallow search for "
                             + assocClass.getName() + " instances");

            for (Iterator refProps = assocClass.getProperties();
                 refProps.hasNext() && r.stillInterested(); ) {
                CxProperty refProp = (CxProperty) refProps.next();

                if (refProp.getType().isReferenceType()
                    && getCimClass().derivesFrom(refProp.getType()
                                                 .getReferenceClass())
                    && (roleName == null
                        || roleName.equalsIgnoreCase(refProp.getName()))) {
                    CxCondition cond
                        = CxCondition
                        .equals(refProp, this)
                        .and(assocClass.referenceCondition(refName, refClass));
                    if (logger.isEnabledFor(TalraNixPriority.TRACE3))
                        logger.trace3("  Searching for instances of "
                                      + assocClass.getName()
                                      + " with constraints on "
                                      + refProp.getDomain().getName() + "." +
                                      refProp.getName());
                    assocClass.getDirectInstances(cond,
                                                  InstanceReceiver
                                                  .constrained(cond, r));
                }
            }

        } else {
            if (logger.isEnabledFor(TalraNixPriority.TRACE2))
                logger.trace2("getReferences performing deep search from "
                             + getCimClass().getName());

            // Deep search walks every reference property in the model that could point at this
            // class. It then queries each class exposing that property.
            for (Iterator refProps = getCimClass().getAllReferences();
                 refProps.hasNext() && r.stillInterested(); ) {
                CxProperty refProp = (CxProperty) refProps.next();
                if (logger.isEnabledFor(TalraNixPriority.TRACE3))
                    logger.trace3(refProp.getDomain().getName() + "."
                                  + refProp.getName() + " could refer to a(n) "
                                  + getCimClass().getName());

                if ((roleName != null
                     && !roleName.equalsIgnoreCase(refProp.getName()))
                    || (assocClass != null
                        && assocClass.meet(refProp.getDomain()) == null)) {
                    if (logger.isEnabledFor(TalraNixPriority.TRACE3))
                        logger.trace3("  ... but has the wrong name");
                    continue;
                }

                CxCondition c1
                    = CxCondition
                    .equals(refProp, this)
                    .and(refProp.getDomain().referenceCondition(refName,
                                                                refClass));

                CxCondition cond =
                    (assocClass == null)? c1:
                    CxCondition.domain(assocClass, c1);
                // The wrapper passes on only the instances that satisfy the full condition,
                // including any domain restriction.
                InstanceReceiver rr =
                    InstanceReceiver.constrained(cond, r);

                if (logger.isEnabledFor(TalraNixPriority.TRACE3))
                    logger.trace3("  Looking at classes that expose "
                                  + refProp.getDomain().getName() + "." +
                                  refProp.getName());
                for (Iterator expClasses = refProp.getExposingClasses();
                     expClasses.hasNext() && r.stillInterested(); ) {
                    CxClass expClass = (CxClass) expClasses.next();
                    assert expClass.derivesFrom(refProp.getDomain());

                    // Skips exposing classes that cannot match the condition, so their providers
                    // are never queried.
                    if (cond.potentiallySatisfiedBy(expClass))
                        {
                        if (logger.isEnabledFor(TalraNixPriority.TRACE3))
                            logger.trace3("    Looking for instances of "
                                          + expClass.getName());
                        expClass.getDirectInstances(cond, rr);
                    }
                }
            }
        }
        logger.trace2("getReferences complete.");
    }

    public Object[] getValues() {
        // A shallow copy, so callers cannot replace the instance's entries. Unread lazy slots may
        // still hold LazyValue objects.
        if (values == null)
            try {
                force();
            } catch (Exception e) {
                throw getCimClass().wrapException(e);
            }
        return values.clone();
    }

    public String toString() {
        return printable(getCimClass().getProperties(), true, false);
    }

    public String shortForm() {
        return printable(getCimClass().getKeyProperties(), false, true);
    }

    void shortForm(StringBuffer sb)
    {
        printable(getCimClass().getKeyProperties(), false, true, sb);
    }

    private String printable(Iterator properties, boolean withNamespace,
                             boolean filteringCCN)
    {
        StringBuffer strbuf = new StringBuffer();

        printable(properties, withNamespace, filteringCCN, strbuf);
        return strbuf.toString();

    }

    void printable(Iterator properties, boolean withNamespace,
                   boolean filteringCCN, StringBuffer sb)
    {
        if (withNamespace) {
            sb.append("//");
            sb.append(getCimClass().getNamespace().getName());
            sb.append(":");
        }

        // A partial instance is printed as its defining condition. Printing it never triggers a
        // provider call.
        if (values == null) {
            sb.append("the ");
            sb.append(getCimClass().getName());
            sb.append(" instance such that {");
            // Strip domain restrictions that only repeat this instance's class.
            CxCondition cond = path;
            // Strips domain restrictions that only repeat this instance's class. For example,
            // domain(thisClass, domain(thisClass, c)) prints as c.
            while( cond instanceof CxCondition.DomainRestriction
                   && ((CxCondition.DomainRestriction) cond).getDomain() ==
                   getCimClass())
                cond =
                    ((CxCondition.DomainRestriction) cond).getInnerCondition();
            sb.append(cond);
            sb.append("}");
        } else {
            sb.append(getCimClass().getName());
            sb.append("[");

            boolean first = true;
            for (Iterator props = properties; props.hasNext(); ) {
                CxProperty prop = (CxProperty) props.next();

                // Property names are matched case-insensitively. Any name containing
                // "creationclassname" is hidden only when filtering is requested, while "password"
                // is always hidden.
                if ((!filteringCCN
                     || prop.getName().toLowerCase()
                     .indexOf(CxInstance.CREATION_CLASS_NAME) < 0)
                    && !prop.getName().equalsIgnoreCase(CxInstance.PASSWORD)) {
                    if (!first)
                        sb.append(",");
                    sb.append(prop.getName());
                    sb.append("=");
                    // Reading through the property resolves any LazyValue before printing.
                    Object value = prop.get(this);
                    Printer.print(value, sb);
                    first = false;
                }
            }
            sb.append("]");
        }
    }

    private static final String CREATION_CLASS_NAME = "creationclassname";
    private static final String PASSWORD = "password";

    public void destroy() {
        Provider prov = getCimClass().getProvider();
        if (prov instanceof LifecycleProvider)
            try {
                LogContext.enter(prov.getClass().getName());
                ((LifecycleProvider) prov).deleteInstance(getObjectPath());
            } catch (Exception e) {
                throw getCimClass().wrapException(e);
            }  finally {
                LogContext.exit();
            }
        else if (prov == null)
            throw new UnsupportedOperationException
                (getCimClass().shortForm()
                 + " has no provider.");
        else
            throw new UnsupportedOperationException
                ("The provider for "
                 + getCimClass().shortForm()
                 + ", "
                 + prov.getClass().getName()
                 + ", is not a lifecycle provider");
    }

    public CxProperty.Assignment[] toAssignments()
            throws Exception {
        // Ensures values is populated, so the loop below can index it. This yields one assignment
        // per property, in property-index order.
        force();
        CxProperty.Assignment[] assignments = new CxProperty.Assignment[values.length];
        for (int i = 0; i < values.length; i++) {
            assignments[i] = new CxProperty.Assignment(cimclass.getProperty(i),
                    values[i]);
        }
        return assignments;
    }
}
