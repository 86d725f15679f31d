package com.talranix.cxws.providers.event;

import static com.talranix.cxws.main.AgentProcess.readAll;
import static com.talranix.cxws.main.AgentProcess.subscribe;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxEventService;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.mofcompiler.MofParser;
import com.talranix.cxws.providers.WrappedJavaExceptionProviderInterface;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

/**
 * A CIM-XML listener subscription made from the shared MOF's classes and providers receives the
 * test indication that -events delivers.
 */
public class CimXmlSubscriptionTest {

	@Test
	public void testIndicationReachesCimXmlListener() throws Exception {
		if (CxNamespace.getExistingNamespaceOrNull("root/cimv2") == null
				|| CxNamespace.getExistingNamespaceOrNull("root/cimv2").getClassOrNull("CIM_IndicationFilter") == null) {
			assertTrue(MofParser.parse(new File("src/main/resources/mof/cxws/cxws-base.mof"), 0));
		}
		CxNamespace ns = CxNamespace.getExistingNamespace("root/cimv2");
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(10000);
		try {
			subscribe(ns, "testFilter", "SELECT * FROM TALRANIX_WrappedJavaException", "testListener",
					server.getLocalPort());

			CxClass ic = WrappedJavaExceptionProviderInterface._class;
			Object[] values = ic.getDefaultValues();
			WrappedJavaExceptionProviderInterface.indicationIdentifier.set(values, "Test indication 0");
			WrappedJavaExceptionProviderInterface.indicationTime.set(values, "20260101120000.000000-300");
			WrappedJavaExceptionProviderInterface.description.set(values, "Test indication");
			CxEventService.deliver(new CxInstance(ic, values));

			Socket s = server.accept();
			String got = readAll(s.getInputStream());
			s.close();
			assertTrue(got.startsWith("POST /cimlistener"), got);
			assertTrue(got.indexOf("ExportIndication") > 0, got);
			assertTrue(got.indexOf("Test indication 0") > 0, got);
		} finally {
			server.close();
		}
	}
}
