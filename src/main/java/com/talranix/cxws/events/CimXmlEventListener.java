/*
 * Turns each received event instance into a CIM-XML ExportIndication request and posts it over
 * HTTP to the URL held in the model's Destination property. The constructor parses that URL once.
 * On every receive call the listener picks the port, opens a plain or TLS socket, builds the XML
 * body in memory, and writes the headers and then the body. The socket is closed afterwards and no
 * reply is read.
 */
package com.talranix.cxws.events;

import com.talranix.cxws.CxEventListener;
import com.talranix.cxws.CxInstance;
import com.talranix.cxws.wbem.CxToXml;
import com.talranix.cxws.wbem.XmlConstants;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;

import javax.net.ssl.SSLSocketFactory;

/**
* Sends indications as CIM-XML export requests to the destination URL of the model instance.
**/
public class CimXmlEventListener implements CxEventListener, XmlConstants
{
	public static final String HTTPPORT = "5988";
	public static final String HTTPSPORT = "5989";
	public static final String HTTPPORTPROP = "httpPort";
	public static final String HTTPSPORTPROP = "httpsPort";

	private URL destination;
	private CxInstance model;
	/**
	 * Pre-incremented before each use, so the first message ID sent is 1001.
	 */
	private int msgId = 1000;

	public CimXmlEventListener(CxInstance model)
	throws MalformedURLException
	{
		super();
		this.model = model;
		// The Destination value is cast to String; a value that is not a valid URL makes the
		// constructor throw MalformedURLException.
		destination = new URL((String)model.getExpected(DESTINATION));
	
	}

	public static final String DESTINATION = "Destination";

	public void receive(CxInstance event)
	throws Exception
	{
		int port = destination.getPort();
		boolean secure = "https".equalsIgnoreCase(destination.getProtocol());
		String httpPort = System.getProperty(HTTPPORTPROP, HTTPPORT);
		String httpsPort = System.getProperty(HTTPSPORTPROP, HTTPSPORT);
		
		// URL.getPort returns -1 when the URL names no port, so the system property or its default
		// is used instead; for example, an https URL without a port and no httpsPort property
		// gives 5989.
		if( port < 0 )
			port = Integer.parseInt(secure ? httpsPort : httpPort);

        // A new connection is opened for each indication, and the finally block closes it even
        // when the write fails.
        Socket s = secure ? SSLSocketFactory.getDefault().createSocket(destination.getHost(), port)
                : new Socket(destination.getHost(), port);
		try {
			StringWriter body = new StringWriter();
			PrintWriter w = new PrintWriter(body);

			CxToXml xml = new CxToXml(w);
			xml.begin("CIM");
			xml.attribute("CIMVERSION", "2.0");
			xml.attribute("DTDVERSION", "2.0");
			xml.begin("MESSAGE");
			xml.attribute("ID", ""+ (++msgId));
			xml.attribute("PROTOCOLVERSION", "1.0");
			xml.begin("SIMPLEEXPREQ");
			xml.begin("EXPMETHODCALL");
			xml.attribute("NAME", "ExportIndication");
			xml.begin("EXPPARAMVALUE");
			xml.attribute("NAME", "NewIndication");
			xml.instance(event);
			// The five end calls close EXPPARAMVALUE, EXPMETHODCALL, SIMPLEEXPREQ, MESSAGE and
			// CIM, in the reverse of the order they were begun.
			xml.end();
			xml.end();
			xml.end();
			xml.end();
			xml.end();
			xml.close();
			w.flush();

			// The body is encoded before the header is built so that Content-Length counts UTF-8
			// bytes rather than characters.
			byte[] content = body.toString().getBytes("UTF-8");
			String head = "POST " + destination.getFile() + " HTTP/1.1\r\n"
				+ "Host: " + destination.getHost() + ":" + port + "\r\n"
				+ "Content-Type: application/xml; charset=\"utf-8\"\r\n"
				+ "Content-Length: " + content.length + "\r\n"
				+ "CIMExport: MethodRequest\r\n"
				+ "CIMExportMethod: ExportIndication\r\n"
				+ "\r\n";
			OutputStream out = new BufferedOutputStream(s.getOutputStream());
			out.write(head.getBytes("ISO-8859-1"));
			out.write(content);
			out.flush();
		}
		finally {
			s.close();
		}
	}
	public CxInstance getModel()
	{
		return model;
	}
}
