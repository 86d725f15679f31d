/*
 * Dispatches incoming RMI calls to a GatekeeperImpl. It picks the operation from a method number
 * or method hash, reads the single byte[][] argument from the call, and invokes
 * getRemoteInstanceProvider or hello. It then writes the result to the call's result stream. Read
 * and write failures are rethrown as RMI unmarshal or marshal exceptions.
 */
package com.talranix.cxws.client;

public final class GatekeeperImpl_Skel
    implements java.rmi.server.Skeleton
{
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("com.talranix.cxws.client.RemoteInstanceProvider getRemoteInstanceProvider(byte[][])"),
	new java.rmi.server.Operation("byte hello(byte[][])[][]")};

    private static final long interfaceHash = 2702315735837213409L;

    public void dispatch(java.rmi.Remote remote, java.rmi.server.RemoteCall call,
			 int methodNumber, long hash) throws java.lang.Exception
    {
	// A negative method number means the caller identified the operation by hash. Each known hash
	// maps to the switch index, and any other hash is rejected.
	if (methodNumber < 0) {
	    if (hash == -717712254346647262L)
		methodNumber = 0;
	    else if (hash == 848968552588626054L)
		methodNumber = 1;
	    else
		throw new java.rmi.UnmarshalException("invalid method hash");
	} else {
	    // With an explicit method number, the interface hash must match exactly, so a caller built
	    // against a different interface fails here.
	    if (hash != interfaceHash)
		throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}

        GatekeeperImpl impl = (GatekeeperImpl)remote;
        switch (methodNumber) {
	case 0:{ // getRemoteInstanceProvider
	    byte[][] args;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		args = (byte[][])in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		// Released in finally, so the input stream is freed even when reading fails, and always
		// before the implementation runs.
		call.releaseInputStream();
	    }
	    com.talranix.cxws.client.RemoteInstanceProvider result = impl.getRemoteInstanceProvider(args);
	    try {
		// Passing true marks the result as a normal return rather than an exception.
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject(result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 1:{ // hello
	    byte[][] args;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		args = (byte[][])in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    byte[][] result = impl.hello(args);
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject(result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

        default:
            throw new java.rmi.UnmarshalException("invalid method number");
        }
    }

    public java.rmi.server.Operation [] getOperations() {
        // Returns a copy, so callers cannot alter the shared static array.
        return (java.rmi.server.Operation[])operations.clone();
    }
}
