package com.talranix.cxws.providers.event;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxEventService;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.mofcompiler.MofParser;
import com.talranix.cxws.providers.WrappedJavaExceptionProviderInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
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
			CxClass fc = ns.getClass("CIM_IndicationFilter");
			CxInstance filter = fc.createInstance(new CxProperty.Assignment[] {
					assign(fc, "Name", "testFilter"),
					assign(fc, "SourceNamespace", "root/cimv2"),
					assign(fc, "Query", "SELECT * FROM TALRANIX_WrappedJavaException"),
					assign(fc, "QueryLanguage", "WQL") });
			CxClass dc = ns.getClass("CIM_ListenerDestinationCIMXML");
			CxInstance dest = dc.createInstance(new CxProperty.Assignment[] {
					assign(dc, "Name", "testListener"),
					assign(dc, "Destination", "http://127.0.0.1:" + server.getLocalPort() + "/cimlistener") });
			CxClass sc = ns.getClass("CIM_IndicationSubscription");
			sc.createInstance(new CxProperty.Assignment[] {
					assign(sc, "Filter", filter), assign(sc, "Handler", dest) });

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

	private static CxProperty.Assignment assign(CxClass cc, String name, Object value) throws Exception {
		return new CxProperty.Assignment(cc.getProperty(name), value);
	}

	private static String readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		return out.toString("UTF-8");
	}
}
