/*
 * RMI skeleton that passes incoming calls to CxRemoteListenerImpl.receive: it checks the method
 * hash or interface hash, reads the single InstanceResponse argument, calls receive, and opens a
 * normal result stream with nothing written, since receive is void.
 */
package com.talranix.cxws.events;

import com.talranix.cxws.client.InstanceResponse;

import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class CxRemoteListenerImpl_Skel
implements Skeleton
{
	private static final Operation[] operations = 
	{
		new Operation("void receive(com.talranix.cxws.client.InstanceResponse)")
	};
	
	private static final long interfaceHash = 39201849116311248L;
	
	public Operation[] getOperations()
	{
		return (Operation[]) operations.clone();
	}
	
	public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
		throws Exception
	{
		// A negative opnum means the caller named its method by hash; only the hash of receive is
		// accepted, and it maps to operation 0.
		if (opnum < 0) {
			if (hash != 8413360216525208081L) {
				throw new UnmarshalException("invalid method hash");
			}
			opnum = 0;
		}
		else if (hash != 39201849116311248L) {
			throw new SkeletonMismatchException("interface hash mismatch");
		}
		
		CxRemoteListenerImpl server = (CxRemoteListenerImpl) obj;
		switch (opnum) {
			case 0:
			{
				InstanceResponse indication;
				try {
					ObjectInput in = call.getInputStream();
					indication = (InstanceResponse) in.readObject();
				}
				catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				finally {
					// The input stream is released whether or not the read succeeded.
					call.releaseInputStream();
				}
				server.receive(indication);
				try {
					// True marks a normal return.
					call.getResultStream(true);
				}
				catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;
			}
			
			default:
				throw new UnmarshalException("invalid method number");
		}
	}
}
