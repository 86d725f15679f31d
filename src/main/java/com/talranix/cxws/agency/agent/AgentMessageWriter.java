/*
 * Encodes agent replies and notifications into the single shared AgentValueWriter buffer and hands
 * the finished buffer to the base MessageWriter with a message code and, where there is one, a
 * request number. Every public method that fills the buffer resets it first and is synchronized,
 * so two threads can't mix their values in the shared writer. Failures are sent as a chain: each
 * throwable and then each of its causes, in order.
 */
package com.talranix.cxws.agency.agent;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxParameter;
import com.talranix.cxws.agency.Message;
import com.talranix.cxws.agency.MessageWriter;
import com.talranix.cxws.exceptions.MessageOnlyException;
import com.talranix.cxws.exceptions.Reconstructable;
import com.talranix.log.TalraNixLogger;

import java.io.IOException;
import java.io.OutputStream;

public class AgentMessageWriter extends MessageWriter {
	/**
	 * Shared scratch buffer, reused by every message; its contents are only valid between a reset
	 * and the following write call.
	 */
	private AgentValueWriter	writer = new AgentValueWriter();

	public AgentMessageWriter(OutputStream ostream, String name) {
		super(ostream,name);
	}

	public synchronized void writeValueMessage(short reqno, Object value) throws IOException {
		writer.reset();
		writer.writeValue(value);
		write(Message.VALUE_RESPONSE_MSG, reqno, writer);
	}
	
	/**
	 * Same encoding as writeValueMessage, but sent through the base class's writeWithoutLogging
	 * instead of write.
	 */
	public synchronized void writeValueMessageWithoutLogging(short reqno, Object value) throws IOException {
		writer.reset();
		writer.writeValue(value);
		writeWithoutLogging(Message.VALUE_RESPONSE_MSG, reqno, writer);
	}
	
	/**
	 * outs[0] is the return value and outs[i] pairs with outParams[i-1]; for example, outs of
	 * length 3 sends the return value, a count of 2, then the name and value of outParams[0] and
	 * outParams[1].
	 */
	public synchronized void writeMethodResponse(short reqno, CxParameter[] outParams, Object[] outs) throws IOException {
		writer.reset();
		writer.writeValue(outs[0]);
		writer.writeCount(outs.length - 1);
		for (int i = 1; i < outs.length; ++i) {
			CxParameter p = outParams[i-1];
			writer.writeString(p.getName());
			writer.writeValue(outs[i]);
		}
		write(Message.METHOD_RESPONSE_MSG, reqno, writer);
	}

	/**
	 * Indications carry no request number, so they go through writeMessage rather than write.
	 */
	public synchronized void writeIndication(String listenerName, CxInstance inst) throws IOException {
		writer.reset();
		writer.writeString(listenerName);
		writer.writeInstance(inst);
		writeMessage(Message.INDICATION_MSG, writer);
	}

	public synchronized void writeFailure(boolean partial, short reqno, Throwable t) throws IOException {
		writer.reset();
		// The chain is encoded before logging so the buffer is complete when write is called.
		writeFailureChain(t);
		TalraNixLogger.getLogger(AgentMessageWriter.class.getName())
				.warnMessage("transmitting this exception to " + name + ":", t);
		// partial picks PARTIAL_FAILURE_MSG; otherwise FAILURE_RESPONSE_MSG is sent.
		write(partial
		             ? Message.PARTIAL_FAILURE_MSG
		             : Message.FAILURE_RESPONSE_MSG, reqno, writer);
	}

	/**
	 * A RuntimeException that is not Reconstructable is sent as MessageOnlyException with one
	 * argument, its message; a Reconstructable sends its own class and constructor arguments;
	 * anything else sends its class with zero arguments. An IllegalStateException("x") caused by
	 * an IOException becomes MessageOnlyException, 1, "x", then the IOException's class name and
	 * 0.
	 */
	private void writeFailureChain(Throwable t) throws IOException {
		Class c;
		boolean msgOnly = (t instanceof RuntimeException && !(t instanceof Reconstructable));
		if (msgOnly) {
			c = MessageOnlyException.class;
		} else {
			c = t.getClass();
		}
		String name = c.getName();
		writer.writeString(name);
		if (t instanceof Reconstructable) {
			Object[] args = ((Reconstructable) t).getConstructorArguments();
			writer.writeCount(args.length);
			for (int i = 0; i < args.length; ++i) {
				writer.writeValue(args[i]);
			}
		} else if (msgOnly) {
			writer.writeCount(1);
			writer.writeValue(t.getMessage());
		} else {
			writer.writeCount(0);
		}
		// Recursion stops at a null cause or a cause that points back to the same throwable.
		if (t.getCause() != null && t.getCause() != t) {
			writeFailureChain(t.getCause());
		}
	}

	public void writeFailure(short reqno, Throwable t) throws IOException {
		writeFailure(false, reqno, t);
	}
	
	public void writePartialFailure(short reqno, Throwable t) throws IOException {
		writeFailure(true, reqno, t);
	}

}
