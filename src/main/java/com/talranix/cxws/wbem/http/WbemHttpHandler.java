/*
 * Accepts Jetty HTTP requests, passing only those whose CIMOperation header is "MethodCall", in
 * any case, to WbemHttp.process. It passes the request body as a reader together with the Host
 * header. Any other request gets status 400 with a CIMError header. ResponseImpl adapts Jetty's
 * response to the WbemHttp.Response interface that process writes through.
 */
package com.talranix.cxws.wbem.http;

import com.talranix.cxws.LoggingSymbols;
import com.talranix.log.TalraNixLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

import org.mortbay.http.HttpContext;
import org.mortbay.http.HttpException;
import org.mortbay.http.HttpHandler;
import org.mortbay.http.HttpRequest;
import org.mortbay.http.HttpResponse;

public class WbemHttpHandler
    implements HttpHandler, LoggingSymbols
{
    /**
     * The logger is named after WbemHttpServlet, not this class, so both log under one category.
     */
    protected static TalraNixLogger logger = TalraNixLogger.getLogger(WbemHttpServlet.class.getName());

    private HttpContext context;

    public WbemHttpHandler() {
    }

    public String getName() {
	return "WbemHttpHandler";
    }

    public HttpContext getHttpContext() {
	return context;
    }
    
    public void initialize(HttpContext httpContext) {
	this.context = httpContext;
    }

    public void handle(String pathInContext,
		       String pathParams,
		       HttpRequest httpRequest,
		       HttpResponse httpResponse)
	throws HttpException, IOException {

	logger.getLogger().info("RequestReceiver received: "+httpRequest.toString());

	httpResponse.setContentType("text/xml");
	WbemHttp.Response response = new ResponseImpl(httpResponse);

	String cimOperation = httpRequest.getField("CIMOperation");

	if (cimOperation != null &&
	    cimOperation.equalsIgnoreCase("MethodCall")) {
	    
	    Reader reader = null;
	    try {
		String encoding = httpRequest.getCharacterEncoding();
		// A request without a declared charset is read with the platform default encoding.
		reader = new BufferedReader(encoding == null
					    ? new InputStreamReader(httpRequest.getInputStream())
					    : new InputStreamReader(httpRequest.getInputStream(), encoding));
	    } catch(UnsupportedEncodingException e) {
		// A charset Java does not support also falls back to the platform default instead of
		// failing the request.
		reader = new BufferedReader(new InputStreamReader(httpRequest.getInputStream()));
	    }
            String hostHeader = httpRequest.getField("Host");
	    WbemHttp.process(reader,response,hostHeader);
	    
	} else {
    	    httpResponse.setStatus(400);
	    httpResponse.setField("CIMError", "unsupported-operation");
	}
    }

    /**
     * Lifecycle methods do nothing, and isStarted reports true at all times.
     */
    public void start() throws Exception {}
    public void stop() throws InterruptedException {}
    public boolean isStarted() { return true; }

    private static class ResponseImpl
	implements WbemHttp.Response
    {
	private HttpResponse response;
	private PrintWriter writer = null;
	
	public ResponseImpl(HttpResponse response) {
	    this.response = response;
	}
	
	/**
	 * Creates one writer on first use and returns that same writer afterwards, so normal and error
	 * output share one stream.
	 */
	public PrintWriter getWriter() throws IOException {
	    if (writer == null)
		writer = new PrintWriter(response.getOutputStream());
	    return writer;
	}
	
	public PrintWriter getErrorWriter() throws IOException {
	    return getWriter();
	}
	
	public void close() throws IOException {
	    // Closes the response's output stream directly, not through the writer.
	    response.getOutputStream().close();
	}

	public void ok() {
	    response.setStatus(200);
	}
	
	public void fail(String why) {
	    // The reason is only logged; the client sees just the 400 status.
	    if (why != null)
		logger.getLogger().warn(" !! bad request: "+why);
	    response.setStatus(400);
	}
    }

}
