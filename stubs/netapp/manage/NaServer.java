// Stand-in for netapp.manage.NaServer of the filer SDK (not served). The filer is a device, so this
// plain stand-in answers each call from a reply file in the form the saved-reply mode reads: the
// directory <providers.netapp.remoteCollectionDirectory>/<host>, a file named after the call
// (<api>_<argument values>, <argument values> or <api>, the first that exists; a call repeated while
// iterating reads <name>.1, <name>.2, ... and then gets an empty reply). An XML file holds
// <results status="passed">...</results>; a plain text file is the output of a CLI command
// (system-cli) or the value of an SNMP get (snmp-get). Nothing goes over the network.
package netapp.manage;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class NaServer {

    private String host;
    private int majorVersion, minorVersion;
    private String user, password;
    private Map calls = new HashMap(); // reply file name -> times answered

    public NaServer(String host, int majorVersion, int minorVersion) {
        this.host = host;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
    }

    public void setAdminUser(String user, String password) {
        this.user = user;
        this.password = password;
    }

    public NaElement invokeElem(NaElement request) throws NaException, IOException {
        String api = request.getName();
        File dir = new File(System.getProperty("providers.netapp.remoteCollectionDirectory") + File.separator + host);
        List values = new ArrayList();
        argumentValues(request, values);
        StringBuffer joined = new StringBuffer();
        for (Iterator i = values.iterator(); i.hasNext();) {
            joined.append(joined.length() > 0 ? "_" : "").append(i.next());
        }
        String[] names = values.isEmpty() ? new String[] {api}
                : new String[] {api + "_" + joined, joined.toString(), api};
        for (int i = 0; i < names.length; i++) {
            File f = new File(dir, names[i]);
            if (!f.isFile() && new File(dir, names[i] + ".1").isFile()) {
                // a call repeated while iterating: its n-th answer, then an empty one
                Integer n = (Integer) calls.get(names[i]);
                n = Integer.valueOf(n == null ? 1 : n.intValue() + 1);
                calls.put(names[i], n);
                f = new File(dir, names[i] + "." + n);
                if (!f.isFile()) {
                    return new NaElement("results");
                }
            }
            if (f.isFile()) {
                return reply(api, new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            }
        }
        throw new NaException("Unable to find API: " + api);
    }

    private static void argumentValues(NaElement elem, List values) {
        for (Iterator i = elem.getChildren().iterator(); i.hasNext();) {
            NaElement child = (NaElement) i.next();
            if (child.getChildren().isEmpty()) {
                values.add(child.getContent());
            } else {
                argumentValues(child, values);
            }
        }
    }

    private static NaElement reply(String api, String text) throws NaException, IOException {
        NaElement results = new NaElement("results");
        if (!text.trim().startsWith("<")) {
            results.addNewChild("system-cli".equals(api) ? "cli-output" : "value", text);
            return results;
        }
        Element root;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            root = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(text))).getDocumentElement();
        } catch (Exception e) {
            throw new IOException("Unreadable reply to " + api + ": " + e.getMessage());
        }
        if (!"passed".equalsIgnoreCase(root.getAttribute("status"))) {
            throw new NaException(root.getAttribute("reason"));
        }
        return toElement(root);
    }

    private static NaElement toElement(Node node) {
        NaElement elem = new NaElement(node.getNodeName());
        StringBuffer text = new StringBuffer();
        for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                elem.addChildElem(toElement(n));
            } else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(n.getNodeValue());
            }
        }
        elem.setContent(elem.getChildren().isEmpty() ? text.toString() : "");
        return elem;
    }
}
