/*
 * Agent dispatcher that runs instance operations on the thread pool, each after installing the
 * connection's repository segment as the thread's current segment. A SET_SEGMENT_MSG stores a
 * cimom/segment pair on the context; later jobs take that context and read its segment when they
 * start. Any code not handled here goes to the base dispatcher, and any exception while handling
 * closes the connection.
 */
package com.talranix.cxws.agency.agent.wmiproxy;

import com.talranix.cxws.agency.Message;
import com.talranix.cxws.agency.MessageDispatcher;
import com.talranix.cxws.agency.MessageWriter;
import com.talranix.cxws.agency.ValueReader;
import com.talranix.cxws.agency.agent.AgentMessageDispatcher;
import com.talranix.cxws.client.GatekeeperImpl;
import com.talranix.cxws.providers.repository.RepositorySegment;

import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;

public class WmiProxyMessageDispatcher extends AgentMessageDispatcher
{
	/**
	 * Private; instances come from WmiFactory or getDispatcher, which build the same thing.
	 */
	private WmiProxyMessageDispatcher(Socket sock, GatekeeperImpl.Authenticator a, String version) throws IOException
	{
		super(sock, a, version);
	}

	public static class WmiFactory implements AgentMessageDispatcher.Factory
	{
		public MessageDispatcher makeDispatcher(Socket sock, GatekeeperImpl.Authenticator a, String version)
			throws IOException {
			return new WmiProxyMessageDispatcher(sock, a, version);
		} 
	}

	public class WmiProxyContext extends AgentMessageDispatcher.AgentContext 
	{
		/**
		 * Null until a SET_SEGMENT_MSG arrives.
		 */
		private RepositorySegment segment;
		private WmiProxyContext(MessageWriter mw) {
			super(mw);
		}

		private void setSegment(String cimom, String segment) {
			this.segment = new RepositorySegment(cimom, segment);
		}

		public RepositorySegment getSegment() {
			return segment;
		}
	}

	/**
	 * handle casts getContext() to WmiProxyContext, which relies on contexts being made here.
	 */
	protected Context makeContext() {
		return new WmiProxyContext(out);
	}

	public void handle(Message msg) {
		try {
			switch (msg.getCode()) {
				case Message.ENUMERATE_INSTANCES_MSG:
				{
					// Each job calls setSegment first, so the segment is installed on the pool
					// thread before the base operation runs there.
					getThreadPool().execute(new WmiProxyJob(msg, (WmiProxyContext)getContext()) {
							public void run() {
								setSegment();
								WmiProxyMessageDispatcher.this.enumerateInstances(msg, this);
							}
					});
					break;
				}
				case Message.CREATE_INSTANCE_MSG:
				{
					getThreadPool().execute(new WmiProxyJob(msg, (WmiProxyContext)getContext()) {
							public void run() {
								setSegment();
								WmiProxyMessageDispatcher.this.createInstance(msg, this);
							}
					});
					break;
				}
				case Message.SET_PROPERTIES_MSG:
				{
					getThreadPool().execute(new WmiProxyJob(msg, (WmiProxyContext)getContext()) {
							public void run() {
								setSegment();
								WmiProxyMessageDispatcher.this.setProperties(msg, this);		
							}
					});
					break;
				}
				case Message.DELETE_INSTANCE_MSG:
				{
					getThreadPool().execute(new WmiProxyJob(msg, (WmiProxyContext)getContext()) {
							public void run() {
								setSegment();
								WmiProxyMessageDispatcher.this.deleteInstance(msg, this);
							}
					});
					break;
				}
				case Message.INVOKE_METHOD_MSG:
				case Message.INVOKE_STATIC_METHOD_MSG:
				{
					getThreadPool().execute(new WmiProxyJob(msg, (WmiProxyContext)getContext()) {
							public void run() {
								setSegment();
								WmiProxyMessageDispatcher.this.invokeMethod(msg, this);
							}
					});
					break;
				}
				case Message.SET_SEGMENT_MSG:
				{
					ByteBuffer buff = msg.getBuffer();
					String cimom = ValueReader.readString(buff);
					String segment = ValueReader.readString(buff);
					// Marks the message consumed only after both strings have been read from its
					// buffer.
					msg.consumed();

					((WmiProxyContext) getContext()).setSegment(cimom, segment);
					break;
				}
				default:
				{
					super.handle(msg);
					break;
				}
			}
		} catch (Exception e) {
			logger.infoMessage("Exception while handling message " + e);
			close();
		}
	}
		
	public static MessageDispatcher getDispatcher(Socket sock, GatekeeperImpl.Authenticator a,String version) throws IOException {
		return new WmiProxyMessageDispatcher(sock,a,version);
	}
		
	protected abstract class WmiProxyJob extends AgentMessageDispatcher.Job {
		private WmiProxyContext jobContext;
			
		public WmiProxyJob(Message msg, WmiProxyContext context) {
			super(msg);
			jobContext = context;
		}
			
		/**
		 * The segment is read at run time, so a job sees what the context holds then; with no
		 * segment yet set, null is installed as the current segment.
		 */
		protected void setSegment() {
			if (jobContext != null) {
				WmiProxyMessageDispatcher.logger.infoMessage("Setting wmi proxy context " + jobContext.getSegment() + " on thread.");
				RepositorySegment.setCurrentSegment(jobContext.getSegment());
			}
		}
	}	
}
