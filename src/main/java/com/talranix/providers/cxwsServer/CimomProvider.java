/*
 * Exposes the running server itself as one management instance and handles the few operations
 * allowed on it. Enumeration and the static getCimomInstance both return one instance, built on
 * first use and cached in a static field, so every provider object and the association providers
 * share it. Create and modify are refused with a not-supported error. Delete shuts the process
 * down, after an optional SLP unregistration. Extrinsic calls are dispatched by method name to two
 * thread diagnostics, DumpThreads and ListThreads, and any other name is refused.
 */
package com.talranix.providers.cxwsServer;

import com.talranix.cim.Cimom;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.DispatchingMethodProvider;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.Provider;
import com.talranix.cxws.exceptions.AlreadyExistsException;
import com.talranix.cxws.exceptions.IncompleteInstanceException;
import com.talranix.cxws.exceptions.InstanceNotCreatableException;
import com.talranix.cxws.exceptions.InstanceNotFoundException;
import com.talranix.cxws.exceptions.WrongTypeException;
import com.talranix.cxws.slp.SlpServiceRegistration;
import com.talranix.elementManager.NativeMethods;
import com.talranix.log.TalraNixLogger;

import java.net.InetAddress;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

public class CimomProvider
    implements Provider, Cimom, LifecycleProvider, DispatchingMethodProvider
{
    private static final TalraNixLogger logger=TalraNixLogger.getLogger(CimomProvider.class.getName());

    private CimomProperties props;
    private static String AUTOMATIC="Automatic";
    /**
     * Shared by all provider objects. It stays null until the first enumeration or
     * getCimomInstance call builds it, and after that the same object is returned for the life of
     * the process.
     */
    private static CxInstance cimomInstance=null;

    public CimomProvider(CxClass cc) {
        // Property handles come from the per-class cache in CimomProperties, so several providers
        // for one class reuse a single handle set.
        this.props = CimomProperties.getProperties(cc);
    }

    public static CimomProvider forClass(CxClass cc) {
        // The cast assumes the class was registered with this provider type; a class bound to
        // another provider makes it throw ClassCastException.
        return (CimomProvider) cc.getProvider();
    }

    public void enumerateDirectInstances(CxCondition cond,
        InstanceReceiver r) throws Exception {
            // Each call passes the single cached instance to the receiver, whatever the condition
            // holds.
            r.test(getSingletonInstance());
    }

    public CxInstance createInstance(CxProperty.Assignment[] propValues) throws AlreadyExistsException, IncompleteInstanceException, InstanceNotCreatableException, Exception
    {
        throw new CIMException(CIMException.CIM_ERR_NOT_SUPPORTED,
                         "createInstance is not supported for "+this.props.cc.getName());
    }

    public void setProperties(CxInstance inst, CxProperty.Assignment[] propValues) throws WrongTypeException, Exception
    {
        throw new CIMException(CIMException.CIM_ERR_NOT_SUPPORTED,
                         "setInstance is not supported for "+this.props.cc.getName());
    }

    public void deleteInstance(CxCondition cond)  throws InstanceNotFoundException, Exception
    {
        // Deleting the instance is treated as a shutdown request: nothing is removed, and the JVM
        // exits.
        logger.debug("CIMOM is shutting down");
        System.out.println("CIMOM is shutting down");
        // SLP unregistration is attempted only when the system property slpRegistration equals
        // "true" with case ignored. A failure is only logged and does not stop the shutdown.
        String registerService= System.getProperty("slpRegistration");
         if(registerService != null  && registerService.equalsIgnoreCase("true"))
            {
                try
                {
                    SlpServiceRegistration.unregisterService();
                } catch(Exception e)
                {
                    logger.debug("Exception while unregistering service with slp." + e);
                }
            }

        // Exit status 0 ends the process, so no caller receives a normal return from this method.
        System.exit(0);
    }

    public Object invoke(CxMethod meth, Object[] args)  throws Exception
    {
        String methodName = meth.getName();
        // Method names are compared case-insensitively, so "dumpthreads" dispatches the same as
        // "DumpThreads".
        if (methodName.equalsIgnoreCase("DumpThreads")) {
            // Example of how to use logger to write to log file
            logger.infoMessage (args[0].toString());

            int numberOfInArgs = args.length;

            // More than one argument is rejected before the native call runs.
            if(numberOfInArgs > 1) {
                throw new  CIMException("Method "+ methodName +" must have zero input parameters");
            }
            try {
                NativeMethods.dumpThreads();
            }
            catch (UnsatisfiedLinkError e) {
                String className = meth.getDomain().getName();
                throw new CIMException(CIMException.CIM_ERR_NOT_SUPPORTED, className + "." + methodName);
            }
            // Walks up to the root thread group so the count covers threads in every group, not
            // just the caller's group.
            ThreadGroup tg = Thread.currentThread().getThreadGroup();
            while (tg.getParent() != null) {
                tg = tg.getParent();
            }
            // Returns the root group's active-thread estimate as an unsigned 32-bit value.
            return new UnsignedInt32(tg.activeCount());
        }
        else if (methodName.equalsIgnoreCase("ListThreads")) {
            ThreadGroup tg = Thread.currentThread().getThreadGroup();
            while (tg.getParent() != null) {
                tg = tg.getParent();
            }
            int est = tg.activeCount();
            // activeCount is only an estimate, and enumerate silently drops threads that do not
            // fit, so the array gets 50% headroom; an estimate of 20 gives 30 slots.
            Thread[] threads = new Thread[(est * 3) / 2];
            int nthreads = tg.enumerate(threads);
            // Logging both counts makes any gap between the estimate and the enumerated number
            // visible.
            logger.getLogger().info("CXWS_Cimom.ListThreads: " + nthreads + " active threads (" + est + " estimated)");
            for (int i = 0; i < nthreads; ++i) {
                Thread th = threads[i];
                // Each line shows the thread name; flags for not alive, daemon and interrupted;
                // the concrete class when it is a Thread subclass; and the group name.
                logger.getLogger().info("Thread \"" + th.getName() + "\"" +
                                  (th.isAlive() ? "" : " (not alive)") +
                                  (th.isDaemon() ? " (daemon)" : "") +
                                  (th.isInterrupted() ? " (interrupted)" : "") +
                                  (th.getClass() == Thread.class ? "" : (", a(n) " + th.getClass().getName() + ", ")) +
                                  " from group \"" + th.getThreadGroup().getName() + "\"");
            }
            // Only the enumerated count is returned; the per-thread details go to the log.
            return new UnsignedInt32(nthreads);
        } else {
            String className = meth.getDomain().getName();
            throw new CIMException(CIMException.CIM_ERR_NOT_SUPPORTED, className + "." + methodName);

        }
    }

    /**
        This function is used to return the "singleton" CxInstance object associated with this class.

        @return CxInstance
    **/
    private CxInstance getSingletonInstance() {
        if (cimomInstance == null) {
            CxClass cc = this.props.cc;
            Object[] values = cc.getDefaultValues();

            // SystemCreationClassName uses the class name that ComputerSystemProvider gives its
            // own instance, which links this service to the server's system.
            this.props.systemCreationClassName.set(values, ComputerSystemProvider.CXWS_SERVER_COMPUTER_SYSTEM);
            this.props.creationClassName.set(values, props.cc.getName());
            this.props.startMode.set(values, AUTOMATIC);
            this.props.started.set(values, Boolean.TRUE);
            this.props.gatherStatisticalData.set(values, Boolean.TRUE);
            this.props.enabledState.set(values, ENABLED_STATE_ENABLED);
            this.props.requestedState.set(values, REQUESTED_STATE_ENABLED);
            this.props.enabledDefault.set(values, ENABLED_DEFAULT_ENABLED);
            this.props.operationalStatus.set(values, new UnsignedInt16[] {OPERATIONAL_STATUS_OK});

            String hostName = "";
            String hostAddress = "";

            // Lookup failures are swallowed and both strings stay empty, so the instance is still
            // built; Name then has no address after its prefix, and SystemName is empty.
            try {
                hostAddress = java.net.InetAddress.getLocalHost().getHostAddress();
                hostName = java.net.InetAddress.getLocalHost().getHostName();
            }
            catch (Exception e) {
            }

            // Name is a fixed prefix plus the local IP address, so servers on different hosts get
            // distinct names.
            this.props.name.set(values, "TALRANIX:CxwsCimom_"+hostAddress);
            this.props.systemName.set(values, hostAddress);
            this.props.elementName.set(values, "TalraNix Cxws Server");
            this.props.description.set(values, "TalraNix Cxws Server");
            String version = "4.0.280";

            this.props.version.set(values, version);

            // Cached in the static field so that later calls from any provider object skip this
            // construction.
            cimomInstance = new CxInstance(cc,values);

        }
        return cimomInstance;
    }


    /**
        Function used to grab a static reference to CxInstance stored inside this class (singleton pattern)
        @return CxInstance

    **/

    public static CxInstance getCimomInstance() {

        //Grab the CXWS_Cimom Instance
        CxNamespace  namespace  = CxNamespace.getInteropNamespace();
        // Finds the provider bound to the CXWS_Cimom class in the interop namespace and asks it
        // for the shared instance, which is built here on first use.
        CxClass cc = namespace.getExpectedClass("CXWS_Cimom");
        CimomProvider cf = CimomProvider.forClass(cc);

        return cf.getSingletonInstance();

    }
}
