/*
 * Accepts agent connections on a listening socket and turns each into a dispatcher that
 * authenticates the peer and answers namespace, version, listener, enumeration, method-invocation,
 * create, set-properties and delete requests. startAccepting runs a listener thread that passes
 * every accepted socket to a Factory and starts the dispatcher it returns. handle() answers hello,
 * namespace, version and listener requests on the calling thread and sends the heavier requests to
 * a static thread pool shared by every dispatcher in the JVM, as Job objects that record a name
 * and a start time for status logging. Replies go through the connection's AgentMessageWriter,
 * keyed by the request number read from each message, and failures are sent back as failure
 * messages or end in closing the connection.
 */
package com.talranix.cxws.agency.agent;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxEventListener;
import com.talranix.cxws.CxEventService;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxMethod;
import com.talranix.cxws.CxNamedListener;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LogContext;
import com.talranix.cxws.LoggingSymbols;
import com.talranix.cxws.agency.ActiveMessageQueue;
import com.talranix.cxws.agency.Message;
import com.talranix.cxws.agency.MessageDispatcher;
import com.talranix.cxws.agency.MessageHandler;
import com.talranix.cxws.agency.MessageQueue;
import com.talranix.cxws.agency.MessageWriter;
import com.talranix.cxws.agency.ValueReader;
import com.talranix.cxws.client.GatekeeperImpl;
import com.talranix.cxws.exceptions.NamespaceNotFoundException;
import com.talranix.cxws.exceptions.PartialFailureException;
import com.talranix.cxws.utils.ThreadPool;
import com.talranix.log.TalraNixPriority;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ServerSocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

public class AgentMessageDispatcher
	extends MessageDispatcher
	implements LoggingSymbols
{
	/**
	 * Factory that builds a plain AgentMessageDispatcher; startAccepting calls its factory once
	 * per accepted socket, so another Factory can substitute a dispatcher subclass.
	 */
	public static class DefaultFactory implements Factory {
		public MessageDispatcher makeDispatcher(
			Socket socket, GatekeeperImpl.Authenticator auth, String nativeCodeVersion)
			throws IOException
		{
			return new AgentMessageDispatcher(socket, auth, nativeCodeVersion);
		}
	}

	
	/**
	 * The server socket is created before the thread starts, so bind errors reach the caller as an
	 * IOException, and the method returns as soon as the listener thread is running. An
	 * IOException while setting up one connection is logged and only that socket is closed, and
	 * the loop goes on. An IOException from accept itself ends the loop and closes the server
	 * socket.
	 */
	public static void startAccepting(final InetAddress host, final int port,
									  final GatekeeperImpl.Authenticator auth,
									  final String nativeCodeVersion,
									  final Factory factory)
		throws IOException
	{
		final ServerSocket ssock = createServerSocket(host, port);
			
		new Thread("AgentListener-"+host.getHostAddress()+":"+port) {
			public void run()
			{
				LogContext.enter("Listener");
				try {
					for (;;) {
						// Blocks until a peer connects; this thread does nothing else.
						Socket sock = ssock.accept();
						try {

						logger.infoMessage(
							host.getHostAddress()+":"+port
							+" accepts connection from "
							+sock.getInetAddress().getHostAddress()
							+":"+sock.getPort());

						// These diagnostics only log the socket's state; the connection still goes
						// on to dispatcher creation below.
						if (!sock.isConnected()) {
							logger.warnMessage("Newly-accepted socket is not connected.");
							logger.infoMessage("New socket is "+(sock.isBound()?"":"not ")+"bound.");
							logger.infoMessage("New socket is "+(sock.isClosed()?"":"not ")+"closed.");
							logger.infoMessage("New socket's inet address is "+sock.getInetAddress());
							logger.infoMessage("New socket's input stream is "+(sock.isInputShutdown()?"":"not ")+"shutdown.");
							logger.infoMessage("New socket's output stream is "+(sock.isOutputShutdown()?"":"not ")+"shutdown.");
							{
								InputStream in = sock.getInputStream();
							}
						}
				
						// An IOException from the factory, such as from getOutputStream in the
						// constructor, lands in the inner catch, which closes this socket.
						MessageDispatcher disp = factory.makeDispatcher(sock, auth, nativeCodeVersion);
						if (!disp.isConnected()) {
							logger.warnMessage("Newly-constructed message dispatcher is not connected.");
						}
						disp.start();
						} catch (IOException e) {
							logger.getLogger().info(e);
							try {
								sock.close();
							} catch (IOException ce) {
							}
						}
					}
				} catch (IOException e) {
					logger.getLogger().info(e);
				} finally {
					try {
						ssock.close();
					} catch (IOException e) {
					}
					logger.infoMessage("No longer listening on "+host.getHostAddress()+" port "+port);
				}
			}
		}.start();
	}

	/**
	 * Pool size comes from the system property cxws.agent.nthreads (default 10) and is read once
	 * at class load, so one pool serves every connection.
	 */
	private static int nthreads = Integer.getInteger("cxws.agent.nthreads", 10).intValue();
	private static ThreadPool threadPool = new ThreadPool(nthreads, "Agent");
	/**
	 * Boolean.getBoolean is true only when the property equals "true" ignoring case; then plain
	 * TCP sockets are used instead of SSL.
	 */
	private static boolean useClearSockets = Boolean.getBoolean("cxws.agent.inclear");

	/**
	 * Binds to the given interface and port with a backlog of 50 pending connections.
	 */
	private static ServerSocket createServerSocket(InetAddress nicAddress, int port)
		throws IOException
	{
		ServerSocket sock;
		if (useClearSockets) {
			sock = ServerSocketFactory.getDefault().createServerSocket(port, 50, nicAddress);
		} else {
			ServerSocketFactory ssf = null;
			try {
				SSLContext ctx = SSLContext.getInstance("SSL");
				// Null arguments make the context use default trust managers and random source and
				// no key managers of its own.
				ctx.init(null, null, null);
				ssf = ctx.getServerSocketFactory();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (KeyManagementException e) {
				e.printStackTrace();
			}
	
			SSLServerSocket ssockv = (SSLServerSocket) ssf.createServerSocket(port, 50, nicAddress);
			// Only anonymous Diffie-Hellman suites are enabled, which need no server certificate,
			// matching the context's lack of key managers; a client must offer one of these suites
			// to complete the handshake.
			ssockv.setEnabledCipherSuites
				(new String[] {
					"SSL_DH_anon_WITH_RC4_128_MD5",
					"SSL_DH_anon_WITH_3DES_EDE_CBC_SHA",
					"SSL_DH_anon_WITH_DES_CBC_SHA",
					"SSL_DH_anon_EXPORT_WITH_RC4_40_MD5",
					"SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA",
			});
			sock = ssockv;

			// The static flag limits this suite listing to the first SSL socket created in the
			// JVM, and only when TRACE3 is enabled.
			if (!loggedSslInfo && logger.isEnabledFor(TalraNixPriority.TRACE3)) {
				logger.trace3("Server socket has these cipher suites:");
				String[] enabled = ssockv.getEnabledCipherSuites();
				for (int i = 0; i < enabled.length; ++i) {
					logger.trace3("  Enabled:   "+enabled[i]);
				}
				String[] supported = ssockv.getSupportedCipherSuites();
				for (int i = 0; i < supported.length; ++i) {
					logger.trace3("  Supported: "+supported[i]);
				}
				logger.trace3("End of cipher suites.");
				loggedSslInfo = true;
			}
		}

		return sock;
	}

	private static boolean loggedSslInfo = false;
	
	/**
	 * Lets startAccepting build dispatchers without naming a concrete class.
	 */
	public interface Factory {
		MessageDispatcher makeDispatcher(Socket socket, GatekeeperImpl.Authenticator auth, String nativeCodeVersion)
			throws IOException;
	}
	
	/**
	 * Per-connection context that carries the namespace used to resolve class names. The context
	 * made by makeContext starts with no namespace until a SET_NAMESPACE request sets one.
	 */
	public class AgentContext extends MessageDispatcher.Context
	{
		private CxNamespace namespace;

		protected AgentContext(MessageWriter out)
		{
			super(out);
		}

		public AgentContext(CxNamespace namespace, MessageWriter out)
		{
			super(out);
			this.namespace = namespace;
		}

		public CxNamespace getNamespace()
		{
			return namespace;
		}

		/**
		 * Only reachable through the dispatcher's public setNamespace.
		 */
		private void setNamespace(CxNamespace ns)
		{
			namespace = ns;
		}
	}

	private GatekeeperImpl.Authenticator auth;
	private String nativeCodeVersion;
	
	/**
	 * The writer is tied to the socket's output stream and labeled with the peer's host address.
	 */
	protected AgentMessageDispatcher(Socket socket, GatekeeperImpl.Authenticator auth, String nativeCodeVersion)
		throws IOException
	{
		super(socket, new AgentMessageWriter(socket.getOutputStream(), socket.getInetAddress().getHostAddress()));
		this.auth = auth;
		this.nativeCodeVersion = nativeCodeVersion;
	}

	/**
	 * Event listeners created by this connection's CREATE_LISTENER requests; every access
	 * synchronizes on the list itself.
	 */
	private List listeners = new ArrayList();

	/**
	 * Listeners are removed from the event service before the connection closes, so indications
	 * stop being routed to this connection's writer.
	 */
	public void close()
	{
		unregisterListeners();
		super.close();
	}

	/**
	 * Also unregisters listeners for a dispatcher that is collected without being closed.
	 */
	protected void finalize()
		throws Throwable
	{
		unregisterListeners();
		super.finalize();
	}

	private void unregisterListeners()
	{
		synchronized (listeners) {
			for (int i = 0; i < listeners.size(); ++i) {
				CxEventService.stopListeningWith((CxEventListener) listeners.get(i));
			}
		}
	}

	/**
	 * Dispatches on the message code. An IOException from the inline cases is logged and closes
	 * the connection. Pooled cases return at once, and their own errors are handled inside the
	 * job. Unknown codes go to the base class.
	 */
	public void handle(Message msg)
	{
		try {
			switch (msg.getCode()) {
			case Message.HELLO_MSG: // hello
				hello(msg);
				break;

			case Message.SET_NAMESPACE_MSG: // set namespace
				try {
					// The body is a count followed by that many strings, each prefixed with '/':
					// count 2 with "root", "cimv2" gives "/root/cimv2".
					StringBuffer sb = new StringBuffer();
					ByteBuffer buff = msg.getBuffer();
					int c = ValueReader.readCount(buff);
					for (int i = 0; i < c; ++i) {
						sb.append('/').append(ValueReader.readString(buff));
					}
					msg.consumed();
		
					CxNamespace ns = CxNamespace.getExistingNamespace(sb.toString());
					setNamespace(ns);
				} catch (NamespaceNotFoundException e) {
					logger.warnMessage("SetNamespace failed", e);
					CxNamespace ns = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
					if (ns != null) {
						setNamespace(ns);
					}
				}
				break;
				
			case Message.GET_VERSION_MSG: // get version
				try {
					// The reply is a display string followed by its separate parts; the last
					// element is the native code version, null when there is none.
					msg.consumed();
					((AgentMessageWriter) getMessageWriter()).writeValueMessage(
						msg.getTwo(),
						new String[] { "CXWS version 4.0.0.280"+(nativeCodeVersion == null ? " (no native code)" : " (native code: "+nativeCodeVersion+")")+" by "+"releaser", "4", "0", "0", "280", "releaser", nativeCodeVersion});
				} catch (IOException e) {
					logger.warn(e);
					close();
				}
				break;

			case Message.CREATE_LISTENER_MSG: // add listener
			    {
					// The request number is read before consumed() releases the message.
					short reqno = msg.getTwo();
					msg.consumed();
					// The listener's name is the full connection name plus the current time in
					// milliseconds; indications are written to this connection tagged with that
					// name, and the name is the reply to the request.
					final String name = getFullConnectionName()+"/"+System.currentTimeMillis();
					CxEventListener listener = new CxNamedListener() {
						public void receive(CxInstance indication)
							throws Exception
						{
							((AgentMessageWriter) getMessageWriter()).writeIndication(name, indication);
						}
						public String getName()
						{
							return name;
						}
					};

					// Adding and registering under the same lock keeps unregisterListeners from
					// running between the two steps.
					synchronized (listeners) {
						listeners.add(listener);
						CxEventService.startListeningWith(listener);
					}
					((AgentMessageWriter) getMessageWriter()).writeValueMessage(reqno, name);
				}
				break;

			case Message.ENUMERATE_INSTANCES_MSG: // enumerate instances
				// Each pooled job calls start() first, so the status log can show how long it has
				// been running.
				threadPool.execute(new Job(msg) {
					public void run()
					{
						start();
						enumerateInstances(msg, this);
					}
				});
				break;
				
			case Message.INVOKE_METHOD_MSG: // invoke on an instance
			case Message.INVOKE_STATIC_METHOD_MSG: // invoke on a class
				threadPool.execute(new Job(msg) {
					public void run()
					{
						start();
						invokeMethod(msg, this);
					}
				});
				break;

			case Message.CREATE_INSTANCE_MSG: // create instance
				threadPool.execute(new Job(msg) {
					public void run()
					{
						start();
						createInstance(msg, this);
					}
				});
				break;

			case Message.SET_PROPERTIES_MSG: // set properties
				threadPool.execute(new Job(msg) {
					public void run()
					{
						start();
						setProperties(msg, this);
					}
				});
				break;

			case Message.DELETE_INSTANCE_MSG: // delete instance
				threadPool.execute(new Job(msg) {
					public void run()
					{
						start();
						deleteInstance(msg, this);
					}
				});
				break;

			default:
				super.handle(msg);
			}
		} catch (IOException e) {
			logger.warn(e);
			close();
		}
	}

	/**
	 * Reads the request number, class name and condition, then registers a queue under the request
	 * number so a later CANCEL_REQUEST_MSG for it reaches the receiver's handler. Instances are
	 * streamed one message each as getAllInstances finds them, followed by END_STREAM. After
	 * registration any Throwable becomes a failure reply, and the queue is always unregistered. An
	 * IOException while reading the condition closes the connection instead.
	 */
	protected void enumerateInstances(Message msg, Job job)
	{
		AgentContext context = (AgentContext) msg.getContext();
		CxNamespace namespace = context.getNamespace();
		AgentMessageWriter out = (AgentMessageWriter) getMessageWriter();
		MessageDispatcher dispatcher = context.getMessageDispatcher();

		ByteBuffer buff = msg.getBuffer();
		// Every request body here begins with its 16-bit request number.
		short reqno = buff.getShort();
		AgentValueReader reader = new AgentValueReader(namespace);
		String classname = AgentValueReader.readString(buff);
		try {
			CxCondition cond = reader.readCondition(buff);
			msg.consumed();

			CancelableInstanceReceiver rcvr = new CancelableInstanceReceiver(cond, out, dispatcher.getConnectionName(), reqno);
			MessageQueue q = new ActiveMessageQueue(reqno, rcvr.handler);
			register(q);
			String jobName = getConnectionName()+" "+reqno+" enumerateInstances("+classname+", "+cond+")";
			job.setJobName(jobName);
			logger.trace1("=> "+jobName);
			try {
				CxClass cc = namespace.getClass(classname);

				cc.getAllInstances(cond, rcvr);
				// Checks the writer first, since the peer may have gone away during a long
				// enumeration; a cancelled but still open request still gets END_STREAM.
				if (!out.isClosed()) {
					out.writeMessage(Message.END_STREAM_MSG, reqno);
				}
			} catch (Throwable t) {
				logger.warnMessage(" !! "+jobName+" failed", t);
				try {
					if (!out.isClosed()) {
						out.writeFailure(reqno, t);
					}
				} catch (IOException e) {
					close();
				}
			} finally {
				logger.trace1("<= "+jobName);
				unregister(q);
			}
		} catch (IOException t) {
			logger.warnMessage(" !! "+getConnectionName()+" "+reqno+" enumerateInstances "+classname+" failed (IO)", t);
			close();
		} catch (Throwable t) {
			logger.warnMessage(" !! "+getConnectionName()+" "+reqno+" enumerateInstances "+classname+" failed (outer)", t);
			try {
				if (!out.isClosed()) {
					out.writeFailure(reqno, t);
				}
			} catch (IOException e) {
				close();
			}
		}
	}

	/**
	 * The receiver is an instance for INVOKE_METHOD_MSG and a class for the static variant.
	 * Arguments follow as a count and then name/value pairs, and are passed by position. Any
	 * Throwable, including parse errors and an unknown method, is sent back as a failure. Only a
	 * failure to write that reply closes the connection.
	 */
	protected void invokeMethod(Message msg, Job job)
	{
		AgentContext context = (AgentContext) msg.getContext();
		
		ByteBuffer buff = msg.getBuffer();
		short reqno = buff.getShort();
		try {
			AgentValueReader reader = new AgentValueReader(context.getNamespace());
			Object receiver;
			CxClass rcvrClass;
			// INVOKE_METHOD_MSG names an instance as receiver; otherwise the receiver is a class
			if (msg.getCode() == Message.INVOKE_METHOD_MSG) {
				CxInstance inst = (CxInstance) reader.readValue(buff);
				receiver = inst;
				rcvrClass = inst.getCimClass();
			} else {
				String classname = AgentValueReader.readString(buff);
				receiver = rcvrClass = context.getNamespace().getClass(classname);
			}

			String mname = AgentValueReader.readString(buff);
			String jobName = getConnectionName()+" "+reqno+" invoke "+mname;
			job.setJobName(jobName);
			logger.trace1("=> "+jobName);
			try {
				CxMethod m = rcvrClass.getMethod(mname);
				int c = AgentValueReader.readCount(buff);
				Object[] inArguments = new Object[c];
				for (int i = 0; i < c; ++i) {
					String name = AgentValueReader.readString(buff); // not needed
					inArguments[i] = reader.readValue(buff);
				}
				msg.consumed();
				// Output values are written with the method's declared output parameters, so the
				// two must line up.
				Object[] outs =
					(receiver instanceof CxInstance
					 ? m.invoke((CxInstance) receiver, inArguments)
					 : m.invokeStatic(inArguments));
				if (!getMessageWriter().isClosed()) {
					((AgentMessageWriter) getMessageWriter()).writeMethodResponse(reqno, m.getOutputParameters(), outs);
				}
			} finally {
				logger.trace1("<= "+jobName);
			}
		} catch (Throwable t) {
			logger.warnMessage(" !! "+getConnectionName()+" "+reqno+" invoke failed", t);
			try {
				((AgentMessageWriter) getMessageWriter()).writeFailure(reqno, t);
			} catch (IOException e) {
				close();
			}
		}
	}
	
	/**
	 * Reads the class name, then property assignments checked against that class. The new instance
	 * is the reply value. Any Throwable becomes a failure reply.
	 */
	protected void createInstance(Message msg, Job job)
	{
		AgentContext context = (AgentContext) msg.getContext();
		ByteBuffer buff = msg.getBuffer();
		short reqno = buff.getShort();
		try {
			AgentValueReader reader = new AgentValueReader(context.getNamespace());
			String cname = AgentValueReader.readString(buff);
			String jobName = getConnectionName()+" "+reqno+" createInstance "+cname;
			job.setJobName(jobName);
			logger.trace1("=> "+jobName);
			try {
				CxClass cc = context.getNamespace().getClass(cname);
				CxProperty.Assignment[] assignments = reader.readAssignments(cc, buff);
				msg.consumed();
				CxInstance inst = cc.createInstance(assignments);
				if (!getMessageWriter().isClosed()) {
					((AgentMessageWriter) getMessageWriter()).writeValueMessage(reqno, inst);
				}
			} finally {
				logger.trace1("<= "+jobName);
			}
		} catch (Throwable t) {
			logger.warnMessage(" !! "+getConnectionName()+" "+reqno+" createInstance failed", t);
			try {
				((AgentMessageWriter) getMessageWriter()).writeFailure(reqno, t);
			} catch (IOException e) {
				close();
			}
		}
	}

	/**
	 * The condition selects the existing instance, and the assignments are read against that
	 * instance's class. A null value reply acknowledges success.
	 */
	protected void setProperties(Message msg, Job job)
	{
		AgentContext context = (AgentContext) msg.getContext();
		ByteBuffer buff = msg.getBuffer();
		short reqno = buff.getShort();
		logger.trace1("=> "+getConnectionName()+" "+reqno+" setProperties");
		try {
			AgentValueReader reader = new AgentValueReader(context.getNamespace());
			CxCondition cond = reader.readCondition(buff);
			CxInstance inst = CxInstance.getInstance(cond);
			CxProperty.Assignment[] assignments = reader.readAssignments(inst.getCimClass(), buff);
			msg.consumed();
				
			// force() is called before the change here, as it is before destroy() in
			// deleteInstance.
			inst.force();
			inst.setProperties(assignments);
			if (!getMessageWriter().isClosed()) {
				((AgentMessageWriter) getMessageWriter()).writeValueMessage(reqno, null);
			}
		} catch (Throwable t) {
			logger.warnMessage(" !! "+getConnectionName()+" "+reqno+" setProperties failed", t);
			try {
				((AgentMessageWriter) getMessageWriter()).writeFailure(reqno, t);
			} catch (IOException e) {
				close();
			}
		} finally {
			logger.trace1("<= setProperties");
		}
	}

	/**
	 * Like setProperties: the condition selects the instance, force() runs, then destroy(), and a
	 * null value reply acknowledges success.
	 */
	protected void deleteInstance(Message msg, Job job)
	{
		AgentContext context = (AgentContext) msg.getContext();
		ByteBuffer buff = msg.getBuffer();
		short reqno = buff.getShort();
		logger.trace1("=> "+getConnectionName()+" "+reqno+" deleteInstance");
		try {
			AgentValueReader reader = new AgentValueReader(context.getNamespace());
			CxCondition cond = reader.readCondition(buff);
			CxInstance inst = CxInstance.getInstance(cond);	
			msg.consumed();
			inst.force();
			inst.destroy();
			if (!getMessageWriter().isClosed()) {
				((AgentMessageWriter) getMessageWriter()).writeValueMessage(reqno, null);
			}
		} catch (Throwable t) {
			logger.warnMessage(" !! "+getConnectionName()+" "+reqno+" deleteInstance failed", t);
			try {
				((AgentMessageWriter) getMessageWriter()).writeFailure(reqno, t);
			} catch (IOException e) {
				close();
			}
		} finally {
			logger.trace1("<= deleteInstance");
		}
	}

	/**
	 * The body holds the client's protocol version, user name and password. On success the session
	 * protocol drops to the client's version if that is lower, WELCOME_MSG reports the agreed
	 * version, and the connection is marked authenticated. On failure the connection is closed and
	 * a RuntimeException is thrown, which handle() does not catch.
	 */
	private void hello(Message m)
		throws IOException
	{
		ByteBuffer buff = m.getBuffer();
		// The mask reads the 16-bit field as unsigned, so a raw short of -1 becomes 65535 rather
		// than a negative version.
		int t = 0xFFFF & buff.getShort();
		String username = ValueReader.readString(buff);
		String password = ValueReader.readString(buff);
		m.consumed();

		if (auth.authenticate(username, password)) {
			// Takes the lower version: server 5 and client 3 agree on 3; a client offering 7 still
			// gets 5.
			if (t < protocol) {
				protocol = t;
			}
			out.writeMessage(Message.WELCOME_MSG, (short) protocol);
			authenticated = true;
		} else {
			logger.getLogger().info("Authentication FAILED");
			close();
			throw new RuntimeException("Authentication failed");
		}
	}

	/**
	 * Uses the constructor without a namespace; SET_NAMESPACE fills it in later.
	 */
	protected Context makeContext()
	{
		return new AgentContext(out);
	}

	public void setNamespace(CxNamespace ns)
	{
		AgentContext context = (AgentContext) getContext();

		context.setNamespace(ns);
	}
	
	/**
	 * A pooled request. Its name starts as the connection name, request number and message text,
	 * and handlers replace it with a fuller description once the request is parsed. The start time
	 * stays 0 until start() runs, which the status log reports as an indeterminate time.
	 */
	protected static abstract class Job implements Runnable
	{
		private String name;
		private long started;

		public Job(Message msg)
		{
			Context ctx = msg.getContext();
			name = ctx.getMessageDispatcher().getConnectionName()
				+" "+msg.getRequestNumber()
				+" "+msg.toString();
		}

		public String getJobName()
		{
			return name;
		}

		public void setJobName(String name)
		{
			this.name = name;
		}

		protected void start()
		{
			started = System.currentTimeMillis();
		}

		public long getWhenStarted()
		{
			return started;
		}
	}

	protected static ThreadPool getThreadPool()
	{
		return threadPool;
	}

	/**
	 * Receives the instances found by getAllInstances and writes each one as a value message for
	 * its request. It stops writing once interest is lost, through a cancel message or a failed
	 * write, and reports that flag through stillInterested.
	 */
	private static class CancelableInstanceReceiver extends InstanceReceiver
	{	
		private final AgentMessageWriter out;
		private final short reqno;
		/**
		 * Volatile so that a cancel recorded by the handler on another thread is seen by the
		 * thread writing instances.
		 */
		private volatile boolean interested = true;
		private String connName;

		public CancelableInstanceReceiver(CxCondition cond, AgentMessageWriter out, String connName, short reqno)
		{
			super(cond, AgentMessageDispatcher.logger);
			this.out = out;
			this.reqno = reqno;
			this.connName = connName;
		}

		public boolean stillInterested()
		{
			return interested;
		}

		private void loseInterest()
		{
			interested = false;
		}

		/**
		 * A write failure clears interest instead of throwing, so later instances are skipped
		 * without further errors.
		 */
		protected void accept(CxInstance inst)
		{
			try {
				if (interested) {
					out.writeValueMessageWithoutLogging(reqno, inst);
				}
			} catch (IOException e) {
				loseInterest();
			}
		}
		
		/**
		 * Partial failures are logged and sent to the client while it is interested, and the
		 * enumeration goes on.
		 */
		protected void partialFailure(PartialFailureException pfe)
		{
			try {
				if (interested) {
					logger.warnMessage(" !! "+connName+" "+reqno+" "+pfe);
					out.writePartialFailure(reqno, pfe);
				}
			} catch (IOException e) {
				loseInterest();
			}
		}

		/**
		 * Handler for the queue registered under this request: only a cancel is accepted, and any
		 * other message for the request throws.
		 */
		private MessageHandler handler = new MessageHandler() {
			public void handle(Message m)
			{
				// CANCEL_REQUEST_MSG cancels the running enumeration
				if (m.getCode() == Message.CANCEL_REQUEST_MSG) {
					loseInterest();
					logger.infoMessage(" XX "+connName+" "+reqno);
				} else {
					throw new RuntimeException("Unexpected message on request "+reqno);
				}
			}
		};
	}

	/**
	 * Logs the pool's queued task count, then every running Job with its thread and elapsed time.
	 * Running tasks and thread names are paired by index, so the two arrays are taken to be
	 * parallel. A job started 125000 ms ago shows as "125 second(s)". Running tasks that are not
	 * Jobs count toward the total but are not listed.
	 */
	public synchronized void writeMoreStatusToLog()
	{		
		logger.infoMessage("");	
		int ntasks = threadPool.getTaskCount();
		logger.infoMessage(" "+ntasks+" AgentMessageDispatcher job"+(ntasks == 1 ? "" : "s")+" queued in thread pool "+threadPool.getPoolName());

		logger.infoMessage("");
		Runnable jobs[] = threadPool.getCurrentTasks();
		String[] threads = threadPool.getThreadNames();
		int njobs = countNonNull(jobs);
		logger.infoMessage(" "+njobs+" AgentMessageDispatcher job"+(njobs == 1 ? "" : "s")+" running in thread pool "+threadPool.getPoolName()+(njobs > 0 ? ":" : "."));
		for (int i = 0; i < jobs.length; ++i) {
			if (jobs[i] instanceof Job) {
				Job job = (Job) jobs[i];
				long s = job.getWhenStarted();
				logger.infoMessage("  For "
								   +(s != 0 ? ((System.currentTimeMillis() - s)/1000)+" second(s)" : "an indeterminate time")
								   +" "+threads[i]
								   +" has been running job "+job.getJobName());
			}
		}
	}
}
