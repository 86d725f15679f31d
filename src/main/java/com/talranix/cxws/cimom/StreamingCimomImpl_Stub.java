/*
 * Client-side proxy for the remote StreamingCimom interface: each of its four calls is forwarded
 * through the RemoteRef held by RemoteStub, and the reply is handed back to the caller. A static
 * initializer resolves reflective Method objects once per class load and checks whether RemoteRef
 * offers the four-argument invoke. The flag it sets picks the path on every call: either pass the
 * Method with boxed arguments, or write each argument onto a RemoteCall stream chosen by its index
 * in the operations table. The three query calls return a StreamingRmiIterator read back from the
 * server, while setChunkSize returns nothing.
 */
package com.talranix.cxws.cimom;

import com.talranix.cxws.transport.StreamingRmiIterator;

import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.wbem.cim.CIMObjectPath;

/**
 * Stub class for remote CIMOM.
 */
public final class StreamingCimomImpl_Stub extends RemoteStub implements StreamingCimom, Remote {
	/**
	 * Positions 0 to 3 here are the indices that associators, enumerate, references and
	 * setChunkSize pass to newCall, so reordering entries changes which operation the stream path
	 * requests.
	 */
	private static final Operation[] operations =
	{
			new Operation("com.talranix.cxws.transport.StreamingRmiIterator associators(javax.wbem.cim.CIMObjectPath, java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean, boolean, boolean, boolean, boolean, boolean, java.lang.String[])"),
			new Operation("com.talranix.cxws.transport.StreamingRmiIterator enumerate(java.lang.String, java.lang.String, boolean, boolean, boolean, boolean, boolean, boolean, java.lang.String[])"),
			new Operation("com.talranix.cxws.transport.StreamingRmiIterator references(javax.wbem.cim.CIMObjectPath, java.lang.String, java.lang.String, boolean, boolean, boolean, boolean, boolean, boolean, java.lang.String[])"),
			new Operation("void setChunkSize(int)")
	};
	
	/**
	 * Passed with the operation index to every newCall in the stream path; the Method-based path
	 * does not use it.
	 */
	private static final long interfaceHash = 4046914762236219203L;
	private static final long serialVersionUID = 2;

	/**
	 * Ends up true only when RemoteRef has invoke(Remote, Method, Object[], long) and all four
	 * interface methods below resolve; any NoSuchMethodException in the static block leaves it
	 * false.
	 */
	private static boolean useNewInvoke;
	/**
	 * Filled by the static block and read only when useNewInvoke is true.
	 */
	private static Method $method_associators_0;
	private static Method $method_enumerate_1;
	private static Method $method_references_2;
	private static Method $method_setChunkSize_3;

	/**
	 * Class objects are cached here and looked up only while still null, so each name reaches
	 * classForName at most once per class load.
	 */
	static java.lang.Class remoteRefClass;
	static java.lang.Class remoteClass;
	static java.lang.Class methodClass;
	static java.lang.Class objectArrayClass;
	static java.lang.Class stringClass;
	static java.lang.Class stringArrayClass;
	static java.lang.Class streamingCimomClass;
	static java.lang.Class cimObjectPathClass;
	   
	static {
		// The invoke probe runs before the interface lookups, so useNewInvoke is already true when
		// they start and is reset to false by the catch if any of them fails.
		try {
			if (remoteRefClass == null)
				remoteRefClass = classForName("java.rmi.server.RemoteRef");
			if (remoteClass == null)
				remoteClass = classForName("java.rmi.Remote");
			if (methodClass == null)
				methodClass = classForName("java.lang.reflect.Method");
			if (objectArrayClass == null)
				objectArrayClass = classForName("[Ljava.lang.Object;");
			// The result is discarded: the call only tests for the method, and it throws
			// NoSuchMethodException when the method is absent, skipping the assignment below.
			remoteRefClass.getMethod("invoke", remoteClass, methodClass, objectArrayClass, long.class);
			useNewInvoke = true;
			if (streamingCimomClass == null)
				streamingCimomClass = classForName("com.talranix.cxws.cimom.StreamingCimom");
			if (cimObjectPathClass == null)
				cimObjectPathClass = classForName("javax.wbem.cim.CIMObjectPath");
			if (stringClass == null)
				stringClass = classForName("java.lang.String");
			if (stringClass == null)
				stringClass = classForName("java.lang.String");
			if (stringClass == null)
				stringClass = classForName("java.lang.String");
			if (stringClass == null)
				stringClass = classForName("java.lang.String");
			if (stringClass == null)
				stringClass = classForName("java.lang.String");
			if (stringArrayClass == null)
				stringArrayClass = classForName("[Ljava.lang.String;");
			// The parameter types must match the interface declaration exactly, in this order,
			// including all six booleans; otherwise getMethod throws and every call falls back to
			// the stream path.
			$method_associators_0 = streamingCimomClass.getMethod("associators", cimObjectPathClass, stringClass, stringClass, stringClass, stringClass, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, stringArrayClass);
			if (streamingCimomClass == null)
				streamingCimomClass = classForName("com.talranix.cxws.cimom.StreamingCimom");
			if (stringClass == null)
				stringClass = classForName("java.lang.String");
			if (stringClass == null)
				stringClass = classForName("java.lang.String");
			if (stringArrayClass == null)
				stringArrayClass = classForName("[Ljava.lang.String;");
			// The boolean order here, with deep and localOnly first, differs from associators and
			// must follow the enumerate declaration.
			$method_enumerate_1 = streamingCimomClass.getMethod("enumerate", stringClass, stringClass, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, stringArrayClass);
			if (streamingCimomClass == null)
				streamingCimomClass = classForName("com.talranix.cxws.cimom.StreamingCimom");
			if (cimObjectPathClass == null)
				cimObjectPathClass = classForName("javax.wbem.cim.CIMObjectPath");
			if (stringClass == null)
				stringClass = classForName("java.lang.String");
			if (stringClass == null)
				stringClass = classForName("java.lang.String");
			if (stringArrayClass == null)
				stringArrayClass = classForName("[Ljava.lang.String;");
			// Among the six booleans, continueOnError comes last here, after exact, unlike the
			// other two queries.
			$method_references_2 = streamingCimomClass.getMethod("references", cimObjectPathClass, stringClass, stringClass, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, stringArrayClass);
			if (streamingCimomClass == null)
				streamingCimomClass = classForName("com.talranix.cxws.cimom.StreamingCimom");
			$method_setChunkSize_3 = streamingCimomClass.getMethod("setChunkSize", int.class);
		}
		catch( NoSuchMethodException e0 ) {
			// Reached on any failed lookup in the block, so a single mismatch disables the
			// Method-based path for all four operations together.
			useNewInvoke = false;
		}
	}




	/**
	 * Constructor.
	 */
	public StreamingCimomImpl_Stub() {
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param ref remote reference.
	 */
	public StreamingCimomImpl_Stub(RemoteRef ref) {
		// Every call below routes through this ref.
		super(ref);
	}

	/**
	 * Sends the call either as one reflective invoke or as a stream of twelve values under
	 * operation index 0, and returns the iterator the server replies with.
	 */
	public StreamingRmiIterator associators(CIMObjectPath objectName, String assocClass, String resultClass, String role, String resultRole, boolean includeQualifiers, boolean includeClassOrigin, boolean continueOnError, boolean deep, boolean localOnly, boolean exact, String[] propertyList) throws java.rmi.RemoteException, javax.wbem.cim.CIMException {
		try {
			if( useNewInvoke ) {
				// The booleans are boxed because invoke takes an Object array; the long is passed
				// as invoke's final argument and stays fixed for this method.
				return((com.talranix.cxws.transport.StreamingRmiIterator)ref.invoke(this,$method_associators_0, new java.lang.Object[] { objectName, assocClass, resultClass, role, resultRole, new java.lang.Boolean(includeQualifiers), new java.lang.Boolean(includeClassOrigin), new java.lang.Boolean(continueOnError), new java.lang.Boolean(deep), new java.lang.Boolean(localOnly), new java.lang.Boolean(exact), propertyList }, 1403989418286733338L));
			}
			RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// Values are written in parameter order, objects with writeObject and booleans as
				// primitives, and the server reads them back in that same order.
				out.writeObject(objectName);
				out.writeObject(assocClass);
				out.writeObject(resultClass);
				out.writeObject(role);
				out.writeObject(resultRole);
				out.writeBoolean(includeQualifiers);
				out.writeBoolean(includeClassOrigin);
				out.writeBoolean(continueOnError);
				out.writeBoolean(deep);
				out.writeBoolean(localOnly);
				out.writeBoolean(exact);
				out.writeObject(propertyList);
			}
			catch( java.io.IOException e ) {
				throw new java.rmi.MarshalException("error marshalling arguments", e);
			}
			// Sends the marshalled call and waits for the reply; failures raised here surface as
			// RemoteException or another exception handled by the outer catches.
			ref.invoke(call);
			try {
				// ClassNotFoundException arises when the returned object's class cannot be loaded
				// on this side, and it is reported as UnmarshalException.
				com.talranix.cxws.transport.StreamingRmiIterator $result = (com.talranix.cxws.transport.StreamingRmiIterator)call.getInputStream().readObject();
				return($result);
			}
			catch( java.io.IOException e ) {
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			}
			catch( java.lang.ClassNotFoundException e ) {
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			}
			finally {
				// Releases the call whether reading the result succeeded or threw.
				ref.done(call);
			}
		}
		catch( java.lang.RuntimeException e ) {
			// RuntimeException is rethrown unchanged before the general Exception catch, so it is
			// not wrapped.
			throw e;
		}
		catch( java.rmi.RemoteException e ) {
			throw e;
		}
		catch( javax.wbem.cim.CIMException e ) {
			// CIMException is declared by the method and therefore passes through unchanged.
			throw e;
		}
		catch( java.lang.Exception e ) {
			// Any other checked exception, for example one raised by the stream-path invoke, is
			// wrapped so that callers only see declared types.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Get a class by name.
	 * 
	 * @param classname full name of class.
	 * @return class descriptor.
	 */
	static Class classForName(String classname) {
		try {
			// Lookup uses the class loader of this stub.
			return Class.forName(classname);
		}
		catch(ClassNotFoundException e) {
			// Turns a missing class into an Error, which the static block does not catch, so class
			// initialization fails instead of falling back to the stream path.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Same two paths as associators, with namespace and class name sent as strings instead of an
	 * object path, under operation index 1.
	 */
	public StreamingRmiIterator enumerate(String namespace, String className, boolean deep, boolean localOnly, boolean includeQualifiers, boolean includeClassOrigin, boolean continueOnError, boolean exact, String[] propertyList) throws java.rmi.RemoteException, javax.wbem.cim.CIMException {
		try {
			if( useNewInvoke ) {
				return((com.talranix.cxws.transport.StreamingRmiIterator)ref.invoke(this,$method_enumerate_1, new java.lang.Object[] { namespace, className, new java.lang.Boolean(deep), new java.lang.Boolean(localOnly), new java.lang.Boolean(includeQualifiers), new java.lang.Boolean(includeClassOrigin), new java.lang.Boolean(continueOnError), new java.lang.Boolean(exact), propertyList }, -2642648115760272007L));
			}
			RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The write order mirrors the parameter list, with deep and localOnly before the
				// qualifier flags.
				out.writeObject(namespace);
				out.writeObject(className);
				out.writeBoolean(deep);
				out.writeBoolean(localOnly);
				out.writeBoolean(includeQualifiers);
				out.writeBoolean(includeClassOrigin);
				out.writeBoolean(continueOnError);
				out.writeBoolean(exact);
				out.writeObject(propertyList);
			}
			catch( java.io.IOException e ) {
				throw new java.rmi.MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				com.talranix.cxws.transport.StreamingRmiIterator $result = (com.talranix.cxws.transport.StreamingRmiIterator)call.getInputStream().readObject();
				return($result);
			}
			catch( java.io.IOException e ) {
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			}
			catch( java.lang.ClassNotFoundException e ) {
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			}
			finally {
				// Releases the call on every outcome of the read.
				ref.done(call);
			}
		}
		catch( java.lang.RuntimeException e ) {
			throw e;
		}
		catch( java.rmi.RemoteException e ) {
			throw e;
		}
		catch( javax.wbem.cim.CIMException e ) {
			throw e;
		}
		catch( java.lang.Exception e ) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same two paths as the other queries, under operation index 2, with ten arguments.
	 */
	public StreamingRmiIterator references(CIMObjectPath objectName, String resultClass, String role, boolean includeQualifiers, boolean includeClassOrigin, boolean deep, boolean localOnly, boolean exact, boolean continueOnError, String[] propertyList) throws java.rmi.RemoteException, javax.wbem.cim.CIMException {
		try {
			if( useNewInvoke ) {
				return((com.talranix.cxws.transport.StreamingRmiIterator)ref.invoke(this,$method_references_2, new java.lang.Object[] { objectName, resultClass, role, new java.lang.Boolean(includeQualifiers), new java.lang.Boolean(includeClassOrigin), new java.lang.Boolean(deep), new java.lang.Boolean(localOnly), new java.lang.Boolean(exact), new java.lang.Boolean(continueOnError), propertyList }, 3638098246081665484L));
			}
			RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(objectName);
				out.writeObject(resultClass);
				out.writeObject(role);
				out.writeBoolean(includeQualifiers);
				out.writeBoolean(includeClassOrigin);
				out.writeBoolean(deep);
				out.writeBoolean(localOnly);
				out.writeBoolean(exact);
				// Written after exact, matching its position as the last boolean parameter.
				out.writeBoolean(continueOnError);
				out.writeObject(propertyList);
			}
			catch( java.io.IOException e ) {
				throw new java.rmi.MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				com.talranix.cxws.transport.StreamingRmiIterator $result = (com.talranix.cxws.transport.StreamingRmiIterator)call.getInputStream().readObject();
				return($result);
			}
			catch( java.io.IOException e ) {
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			}
			catch( java.lang.ClassNotFoundException e ) {
				throw new java.rmi.UnmarshalException("error unmarshalling return", e);
			}
			finally {
				// Releases the call on every outcome of the read.
				ref.done(call);
			}
		}
		catch( java.lang.RuntimeException e ) {
			throw e;
		}
		catch( java.rmi.RemoteException e ) {
			throw e;
		}
		catch( javax.wbem.cim.CIMException e ) {
			throw e;
		}
		catch( java.lang.Exception e ) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Has no result; it only sends the size to the server, under operation index 3 in the stream
	 * path.
	 */
	public void setChunkSize(int size) throws java.rmi.RemoteException {
		try {
			if( useNewInvoke ) {
				// The size is boxed as an Integer, and the return value of invoke is ignored.
				ref.invoke(this,$method_setChunkSize_3, new java.lang.Object[] { new java.lang.Integer(size) }, 7648459235622566548L);
				return;
			}
			RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// Written as a primitive int, matching the int parameter.
				out.writeInt(size);
			}
			catch( java.io.IOException e ) {
				throw new java.rmi.MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			// No reply value is read, so done follows invoke directly.
			ref.done(call);
		}
		catch( java.lang.RuntimeException e ) {
			throw e;
		}
		catch( java.rmi.RemoteException e ) {
			throw e;
		}
		catch( java.lang.Exception e ) {
			// This method has no CIMException catch, so any checked exception other than
			// RemoteException is wrapped here.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

}
