/*
 * Sends requests to a remote agent through a PatronMessageDispatcher and blocks until the matching
 * replies arrive. Each public operation takes a new request number, registers a MessageQueue for
 * it, writes the request, and reads replies from that queue. Single-value replies are read by
 * getValue, streams of instances by process, and method results by getMethodResponse. In a finally
 * block each operation then unregisters the queue, so the dispatcher keeps no queue once the call
 * returns or throws. The dispatcher passed to the constructor is shared by all calls on the
 * instance.
 */
package com.talranix.providers.cxws;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LoggingSymbols;
import com.talranix.cxws.agency.Message;
import com.talranix.cxws.agency.MessageDispatcher;
import com.talranix.cxws.agency.MessageQueue;
import com.talranix.cxws.agency.patron.PatronMessageDispatcher;
import com.talranix.cxws.agency.patron.PatronMessageWriter;
import com.talranix.cxws.agency.patron.PatronValueReader;
import com.talranix.cxws.client.FromResponse;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.exceptions.LoginFailureException;
import com.talranix.cxws.exceptions.PartialFailureException;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.nio.ByteBuffer;

/** This class defines the functions essential to communicate between agents.
 */
public class ExoServiceByPrivateProtocol
		implements ExoService, LoggingSymbols {

	/**
	 * Wait limit for the createListener queue, read once from the system property
	 * cxws.listener.timeout, defaulting to 10000.
	 */
	private static long listenerCreationTimeout =
			Long.getLong("cxws.listener.timeout", 10000L);
	/**
	 * Wait limit for invoke and invokeStatic queues, read once from cxws.method.timeout,
	 * defaulting to 0; other operations use the queue's own default.
	 */
	private static long methodInvocationTimeout =
			Long.getLong("cxws.method.timeout", 0L);
	/**
	 * The logger is named after the ExoService interface, not this class, so its configuration is
	 * shared with that name.
	 */
	private static TalraNixLogger logger =
			TalraNixLogger.getLogger(ExoService.class.getName());
	private PatronMessageDispatcher dispatcher = null;

	/**
	 * Logs in with the given credentials and wraps the resulting dispatcher; when the listener is
	 * non-null it is registered on the dispatcher before the service is returned.
	 */
	public static ExoService connect(String hostAddress,
			String username, String password,
			MessageDispatcher.Listener listener) throws LoginFailureException {
		PatronMessageDispatcher disp = PatronMessageDispatcher.makePatron(
				hostAddress, username, password);
		// When makePatron gives no dispatcher, the caller gets null rather than an exception.
		if (disp == null) {
			return null;
		}

		if (listener != null) {
			disp.register(listener);
		}
		return new ExoServiceByPrivateProtocol(disp);
	}

	public ExoServiceByPrivateProtocol(PatronMessageDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	public void setHostName(String hostName) {
		dispatcher.setHostName(hostName);
	}

	public void setCorrespondence(Correspondence correspondence) {
		dispatcher.setCorrespondence(correspondence);
	}

	/**
	 * The writer is cast to PatronMessageWriter, so a dispatcher whose writer is another type
	 * fails here with ClassCastException.
	 */
	public void setSegment(String cimom, String segment) throws Exception {
		((PatronMessageWriter) dispatcher.getMessageWriter()).setSegment(
				cimom, segment);
	}

	public void close() {
		dispatcher.close();
	}

	public String[] getVersion() throws Exception {
		// Every operation follows the same order: take a request number, register a queue for it,
		// write the request, then wait on the queue. The queue is registered before the request is
		// written, so it is in place when replies with that number come back.
		short reqno = dispatcher.getNextRequestNumber();
		MessageQueue queue = makeMessageQueue(reqno, dispatcher);
		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
			logger.trace2(" qq> " + dispatcher.getConnectionName() + " " +
					reqno + " getVersion()");
		}

		try {
			dispatcher.getMessageWriter().writeMessage(Message.GET_VERSION_MSG,
					reqno);
			// The reply value must be an Object[]; each element is then cast to String, and a
			// non-String element throws ClassCastException.
			Object[] value = (Object[]) getValue(dispatcher, queue);

			String[] svalue = new String[value.length];
			for (int i = 0; i < value.length; i++) {
				svalue[i] = (String) value[i];
			}
			return svalue;
		} finally {
			dispatcher.unregister(queue);
			if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
				logger.trace2(" <qq " + dispatcher.getConnectionName() + " " +
						reqno);
			}
		}

	}

	/**
	 * Fetches one instance by sending an enumeration whose condition is the object path of the
	 * given response. It returns the last instance the stream produces, or null if the stream ends
	 * with none.
	 */
	public ExoInstance getInstance(InstanceResponse path) throws Exception {
		// Declared final because the anonymous receiver below reads it for its trace output.
		final short reqno = dispatcher.getNextRequestNumber();
		MessageQueue queue = makeMessageQueue(reqno, dispatcher);
		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
			logger.trace2(" qq> " + dispatcher.getConnectionName() + " " +
					reqno + " getInstance(" + path + ")");
		}

		try {
			((PatronMessageWriter) dispatcher.getMessageWriter()).
				enumerateInstances(reqno, path.getClassName(),
						           FromResponse.instance(path).getObjectPath());
			// A one-element array lets the anonymous receiver hand its result back to this method.
			final ExoInstance[] result = new ExoInstance[1];
			process(dispatcher, queue, new ExoReceiver() {
				// Returning no instance receiver makes process throw a partial failure instead of
				// passing it on.
				public InstanceReceiver getReceiver() {
					return null;
				}

				public void setReceiver(InstanceReceiver receiver) {
				}

				public void process(ExoInstance remote) {
					if (logger.isEnabledFor(TalraNixPriority.TRACE3)) {
						logger.trace3("  " + dispatcher.getConnectionName() +
								" " + reqno + " produces " + remote);
					}
					// Each new instance overwrites the previous one, so with two results only the
					// second is returned.
					result[0] = remote;
				}

			});
			return result[0];

		} finally {
			dispatcher.unregister(queue);
			if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
				logger.trace2(" <qq " + dispatcher.getConnectionName() + " " +
						reqno);
			}
		}
	}

	public void enumerateDirectInstances(CxCondition cond,
			Correspondence correspondence, ExoReceiver rcvr) throws Exception {
		short reqno = dispatcher.getNextRequestNumber();
		MessageQueue queue = makeMessageQueue(reqno, dispatcher);
		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
			logger.trace2(" qq> " +
					dispatcher.getConnectionName() + " " + reqno +
					" enumerateDirectInstances(" + cond + ")");
		}

		try {
			// The condition is rebuilt for its own domain before the domain name is taken for the
			// request; each matching instance goes to rcvr through process.
			cond = CxCondition.directDomain(cond.getDomain(), cond);

			((PatronMessageWriter) dispatcher.getMessageWriter()).
				enumerateInstances(reqno, cond.getDomain().getName(), cond);
			process(dispatcher, queue, rcvr);
		} finally {
			dispatcher.unregister(queue);
			if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
				logger.trace2(" <qq " + dispatcher.getConnectionName() + " " +
						reqno);
			}
		}
	}

	public void enumerateAllInstances(InstanceResponse classpath,
			ExoReceiver rcvr) throws Exception {
		short reqno = dispatcher.getNextRequestNumber();
		MessageQueue queue = makeMessageQueue(reqno, dispatcher);
		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
			logger.trace2(" qq> " + dispatcher.getConnectionName() + " " +
					reqno + " enumerateAllInstances(" + classpath + ")");
		}

		try {
			((PatronMessageWriter) dispatcher.getMessageWriter()).
				enumerateInstances(reqno, classpath.getClassName(),
						           CxCondition.ALWAYS);
			process(dispatcher, queue, rcvr);
		} finally {
			dispatcher.unregister(queue);
			if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
				logger.trace2(" <qq " + dispatcher.getConnectionName() + " " +
						reqno);
			}
		}
	}

	public Object[] invoke(InstanceResponse receiver, String method,
			Object[] inArgs) throws Exception {
		short reqno = dispatcher.getNextRequestNumber();
		// A queue is built here with methodInvocationTimeout, not through makeMessageQueue, which
		// uses the default-timeout constructor.
		MessageQueue queue = new MessageQueue(reqno,
				methodInvocationTimeout);
		dispatcher.register(queue);
		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
			logger.trace2(" qq> " + dispatcher.getConnectionName() + " " +
					reqno + " invoke " + method);
		}

		try {
			((PatronMessageWriter) dispatcher.getMessageWriter()).
				invokeMethod(reqno, receiver, method, inArgs);
			// Returns the method's return value at index 0, followed by its out-argument values.
			return getMethodResponse(dispatcher, queue);
		} finally {
			dispatcher.unregister(queue);
			if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
				logger.trace2(" <qq " + dispatcher.getConnectionName() + " " +
						reqno);
			}
		}
	}

	/**
	 * Only classname, method and inArgs go into the written request; namespace is not part of it.
	 */
	public Object[] invokeStatic(String namespace, String classname,
			String method, Object[] inArgs) throws Exception {

		short reqno = dispatcher.getNextRequestNumber();
		MessageQueue queue = new MessageQueue(reqno,
				methodInvocationTimeout);
		dispatcher.register(queue);
		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
			logger.trace2(" qq> " + dispatcher.getConnectionName() + " " +
					reqno + " invokeStatic " + method);
		}

		try {
			((PatronMessageWriter) dispatcher.getMessageWriter()).
				invokeStaticMethod(reqno, classname, method, inArgs);
			return getMethodResponse(dispatcher, queue);
		} finally {
			dispatcher.unregister(queue);
			if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
				logger.trace2(" <qq " + dispatcher.getConnectionName() + " " +
						reqno);
			}
		}
	}

	public ExoInstance createInstance(InstanceResponse inst) throws Exception {
		short reqno = dispatcher.getNextRequestNumber();
		MessageQueue queue = makeMessageQueue(reqno, dispatcher);
		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
			logger.trace2(" qq> " + dispatcher.getConnectionName() + " " +
					reqno + " createInstance " + inst);
		}

		try {
			((PatronMessageWriter) dispatcher.getMessageWriter()).
				createInstance(reqno, inst);
			// The single reply value is cast to ExoInstance, so a reply of another type throws
			// ClassCastException.
			return (ExoInstance) getValue(dispatcher, queue);
		} finally {
			dispatcher.unregister(queue);
			if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
				logger.trace2(" <qq " + dispatcher.getConnectionName() + " " +
						reqno);
			}
		}
	}

	public void setInstance(InstanceResponse path, InstanceResponse inst,
			String[] props) throws Exception {
		short reqno = dispatcher.getNextRequestNumber();
		MessageQueue queue = makeMessageQueue(reqno, dispatcher);
		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
			logger.trace2(" qq> " + dispatcher.getConnectionName() + " " +
					reqno + " setInstance " + inst);
		}

		try {
			((PatronMessageWriter) dispatcher.getMessageWriter()).
				setInstance(reqno, path, inst, props);
			// The value is discarded; the call waits for the reply so that a failure reply is
			// thrown to the caller.
			getValue(dispatcher, queue);
		} finally {
			dispatcher.unregister(queue);
			if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
				logger.trace2(" <qq " + dispatcher.getConnectionName() + " " +
						reqno);
			}
		}
	}

	public void deleteInstance(InstanceResponse path) throws Exception {
		short reqno = dispatcher.getNextRequestNumber();
		MessageQueue queue = makeMessageQueue(reqno, dispatcher);
		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
			logger.trace2(" qq> " + dispatcher.getConnectionName() + " " +
					reqno + " deleteInstance " + path);
		}

		try {
			((PatronMessageWriter) dispatcher.getMessageWriter()).
				deleteInstance(reqno, path);
			// Read only to wait for completion and to surface a failure reply as an exception.
			getValue(dispatcher, queue);
		} finally {
			dispatcher.unregister(queue);
			if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
				logger.trace2(" <qq " + dispatcher.getConnectionName() + " " +
						reqno);
			}
		}
	}

	public String createListener() throws Exception {
		short reqno = dispatcher.getNextRequestNumber();
		// Listener creation gets its own wait limit, listenerCreationTimeout, rather than the
		// default.
		MessageQueue queue = new MessageQueue(reqno,
				                                  listenerCreationTimeout);
		dispatcher.register(queue);
		if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
			logger.trace2(" qq> " + dispatcher.getConnectionName() + " " +
					reqno + " createListener");
		}

		try {
			dispatcher.getMessageWriter().writeMessage(
					Message.CREATE_LISTENER_MSG, reqno);
			String listenerName = (String) getValue(dispatcher, queue);
			if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
				logger.trace2("  " + dispatcher.getConnectionName() + " " +
						reqno + " created listener " + listenerName);
			}
			return listenerName;
		} finally {
			dispatcher.unregister(queue);
			if (logger.isEnabledFor(TalraNixPriority.TRACE2)) {
				logger.trace2(" <qq " + dispatcher.getConnectionName() + " " +
						reqno);
			}
		}
	}

	/** Gets the value of a single-result operation.
	 */
	private static Object getValue(PatronMessageDispatcher disp,
			MessageQueue queue) throws Exception {
		// The reader gets the dispatcher's host name, which it uses when decoding values and
		// exceptions.
		final PatronValueReader reader = new PatronValueReader(
				disp.getHostName());

		Message msg;
		do {
			// A null from the queue is treated as "nothing yet" and polled again, so this returns
			// only once a real message is read.
			msg = queue.getNextMessage(disp);
		} while (msg == null);

		// VALUE_RESPONSE_MSG carries a value; FAILURE_RESPONSE_MSG and PARTIAL_FAILURE_MSG carry a
		// failure or partial failure that is rebuilt and thrown.
		switch (msg.getCode() ) {
		case Message.VALUE_RESPONSE_MSG:
			try {
				return reader.readValue(msg.getBuffer());
			} catch (Exception e) {
				logger.warnMessage(" qq! " +
						disp.getConnectionName() + " " +
						queue.getRequestNumber() + " " + e);
				logger.warnMessage(" qq! ... while processing " +
						msg.toString(true));
				// The reply is logged in full before the decoding error is rethrown, since the
				// caller sees only the exception.
				throw e;
			}
	
		case Message.FAILURE_RESPONSE_MSG:
		case Message.PARTIAL_FAILURE_MSG:
			// Both failure kinds are rebuilt by the reader from the reply buffer, tagged with the
			// connection name and request number, and thrown.
			throw reader.readException(msg.getCode(), msg.getBuffer(),
					disp.getConnectionName(), queue.getRequestNumber());
	
		default:
			// Any other reply code is a protocol mismatch and becomes an unchecked exception.
			throw new RuntimeException("Unexpected: " + msg);
		}
	}

	/**
	 * Processes a multiple-result operation, which delivers its results
	 * one message at a time until a done, failure or partial failure
	 * message comes in. A failure is thrown; a partial failure is passed
	 * to the receiver's instance receiver if it has one, else thrown.
	 */
	public static void process(PatronMessageDispatcher disp,
			MessageQueue queue, ExoReceiver rcvr) throws Exception {
		// Loops over replies for one request until END_STREAM, a failure, or an unhandled partial
		// failure ends the stream.
		final PatronValueReader reader = new PatronValueReader(
				disp.getHostName());

		while (true) {
			Message msg;
			do {
				msg = queue.getNextMessage(disp);
			} while (msg == null);

			switch (msg.getCode() ) {
			case Message.END_STREAM_MSG: {
				// The end-of-stream message carries no data; it is marked consumed and processing
				// ends.
				msg.consumed();
				return;
			}

			case Message.VALUE_RESPONSE_MSG: {
				try {
					ExoInstance inst = (ExoInstance) reader.readValue(
							msg.getBuffer());
					// The message is marked consumed before the receiver runs, so an exception
					// thrown by rcvr is also logged with the message and rethrown.
					msg.consumed();

					rcvr.process(inst);
				} catch (Exception e) {
					logger.warnMessage(" qq! " +
							disp.getConnectionName() + " " +
							queue.getRequestNumber() + " " + e);
					logger.warnMessage(" qq! ... while processing " +
							msg.toString(true));
					 throw e;
				}
				break;
			}

			/* Full failure message. */
			case Message.FAILURE_RESPONSE_MSG: {
				Exception exception = reader.readException(
						msg.getCode(), msg.getBuffer(),
						disp.getConnectionName(), queue.getRequestNumber());
				// The exception is decoded and the message consumed before throwing, so its buffer
				// is no longer needed.
				msg.consumed();

				throw exception;
			}

			case Message.PARTIAL_FAILURE_MSG: {
				Exception exception = reader.readException(
						msg.getCode(), msg.getBuffer(),
						disp.getConnectionName(), queue.getRequestNumber());
				msg.consumed();

				/* Get PartialFailureException. Let the callback know
				 * which condition to evaluate to get its answers. */
				InstanceReceiver instReceiver = rcvr.getReceiver();
				if (instReceiver != null) {
					instReceiver.partialFailure(
							(PartialFailureException) exception,
							instReceiver.getCondition().getDomain());
				} else {
					throw exception;
				}

				break;
			}

			default:
				throw new RuntimeException("Unexpected: " + msg);
			}
		}
	}

	/** Gets the result of a method invocation. The first element of the
	 * array is the resulting value, followed by the values of the out args.
	 */
	private static Object[] getMethodResponse(PatronMessageDispatcher disp,
			MessageQueue queue) throws Exception {
		// Reads one method reply and unpacks it into return value plus out-argument values.
		final PatronValueReader reader = new PatronValueReader(
				disp.getHostName());

		Message msg;
		do {
			msg = queue.getNextMessage(disp);
		} while (msg == null);

		switch (msg.getCode() ) {
		case Message.METHOD_RESPONSE_MSG: {
			try {
				// Buffer layout: return value, count c, then c pairs of out-argument name and
				// value. For example c = 2 gives an array of length 3: result, out1, out2.
				ByteBuffer buff = msg.getBuffer();

				Object result = reader.readValue(buff);
				int c = PatronValueReader.readCount(buff);
				Object[] outs = new Object[c + 1];
				outs[0] = result;
				for (int i = 0; i < c; i++) {
					// skip the out arg name
					PatronValueReader.readString(buff);
					outs[i + 1] = reader.readValue(buff);
				}

				return outs;
			} catch (Exception e) {
				logger.warnMessage(" qq! " +
						disp.getConnectionName() + " " +
						queue.getRequestNumber() + " " + e);
				logger.warnMessage(" qq! ... while processing " +
						msg.toString(true));
				 throw e;
			}
		}

		case Message.FAILURE_RESPONSE_MSG:
		case Message.PARTIAL_FAILURE_MSG:
			// Unlike getValue, failures here are not decoded by the reader; a plain Exception
			// carrying the message text is thrown.
			throw new Exception("(Partial) failure: " + msg);

		default:
			throw new RuntimeException("Unexpected: " + msg);
		}
	}

	private static MessageQueue makeMessageQueue(short reqno,
			MessageDispatcher disp) {
		// Uses the queue's default timeout and registers it with the dispatcher; the caller must
		// unregister it when done.
		MessageQueue queue = new MessageQueue(reqno);
		disp.register(queue);
		return queue;
	}

}
