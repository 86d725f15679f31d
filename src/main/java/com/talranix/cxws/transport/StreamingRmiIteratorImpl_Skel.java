/*
 * Server-side dispatcher for a remote iterator: each incoming remote call is mapped to close or
 * nextChunk on a StreamingRmiIteratorImpl, which is run, and any chunk returned is written back to
 * the caller.
 */
package com.talranix.cxws.transport;

public final class StreamingRmiIteratorImpl_Skel implements java.rmi.server.Skeleton {

    /**
     * Array order matches the method numbers dispatch uses: index 0 is close, index 1 is
     * nextChunk.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void close()"),
	new java.rmi.server.Operation("java.lang.Object nextChunk()[]")
    };

    
    private static final long interfaceHash = 8560406780370328660L;

    
    @Override
    public void dispatch(java.rmi.Remote remote, java.rmi.server.RemoteCall call, int methodNum, long hash) throws Exception {
	// A negative number means the call names its method by hash, which is mapped to the index
	// here; otherwise the index is trusted only if the interface hash matches.
	if (methodNum < 0) {
	    if (hash == -4742752445160157748L) {
		methodNum = 0;
	    } else if (hash == 4706296038660476988L) {
		methodNum = 1;
	    } else {
		throw new java.rmi.UnmarshalException("invalid method hash");
	    }
	} else {
	    if (hash != interfaceHash)
		throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}

	StreamingRmiIteratorImpl server = (StreamingRmiIteratorImpl)remote;
	switch (methodNum) {
	case 0:
	    {
		// Neither method takes arguments, so the input stream is released before the call runs.
		call.releaseInputStream();
		server.close();
		try {
		    // Sends a normal-return header with no value, since close returns void.
		    call.getResultStream(true);
		} catch (java.io.IOException ioexception) {
		    throw new java.rmi.MarshalException("error marshalling return", ioexception);
		}		
	    }
	    return;
	    
	case 1: 
	    { 
		call.releaseInputStream();
		Object[] object = server.nextChunk();
		try {
		    java.io.ObjectOutput objectoutput = call.getResultStream(true);
		    objectoutput.writeObject(object);
		} catch (java.io.IOException ioexception) {
		    throw new java.rmi.MarshalException("error marshalling return", ioexception);
		}
	    }
	    return;


	default:
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }

    @Override
    public java.rmi.server.Operation[] getOperations()
    {
	// Returns a copy, so callers cannot alter the shared static array.
	return (java.rmi.server.Operation[]) operations.clone();
    }

}
