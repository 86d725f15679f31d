/*
 * Proxy that forwards each RemoteInstanceProvider call for CIM instances over Java RMI, through
 * the RemoteRef held by RemoteStub, so callers use it like a local provider. A static initializer
 * checks once whether RemoteRef offers the method-based invoke and, if it does, caches a reflected
 * Method for every interface method; the shared flag useNewInvoke then picks the path in each
 * call. On that path the arguments go to ref.invoke as one array together with a per-method hash.
 * Otherwise each call opens a RemoteCall by its index into the operations table plus
 * interfaceHash, writes the arguments in declared order, invokes, reads any result and releases
 * the call with done. Every method rethrows runtime, remote and declared CIM exceptions unchanged
 * and wraps any other checked exception in UnexpectedException.
 */
package com.talranix.cxws.client;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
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

public final class RemoteInstanceProviderImpl_Stub
    extends RemoteStub implements RemoteInstanceProvider, Remote {
    /**
     * Signatures for the index-based path. The position of each entry is the operation number its
     * method passes to newCall, so associators is 0 and setInstance is 10, and the order and text
     * must stay in step with the server for the same numbers. A trailing [] after the parameter
     * list marks an array return type, as in getVersion returning String[].
     */
    private static final Operation[] operations = {
	new Operation("com.talranix.cxws.client.InstanceResponse associators(javax.wbem.cim.CIMObjectPath, javax.wbem.cim.CIMObjectPath, java.lang.String, java.lang.String, java.lang.String, com.talranix.cxws.client.InstanceRequestParameters)[]"),
	new Operation("javax.wbem.cim.CIMObjectPath createInstance(javax.wbem.cim.CIMObjectPath, javax.wbem.cim.CIMInstance)"),
	new Operation("void deleteInstance(javax.wbem.cim.CIMObjectPath)"),
	new Operation("com.talranix.cxws.client.InstanceResponse enumerateAllInstances(javax.wbem.cim.CIMObjectPath, com.talranix.cxws.client.InstanceRequestParameters)[]"),
	new Operation("com.talranix.cxws.client.InstanceResponse enumerateInstances(javax.wbem.cim.CIMObjectPath, com.talranix.cxws.client.InstanceRequestParameters)[]"),
	new Operation("com.talranix.cxws.client.InstanceResponse execQuery(javax.wbem.cim.CIMObjectPath, java.lang.String, java.lang.String)[]"),
	new Operation("com.talranix.cxws.client.InstanceResponse getInstance(javax.wbem.cim.CIMObjectPath, com.talranix.cxws.client.InstanceRequestParameters)"),
	new Operation("java.lang.String getVersion()[]"),
	new Operation("java.lang.Object invokeMethod(javax.wbem.cim.CIMObjectPath, java.lang.String, java.lang.Object[])[]"),
	new Operation("com.talranix.cxws.client.InstanceResponse references(javax.wbem.cim.CIMObjectPath, javax.wbem.cim.CIMObjectPath, java.lang.String, com.talranix.cxws.client.InstanceRequestParameters)[]"),
	new Operation("void setInstance(javax.wbem.cim.CIMObjectPath, javax.wbem.cim.CIMInstance, boolean, java.lang.String[])")
    };
    /**
     * Passed with every index-based newCall so the far side can check that the call comes from a
     * stub built for the same interface; the value is used as is and must stay in step with the
     * server.
     */
    private static final long interfaceHash = -291921212994466836L;
    /**
     * Fixes the serialization version of stub instances, since RemoteStub is Serializable.
     */
    private static final long serialVersionUID = 2;
    /**
     * Written only by the static initializer and read by every call. It is true only when
     * RemoteRef has the four-argument invoke and all eleven interface methods below were found, so
     * whenever it is true none of the $method fields is null.
     */
    private static boolean useNewInvoke;
    /**
     * Reflected interface methods handed to ref.invoke on the method-based path; when useNewInvoke
     * is false they are never read.
     */
    private static Method $method_associators_0;
    private static Method $method_createInstance_1;
    private static Method $method_deleteInstance_2;
    private static Method $method_enumerateAllInstances_3;
    private static Method $method_enumerateInstances_4;
    private static Method $method_execQuery_5;
    private static Method $method_getInstance_6;
    private static Method $method_getVersion_7;
    private static Method $method_invokeMethod_8;
    private static Method $method_references_9;
    private static Method $method_setInstance_10;
    // Use the method-based RemoteRef.invoke when the runtime provides it, else fall back to operation calls
    static {
	// If any lookup here throws NoSuchMethodException, including one of the interface lookups
	// after the flag was already set, control lands in the catch and the flag reverts to false, so
	// the stub falls back entirely to operation calls.
	try {
	    // Only the existence of this overload matters; the returned Method is discarded.
	    java.rmi.server.RemoteRef.class.getMethod("invoke",
						      new Class[] {
							  java.rmi.Remote.class,
							  java.lang.reflect.Method.class,
							  java.lang.Object[].class,
							  long.class
						      });
	    // Set before the interface lookups, which is why the catch must clear it again if one of
	    // them fails.
	    useNewInvoke = true;
	    $method_associators_0 = com.talranix.cxws.client.RemoteInstanceProvider.class.getMethod("associators", new Class[] {
		javax.wbem.cim.CIMObjectPath.class, javax.wbem.cim.CIMObjectPath.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, com.talranix.cxws.client.InstanceRequestParameters.class
	    });
	    $method_createInstance_1 = com.talranix.cxws.client.RemoteInstanceProvider.class.getMethod("createInstance", new Class[] {
		javax.wbem.cim.CIMObjectPath.class, javax.wbem.cim.CIMInstance.class
	    });
	    $method_deleteInstance_2 = com.talranix.cxws.client.RemoteInstanceProvider.class.getMethod("deleteInstance", new Class[] {
		javax.wbem.cim.CIMObjectPath.class
	    });
	    $method_enumerateAllInstances_3 = com.talranix.cxws.client.RemoteInstanceProvider.class.getMethod("enumerateAllInstances", new Class[] {
		javax.wbem.cim.CIMObjectPath.class, com.talranix.cxws.client.InstanceRequestParameters.class
	    });
	    $method_enumerateInstances_4 = com.talranix.cxws.client.RemoteInstanceProvider.class.getMethod("enumerateInstances", new Class[] {
		javax.wbem.cim.CIMObjectPath.class, com.talranix.cxws.client.InstanceRequestParameters.class
	    });
	    $method_execQuery_5 = com.talranix.cxws.client.RemoteInstanceProvider.class.getMethod("execQuery", new Class[] {
		javax.wbem.cim.CIMObjectPath.class, java.lang.String.class, java.lang.String.class
	    });
	    $method_getInstance_6 = com.talranix.cxws.client.RemoteInstanceProvider.class.getMethod("getInstance", new Class[] {
		javax.wbem.cim.CIMObjectPath.class, com.talranix.cxws.client.InstanceRequestParameters.class
	    });
	    $method_getVersion_7 = com.talranix.cxws.client.RemoteInstanceProvider.class.getMethod("getVersion", new Class[] {
	    });
	    $method_invokeMethod_8 = com.talranix.cxws.client.RemoteInstanceProvider.class.getMethod("invokeMethod", new Class[] {
		javax.wbem.cim.CIMObjectPath.class, java.lang.String.class, java.lang.Object[].class
	    });
	    $method_references_9 = com.talranix.cxws.client.RemoteInstanceProvider.class.getMethod("references", new Class[] {
		javax.wbem.cim.CIMObjectPath.class, javax.wbem.cim.CIMObjectPath.class, java.lang.String.class, com.talranix.cxws.client.InstanceRequestParameters.class
	    });
	    $method_setInstance_10 = com.talranix.cxws.client.RemoteInstanceProvider.class.getMethod("setInstance", new Class[] {
		javax.wbem.cim.CIMObjectPath.class, javax.wbem.cim.CIMInstance.class, boolean.class, java.lang.String[].class
	    });
	} catch (NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    }
    
    /**
     * Relies on RemoteStub's no-argument constructor for the remote reference; every method below
     * dereferences ref, so one must be in place before any call.
     */
    public RemoteInstanceProviderImpl_Stub() {
	super();
    }
    /**
     * Binds the stub to the given reference; every call made on this stub goes through it.
     */
    public RemoteInstanceProviderImpl_Stub(RemoteRef ref) {
	super(ref);
    }
    /**
     * Forwards to the remote associators method and returns its InstanceResponse array. With
     * useNewInvoke the six arguments go into one Object array along with this method's hash, and
     * the returned Object is cast. Otherwise operation 0 is opened, the arguments are written in
     * parameter order, which the reading side must follow, and the array is read back once invoke
     * returns.
     */
    public InstanceResponse[] associators(CIMObjectPath $param_CIMObjectPath_1, CIMObjectPath $param_CIMObjectPath_2, String $param_String_3, String $param_String_4, String $param_String_5, InstanceRequestParameters $param_InstanceRequestParameters_6) throws RemoteException, CIMException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_associators_0, new Object[] {
		    $param_CIMObjectPath_1, $param_CIMObjectPath_2, $param_String_3, $param_String_4, $param_String_5, $param_InstanceRequestParameters_6
		}, 2471718369374467057L);
		return ((InstanceResponse[]) $result);
	    }
	    // Index 0 selects the associators signature in operations; interfaceHash lets the peer
	    // check the interface.
	    RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject($param_CIMObjectPath_1);
		out.writeObject($param_CIMObjectPath_2);
		out.writeObject($param_String_3);
		out.writeObject($param_String_4);
		out.writeObject($param_String_5);
		out.writeObject($param_InstanceRequestParameters_6);
	    } catch (IOException e) {
		// Any write failure, such as an argument that cannot be serialized, is reported as a
		// MarshalException and ref.invoke is never reached.
		throw new MarshalException("error marshalling arguments", e);
	    }
	    // Sends the call and waits for the reply; an exception raised on the server is thrown from
	    // here.
	    ref.invoke(call);
	    InstanceResponse[] $result;
	    try {
		ObjectInput in = call.getInputStream();
		// A reply of another type fails this cast with a ClassCastException, a RuntimeException
		// that the outer handler rethrows as is.
		$result = (InstanceResponse[]) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		// Runs whether or not reading succeeds, letting the reference clean up or reuse the
		// connection; it is reached only after invoke returned normally.
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (CIMException e) {
	    throw e;
	} catch (Exception e) {
	    // UnexpectedException is itself a RemoteException, so a caller catching RemoteException
	    // also sees these wrapped cases.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    /**
     * Sends the target path and the new instance and returns the CIMObjectPath the server reports;
     * the result is cast the same way on both paths.
     */
    public CIMObjectPath createInstance(CIMObjectPath $param_CIMObjectPath_1, CIMInstance $param_CIMInstance_2) throws RemoteException, CIMException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_createInstance_1, new Object[] {
		    $param_CIMObjectPath_1, $param_CIMInstance_2
		}, -8986249027546146215L);
		return ((CIMObjectPath) $result);
	    }
	    // Operation number 1 selects operations[1], the createInstance signature, which lists the
	    // same two parameter types written below.
	    RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject($param_CIMObjectPath_1);
		out.writeObject($param_CIMInstance_2);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    CIMObjectPath $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (CIMObjectPath) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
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
     * Void call: the method-based path discards the returned Object, and the index-based path
     * reads no reply.
     */
    public void deleteInstance(CIMObjectPath $param_CIMObjectPath_1) throws RemoteException, CIMException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_deleteInstance_2, new Object[] {
		    $param_CIMObjectPath_1
		}, 4354177495064762809L);
		return;
	    }
	    RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject($param_CIMObjectPath_1);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    // Unlike the value-returning methods, done is not in a finally block here, so it runs only
	    // when invoke returns normally.
	    ref.done(call);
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
     * Same flow as enumerateInstances but with operation 3 instead of 4; nothing in this stub
     * treats the two differently beyond the method, hash and operation number.
     */
    public InstanceResponse[] enumerateAllInstances(CIMObjectPath $param_CIMObjectPath_1, InstanceRequestParameters $param_InstanceRequestParameters_2) throws RemoteException, CIMException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_enumerateAllInstances_3, new Object[] {
		    $param_CIMObjectPath_1, $param_InstanceRequestParameters_2
		}, -4148993920506468108L);
		return ((InstanceResponse[]) $result);
	    }
	    RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject($param_CIMObjectPath_1);
		out.writeObject($param_InstanceRequestParameters_2);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    InstanceResponse[] $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (InstanceResponse[]) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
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
     * Operation 4; the arguments are written path first, then parameters, matching the order in
     * both the Method lookup and the operations signature.
     */
    public InstanceResponse[] enumerateInstances(CIMObjectPath $param_CIMObjectPath_1, InstanceRequestParameters $param_InstanceRequestParameters_2) throws RemoteException, CIMException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_enumerateInstances_4, new Object[] {
		    $param_CIMObjectPath_1, $param_InstanceRequestParameters_2
		}, 2598182888608721030L);
		return ((InstanceResponse[]) $result);
	    }
	    RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject($param_CIMObjectPath_1);
		out.writeObject($param_InstanceRequestParameters_2);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    InstanceResponse[] $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (InstanceResponse[]) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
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
     * Sends the path and the two strings in that order as operation 5 and reads back an
     * InstanceResponse array; the strings are passed on without being examined.
     */
    public InstanceResponse[] execQuery(CIMObjectPath $param_CIMObjectPath_1, String $param_String_2, String $param_String_3) throws RemoteException, CIMException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_execQuery_5, new Object[] {
		    $param_CIMObjectPath_1, $param_String_2, $param_String_3
		}, 2493347418684785457L);
		return ((InstanceResponse[]) $result);
	    }
	    RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject($param_CIMObjectPath_1);
		out.writeObject($param_String_2);
		out.writeObject($param_String_3);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    InstanceResponse[] $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (InstanceResponse[]) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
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
     * Returns a single InstanceResponse rather than an array, so both paths cast to the element
     * type; operation 6.
     */
    public InstanceResponse getInstance(CIMObjectPath $param_CIMObjectPath_1, InstanceRequestParameters $param_InstanceRequestParameters_2) throws RemoteException, CIMException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getInstance_6, new Object[] {
		    $param_CIMObjectPath_1, $param_InstanceRequestParameters_2
		}, -3846201907025889103L);
		return ((InstanceResponse) $result);
	    }
	    RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject($param_CIMObjectPath_1);
		out.writeObject($param_InstanceRequestParameters_2);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    InstanceResponse $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (InstanceResponse) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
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
     * Declares only RemoteException, so it has no CIMException handler: any checked exception that
     * is not a RemoteException, a CIMException included, is wrapped in UnexpectedException. It
     * sends no arguments, passing null as the argument array on the method-based path and writing
     * nothing before invoke on the index-based one.
     */
    public String[] getVersion() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getVersion_7, null, -7937836201133484944L);
		return ((String[]) $result);
	    }
	    RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
	    ref.invoke(call);
	    String[] $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (String[]) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    /**
     * Operation 8. The Object array is written as one object, so each element must be serializable
     * or the write fails with MarshalException; the result is an Object array read back whole.
     */
    public Object[] invokeMethod(CIMObjectPath $param_CIMObjectPath_1, String $param_String_2, Object[] $param_arrayOf_Object_3) throws RemoteException, CIMException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_invokeMethod_8, new Object[] {
		    $param_CIMObjectPath_1, $param_String_2, $param_arrayOf_Object_3
		}, 2933040556102366842L);
		return ((Object[]) $result);
	    }
	    RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject($param_CIMObjectPath_1);
		out.writeObject($param_String_2);
		out.writeObject($param_arrayOf_Object_3);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    Object[] $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (Object[]) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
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
     * Operation 9; writes two paths, a string and the request parameters in that order and returns
     * an InstanceResponse array.
     */
    public InstanceResponse[] references(CIMObjectPath $param_CIMObjectPath_1, CIMObjectPath $param_CIMObjectPath_2, String $param_String_3, InstanceRequestParameters $param_InstanceRequestParameters_4) throws RemoteException, CIMException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_references_9, new Object[] {
		    $param_CIMObjectPath_1, $param_CIMObjectPath_2, $param_String_3, $param_InstanceRequestParameters_4
		}, 9166706550105174406L);
		return ((InstanceResponse[]) $result);
	    }
	    RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject($param_CIMObjectPath_1);
		out.writeObject($param_CIMObjectPath_2);
		out.writeObject($param_String_3);
		out.writeObject($param_InstanceRequestParameters_4);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    InstanceResponse[] $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (InstanceResponse[]) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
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
     * Void like deleteInstance, with done again reached only after a normal invoke. The boolean
     * travels differently on each path: boxed into a Boolean inside the argument array for the
     * method-based invoke, and written raw for the index-based stream.
     */
    public void setInstance(CIMObjectPath $param_CIMObjectPath_1, CIMInstance $param_CIMInstance_2, boolean $param_boolean_3, String[] $param_arrayOf_String_4) throws RemoteException, CIMException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_setInstance_10, new Object[] {
		    $param_CIMObjectPath_1, $param_CIMInstance_2, new Boolean($param_boolean_3), $param_arrayOf_String_4
		}, 3669508997574835405L);
		return;
	    }
	    RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject($param_CIMObjectPath_1);
		out.writeObject($param_CIMInstance_2);
		// Written as a primitive, not an object, so the reader must read a boolean in third place,
		// between the instance object and the String array.
		out.writeBoolean($param_boolean_3);
		out.writeObject($param_arrayOf_String_4);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    ref.done(call);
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
    
    static Class class$java$rmi$server$RemoteRef;
    static Class class$java$rmi$Remote;
    static Class class$java$lang$reflect$Method;
    static Class array$Ljava$lang$Object;
    static Class class$com$talranix$cxws$client$RemoteInstanceProvider;
    static Class class$javax$wbem$cim$CIMObjectPath;
    static Class class$java$lang$String;
    static Class class$com$talranix$cxws$client$InstanceRequestParameters;
    static Class class$javax$wbem$cim$CIMInstance;
    static Class array$Ljava$lang$String;
    /**
     * Loads a class by name and converts a ClassNotFoundException into a NoClassDefFoundError
     * carrying the same message, so a caller needs no checked handler.
     */
    static  Class class$(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
