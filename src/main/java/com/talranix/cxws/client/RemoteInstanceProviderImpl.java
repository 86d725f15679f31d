/*
 * Serves CIM instance operations over RMI by translating between javax.wbem request objects and
 * the in-process Cx model. Each public operation logs entry and exit at info level, resolves its
 * object path through FromJws, and acts on the resolved class or instance. Any Exception is logged
 * and rethrown as the result of ToJws.exception. Operations that return instances go through a
 * ReceiverForResponse, which collects instances as the model pushes them. It then turns each one
 * into an InstanceResponse shaped by the request's keys-only, local-only and property-list
 * options. Instance-valued properties and method results are reduced to responses built by one
 * shared static receiver.
 */
package com.talranix.cxws.client;

import com.talranix.cxws.AssociatorReceiver;
import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.CxType;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.jws.FromJws;
import com.talranix.cxws.jws.ToJws;
import com.talranix.cxws.main.StartCXWS;
import com.talranix.utils.FilteringIterator;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMObjectPath;
import javax.wbem.cim.CIMProperty;

import org.apache.log4j.Logger;

public class RemoteInstanceProviderImpl 
    extends UnicastRemoteObject
    implements RemoteInstanceProvider 
{
    /**
     * The logger is named after the remote interface, not this class, so settings for that
     * category govern the messages written here.
     */
    private static Logger logger = Logger.getLogger("com.talranix.cxws.client.RemoteInstanceProvider");

    /**
     * Reported by getVersion; it may be null, which getVersion reports as having no native code.
     */
    private String nativeCodeVersion;

    /**
     * Exports the object on the given port with the client and server socket factories built by
     * StartCXWS, so RMI calls reach it through those sockets.
     */
    public RemoteInstanceProviderImpl(int port, String nativeCodeVersion) throws RemoteException {
        super(port, StartCXWS.makeClientSocketFactory(), StartCXWS.makeServerSocketFactory());
        this.nativeCodeVersion = nativeCodeVersion;
    }
    
    /**
     * Returns seven strings: a readable summary, the four dotted version parts in order, the
     * builder name, and the native code version itself. The last is null when none was given, and
     * in that case the summary says there is no native code instead of naming a version.
     */
    public String[] getVersion() throws RemoteException {
        return new String[] {
            "CXWS version " + "4.0.0.280" +
            (nativeCodeVersion == null ? " (no native code)" : " (native code: " + nativeCodeVersion + ")") +
            " by " + "ci-agent",
            "4",
            "0",
            "0",
            "280",
            "ci-agent",
            nativeCodeVersion
        };
    }

    /**
     * Collects instances pushed by the Cx model and turns them into responses, using the same
     * params to decide which properties each response carries.
     */
    private static class ReceiverForResponse extends InstanceReceiver {
        private InstanceRequestParameters params;

        /**
         * Sorts the requested property names because getProperties looks them up with
         * Arrays.binarySearch, which only works on sorted input.
         */
        public ReceiverForResponse(CxCondition cond, InstanceRequestParameters params) {
            super(cond);
            this.params = params;
            if (params.getPropertyNames() != null) {
                Arrays.sort(params.getPropertyNames());
            }
        }

        /**
         * Filled by accept in arrival order; getResponses reads it afterwards in that same order.
         */
        protected ArrayList instances = new ArrayList();
        
        /**
         * Synchronized, so concurrent deliveries cannot corrupt the shared list.
         */
        public synchronized void accept(CxInstance inst) {
            instances.add(inst);
        }
        
        /**
         * Chooses the properties for one response, and keysOnly wins over the other options by
         * yielding only key properties. Otherwise local-only keeps properties whose domain is cc
         * itself, and a property list keeps names found by exact, case-sensitive binary search.
         * For example, with names sorted to {"A","B"}, property "B" is kept and "b" is dropped.
         * With neither filter, every property of cc is returned.
         */
        private Iterator getProperties(final CxClass cc) {
            if (params.isKeysOnly()) {
                return cc.getKeyProperties();
            }
            else if (params.isLocalOnly() || params.getPropertyNames() != null) {
                return new FilteringIterator(cc.getProperties()) {
                        public boolean test(Object x) {
                            CxProperty p = (CxProperty) x;
                            // Both conditions must hold, and each passes trivially when its option
                            // is off.
                            return (p.getDomain() == cc || !params.isLocalOnly()) &&
                                (params.getPropertyNames() == null ||
                                 Arrays.binarySearch(params.getPropertyNames(), p.getName()) >= 0);
                        }
                    };
            }
            else {
                return cc.getProperties();
            }
        }
        
        /**
         * Builds one response holding, for each chosen property, its name, portable type name and
         * interpretation, and its value for inst after toJWS. A reference-valued property
         * therefore carries a nested response instead of the instance. The response also names
         * cc's namespace and class, and it is logged at info level in short form.
         */
        public InstanceResponse makeResponse(CxInstance inst) {
            CxClass cc = inst.getCimClass();
            ArrayList propVals = new ArrayList();
            Iterator props = getProperties(cc);
            while (props.hasNext()) {
                CxProperty prop = (CxProperty) props.next();
                propVals.add(new InstanceResponse.PropertyValue(prop.getName(),
                                                                prop.getType().getPortableTypeName(),
                                                                prop.getType().getPortableTypeInterp(),
                                                                toJWS(prop.get(inst))));
            }
            // toArray with a presized array of the element type gives a typed PropertyValue array
            // rather than Object[].
            InstanceResponse.PropertyValue[] pvarray = new InstanceResponse.PropertyValue[propVals.size()];
            pvarray = (InstanceResponse.PropertyValue[]) propVals.toArray(pvarray);
            InstanceResponse resp = new InstanceResponse(cc.getNamespace().getName(),
                                                         cc.getName(),
                                                         pvarray);
            logger.info("  response: " + InstanceResponsePrinter.shortForm(resp, cc));
            return resp;
            }

        /**
         * Builds responses only when called, so it must follow the model call that fills the list;
         * an empty list gives an empty array.
         */
        public InstanceResponse[] getResponses() {
            InstanceResponse[] results = new InstanceResponse[instances.size()];
            for (int i = 0; i < instances.size(); i++) {
                results[i] = makeResponse((CxInstance) instances.get(i));
            }
            return results;
        }
    }

    /**
     * Created once and shared by every toJWS call; its object-path parameters decide which
     * properties every nested instance response carries.
     */
    private static ReceiverForResponse objPathReceiver =
        new ReceiverForResponse(CxCondition.ALWAYS, InstanceRequestParameters.objectPathParameters);

    /**
     * Replaces a CxInstance with the response built by objPathReceiver and passes any other value,
     * null included, through unchanged.
     */
    private static Object toJWS(Object x) {
        if (x instanceof CxInstance) {
            return objPathReceiver.makeResponse((CxInstance) x);
        }
        else {
            return x;
        }
    }

    /**
     * Lists instances of the class named by op through getDirectInstances, filtered by the
     * condition that the one-argument FromJws.getCondition derives from op.
     */
    public InstanceResponse[] enumerateInstances(CIMObjectPath op, InstanceRequestParameters params) throws CIMException {
    	if (logger.isInfoEnabled()) logger.info("Entering enumerateInstances(" + op.getObjectName() + ")");
        try {
            CxCondition cond = FromJws.getCondition(op);
            ReceiverForResponse rcvr = new ReceiverForResponse(cond, params);
            // The model pushes each matching instance into rcvr, and responses are built only
            // after this call returns.
            FromJws.getClass(op).getDirectInstances(cond, rcvr);
            return rcvr.getResponses();
        }
        catch (Exception e) {
            logger.warn("Exception in enumerateInstances(" + printable(op) + ")", e);
            throw ToJws.exception(e);
        }
        catch (Throwable t) {
            logger.error("Error in enumerateInstances(" + printable(op) + ")", t);
            throw (Error) t;
        } finally {
        	if (logger.isInfoEnabled()) logger.info("Leaving enumerateInstances(" + op.getObjectName() + ")");
        }
    }

    /**
     * Works like enumerateInstances, but calls getAllInstances and builds the condition with
     * getCondition(op, false).
     */
    public InstanceResponse[] enumerateAllInstances(CIMObjectPath op, InstanceRequestParameters params) throws CIMException {
    	if (logger.isInfoEnabled()) logger.info("Entering enumerateAllInstances(" + op.getObjectName() + ")");
        try {
            CxCondition cond = FromJws.getCondition(op, false);
            ReceiverForResponse rcvr = new ReceiverForResponse(cond, params);
            FromJws.getClass(op).getAllInstances(cond, rcvr);
            return rcvr.getResponses();
        }
        catch (Exception e) {
            logger.warn("Exception in enumerateAllInstances(" + printable(op) + ")" , e);
            throw ToJws.exception(e);
        } finally {
        	if (logger.isInfoEnabled()) logger.info("Leaving enumerateAllInstances(" + op.getObjectName() + ")");
        }
    }

    /**
     * Resolves the single instance named by op. The receiver, whose condition is the instance's
     * own object path, is created only to apply params to that one response and never collects
     * anything.
     */
    public InstanceResponse getInstance(CIMObjectPath op, InstanceRequestParameters params) throws CIMException {
    	if (logger.isInfoEnabled()) logger.info("Entering getInstance(" + op + ")");
        try {
            CxInstance inst = FromJws.getInstance(op);
            ReceiverForResponse rcvr = new ReceiverForResponse(inst.getObjectPath(), params);
            return rcvr.makeResponse(inst);
        }
        catch (Exception e) {
            logger.warn("Exception in getInstance(" + printable(op) + ")", e);
            throw ToJws.exception(e);
        } finally {
        	if (logger.isInfoEnabled()) logger.info("Leaving getInstance(" + op + ")");
        }
    }

    /**
     * Maps each property of ci to the class property of the same name with its unwrapped value,
     * where a null CIMValue gives null. It then creates the instance in one call and returns its
     * object name.
     */
    public CIMObjectPath createInstance(CIMObjectPath op, CIMInstance ci) throws CIMException {
    	if (logger.isInfoEnabled()) logger.info("Entering createInstance(" + op + ")");
        try {
            CxClass cc = FromJws.getClass(op);
            ArrayList assignments = new ArrayList();
            Iterator props = ci.getProperties().iterator();
            while (props.hasNext()) {
                CIMProperty cimProp = (CIMProperty) props.next();
                CxProperty prop = cc.getProperty(cimProp.getName());
                Object value = cimProp.getValue() == null ? null : cimProp.getValue().getValue();
                assignments.add(new CxProperty.Assignment(prop, value));
            }
            CxProperty.Assignment[] propValues = (CxProperty.Assignment[])
                assignments.toArray(new CxProperty.Assignment[assignments.size()]);
            CxInstance inst = cc.createInstance(propValues);
            return ToJws.objectName(inst);
        }
        catch (Exception e) {
            logger.warn("Exception in createInstance(" + printable(op) + ")", e);
            throw ToJws.exception(e);
        } finally {
        	if (logger.isInfoEnabled()) logger.info("Leaving createInstance(" + op + ")");
        }
    }

    /**
     * Yields ci's property for each requested name in list order, repeating a name as often as it
     * is listed; removal is not supported.
     */
    private static class SelectedPropertyIterator implements Iterator {
        private CIMInstance inst;
        private String[] propertyNames;
        private int index = 0;

        public SelectedPropertyIterator(CIMInstance inst, String[] propertyNames) {
            this.inst = inst;
            this.propertyNames = propertyNames;
        }

        public boolean hasNext() {
            return index < propertyNames.length;
        }

        public Object next() {
            return inst.getProperty(propertyNames[index++]);
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Assigns either every property of ci or only those named in propertyList, each looked up by
     * name in the instance's class. All assignments are applied together in one setProperties
     * call.
     */
    public void setInstance(CIMObjectPath op, CIMInstance ci, boolean includeQualifiers, String[] propertyList) throws CIMException {
    	if (logger.isInfoEnabled()) logger.info("Entering setInstance(" + op + ")");
        try {
            CxInstance inst = FromJws.getInstance(op);
            Iterator props = (propertyList == null) ?
                ci.getProperties().iterator() :
                new SelectedPropertyIterator(ci, propertyList);
            ArrayList pvals = new ArrayList();
            while (props.hasNext()) {
                CIMProperty cimProp = (CIMProperty) props.next();
                CxProperty prop = inst.getCimClass().getProperty(cimProp.getName());
                Object value = cimProp.getValue() == null ? null : cimProp.getValue().getValue();
                pvals.add(new CxProperty.Assignment(prop, value));
            }
            CxProperty.Assignment[] pvarray = new CxProperty.Assignment[pvals.size()];
            // The array is presized to the list, so toArray fills pvarray itself and its return
            // value can be ignored.
            pvals.toArray(pvarray);
            inst.setProperties(pvarray);
        }
        catch (Exception e) {
            logger.warn("Exception in setInstance(" + printable(op) + ", " + printable(ci) + ")", e);
            throw ToJws.exception(e);
        } finally {
        	if (logger.isInfoEnabled()) logger.info("Leaving setInstance(" + op + ")");
        }
    }

    /**
     * Resolves the instance from op and destroys it; a failed lookup or destroy surfaces as the
     * CIMException from ToJws.exception.
     */
    public void deleteInstance(CIMObjectPath op) throws CIMException {
    	if (logger.isInfoEnabled()) logger.info("Entering deleteInstance(" + op + ")");
        try {
            CxInstance inst = FromJws.getInstance(op);
            inst.destroy();
        }
        catch (Exception e) {
            logger.warn("Exception in deleteInstance(" + printable(op) + ")", e);
            throw ToJws.exception(e);
        } finally {
        	if (logger.isInfoEnabled()) logger.info("Leaving deleteInstance(" + op + ")");
        }
    }

    /**
     * Rejects every query, whatever its arguments.
     */
    public InstanceResponse[] execQuery(CIMObjectPath op, String query, String ql) throws CIMException {
        throw new CIMException("CIM_ERR_QUERY_LANGUAGE_NOT_SUPPORTED");
    }
    
    /**
     * Finds instances associated with objectName, and assocName, role, resultRole and
     * resultClassName may each be null. The result class name is looked up in the namespace of the
     * association class when one is given, otherwise in the namespace of the source instance's
     * class.
     */
    public InstanceResponse[] associators(CIMObjectPath assocName, CIMObjectPath objectName, String resultClassName, String role, String resultRole, InstanceRequestParameters params) throws CIMException {
    	if (logger.isInfoEnabled()) logger.info("Entering associators(" + (assocName == null ? null : assocName.getObjectName()) + ", " + ((role == null) ? "" : (role + "=")) + objectName + ", " + ((resultRole == null) ? "?" : resultRole) + "=" + ((resultClassName == null) ? "?" : resultClassName) + ")");
        try {
            CxClass assocClass = assocName == null ? null : FromJws.getClass(assocName);
            CxInstance inst = FromJws.getInstance(objectName);
            CxClass resultClass =
                resultClassName == null ? null :
                (assocClass != null ? assocClass : inst.getCimClass()).
                getNamespace().getClass(resultClassName);
            ReceiverForResponse rcvr = new ReceiverForResponse(CxCondition.ALWAYS, params);
            // The references found pass through an AssociatorReceiver built with the source
            // instance, result role and result class, and what it forwards reaches rcvr.
            inst.getReferences(role, assocClass, resultRole,
                               resultClass, false,
                               new AssociatorReceiver(inst,
                                                      resultRole,
                                                      resultClass,
                                                      rcvr));
            return rcvr.getResponses();
        } 
        catch (Exception e) {
            logger.warn("Exception in associators(" + printable(assocName) + ", " + printable(objectName) + ", " + printable(resultClassName) + ", " + printable(role) + ", " + printable(resultRole) + ", " + params + ")", e);
            throw ToJws.exception(e);
        } finally {
        	if (logger.isInfoEnabled()) logger.info("Leaving associators(" + (assocName == null ? null : assocName.getObjectName()) + ", " + objectName + ")");
        }
    }
    
    /**
     * Unlike associators, this uses assocName without a null check. rcvr receives what
     * getReferences reports directly, with no result role or result class.
     */
    public InstanceResponse[] references(CIMObjectPath assocName, CIMObjectPath objectName, String role, InstanceRequestParameters params) throws CIMException {
    	if (logger.isInfoEnabled()) logger.info("Entering references(" + assocName.getObjectName() + ", " + objectName + ")");
        try {
            CxClass assocClass = FromJws.getClass(assocName);
            CxInstance inst = FromJws.getInstance(objectName);
            ReceiverForResponse rcvr = new ReceiverForResponse(CxCondition.ALWAYS, params);
            inst.getReferences(role, assocClass, null, null, false, rcvr);
            return rcvr.getResponses();
        }
        catch (Exception e) {
            logger.warn("Exception in references(" + printable(assocName) + ", " + printable(objectName) + ", " + printable(role) + ", " + params + ")", e);
            throw ToJws.exception(e);
        } finally {
        	if (logger.isInfoEnabled()) logger.info("Leaving references(" + assocName.getObjectName() + ", " + objectName + ")");
        }
    }
    
    /**
     * Static methods are invoked without an instance, while others first resolve the target
     * instance from op. The nested try lets the finally log the exit on every path.
     */
    public Object[] invokeMethod(CIMObjectPath op, String methodName, Object[] inArgs) throws CIMException {
    	if (logger.isInfoEnabled()) logger.info("Entering invokeMethod(" + op + "." + methodName + ")");
        try {
            try {
                CxMethod meth = FromJws.getClass(op).getMethod(methodName);
                Object[] results = meth.isStatic() ? meth.invokeStatic(inArgs) : meth.invoke(FromJws.getInstance(op), inArgs);
                // Results are converted in place, so a CxInstance result is returned as its
                // response from objPathReceiver.
                for (int i = 0; i < results.length; i++) {
                    results[i] = toJWS(results[i]);
                }
                return results;
            }
            catch (Exception e) {
                logger.warn("Exception in invoke " + printable(op) + "." + methodName + "(" + printable(inArgs) + ")", e);
                throw ToJws.exception(e);
            }
        } finally {
        	if (logger.isInfoEnabled()) logger.info("Leaving invokeMethod(" + op + "." + methodName + ")");
        }
    }
    
    /**
     * Joins the printable form of each element with a comma and space; an empty array gives an
     * empty string.
     */
    private String printable(Object[] args) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < args.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(printable(args[i]));
        }
        return sb.toString();
    }


    /**
     * Formats a value for log messages, and arrays are wrapped in braces with each element
     * formatted recursively. Strings are quoted with backslashes and quotes escaped, so a"b prints
     * as "a\"b". Numbers are prefixed by CxType's guessed type name, and anything else, null
     * included, is rendered by string concatenation.
     */
    protected String printable(Object x) {
        if (x instanceof Object[]) return "{ " + printable((Object[]) x) + " }";
        else if (x instanceof String) {
            String s = (String) x;
            StringBuffer sb = new StringBuffer();
            sb.append('"');
            for (int i = 0; i < s.length(); i++) {
                char ch = s.charAt(i);
                if (ch == '\\' || ch == '"') {
                    sb.append('\\');
                }
                sb.append(ch);
            }
            sb.append('"');
            return sb.toString();
        }
        else if (x instanceof Number) {
            return CxType.guessTypeName(x) + " " + x;
        }
        else return x + "";
    }
}
