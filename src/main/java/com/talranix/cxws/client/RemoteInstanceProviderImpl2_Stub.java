/*
 * Client-side RMI stub that forwards each RemoteInstanceProvider and RemoteInstanceProvider2 call
 * to a remote object through the inherited RemoteRef. A static initializer checks whether
 * RemoteRef offers the reflective invoke(Remote, Method, Object[], long) and, if so, resolves one
 * java.lang.reflect.Method per remote operation. The shared useNewInvoke flag then picks, on every
 * call, between that reflective path and a stream path that opens a RemoteCall by its index in the
 * operations table, writes the arguments and reads the result. Both paths share one catch chain
 * that passes runtime, remote and CIM exceptions through and wraps any other checked exception in
 * UnexpectedException. All shared state is static and is set once during class initialization.
 */
package com.talranix.cxws.client;

import com.talranix.cxws.events.CxRemoteListener;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.wbem.cim.CIMException;
import javax.wbem.cim.CIMInstance;
import javax.wbem.cim.CIMObjectPath;

/**
 * Declared final and holding no instance fields of its own, so each instance carries only the
 * inherited ref; both the method fields and the operations table are shared by every instance.
 */
public final class RemoteInstanceProviderImpl2_Stub
    extends RemoteStub
    implements RemoteInstanceProvider2, RemoteInstanceProvider, Remote {
    /**
     * Table for the stream path, where the int passed to newCall is an index into this array, so
     * the position of each entry is its operation number (0 is associators, 13 is the boolean
     * setInstance). The receiving side dispatches by that number, so reordering, inserting or
     * removing entries changes which operation a call reaches.
     */
    private static final Operation[] operations = {
	new Operation("com.talranix.cxws.client.InstanceResponse associators(javax.wbem.cim.CIMObjectPath, javax.wbem.cim.CIMObjectPath, java.lang.String, java.lang.String, java.lang.String, com.talranix.cxws.client.InstanceRequestParameters)[]"),
	new Operation("com.talranix.cxws.client.InstanceResponse createInstance(com.talranix.cxws.client.InstanceResponse)"),
	new Operation("javax.wbem.cim.CIMObjectPath createInstance(javax.wbem.cim.CIMObjectPath, javax.wbem.cim.CIMInstance)"),
	new Operation("void deleteInstance(javax.wbem.cim.CIMObjectPath)"),
	new Operation("com.talranix.cxws.client.InstanceResponse enumerateAllInstances(javax.wbem.cim.CIMObjectPath, com.talranix.cxws.client.InstanceRequestParameters)[]"),
	new Operation("com.talranix.cxws.client.InstanceResponse enumerateInstances(javax.wbem.cim.CIMObjectPath, com.talranix.cxws.client.InstanceRequestParameters)[]"),
	new Operation("com.talranix.cxws.client.InstanceResponse execQuery(javax.wbem.cim.CIMObjectPath, java.lang.String, java.lang.String)[]"),
	new Operation("com.talranix.cxws.client.InstanceResponse getInstance(javax.wbem.cim.CIMObjectPath, com.talranix.cxws.client.InstanceRequestParameters)"),
	new Operation("java.lang.String getVersion()[]"),
	new Operation("java.lang.Object invokeMethod(javax.wbem.cim.CIMObjectPath, java.lang.String, java.lang.Object[])[]"),
	new Operation("com.talranix.cxws.client.InstanceResponse listenForRemoteIndications(com.talranix.cxws.events.CxRemoteListener)"),
	new Operation("com.talranix.cxws.client.InstanceResponse references(javax.wbem.cim.CIMObjectPath, javax.wbem.cim.CIMObjectPath, java.lang.String, com.talranix.cxws.client.InstanceRequestParameters)[]"),
	new Operation("void setInstance(javax.wbem.cim.CIMObjectPath, com.talranix.cxws.client.InstanceResponse, java.lang.String[])"),
	new Operation("void setInstance(javax.wbem.cim.CIMObjectPath, javax.wbem.cim.CIMInstance, boolean, java.lang.String[])"),
    };
    
    /**
     * Sent with every stream-path newCall as the interface hash; in that RMI protocol the
     * receiving side compares it against its own, so it must be changed together with the remote
     * interface signature.
     */
    private static final long interfaceHash = 4515737815567158121L;
    /**
     * RemoteStub is serializable through RemoteObject, and stubs travel by serialization, so this
     * value must stay equal on both ends that exchange the stub.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Written only by the static initializer: true once the reflective RemoteRef.invoke and every
     * Method lookup below succeed, false if any of those lookups throws NoSuchMethodException.
     * Every remote method reads it to choose its call path.
     */
    private static boolean useNewInvoke;

   /**
    * This and the following Method fields are used only when useNewInvoke is true; they stay null
    * if the static initializer falls back, which is why the stream path never touches them.
    */
   private static java.lang.reflect.Method associatorsMethod;

   /**
    * Resolves the single-argument createInstance taking an InstanceResponse, declared on
    * RemoteInstanceProvider2; kept apart from createPathMethod because the two overloads share a
    * name.
    */
   private static java.lang.reflect.Method createResponseMethod;

   /**
    * Resolves the two-argument createInstance(CIMObjectPath, CIMInstance) declared on
    * RemoteInstanceProvider.
    */
   private static java.lang.reflect.Method createPathMethod;

   private static java.lang.reflect.Method deleteInstanceMethod;

   private static java.lang.reflect.Method enumerateAllInstancesMethod;

   private static java.lang.reflect.Method enumerateInstancesMethod;

   private static java.lang.reflect.Method execQueryMethod;

   private static java.lang.reflect.Method getInstanceMethod;

   /**
    * Resolved with an empty parameter list, matching getVersion taking no arguments.
    */
   private static java.lang.reflect.Method getVersionMethod;

   private static java.lang.reflect.Method invokeMethodMethod;

   private static java.lang.reflect.Method listenForRemoteIndicationsMethod;

   private static java.lang.reflect.Method referencesMethod;

   /**
    * setInstance overload taking an InstanceResponse and a String array, looked up on
    * RemoteInstanceProvider2.
    */
   private static java.lang.reflect.Method setInstanceResponseMethod;

   /**
    * setInstance overload taking a CIMInstance, a primitive boolean and a String array, looked up
    * on RemoteInstanceProvider.
    */
   private static java.lang.reflect.Method setInstanceInstanceMethod;

    // Cached class lookups used by the static initializer
    static Class classRemoteRef;

    static Class classRemote;

    static Class classMethod;

    /**
     * Holds the Object[] class, used both when probing RemoteRef.invoke and as the third parameter
     * type of invokeMethod.
     */
    static Class classObjectArray;

    static Class classRemoteInstanceProvider;

    static Class classCIMObjectPath;

    static Class classString;

    static Class classInstanceRequestParameters;

    /**
     * Second interface this stub implements; createInstance(InstanceResponse),
     * listenForRemoteIndications and setInstance(..., InstanceResponse, ...) are looked up on it
     * rather than on RemoteInstanceProvider.
     */
    static Class classRemoteInstanceProvider2;

    static Class classInstanceResponse;

    static Class classCIMInstance;

    static Class classCxRemoteListener;

    /**
     * Holds the String[] class, shared by both setInstance lookups for their property-name
     * parameter.
     */
    static Class classStringArray;
    
   
   static {
      // Any NoSuchMethodException from the probe or from any later lookup lands in the single
      // catch below, so a single missing method turns the whole stub over to the stream path.
      try {
	  Class remoteRefClass;
	  Class remoteClass;
	  Class methodClass;
	  Class objectArrayClass;
	  
	  // Each class field starts null, so the first expression that needs a class loads it through
	  // loadClass and stores it, and later expressions in this block reuse the stored Class
	  // instead of loading it again.
	  remoteRefClass = (classRemoteRef != null) 
	      ? classRemoteRef 
	      : (classRemoteRef =  loadClass("java.rmi.server.RemoteRef"));
	  remoteClass = (classRemote != null) 
	      ? classRemote 
	      : (classRemote =  loadClass("java.rmi.Remote"));
	  methodClass = (classMethod != null) 
	      ? classMethod 
	      : (classMethod =  loadClass("java.lang.reflect.Method"));
	  // Class.forName accepts the JVM array descriptor, so this yields the Object[] class without
	  // needing an array instance.
	  objectArrayClass = (classObjectArray != null) 
	      ? classObjectArray 
	      : (classObjectArray =  loadClass("[Ljava.lang.Object;"));
	  // Probes for the reflective invoke overload; the returned Method is discarded, because all
	  // that matters is whether getMethod throws NoSuchMethodException before the next line runs.
	  remoteRefClass.getMethod("invoke", new Class[] {
	      remoteClass,
	      methodClass,
	      objectArrayClass,
	      long.class
	  });
	  // Set to true before the interface lookups, so the flag ends up true only if all fourteen
	  // lookups that follow also succeed; otherwise the catch resets it.
	  useNewInvoke = true;
	  // getMethod needs the exact declared parameter types in declaration order: two
	  // CIMObjectPath, three String and one InstanceRequestParameters here. Any mismatch with the
	  // interface throws NoSuchMethodException and switches the stub to the stream path.
	  associatorsMethod = ((classRemoteInstanceProvider != null) 
	      ? classRemoteInstanceProvider 
	      : (classRemoteInstanceProvider =  loadClass("com.talranix.cxws.client.RemoteInstanceProvider")))
	      .getMethod("associators", new Class[]{
	      (classCIMObjectPath != null) 
	      ? classCIMObjectPath 
	      : (classCIMObjectPath =  loadClass("javax.wbem.cim.CIMObjectPath")),
	      (classCIMObjectPath != null) 
	      ? classCIMObjectPath 
	      : (classCIMObjectPath =  loadClass("javax.wbem.cim.CIMObjectPath")),
	      (classString != null) 
	      ? classString 
	      : (classString =  loadClass("java.lang.String")),
	      (classString != null) 
	      ? classString 
	      : (classString =  loadClass("java.lang.String")),
	      (classString != null) 
	      ? classString 
	      : (classString =  loadClass("java.lang.String")),
	      (classInstanceRequestParameters != null) 
	      ? classInstanceRequestParameters 
	      : (classInstanceRequestParameters =  loadClass("com.talranix.cxws.client.InstanceRequestParameters"))
	  });
	  // The parameter list tells the two createInstance overloads apart; this one takes an
	  // InstanceResponse and is found on RemoteInstanceProvider2.
	  createResponseMethod = ((classRemoteInstanceProvider2 != null) 
	      ? classRemoteInstanceProvider2 
	      : (classRemoteInstanceProvider2 =  loadClass("com.talranix.cxws.client.RemoteInstanceProvider2")))
	      .getMethod("createInstance", new Class[] {
	      (classInstanceResponse != null) 
	      ? classInstanceResponse 
	      : (classInstanceResponse =  loadClass("com.talranix.cxws.client.InstanceResponse"))
	  });

	  // Same method name as the previous lookup, but with (CIMObjectPath, CIMInstance) on
	  // RemoteInstanceProvider, which selects the overload that returns a CIMObjectPath.
	  createPathMethod = ((classRemoteInstanceProvider != null) 
	      ? classRemoteInstanceProvider 
	      : (classRemoteInstanceProvider =  loadClass("com.talranix.cxws.client.RemoteInstanceProvider")))
	      .getMethod("createInstance", new Class[] {
	      (classCIMObjectPath != null) 
	      ? classCIMObjectPath 
	      : (classCIMObjectPath =  loadClass("javax.wbem.cim.CIMObjectPath")),
	      (classCIMInstance != null) 
	      ? classCIMInstance 
	      : (classCIMInstance =  loadClass("javax.wbem.cim.CIMInstance"))
	  });

	  deleteInstanceMethod = ((classRemoteInstanceProvider != null) 
	      ? classRemoteInstanceProvider 
	      : (classRemoteInstanceProvider =  loadClass("com.talranix.cxws.client.RemoteInstanceProvider")))
	      .getMethod("deleteInstance", new Class[] {
	      (classCIMObjectPath != null) 
	      ? classCIMObjectPath 
	      : (classCIMObjectPath =  loadClass("javax.wbem.cim.CIMObjectPath"))
	  });

	  enumerateAllInstancesMethod = ((classRemoteInstanceProvider != null) 
	      ? classRemoteInstanceProvider 
	      : (classRemoteInstanceProvider =  loadClass("com.talranix.cxws.client.RemoteInstanceProvider")))
	      .getMethod("enumerateAllInstances", new Class[] {
	      (classCIMObjectPath != null) 
	      ? classCIMObjectPath 
	      : (classCIMObjectPath =  loadClass("javax.wbem.cim.CIMObjectPath")),
	      (classInstanceRequestParameters != null) 
	      ? classInstanceRequestParameters 
	      : (classInstanceRequestParameters =  loadClass("com.talranix.cxws.client.InstanceRequestParameters"))
	  });

	  enumerateInstancesMethod = ((classRemoteInstanceProvider != null) 
	      ? classRemoteInstanceProvider 
	      : (classRemoteInstanceProvider =  loadClass("com.talranix.cxws.client.RemoteInstanceProvider")))
	      .getMethod("enumerateInstances", new Class[] {
	      (classCIMObjectPath != null) 
	      ? classCIMObjectPath 
	      : (classCIMObjectPath =  loadClass("javax.wbem.cim.CIMObjectPath")),
	      (classInstanceRequestParameters != null) 
	      ? classInstanceRequestParameters 
	      : (classInstanceRequestParameters =  loadClass("com.talranix.cxws.client.InstanceRequestParameters"))
	  });

	  execQueryMethod = ((classRemoteInstanceProvider != null) 
	      ? classRemoteInstanceProvider 
	      : (classRemoteInstanceProvider =  loadClass("com.talranix.cxws.client.RemoteInstanceProvider")))
	      .getMethod("execQuery", new Class[] {
	      (classCIMObjectPath != null) 
	      ? classCIMObjectPath 
	      : (classCIMObjectPath =  loadClass("javax.wbem.cim.CIMObjectPath")),
	      (classString != null) 
	      ? classString 
	      : (classString =  loadClass("java.lang.String")),
	      (classString != null) 
	      ? classString 
	      : (classString =  loadClass("java.lang.String"))
	  });

	  getInstanceMethod = ((classRemoteInstanceProvider != null) 
	      ? classRemoteInstanceProvider 
	      : (classRemoteInstanceProvider =  loadClass("com.talranix.cxws.client.RemoteInstanceProvider")))
	      .getMethod("getInstance", new Class[] {
	      (classCIMObjectPath != null) 
	      ? classCIMObjectPath 
	      : (classCIMObjectPath =  loadClass("javax.wbem.cim.CIMObjectPath")),
	      (classInstanceRequestParameters != null) 
	      ? classInstanceRequestParameters 
	      : (classInstanceRequestParameters =  loadClass("com.talranix.cxws.client.InstanceRequestParameters"))
	  });

	  // An empty Class array asks getMethod for the overload with no parameters.
	  getVersionMethod = ((classRemoteInstanceProvider != null) 
	      ? classRemoteInstanceProvider 
	      : (classRemoteInstanceProvider =  loadClass("com.talranix.cxws.client.RemoteInstanceProvider")))
	      .getMethod("getVersion", new Class[] {
	  });

	  // The third parameter type reuses the Object[] class already cached for the RemoteRef probe.
	  invokeMethodMethod = ((classRemoteInstanceProvider != null) 
	      ? classRemoteInstanceProvider 
	      : (classRemoteInstanceProvider =  loadClass("com.talranix.cxws.client.RemoteInstanceProvider")))
	      .getMethod("invokeMethod", new Class[]{
	      (classCIMObjectPath != null) 
	      ? classCIMObjectPath 
	      : (classCIMObjectPath =  loadClass("javax.wbem.cim.CIMObjectPath")),
	      (classString != null) 
	      ? classString 
	      : (classString =  loadClass("java.lang.String")),
	      (classObjectArray != null) 
	      ? classObjectArray 
	      : (classObjectArray =  loadClass("[Ljava.lang.Object;"))
	  });

	  // Looked up on RemoteInstanceProvider2 with the CxRemoteListener parameter type.
	  listenForRemoteIndicationsMethod = ((classRemoteInstanceProvider2 != null) 
	      ? classRemoteInstanceProvider2 
	      : (classRemoteInstanceProvider2 =  loadClass("com.talranix.cxws.client.RemoteInstanceProvider2")))
	      .getMethod("listenForRemoteIndications", new Class[] {
	      (classCxRemoteListener != null) 
	      ? classCxRemoteListener 
	      : (classCxRemoteListener =  loadClass("com.talranix.cxws.events.CxRemoteListener"))
	  });

	  referencesMethod = ((classRemoteInstanceProvider != null) 
	      ? classRemoteInstanceProvider 
	      : (classRemoteInstanceProvider =  loadClass("com.talranix.cxws.client.RemoteInstanceProvider")))
	      .getMethod("references", new Class[] {
	      (classCIMObjectPath != null) 
	      ? classCIMObjectPath 
	      : (classCIMObjectPath =  loadClass("javax.wbem.cim.CIMObjectPath")),
	      (classCIMObjectPath != null) 
	      ? classCIMObjectPath 
	      : (classCIMObjectPath =  loadClass("javax.wbem.cim.CIMObjectPath")),
	      (classString != null) 
	      ? classString 
	      : (classString =  loadClass("java.lang.String")),
	      (classInstanceRequestParameters != null) 
	      ? classInstanceRequestParameters 
	      : (classInstanceRequestParameters =  loadClass("com.talranix.cxws.client.InstanceRequestParameters"))
	  });

	  // Resolves setInstance(CIMObjectPath, InstanceResponse, String[]) on
	  // RemoteInstanceProvider2; the String[] class is loaded from its array descriptor.
	  setInstanceResponseMethod = ((classRemoteInstanceProvider2 != null) 
	      ? classRemoteInstanceProvider2 
	      : (classRemoteInstanceProvider2 =  loadClass("com.talranix.cxws.client.RemoteInstanceProvider2")))
	      .getMethod("setInstance", new Class[] {
	      (classCIMObjectPath != null) 
	      ? classCIMObjectPath 
	      : (classCIMObjectPath =  loadClass("javax.wbem.cim.CIMObjectPath")),
	      (classInstanceResponse != null) 
	      ? classInstanceResponse 
	      : (classInstanceResponse =  loadClass("com.talranix.cxws.client.InstanceResponse")),
	      (classStringArray != null) 
	      ? classStringArray 
	      : (classStringArray =  loadClass("[Ljava.lang.String;"))
	  });

	  // boolean.class is the primitive type, so this resolves the overload declared with a
	  // primitive boolean and not one taking Boolean.
	  setInstanceInstanceMethod = ((classRemoteInstanceProvider != null) 
	      ? classRemoteInstanceProvider 
	      : (classRemoteInstanceProvider =  loadClass("com.talranix.cxws.client.RemoteInstanceProvider")))
	      .getMethod("setInstance", new Class[] {
	      (classCIMObjectPath != null) 
	      ? classCIMObjectPath 
	      : (classCIMObjectPath =  loadClass("javax.wbem.cim.CIMObjectPath")),
	      (classCIMInstance != null) 
	      ? classCIMInstance 
	      : (classCIMInstance =  loadClass("javax.wbem.cim.CIMInstance")),
	      boolean.class,
	      (classStringArray != null) 
	      ? classStringArray 
	      : (classStringArray =  loadClass("[Ljava.lang.String;"))
	  });

      }catch (NoSuchMethodException e) {
	  // From here on every method uses the stream path with the operations table and
	  // interfaceHash, and the Method fields that were not reached stay null.
	  useNewInvoke = false;
       }
    }

    /**
     * Leaves the inherited ref null, and every remote method dereferences ref, so a stub built
     * this way needs its ref set, as deserialization does, before any call.
     */
    public RemoteInstanceProviderImpl2_Stub() {
	super();
    }

    /**
     * Binds the stub to the given RemoteRef; every later call in both paths goes through this ref.
     */
    public RemoteInstanceProviderImpl2_Stub(RemoteRef ref)
    {
	super(ref);
    }

    /**
     * Forwards an associators request and returns the array the remote side sends back, cast to
     * InstanceResponse[]; a result of another type fails that cast with a ClassCastException,
     * which the runtime catch rethrows as is.
     */
    public  InstanceResponse[] associators(CIMObjectPath invokedPath, CIMObjectPath associatedPath, String assocType, String resultType, String resultRole, InstanceRequestParameters params) throws RemoteException, CIMException
    {
	try {
	    if (useNewInvoke) {
		// The long is the method hash that RemoteRef.invoke passes along so the remote side can
		// identify the method; it belongs to this exact signature and must change with it.
		return (InstanceResponse[])ref.invoke(this, associatorsMethod,
		    new Object[] {
		    invokedPath,
			associatedPath,
			assocType,
			resultType,
			resultRole,
			params
		    },
		    -5458193842478905156L);
	    } else {
		// Index 0 selects the associators entry of the operations table.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    // Arguments are written in declaration order, and the receiving side reads them back
		    // in the same order, so the sequence of writeObject calls must not change.
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(invokedPath);
		    out.writeObject(associatedPath);
		    out.writeObject(assocType);
		    out.writeObject(resultType);
		    out.writeObject(resultRole);
		    out.writeObject(params);
		} catch (java.io.IOException e) {
		    // MarshalException is a RemoteException, so it passes through the RemoteException
		    // catch below unchanged.
		    throw new MarshalException("error marshalling arguments", e);
		}
		// Sends the call and waits for the reply; an exception thrown by the remote method is
		// raised from here, before any result is read.
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object result = in.readObject();
		    // A null result comes back as null, because casting null to the array type succeeds.
		    return (InstanceResponse[])result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    // Runs in finally so the call is released after both a successful read and an
		    // unmarshalling failure.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (CIMException e) {
	    // Declared by this method, so it is passed to the caller as is rather than being wrapped.
	    throw e;
	} catch (Exception e) {
	  // Reached only by a checked exception that is not a RemoteException or CIMException; the
	  // caller sees it as an UnexpectedException, whose cause is the original.
	  throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** 
     * Persist a single CIMObject.
     *
     * @param object A response containing an object to be saved.
     * @return An InstanceResponse containing the object as stored in the CIMOM
     * @exception RemoteException If there is an RMI problem
     * @exception CIMException If there is an error while creating the object
     * @see #setInstance
     */
    public  InstanceResponse createInstance(InstanceResponse object) throws RemoteException, CIMException
    {
	try {
	    if (useNewInvoke) {
		// Wraps the single argument in a one-element array; the reply is cast to InstanceResponse.
		return (InstanceResponse)ref.invoke(this, createResponseMethod,
		    new Object[] {
		object
		    },
		    223949530731670959L);
	    } else {
		// Index 1 is the createInstance overload that takes and returns an InstanceResponse.
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(object);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		// Errors raised remotely while creating the object surface here, before the reply stream
		// is opened.
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object result = in.readObject();
		    return (InstanceResponse)result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (CIMException e) {
	    throw e;
	} catch (Exception e) {
	  throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** 
     * Persist a single CIMInstance at the given path.
     *
     * @param path The path of the instance.
     * @param object The instance to be saved.
     * @return The path as stored in the CIMOM
     * @exception RemoteException If there is an RMI problem
     * @exception CIMException If there is an error while creating the object
     * @see #setInstance
     */
    public  CIMObjectPath createInstance(CIMObjectPath path, CIMInstance object) throws RemoteException, CIMException
    {
	try {
	    if (useNewInvoke) {
		// The path and the instance travel in this order and the reply is cast to CIMObjectPath.
		return (CIMObjectPath)ref.invoke(this, createPathMethod,
		    new Object[] {
		path,
			object
		    },
		    -8986249027546146215L);
	    } else {
		// Index 2 is the createInstance overload taking (CIMObjectPath, CIMInstance).
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(path);
		    out.writeObject(object);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object result = in.readObject();
		    // The returned path is whatever the remote side stored, which may differ from the path
		    // passed in.
		    return (CIMObjectPath)result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (CIMException e) {
	    throw e;
	} catch (Exception e) {
	  throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** 
     * Delete the specified persisted instance from the CIMOM.  
     *
     * @param path Path of the instance to delete.
     * @exception RemoteException If there is an RMI problem
     * @exception CIMException If there is an error while deleting the instance.
     */
    public  void deleteInstance(CIMObjectPath path) throws RemoteException, CIMException
    {
	try {
	    if (useNewInvoke) {
		// The reply carries no value, so the result of invoke is ignored.
		ref.invoke(this, deleteInstanceMethod,
		    new Object[] {
		path
		    },
		    4354177495064762809L);
	    } else {
		// Index 3 is deleteInstance.
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(path);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		// With no result to read, done follows invoke directly rather than sitting in a finally
		// block, so it is skipped whenever invoke throws.
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (CIMException e) {
	    throw e;
	} catch (Exception e) {
	  throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** 
     * Enumerate all instances of the specified target class.
     *
     * @param path Path of the target class.
     * @param params Request parameters.
     * @return An array of InstanceResponses.
     * @exception RemoteException If there is an RMI problem
     * @exception CIMException If there is an error while enumerating the instances.
     */
    public  InstanceResponse[] enumerateAllInstances(CIMObjectPath path, InstanceRequestParameters params) throws RemoteException, CIMException
    {
	try {
	    if (useNewInvoke) {
		// Same argument shape as enumerateInstances but a different method and hash, so the two
		// reach different remote methods.
		return (InstanceResponse[])ref.invoke(this, enumerateAllInstancesMethod,
		    new Object[] {
		path,
			params
		    },
		    5518631264984590528L);
	    } else {
		// Index 4 is enumerateAllInstances; index 5 is its sibling enumerateInstances, so swapping
		// the two table entries would swap the two operations.
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(path);
		    out.writeObject(params);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object result = in.readObject();
		    return (InstanceResponse[])result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (CIMException e) {
	    throw e;
	} catch (Exception e) {
	  throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** 
     * Enumerate instances of the specified target class.
     *
     * @param path Path of the target class.
     * @param params Request parameters.
     * @return An array of InstanceResponses.
     * @exception RemoteException If there is an RMI problem
     * @exception CIMException If there is an error while enumerating the instances.
     */
    public  InstanceResponse[] enumerateInstances(CIMObjectPath path, InstanceRequestParameters params) throws RemoteException, CIMException
    {
	try {
	    if (useNewInvoke) {
		return (InstanceResponse[])ref.invoke(this, enumerateInstancesMethod,
		    new Object[] {
		path,
			params
		    },
		    -8763190252371300939L);
	    } else {
		// Index 5 is enumerateInstances.
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(path);
		    out.writeObject(params);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object result = in.readObject();
		    return (InstanceResponse[])result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (CIMException e) {
	    throw e;
	} catch (Exception e) {
	  throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** 
     * Execute a query.
     *
     * @param path The target path.
     * @param queryLanguage The query language format.
     * @param query The query to execute
     * @return An array of InstanceResponses.
     * @exception RemoteException If there is an RMI problem
     * @exception CIMException If there is an error while executing the query.
     */
    public  InstanceResponse[] execQuery(CIMObjectPath path, String queryLanguage, String query) throws RemoteException, CIMException
    {
	try {
	    if (useNewInvoke) {
		// The query language and the query text are two separate String arguments, in that order.
		return (InstanceResponse[])ref.invoke(this, execQueryMethod,
		    new Object[] {
		path,
			queryLanguage,
			query
		    },
		    -6306516789709578824L);
	    } else {
		// Index 6 is execQuery.
		RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The path is written first and the query language before the query text, matching the
		    // order in which they are declared.
		    out.writeObject(path);
		    out.writeObject(queryLanguage);
		    out.writeObject(query);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object result = in.readObject();
		    return (InstanceResponse[])result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (CIMException e) {
	    throw e;
	} catch (Exception e) {
	  throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** 
     * Get a single instance from the CIMOM.
     *
     * @param path The path of the instance to fetch.
     * @param params Request parameters.
     * @exception RemoteException If there is an RMI problem
     * @exception CIMException If there is an error while getting the instance.
     */
    public  InstanceResponse getInstance(CIMObjectPath path, InstanceRequestParameters params) throws RemoteException, CIMException
    {
	try {
	    if (useNewInvoke) {
		// A single instance comes back, so the cast is to InstanceResponse rather than to an
		// array.
		return (InstanceResponse)ref.invoke(this, getInstanceMethod,
		    new Object[] {
		path,
			params
		    },
		    5090059583767415211L);
	    } else {
		// Index 7 is getInstance.
		RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(path);
		    out.writeObject(params);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object result = in.readObject();
		    return (InstanceResponse)result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (CIMException e) {
	    throw e;
	} catch (Exception e) {
	  throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** 
     * Returns the version of the remote implementation.
     *
     * @return String array of version information.
     * @exception RemoteException If there is an RMI problem
     */
    public  String[] getVersion() throws RemoteException
    {
	// This method declares only RemoteException, so its catch chain has no CIMException branch; a
	// CIMException reaching this point would be wrapped in UnexpectedException.
	try {
	    if (useNewInvoke) {
		// A null argument array is passed for this method with no parameters instead of an empty
		// array.
		return (String[])ref.invoke(this, getVersionMethod,
		    null,
		    -7937836201133484944L);
	    } else {
		// Index 8 is getVersion; no output stream is opened because there are no arguments to
		// write.
		RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object result = in.readObject();
		    return (String[])result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	  throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** 
     * Invoke a method.
     *
     * @param path The path of the target object.
     * @param methodName The name of the method to invoke.
     * @param params An array of method parameters.
     * @return An object array.
     *
     * @exception RemoteException If there is an RMI problem
     * @exception CIMException If the invocation cannot take place.
     */
    public  Object[] invokeMethod(CIMObjectPath path, String methodName, Object[] params) throws RemoteException, CIMException
    {
	try {
	    if (useNewInvoke) {
		// The caller's Object[] is sent as one serialized argument, so every element in it must
		// itself be serializable for marshalling to succeed.
		return (Object[])ref.invoke(this, invokeMethodMethod,
		    new Object[] {
		path,
			methodName,
			params
		    },
		    2933040556102366842L);
	    } else {
		// Index 9 is invokeMethod.
		RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(path);
		    out.writeObject(methodName);
		    // The whole params array is written as a single object, and a null array is written as
		    // null.
		    out.writeObject(params);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object result = in.readObject();
		    return (Object[])result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (CIMException e) {
	    throw e;
	} catch (Exception e) {
	  throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Listen to indications for this server.
     *
     * @param listener The listener that will get the events when they occur.
     *
     * @exception RemoteException If there is an RMI problem
     */
    public  InstanceResponse listenForRemoteIndications(CxRemoteListener listener) throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The listener is passed as an ordinary argument; how it crosses the wire depends on
		// whether CxRemoteListener objects are exported remote objects or plain serializable ones.
		return (InstanceResponse)ref.invoke(this, listenForRemoteIndicationsMethod,
		    new Object[] {
		listener
		    },
		    7445367377433977261L);
	    } else {
		// Index 10 is listenForRemoteIndications.
		RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(listener);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object result = in.readObject();
		    return (InstanceResponse)result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	  // As with getVersion, no CIMException branch exists here, so any checked exception other
	  // than RemoteException ends up wrapped.
	  throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** 
     * Return the objects that reference the specified target instance.
     *
     * @param invokedPath Path of the instance to find references of.
     * @param associatedPath Optional result class path.
     * @param role Optional referencing property role.
     * @param params Request parameters.
     * @return A response for each object found.
     * @exception RemoteException If there is an RMI problem
     * @exception CIMException If there is an error while finding the references.
     */
    public  InstanceResponse[] references(CIMObjectPath invokedPath, CIMObjectPath associatedPath, String role, InstanceRequestParameters params) throws RemoteException, CIMException
    {
	try {
	    if (useNewInvoke) {
		// Four arguments are passed, two paths, a role String and the request parameters, in
		// declaration order.
		return (InstanceResponse[])ref.invoke(this, referencesMethod,
		    new Object[] {
		invokedPath,
			associatedPath,
			role,
			params
		    },
		    3065998320600202440L);
	    } else {
		// Index 11 is references.
		RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(invokedPath);
		    out.writeObject(associatedPath);
		    out.writeObject(role);
		    out.writeObject(params);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object result = in.readObject();
		    return (InstanceResponse[])result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (CIMException e) {
	    throw e;
	} catch (Exception e) {
	  throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** 
     * Set an existing persisted InstanceResponse.
     *
     * @param path CIMObjectPath of the object.
     * @param instance A response containing the object to be saved.
     * @param propertyNames The properties to update.
     * @exception RemoteException If there is an RMI problem
     * @exception CIMException If there is an error while updating the object.
     */
    public  void setInstance(CIMObjectPath path, InstanceResponse instance, String[] propertyNames) throws RemoteException, CIMException
    {
	try {
	    if (useNewInvoke) {
		// Nothing is returned, so the result of invoke is not used.
		ref.invoke(this, setInstanceResponseMethod,
		    new Object[] {
		path,
			instance,
			propertyNames
		    },
		    -3395397504363415705L);
	    } else {
		// Index 12 is the setInstance overload taking an InstanceResponse; index 13 is the
		// CIMInstance overload, so the overloads are told apart by number and not by name.
		RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(path);
		    out.writeObject(instance);
		    out.writeObject(propertyNames);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		// As in deleteInstance, done is not in a finally block and runs only when invoke returns
		// normally.
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (CIMException e) {
	    throw e;
	} catch (Exception e) {
	  throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** 
     * Set an existing persisted object.
     *
     * @param path CIMObjectPath of the object.
     * @param instance The instance to be saved.
     * @param createIfDoesNotExist Whether to create the instance if it is missing.
     * @param propertyNames The properties to update.
     * @exception RemoteException If there is an RMI problem
     * @exception CIMException If there is an error while updating the object.
     */
    public  void setInstance(CIMObjectPath path, CIMInstance instance, boolean createIfDoesNotExist, String[] propertyNames) throws RemoteException, CIMException
    {
	try {
	    if (useNewInvoke) {
		// The reflective path needs objects, so the primitive flag is boxed into a Boolean, while
		// the looked-up Method still declares boolean.class for this parameter.
		ref.invoke(this, setInstanceInstanceMethod,
		    new Object[] {
		path,
			instance,
			new Boolean(createIfDoesNotExist),
			propertyNames
		    },
		    3669508997574835405L);
	    } else {
		// Index 13 is the setInstance overload with the createIfDoesNotExist flag.
		RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(path);
		    out.writeObject(instance);
		    // On the stream path the flag is written as a primitive boolean, not as an object, in
		    // third position, and the receiving side must read it back with the matching primitive
		    // read.
		    out.writeBoolean(createIfDoesNotExist);
		    out.writeObject(propertyNames);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (CIMException e) {
	    throw e;
	} catch (Exception e) {
	  throw new UnexpectedException("undeclared checked exception", e);
        }
    }

   
    /**
     * Turns the checked ClassNotFoundException into an Error, so the lookups in the static
     * initializer need no handler for it; a class that cannot be found fails initialization of
     * this stub instead of switching it to the stream path.
     */
    static Class loadClass(String name) {
	try {
	    return Class.forName(name);
	}catch (ClassNotFoundException e) {
	    // Only the message is kept; the original ClassNotFoundException is not attached as a
	    // cause.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
