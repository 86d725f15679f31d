/*
 * Keeps a class-wide registry of named event filters and delivers indications to the listeners
 * subscribed to each filter whose query matches. establishFilter checks the Name, QueryLanguage,
 * Query and SourceNamespace values of an instance, then builds and registers a filter for it.
 * allProcess passes an indication through a copy of the registry, and each filter's process hands
 * it to a copy of its own subscribers. When a filter's query domain overlaps CIM_InstCreation, its
 * first subscriber installs an InstCreationHook on the class named for SourceInstance, and
 * removing its last subscriber unlinks that hook again. The registry and the shared formatters are
 * guarded by the class lock; each subscriber list is guarded by its filter's lock.
 */
package com.talranix.cxws;

import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.providers.event.ListenerDestinationProvider;
import com.talranix.cxws.query.Query;
import com.talranix.cxws.query.QueryParser;
import com.talranix.log.TalraNixLogger;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CxEventFilter {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(CxEventFilter.class.getName());
    private String name;
    private Query query;
    private CxInstance inst;
    /**
     * Guarded by this filter's monitor in subscribe, unsubscribe and getSubscribers; duplicates
     * are allowed because a List is used.
     */
    private List /*CxEventListener*/ subscribedListeners = new ArrayList();
    /**
     * Shared registry of filters in registration order, read and changed only inside static
     * synchronized methods.
     */
    private static List allFilters = new ArrayList();
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Writes a sign and at least three digits, so 60 becomes "+060" and -300 becomes "-300".
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("+000;-000");

    /**
     * Returns null for an unknown query language, an unparsable query, a query with more than one
     * variable, or a domain without the Indication qualifier. It throws on a duplicate name, and
     * the whole method holds the class lock, so the name check and the add cannot interleave with
     * another registration.
     */
    public static synchronized CxEventFilter establishFilter(CxInstance inst) throws AlreadyExistsException {
        String n = (String) inst.getExpected("Name");
        CxEventFilter existing = getFilter(n);
        if (existing != null) {
            throw new AlreadyExistsException("An event filter named '" + n + "' already exists.");
        }
        String q = (String) inst.getExpected("Query");

        String ql = (String) inst.getExpected("QueryLanguage");
        // A missing QueryLanguage is accepted, and the comparison ignores case, so "wql" passes.
        if (ql != null && !ql.equalsIgnoreCase("WQL") && !ql.equalsIgnoreCase("JPQL")) {
            logger.getLogger().info("Unknown query language " + ql);
            return null;
        }

        String ns = (String) inst.getExpected("SourceNamespace");
        // Without a SourceNamespace, the namespace of the filter instance's own class is used both
        // to parse the query and to look up qualifiers.
        if (ns == null) {
            ns = inst.getCimClass().getNamespace().getName();
        }
        logger.trace1("Processing event filter query: " + q);
        Query query = QueryParser.parse(q, ns);
        if (query == null) {
            logger.getLogger().info("Event filter query " + q + " is unacceptable.");
            return null;
        }
        if (!query.isForSingleVariable()) {
            logger.getLogger().info("Event filter query has too many variables");
            return null;
        }
        CxQualifierDefinition indicationQualDef = CxNamespace.getExistingNamespaceOrNull(ns).getQualifierDefinition("Indication");

        if (!indicationQualDef.getBoolean(query.getDomain())) {
            logger.getLogger().info("Can't do event filter on " + query.getDomain().getName());
            return null;
        }
        // The filter is created here but registered only after the CIM_InstCreation check, so the
        // exception below leaves nothing in the registry.
        CxEventFilter f = new CxEventFilter(n, query, inst);
        CxClass instCreation = query.getDomain().getNamespace().getClassOrNull("CIM_InstCreation");
        
        // meet is BOTTOM only when the two classes share no subclass, so a query on
        // CIM_InstCreation itself, or on a broader class above it, reaches the check.
        if (instCreation != null && query.getDomain().meet(instCreation) != CxClass.BOTTOM) { /* looking for InstCreation & subclasses */
            CxProperty sourceInstance = instCreation.getPropertyOrNull("SourceInstance");
            // Narrows the query's necessary condition to the SourceInstance reference; a domain of
            // TOP means the query puts no class limit on it.
            CxCondition cond = query.getNecessaryCondition().forReference(sourceInstance);

            CxClass cc = cond.getDomain();
            if (cc == CxClass.TOP) {
                // A query for CIM_InstCreation (or a subclass) must name a
                // class for SourceInstance, so we don't accept the filter.
                //
                // A broader query is accepted, but it won't receive
                // CIM_InstCreation events since no creation hook can be
                // registered; other indications are still delivered.
                if (query.getDomain().derivesFrom(instCreation)) {
                    throw new UnsupportedOperationException("Query '" + q + "' doesn't specify a class for SourceInstance");
                } else {
                    logger.getLogger().warn("Query '" + q + "' doesn't specify a class for SourceInstance; " +
                                            "it won't receive CIM_InstCreation events");
                }                
            }
        }
        register(f);

        return f;
    }

    public static synchronized void register(CxEventFilter f) {
        allFilters.add(f);
    }

    public static synchronized void unregister(CxEventFilter f) {
        allFilters.remove(f);
    }

    public static synchronized CxEventFilter[] getFilters() {
        // Returns a copy, so callers can iterate without holding the lock, and filters added or
        // removed meanwhile do not affect that iteration.
        return (CxEventFilter[])allFilters.toArray(new CxEventFilter[allFilters.size()]);
    }

    /**
     * Searches a snapshot and returns the first filter whose name equals the argument, or null if
     * none does.
     */
    public static CxEventFilter getFilter(String name) {
        CxEventFilter[] filters = getFilters();
        for (int i = 0; i < filters.length; i++) {
            if (filters[i].getName().equals(name)) {
                return filters[i];
            }
        }
        return null;
    }

    /**
     * Filters run in registration order, and a listener subscribed to several matching filters
     * receives the indication once from each of them.
     */
    public static void allProcess(final CxInstance indication) {
        logger.trace2("-> Processing " + indication.shortForm() + " through all filters");
        CxEventFilter[] filters = getFilters();
        for (int i = 0; i < filters.length; i++) {
            logger.trace2("--> Processing with filter " + filters[i].getName());
            filters[i].process(indication);
            logger.trace2("<-- Processing complete with filter " + filters[i].getName());
        }
        logger.trace2("<- Processing complete through all filters for " + indication.getCimClass().getName());
    }

    public static void allUnsubscribe(CxEventListener l) {
        CxEventFilter[] filters = getFilters();
        for (int i = 0; i < filters.length; i++) {
            filters[i].unsubscribe(l);
        }
    }

    private CxEventFilter(String name, Query q, CxInstance inst) {
        this.name = name;
        this.query = q;
        this.inst = inst;
        assert query.isForSingleVariable();
        logger.getLogger().info("Creating event filter for " + q.getDomain().shortForm());
    }

    public void process(final CxInstance indication) {
        // The class test runs before the query predicate, so query.test only sees instances of the
        // query's domain.
        if (indication.instanceOf(query.getDomain()) && query.test(indication)) {
            // Delivery iterates over a copy, so listeners that subscribe or unsubscribe during
            // receive do not disturb this loop.
            CxEventListener[] subscribers = getSubscribers();
            logger.trace3("---: " + getName() + " matches with " + subscribers.length + " subscriber(s).");
            for (int i = 0; i < subscribers.length; i++) {
                logger.trace3("---> " + getName() + " delivering to " + subscribers[i]);
                try {
                    subscribers[i].receive(indication);
                }
                catch (Exception e) {
                    // The exception is logged and swallowed, so one failing listener does not stop
                    // delivery to the rest.
                    logger.getLogger().warn("Exception trying to deliver an indication:", e);
                    
                }
                finally {
                    logger.trace3("<--- " + getName() + " delivery to " + subscribers[i] + " complete.");
                }
            }
        }
        else {
            logger.trace3("---: " + getName() + " doesn't match");
        }
    }

    public synchronized void subscribe(CxEventListener listener) {
        subscribedListeners.add(listener);
        CxClass instCreation = query.getDomain().getNamespace().getClassOrNull("CIM_InstCreation");

        logger.trace1("event filter now has " + subscribedListeners.size() + " subscriber(s).");

        // Checking for a size of exactly 1 after the add installs the hook only for the first
        // subscriber; unsubscribe removes it when the size falls back to 0.
        if (subscribedListeners.size() == 1 && instCreation != null && query.getDomain().meet(instCreation) != CxClass.BOTTOM) {
            CxProperty sourceInstance = instCreation.getPropertyOrNull("SourceInstance");
            CxCondition cond = query.getNecessaryCondition().forReference(sourceInstance);
            CxClass cc = cond.getDomain();
            if (cc != null) {
                logger.trace2("Registering a creation hook for " + cc.shortForm());
            }
            // A TOP domain names no concrete class, so no hook is installed; this matches the case
            // that establishFilter only warns about.
            if (cc != CxClass.TOP) {
                registerCreationHook(cc);
            }
        }
    }

    public synchronized void unsubscribe(CxEventListener listener) {
        subscribedListeners.remove(listener);
        CxClass instCreation = query.getDomain().getNamespace().getClassOrNull("CIM_InstCreation");
        // This also runs when the list was already empty or the listener was absent;
        // unregisterCreationHook then finds no hook and changes nothing.
        if (subscribedListeners.size() == 0 && instCreation != null && query.getDomain().meet(instCreation) != CxClass.BOTTOM) {
            CxCondition cond = query.getNecessaryCondition().forReference(instCreation.getPropertyOrNull("SourceInstance"));
            CxClass cc = cond.getDomain();
            if (cc != CxClass.TOP) {
                unregisterCreationHook(cc);
            }
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Builds the 14 digits of yyyyMMddHHmmss, then ".000000", then the UTC offset in minutes. A
     * one-hour offset is 3,600,000 ms, which divided by 60,000 gives 60 and is written as "+060".
     * The class lock serialises use of the shared, non-thread-safe formatters.
     */
    public static synchronized String now() {
        Calendar cal = Calendar.getInstance();
        // DST_OFFSET is added so the offset reflects daylight saving time at this moment.
        int offset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        String now = dateFormat.format(cal.getTime()) + ".000000" + decimalFormat.format(offset / (60 * 1000));
        return now;
    }

    private void registerCreationHook(CxClass cc) {
        // Pushes the new hook onto the head of the chain and wraps the previous head as its next
        // hook, so earlier hooks still run after it.
        cc.setCreationHook(new InstCreationHook(cc.getCreationHook()));
    }

    private void unregisterCreationHook(CxClass cc) {
        // Walks the singly linked chain and unlinks the first hook owned by this filter. If that
        // hook is the head, the class's head is replaced; otherwise the predecessor is relinked.
        // If no hook matches, nothing changes.
        CxClass.CreationHook hook = cc.getCreationHook();
        CxClass.CreationHook trail = null;
        while (hook != null) {
            if (hook instanceof InstCreationHook && ((InstCreationHook)hook).getFilter() == this) {
                if (trail != null) {
                    trail.setNextHook(hook.getNextHook());
                }
                else {
                    cc.setCreationHook(hook.getNextHook());
                }
                break;
            }
            else {
                trail = hook;
                hook = hook.getNextHook();
            }
        }

    }

    public boolean isListeningFor(CxClass indicationClass) {
        // True when the indication class is the query domain or one of its subclasses; the query's
        // conditions are ignored.
        return indicationClass.derivesFrom(query.getDomain());
    }

    public boolean isListeningFor(CxClass indicationClass, CxProperty sourceInstance, CxClass sourceClass) {
        assert indicationClass.exposes(sourceInstance);
        // Also requires that an instance of sourceClass could satisfy the query's condition on the
        // given reference property.
        return indicationClass.derivesFrom(query.getDomain()) &&
            query.getNecessaryCondition().forReference(sourceInstance).potentiallySatisfiedBy(sourceClass);
    }

    public void unsubscribeAll() {
        subscribedListeners.clear();
    }

    public CxInstance getInstance() {
        return inst;
    }

    public synchronized CxEventListener[] getSubscribers() {
        return (CxEventListener[])subscribedListeners.toArray(new CxEventListener[subscribedListeners.size()]);
    }

    /**
     * A creation hook that turns each created instance into a CIM_InstCreation indication and
     * passes the creation on to the next hook. The indication goes to this filter only, as each
     * filter that wants it has a hook of its own.
     */
    private class InstCreationHook implements CxClass.CreationHook {
        private CxClass.CreationHook nextHook;

        public InstCreationHook(CxClass.CreationHook nextHook) {
            this.nextHook = nextHook;
        }

        /**
         * Builds an indication only when the created instance's namespace defines
         * CIM_InstCreation, but always forwards the creation down the chain.
         */
        public void noticeCreation(CxInstance inst) {
            logger.getLogger().info("InstCreationHook.noticeCreation of " + inst.shortForm());
            CxClass ind = inst.getCimClass().getNamespace().getClassOrNull("CIM_InstCreation");
            if (ind != null) {
                String now = CxEventFilter.now();
                // The property values are set in the default-value array before the instance is
                // built from it.
                Object[] values = ind.getDefaultValues();
                assert CxType.supportingEmbeddedObject();
                ind.getPropertyOrNull("SourceInstance").set(values, inst);
                ind.getPropertyOrNull("IndicationTime").set(values, now);
                CxInstance indication = new CxInstance(ind, values);
                logger.getLogger().info("delivering " + indication.shortForm());
                // Calls the enclosing filter's process rather than allProcess, so only this filter
                // sees the indication; each filter that wants it installs its own hook.
                process(indication);
            }
            if (nextHook != null) {
                nextHook.noticeCreation(inst);
            }
        }

        public CxEventFilter getFilter() {
            return CxEventFilter.this;
        }

        public CxClass.CreationHook getNextHook() {
            return nextHook;
        }

        public void setNextHook(CxClass.CreationHook h) {
            nextHook = h;
        }
    }

    public static synchronized boolean isAnyoneListeningFor(CxClass indicationClass) {
        // Iterates the live list while holding the class lock, rather than a snapshot.
        for (int i = 0; i < allFilters.size(); i++) {
            if (((CxEventFilter)allFilters.get(i)).isListeningFor(indicationClass)) {
                return true;
            }
        }
        return false;
    }

    public static synchronized boolean isAnyoneListeningFor(CxClass indicationClass, CxProperty sourceInstance, CxClass sourceClass) {
        for (int i = 0; i < allFilters.size(); i++) {
            if (((CxEventFilter)allFilters.get(i)).isListeningFor(indicationClass, sourceInstance, sourceClass)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prints each filter's query text and the Name of every subscribed listener's representation
     * to standard output.
     */
    public static void showAllSubscriptions() {
        CxEventFilter[] filters = getFilters();
        System.out.println("*** Total of " + filters.length + " indication filter(s) available.");
        for (int i = 0; i < filters.length; i++) {
            System.out.println("Filter " + filters[i].getName() + " handles [" + filters[i].getInstance().getExpected("Query") + "]:");
            CxEventListener[] listeners = filters[i].getSubscribers();
            for (int j = 0; j < listeners.length; j++) {
                CxInstance listenerInst = ListenerDestinationProvider.getListenerRepresentation(listeners[j]);
                System.out.println("    sends to listener " + listenerInst.getExpected("Name"));
            }            
        }
    }
}
