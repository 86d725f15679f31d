/*
 * Tests indication delivery in this JVM. Each test first loads cxws-base.mof into root/cimv2
 * unless CIM_IndicationFilter is already there, since the namespace outlives a single test. The
 * first test subscribes a filter and a CIM-XML listener aimed at a local socket, delivers an
 * indication, and reads the HTTP request sent to it. The second compiles a small MOF, gives its
 * class a provider, creates two filters on that class's creations, and counts the indications each
 * listener receives.
 */
package com.talranix.cxws.providers.event;

import static com.talranix.cxws.main.AgentProcess.readAll;
import static com.talranix.cxws.main.AgentProcess.subscribe;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxCondition;
import com.talranix.cxws.CxEventFilter;
import com.talranix.cxws.CxEventListener;
import com.talranix.cxws.CxEventService;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.LifecycleProvider;
import com.talranix.cxws.mofcompiler.MofParser;
import com.talranix.cxws.providers.WrappedJavaExceptionProviderInterface;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A CIM-XML listener subscription made from the shared MOF's classes and providers receives the
 * test indication that -events delivers.
 */
public class CimXmlSubscriptionTest {

	@Test
	public void testIndicationReachesCimXmlListener() throws Exception {
		// The guard avoids parsing the shared MOF a second time once this test or another has
		// loaded it.
		if (CxNamespace.getExistingNamespaceOrNull("root/cimv2") == null
				|| CxNamespace.getExistingNamespaceOrNull("root/cimv2").getClassOrNull("CIM_IndicationFilter") == null) {
			assertTrue(MofParser.parse(new File("src/main/resources/mof/cxws/cxws-base.mof"), 0));
		}
		CxNamespace ns = CxNamespace.getExistingNamespace("root/cimv2");
		// Port 0 picks a free port, with a backlog of 1, on loopback only; the 10 s timeout makes
		// accept throw rather than hang if nothing connects.
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(10000);
		try {
			// Creates the filter named testFilter with the given query and the listener
			// testListener pointing at the socket's port.
			subscribe(ns, "testFilter", "SELECT * FROM TALRANIX_WrappedJavaException", "testListener",
					server.getLocalPort());

			// Starts from the class's default values, sets three properties through their property
			// handles, then builds the instance from that array.
			CxClass ic = WrappedJavaExceptionProviderInterface._class;
			Object[] values = ic.getDefaultValues();
			WrappedJavaExceptionProviderInterface.indicationIdentifier.set(values, "Test indication 0");
			WrappedJavaExceptionProviderInterface.indicationTime.set(values, "20260101120000.000000-300");
			WrappedJavaExceptionProviderInterface.description.set(values, "Test indication");
			CxEventService.deliver(new CxInstance(ic, values));

			// Blocks until the listener delivery connects, or throws once the 10 s timeout passes.
			Socket s = server.accept();
			String got = readAll(s.getInputStream());
			s.close();
			// The request must be a POST to /cimlistener carrying ExportIndication and the
			// indication's identifier.
			assertTrue(got.startsWith("POST /cimlistener"), got);
			assertTrue(got.indexOf("ExportIndication") > 0, got);
			assertTrue(got.indexOf("Test indication 0") > 0, got);
		} finally {
			server.close();
		}
	}

	@Test
	public void testOneCreationIndicationPerFilter() throws Exception {
		if (CxNamespace.getExistingNamespaceOrNull("root/cimv2") == null
				|| CxNamespace.getExistingNamespaceOrNull("root/cimv2").getClassOrNull("CIM_IndicationFilter") == null) {
			assertTrue(MofParser.parse(new File("src/main/resources/mof/cxws/cxws-base.mof"), 0));
		}
		// a namespace whose creation indication embeds the created instance, and a creatable class
		File mof = File.createTempFile("creation", ".mof");
		// The MOF puts CIM_InstCreation, with its embedded SourceInstance, and a keyed TEST_Thing
		// in root/creationtest, and only the TEST_Alert indication in root/nocreationtest.
		mof.deleteOnExit();
		Files.write(mof.toPath(), Arrays.asList(
			"#pragma namespace(\"root/creationtest\")",
			"[Indication] class CIM_Indication { string IndicationIdentifier; datetime IndicationTime; };",
			"[Indication] class CIM_InstCreation : CIM_Indication { [EmbeddedObject] string SourceInstance; };",
			"class TEST_Thing { [Key] string Name; };",
			"#pragma namespace(\"root/nocreationtest\")",
			"[Indication] class TEST_Alert { string Text; };"));
		assertTrue(MofParser.parse(mof, 0));
		final CxClass thing = CxNamespace.getExistingNamespace("root/creationtest").getClass("TEST_Thing");
		// createInstance on TEST_Thing works through this provider, which builds the instance from
		// the assignments; its other methods do nothing.
		thing.setProvider(new LifecycleProvider() {
			public void enumerateDirectInstances(CxCondition cond, InstanceReceiver r) { }
			public CxInstance createInstance(CxProperty.Assignment[] props) { return new CxInstance(thing, props); }
			public void setProperties(CxInstance ci, CxProperty.Assignment[] props) { }
			public void deleteInstance(CxCondition cond) { }
		});

		// two filters on the creations of that class, each with its own listener
		CxClass fc = CxNamespace.getExistingNamespace("root/cimv2").getClass("CIM_IndicationFilter");
		// Both filters are CIM_IndicationFilter instances in root/cimv2 that watch
		// root/creationtest and select creations whose SourceInstance is a TEST_Thing.
		for (String name : new String[] { "creationFilterA", "creationFilterB" }) {
			fc.createInstance(new CxProperty.Assignment[] {
				new CxProperty.Assignment(fc.getProperty("Name"), name),
				new CxProperty.Assignment(fc.getProperty("SourceNamespace"), "root/creationtest"),
				new CxProperty.Assignment(fc.getProperty("Query"), "SELECT * FROM CIM_InstCreation WHERE SourceInstance ISA TEST_Thing"),
				new CxProperty.Assignment(fc.getProperty("QueryLanguage"), "WQL") });
		}
		// Each listener appends to its own list, so a list's size counts the indications it
		// received.
		List<CxInstance> a = new ArrayList<>(), b = new ArrayList<>();
		// la is kept in a variable so that the same listener object can be unsubscribed and
		// subscribed again later.
		CxEventListener la = a::add;
		CxEventFilter.getFilter("creationFilterA").subscribe(la);
		CxEventFilter.getFilter("creationFilterB").subscribe(b::add);

		thing.createInstance(new CxProperty.Assignment[] { new CxProperty.Assignment(thing.getProperty("Name"), "one") });
		// one creation, so one indication to each listener
		assertEquals(1, a.size(), String.valueOf(a));
		assertEquals(1, b.size(), String.valueOf(b));

		// subscribed again after its last listener left, the filter still has one hook
		CxEventFilter.getFilter("creationFilterA").unsubscribe(la);
		CxEventFilter.getFilter("creationFilterA").subscribe(la);
		// a already holds 1, so after this second creation it must hold 2; a duplicate hook on the
		// filter would make it 3.
		thing.createInstance(new CxProperty.Assignment[] { new CxProperty.Assignment(thing.getProperty("Name"), "two") });
		assertEquals(2, a.size(), String.valueOf(a));

		// a filter over a namespace without CIM_InstCreation takes a listener too
		fc.createInstance(new CxProperty.Assignment[] {
			new CxProperty.Assignment(fc.getProperty("Name"), "alertFilter"),
			new CxProperty.Assignment(fc.getProperty("SourceNamespace"), "root/nocreationtest"),
			new CxProperty.Assignment(fc.getProperty("Query"), "SELECT * FROM TEST_Alert"),
			new CxProperty.Assignment(fc.getProperty("QueryLanguage"), "WQL") });
		// A filter over a namespace without CIM_InstCreation must still accept a listener and
		// release it; the test passes if neither call throws.
		CxEventFilter.getFilter("alertFilter").subscribe(la);
		CxEventFilter.getFilter("alertFilter").unsubscribe(la);
	}
}
