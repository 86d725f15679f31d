/*
 * Dispatches incoming remote calls to CxRemoteListenerJwsImpl, which has one remote operation,
 * receive. A caller names the operation either by a negative opnum plus a method hash or by an
 * operation number plus the interface hash. Either way, the argument is read from the call stream,
 * receive is invoked and an empty normal result is sent back.
 */
package com.talranix.elementManager.cxws;

public final class CxRemoteListenerJwsImpl_Skel
    implements java.rmi.server.Skeleton
{
    private static final java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("void receive(com.talranix.cxws.client.InstanceResponse)")
    };
    
    private static final long interfaceHash = 39201849116311248L;
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
        throws java.lang.Exception 
    {
        // A negative opnum means the method is named by its hash; only the hash for receive is
        // accepted, and it maps to operation 0.
        if (opnum < 0) {
            if (hash == 8413360216525208081L) {
                opnum = 0;
            } else {
                throw new java.rmi.UnmarshalException("invalid method hash");
            }
        } else {
            if (hash != interfaceHash)
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }
        
        CxRemoteListenerJwsImpl server = (CxRemoteListenerJwsImpl) obj;
        switch (opnum) {
        case 0:
        {
            com.talranix.cxws.client.InstanceResponse $param_InstanceResponse_1;
            try {
                java.io.ObjectInput in = call.getInputStream();
                $param_InstanceResponse_1 = (com.talranix.cxws.client.InstanceResponse) in.readObject();
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
            } finally {
                // The input stream is released whether reading succeeds or fails, and before
                // receive runs.
                call.releaseInputStream();
            }
            server.receive($param_InstanceResponse_1);
            try {
                // Opening the result stream with true signals a normal return; receive has no
                // value to write.
                call.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new java.rmi.MarshalException("error marshalling return", e);
            }
            break;
        }
        
        default:
            throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
    
    public java.rmi.server.Operation[] getOperations() {
        // A clone is returned so callers cannot change entries of the shared static array.
        return (java.rmi.server.Operation[]) operations.clone();
    }
    
}
