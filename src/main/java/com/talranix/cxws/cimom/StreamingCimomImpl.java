/*
 * Serves enumeration, associator and reference queries over RMI by returning a
 * StreamingRmiIteratorImpl at once while a pooled worker thread fills it. Each call first resolves
 * its classes or source instance on the caller's thread. It then builds a receiver that turns each
 * found instance into an object path or a filtered instance and pushes it into the iterator. Last,
 * it submits a StreamerTask that runs the query. Workers report failures through the iterator's
 * trouble method and call complete in a finally block, and receivers lose interest once the
 * iterator is satiated. anIteratorHasClosed asks the shared pool to interrupt tasks whose iterator
 * has been closed.
 */
package com.talranix.cxws.cimom;

import com.talranix.cxws.AssociatorReceiver;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LoggingSymbols;
import com.talranix.cxws.exceptions.PartialFailureException;
import com.talranix.cxws.jws.FromJws;
import com.talranix.cxws.jws.ToJws;
import com.talranix.cxws.transport.StreamingRmiIterator;
import com.talranix.cxws.transport.StreamingRmiIteratorImpl;
import com.talranix.cxws.utils.ThreadPool;
import com.talranix.log.TalraNixLogger;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMObjectPath;

public class StreamingCimomImpl extends UnicastRemoteObject implements StreamingCimom, LoggingSymbols {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(StreamingCimomImpl.class.getName());

    /**
     * Pool size comes from the system property com.talranix.cxws.client.nthreads, default 20. It is
     * read once at class load and the pool is shared by every instance.
     */
    private static int nThreads = java.lang.Integer.getInteger("com.talranix.cxws.client.nthreads", 20).intValue();
    private static ThreadPool threadPool = new ThreadPool(nThreads, "Streamer");
    /**
     * Chunk size given to each new iterator, from com.talranix.cxws.client.chunkSize, default 10.
     * setChunkSize affects only iterators created after the call.
     */
    private int chunkSize = java.lang.Integer.getInteger("com.talranix.cxws.client.chunkSize", 10).intValue();

    /**
     * The implicit UnicastRemoteObject constructor exports this object for remote calls, which is
     * why it can throw RemoteException.
     */
    public StreamingCimomImpl() throws RemoteException {
    }

    public void setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    /**
     * Static because the pool is shared by all instances, so the caller needs no reference to the
     * instance that created the iterator.
     */
    public static void anIteratorHasClosed() {
        threadPool.interruptThreads(new ThreadPool.Predicate() {
                public boolean test(Runnable task) {
                    // The pool is private to this class and every task submitted below is a
                    // StreamerTask, so this cast holds.
                    return ((StreamerTask) task).getChunker().isClosed();
                }
            });
    }

    /**
     * Returns at once with an iterator; instances arrive in it asynchronously. directInstancesOnly
     * selects getDirectInstances over getAllInstances.
     */
    public StreamingRmiIterator enumerate(String namespaceName,
                                          String className,
                                          boolean paths,
                                          boolean directInstancesOnly,
                                          boolean includePropertiesDefinedBelow,
                                          boolean dontIncludePropertiesDefinedAbove,
                                          boolean includeQualifiers,
                                          boolean includeClassOrigin,
                                          String[] propertyNames)
        throws CIMException, RemoteException {
        try {
            logger.trace1("=> enumerate(" + namespaceName + ":" + className + ")");
            CxNamespace namespace = CxNamespace.getExistingNamespace(namespaceName);
            final CxClass cc = namespace.getClass(className);
            // Each call gets its own iterator, sized by the chunkSize current at this moment.
            final StreamingRmiIteratorImpl chunker = new StreamingRmiIteratorImpl(chunkSize);
            // paths=true queues only object names; otherwise full instances are built relative to
            // cc using the property, qualifier and class-origin options.
            final InstanceReceiver r = paths ? (InstanceReceiver) new StreamingPathReceiver(CxCondition.ALWAYS, logger, chunker) :
                (InstanceReceiver) new StreamingInstanceReceiver(CxCondition.ALWAYS, logger, cc,
                                                                 includePropertiesDefinedBelow,
                                                                 dontIncludePropertiesDefinedAbove,
                                                                 includeQualifiers,
                                                                 includeClassOrigin,
                                                                 propertyNames,
                                                                 chunker);
            // Captured so the worker's trace line names the thread that asked for the work.
            String parent = Thread.currentThread().getName();
            threadPool.execute(new StreamerTask(chunker) {
                    public void run() {
                        try {
                            logger.trace1(">=> enumerate(" + cc.getName() + ") from " + parent);
                            if (directInstancesOnly) {
                                cc.getDirectInstances(CxCondition.ALWAYS, r);
                            } else {
                                cc.getAllInstances(CxCondition.ALWAYS, r);
                            }
                        } catch (Throwable e) {
                            logger.getLogger().info("!!! exception in streaming enumerate(" + cc.getName() + "):", e);
                            chunker.trouble(ToJws.exception(e, logger));
                        } finally {
                            // complete runs in finally, so the client's iterator is ended whether
                            // the walk succeeds or fails.
                            chunker.complete();
                            logger.trace1("<=< streaming enumerate(" + cc.getName() + ")");
                        }
                    }
                });

            // This can be returned before the worker has produced anything.
            return chunker;
        } catch (Throwable t) {
            throw ToJws.exception(t, logger);
        } finally {
            logger.trace1("<= enumerate(" + namespaceName + ":" + className + ")");
        }
    }

    /**
     * Walks the references of the instance named by path, filtered by role, association class,
     * result role and result class, and streams results through an AssociatorReceiver.
     */
    public StreamingRmiIterator associators(CIMObjectPath path,
                                            String assocClassName,
                                            String resultClassName,
                                            String role,
                                            String resultRole,
                                            boolean paths,
                                            boolean directInstancesOnly,
                                            boolean includePropertiesDefinedBelow,
                                            boolean dontIncludePropertiesDefinedAbove,
                                            boolean includeQualifiers,
                                            boolean includeClassOrigin,
                                            String[] propertyNames)
        throws CIMException, RemoteException {
        try {
            logger.trace1("=> associators(" + path + ", " + assocClassName + ", " + resultClassName + ")");
            CxNamespace ns = CxNamespace.getExistingNamespace(path.getNameSpace());
            // A null or empty class name becomes a null class argument for getReferences, and the
            // same holds for resultClassName below.
            final CxClass assocClass = assocClassName != null && assocClassName.length() != 0 ?
                ns.getClass(assocClassName) : null;
            final CxClass resultClass = resultClassName != null && resultClassName.length() != 0 ?
                ns.getClass(resultClassName) : null;
            final CxInstance inst = FromJws.getInstance(path);
            final StreamingRmiIteratorImpl chunker = new StreamingRmiIteratorImpl(chunkSize);
          
            // Instance results are shaped relative to resultClass, which may itself be null.
            InstanceReceiver rr = paths ? (InstanceReceiver) new StreamingPathReceiver(CxCondition.ALWAYS, logger, chunker) :
                (InstanceReceiver) new StreamingInstanceReceiver(CxCondition.ALWAYS, logger, resultClass,
                                                                 includePropertiesDefinedBelow,
                                                                 dontIncludePropertiesDefinedAbove,
                                                                 includeQualifiers,
                                                                 includeClassOrigin,
                                                                 propertyNames,
                                                                 chunker);
            // References found are handed to an AssociatorReceiver built from inst, resultRole and
            // resultClass around rr; rr pushes into the iterator.
            final InstanceReceiver r = new AssociatorReceiver(inst, resultRole, resultClass, rr);
          
            final String parent = Thread.currentThread().getName();
            threadPool.execute(new StreamerTask(chunker) {
                    public void run() {
                        try {
                            logger.trace1(">=> associators(" + inst + ", " + assocClass + ", " + resultClass + ") from " + parent);
                            inst.getReferences(role, assocClass, resultRole, resultClass, true, r);
                        } catch (Throwable e) {
                            logger.getLogger().info("!!! exception in streaming associators:", e);
                            chunker.trouble(ToJws.exception(e, logger));
                        } finally {
                            chunker.complete();
                            logger.trace1("<=< streaming associators(" + inst + ", " + assocClass + ", " + resultClass + ")");
                        }
                    }
                });

            return chunker;
        } catch (Throwable t) {
            throw ToJws.exception(t, logger);
        } finally {
            logger.trace1("<= associators(" + path + ", " + assocClassName + ", " + resultClassName + ")");
        }
    }

    /**
     * Streams the reference results for the instance named by path, optionally limited by
     * association class and role; null is passed for the result role and result class.
     */
    public StreamingRmiIterator references(CIMObjectPath path,
                                           String assocClassName,
                                           String role,
                                           boolean paths,
                                           boolean directInstancesOnly,
                                           boolean includePropertiesDefinedBelow,
                                           boolean dontIncludePropertiesDefinedAbove,
                                           boolean includeQualifiers,
                                           boolean includeClassOrigin,
                                           String[] propertyNames)
        throws CIMException, RemoteException {
        try {
            logger.trace1("=> references(" + path + ", " + assocClassName + ")");
            CxNamespace ns = CxNamespace.getExistingNamespace(path.getNameSpace());
            final CxClass assocClass = assocClassName != null && assocClassName.length() != 0 ?
                ns.getClass(assocClassName) : null;
            final CxInstance inst= FromJws.getInstance(path);
            final StreamingRmiIteratorImpl chunker = new StreamingRmiIteratorImpl(chunkSize);
          
            // Instance results here are shaped relative to assocClass.
            final InstanceReceiver r = paths ? (InstanceReceiver) new StreamingPathReceiver(CxCondition.ALWAYS, logger, chunker) :
                (InstanceReceiver) new StreamingInstanceReceiver(CxCondition.ALWAYS, logger, assocClass,
                                                                 includePropertiesDefinedBelow,
                                                                 dontIncludePropertiesDefinedAbove,
                                                                 includeQualifiers,
                                                                 includeClassOrigin,
                                                                 propertyNames,
                                                                 chunker);
          
            final String parent = Thread.currentThread().getName();
            threadPool.execute(new StreamerTask(chunker) {
                    public void run() {
                        try {
                            logger.trace1(">=> references(" + inst + ", " + assocClass + ") from " + parent);
                            inst.getReferences(role, assocClass, null, null, true, r);
                        } catch (Throwable e) {
                            logger.getLogger().info("!!! exception in streaming references:", e);
                            chunker.trouble(ToJws.exception(e, logger));
                        } finally {
                            chunker.complete();
                            logger.trace1("<=< streaming references(" + inst + ", " + assocClass + ")");
                        }
                    }
                });
          
            return chunker;
        } catch (Throwable t) {
            throw ToJws.exception(t, logger);
        } finally {
            logger.trace1("<= references(" + path + ", " + assocClassName + ")");
        }
    }

    /**
     * Receiver that converts each accepted instance with ToJws.instance, applying the request's
     * filters relative to namedClass, and queues it in the iterator.
     */
    private static class StreamingInstanceReceiver extends StreamingReceiver {
        private CxClass namedClass;
        private boolean includePropertiesDefinedBelow;
        private boolean dontIncludePropertiesDefinedAbove;
        private boolean includeQualifiers;
        private boolean includeClassOrigin;
        private String[] propertyNames;

        public StreamingInstanceReceiver(CxCondition cond, TalraNixLogger logger,
                                         CxClass namedClass,
                                         boolean includePropertiesDefinedBelow,
                                         boolean dontIncludePropertiesDefinedAbove,
                                         boolean includeQualifiers,
                                         boolean includeClassOrigin,
                                         String[] propertyNames,
                                         StreamingRmiIteratorImpl chunker) {
            super(cond, logger, chunker);
            this.namedClass = namedClass;
            this.includePropertiesDefinedBelow = includePropertiesDefinedBelow;
            this.dontIncludePropertiesDefinedAbove = dontIncludePropertiesDefinedAbove;
            this.includeQualifiers = includeQualifiers;
            this.includeClassOrigin = includeClassOrigin;
            this.propertyNames = propertyNames;
        }

        protected void accept(CxInstance inst) {
            try {
                // force is called on the worker thread before conversion.
                inst.force();
                chunker.accept(ToJws.instance(inst,
                                              namedClass,
                                              includePropertiesDefinedBelow,
                                              dontIncludePropertiesDefinedAbove,
                                              includeQualifiers,
                                              includeClassOrigin,
                                              propertyNames));
            } catch (Exception e) {
                chunker.trouble(e);
            }
        }
    }

    /**
     * Receiver used when paths is true; only each instance's object name is queued.
     */
    private static class StreamingPathReceiver extends StreamingReceiver {
        public StreamingPathReceiver(CxCondition cond, TalraNixLogger logger, StreamingRmiIteratorImpl chunker) {
            super(cond, logger, chunker);
        }
    
        protected void accept(CxInstance inst) {
            try {
                chunker.accept(ToJws.objectName(inst));
            } catch (CIMException e) {
                chunker.trouble(e);
            }
        }
    }

    /**
     * Common base that ties a receiver to the iterator it fills.
     */
    private abstract static class StreamingReceiver extends InstanceReceiver {
        protected StreamingRmiIteratorImpl chunker;

        public StreamingReceiver(CxCondition cond,
                                 TalraNixLogger logger,
                                 StreamingRmiIteratorImpl chunker) {
            super(cond, logger);
            this.chunker = chunker;
        }
    
        /**
         * Returns false once the iterator is satiated, which the walk can check to stop producing.
         */
        public boolean stillInterested() {
            return !chunker.isSatiated();
        }

        /**
         * Partial failures are queued as trouble in the iterator, so the client receives them
         * along with the results.
         */
        protected void partialFailure(PartialFailureException pfe) {
            chunker.trouble(pfe);
        }
    }

    /**
     * Base for pool tasks; holding the iterator lets anIteratorHasClosed pick out the tasks whose
     * iterator is closed.
     */
    private abstract static class StreamerTask implements Runnable {
        private StreamingRmiIteratorImpl chunker;

        public StreamerTask(StreamingRmiIteratorImpl chunker) {
            this.chunker = chunker;
        }

        public StreamingRmiIteratorImpl getChunker() {
            return chunker;
        }

        public String toString() {
            return "Task for " + chunker;
        }
    }
}
