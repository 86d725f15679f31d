/*
 * Runs CimomMain over the shared cxws-base.mof with -provider for CIM_LogicalPort in a temp
 * working directory, then checks the binding it prints and the Java files it writes relative to
 * that directory.
 */
package com.talranix.cxws.providers.cim;

import static com.talranix.cxws.main.AgentProcess.java;
import static com.talranix.cxws.main.AgentProcess.readAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * -provider over the shared MOF writes the class's interface files and prints its binding.
 */
public class BaseMofGenerationTest {

	@TempDir
	File dir;

	@Test
	public void testProviderGeneratesInterfaceAndBinding() throws Exception {
		// Absolute, because the child runs in the temp directory rather than the project
		// directory.
		String mof = new File("src/main/resources/mof/cxws/cxws-base.mof").getAbsolutePath();
		ProcessBuilder pb = java(new ArrayList<String>(),
				"com.talranix.cxws.main.CimomMain", mof, "-provider", "root/cimv2:CIM_LogicalPort");
		pb.directory(dir);
		// Merged output is read in full before waitFor, and the process must exit within 60
		// seconds before exitValue is read.
		pb.redirectErrorStream(true);
		Process p = pb.start();
		String out = readAll(p.getInputStream());
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue(), out);
		assertTrue(out.indexOf("instance of CXWS_ClassToProvider") >= 0, out);
		// The printed values carry backslash-escaped quotes, so the expected text contains \"
		// around each name.
		assertTrue(out.indexOf("JavaName=\\\"com.talranix.providers.dmtf.LogicalPortProvider\\\"") >= 0, out);
		assertTrue(out.indexOf("Name=\\\"CIM_LogicalPort\\\"") >= 0, out);
		// The generated interface must extend LogicalDevice and declare the usage-restriction
		// constant as an UnsignedInt16.
		String intf = new String(Files.readAllBytes(new File(dir, "net/calleno/cim/dmtf/LogicalPort.java").toPath()), "UTF-8");
		assertTrue(intf.indexOf("public interface LogicalPort extends LogicalDevice") >= 0, intf);
		assertTrue(intf.indexOf("USAGE_RESTRICTION_FRONT_END_ONLY = new javax.wbem.cim.UnsignedInt16(2)") >= 0, intf);
		assertTrue(new File(dir, "com/talranix/providers/dmtf/LogicalPortProviderInterface.java").isFile());
	}
}
