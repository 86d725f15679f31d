package com.talranix.cxws.providers.netapp;

import static com.talranix.cxws.main.AgentProcess.CIMV2;
import static com.talranix.cxws.main.AgentProcess.freePort;
import static com.talranix.cxws.main.AgentProcess.readAll;
import static com.talranix.cxws.main.AgentProcess.subscribe;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.agency.patron.PatronMessageDispatcher;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.main.CimomMain;
import com.talranix.providers.cxws.ExoServiceByPrivateProtocol;

import java.io.File;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import uk.co.westhawk.snmp.pdu.OneTrapPduv1;
import uk.co.westhawk.snmp.stack.AsnOctets;
import uk.co.westhawk.snmp.stack.SnmpContext;

/**
 * The CIMOM, started in this JVM with a filer configured, turns an SNMP trap with the filer
 * enterprise OID into a CIM_AlertIndication delivered to a subscribed CIM-XML listener.
 */
class NetAppFilerTrapTest {

    @Test
    void trapBecomesAlertIndication() throws Exception {
        // trapPort comes from binding UDP port 0 and releasing it at once, so the CIMOM can take
        // that port.
        int port = freePort(), trapPort;
        try (DatagramSocket s = new DatagramSocket(0)) { trapPort = s.getLocalPort(); }
        // Sets the traps port, a fresh repository, the saved filer replies directory, the listen
        // address and credentials, and the two MOF files to load.
        final String[] args = { "-D", "cxws.agent.inclear=true", "-D", "cxws.snmptraps.port=" + trapPort,
            "-D", "com.talranix.cxws.repository.root=" + Files.createTempDirectory("netapp-repo"),
            "-D", "providers.netapp.remoteCollectionDirectory=" + new File("src/test/resources/netapp/filer").getAbsolutePath(),
            "-on", "127.0.0.1:" + port, "-credentials", "tester:pw",
            "src/main/resources/mof/cxws/cxws-base.mof", "src/main/resources/mof/cxws/cxws-netapp.mof" };
        // Running main in this JVM is what lets the test reach the namespace directly through
        // CxNamespace below.
        Thread cimom = new Thread() { public void run() { CimomMain.main(args); } };
        cimom.setDaemon(true);
        cimom.start();
        PatronMessageDispatcher disp = null;
        // Retries every 200 ms while makePatron gives null, for up to 100 tries (about 20 s),
        // until the CIMOM accepts logins.
        for (int i = 0; disp == null && i < 100; i++) {
            Thread.sleep(200);
            disp = PatronMessageDispatcher.makePatron("127.0.0.1:" + port, "tester", "pw", CIMV2, true);
        }
        ExoServiceByPrivateProtocol client = new ExoServiceByPrivateProtocol(disp);
        // Names the filer provider by its CreationClassName key.
        InstanceResponse provider = new InstanceResponse(CIMV2, "TALRANIX_NetAppFilerProvider",
            new InstanceResponse.PropertyValue[] { new InstanceResponse.PropertyValue("CreationClassName", "string",
                InstanceResponse.SIMPLE_TYPE, "TALRANIX_NetAppFilerProvider") });
        // The filer is added by address, user and password, and the first result must be Boolean
        // true.
        assertTrue(((Boolean) client.invoke(provider, "CreateConfigInstance", new Object[] { "127.0.0.1", "root", "pw" })[0]).booleanValue());
        client.close();

        CxNamespace ns = CxNamespace.getExistingNamespace(CIMV2);
        // Backlog 1 on loopback; the 20 s timeout makes accept throw instead of hanging if no
        // indication comes.
        ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        listener.setSoTimeout(20000);
        try {
            // Subscribes the listener's port with a query for CIM_AlertIndication, before any trap
            // is sent.
            subscribe(ns, "alerts", "SELECT * FROM CIM_AlertIndication", "listener", listener.getLocalPort());

            SnmpContext context = new SnmpContext("127.0.0.1", trapPort);
            OneTrapPduv1 trap = new OneTrapPduv1(context);
            trap.setEnterprise("1.3.6.1.4.1.789");
            // The trap's agent address is the address the filer was configured with above.
            trap.setIpAddress(new byte[] { 127, 0, 0, 1 });
            // Generic trap 6 is the SNMPv1 enterprise-specific kind, so the specific code and
            // enterprise OID identify the event.
            trap.setGenericTrap(6);
            trap.setSpecificTrap(84);
            // This text must come back inside the delivered indication.
            trap.addOid("1.3.6.1.4.1.789.0.84", new AsnOctets("Disk 0b.16 failed"));
            trap.send();
            Socket s = listener.accept();
            // Reads what the CIMOM sends to the listener, so the checks below run on that text.
            String got = readAll(s.getInputStream());
            s.close();
            context.destroy();
            assertTrue(got.indexOf("ExportIndication") > 0, got);
            assertTrue(got.indexOf("CIM_AlertIndication") > 0, got);
            assertTrue(got.indexOf("Disk 0b.16 failed") > 0, got);
            assertTrue(got.indexOf("TALRANIX_NetAppComputerSystem") > 0, got);
        } finally {
            // Closing in finally frees the listener even when an assertion fails; the CIMOM thread
            // is left running as a daemon.
            listener.close();
        }
    }
}
