/*
 * Handles CIM-over-HTTP requests: a GET returns a fixed HTML page, and a POST is checked and then
 * handed to WbemHttp.process. doPost reads the CIMOperation header, or, when it is absent, a
 * namespaced copy named by a Man header. It marks anything other than MethodCall with status 400
 * and a CIMError header. It then passes the request reader, the Host header and a ResponseImpl to
 * WbemHttp.process. ResponseImpl buffers output in memory so that close() can add Content-Length
 * before sending it, and ok() and fail() set the final status.
 */
package com.talranix.cxws.wbem.http;

import com.talranix.cxws.LoggingSymbols;
import com.talranix.log.TalraNixLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  HttpServlet for processing CIM over HTTP requests as defined in DSP0201.
 */
public class WbemHttpServlet
	extends HttpServlet 
	implements LoggingSymbols {
    private static final String HTTP_HEADER_X_CXWS_INTEROP_WARNING = "X-Cxws-Interop-Warning";
    private static final String HTTP_HEADER_MAN = "Man";
    private static final String HTTP_HEADER_HOST = "Host";
    private static final String HTTP_HEADER_CIMERROR = "CIMError";
    private static final String HTTP_HEADER_CIMOPERATION = "CIMOperation";
    private static final String HTTP_HEADER_CONTENT_LENGTH = "Content-Length";
    private static final String HTTP_HEADER_TRANSFER_ENCODING = "Transfer-Encoding";
    private static final String TRANSFER_ENCODING_CHUNKED = "Chunked";
    
    /**
     * The logger is named "com.talranix.cxws.wbem.http.WbemHttpServlet".
     */
    protected static TalraNixLogger logger = TalraNixLogger.getLogger(WbemHttpServlet.class.getName());
    
    /**
     *    Matches a "name = value" field of a Man header.
     */
    private static Pattern nsPattern =
        Pattern.compile("\\s*(\\w+)\\s*=\\s*(.*?)\\s*");

    /**
     *  This is here for testing/info purposes - identifies the servlet when 
     *  you browse to it.
     */
    protected void doGet(
        HttpServletRequest request,
        HttpServletResponse response)
        throws ServletException, IOException {
        
        response.setContentType("text/html");
        PrintWriter out = response.getWriter();
        out.println("<html>");
        out.println("<head>");
        out.println("<title>You've Reached WbemHttpServlet</title>");
        out.println("</head>");
        out.println("<body>");
        out.println("<H1>Thank you for trying WbemHttpServlet</H1>");
        out.println("</body>");
        out.println("</html>");
    }

    /**
     *  Figures out the namespace, makes assumptions (in a couple of cases)
     *  about the request, prepacks some info in the response, and calls
     *  WbemHttp to take care of it.
     */
    protected void doPost(
        HttpServletRequest request,
        HttpServletResponse rawResponse)
        throws ServletException, IOException {

        rawResponse.setContentType("text/xml");
        rawResponse.setHeader(
            HTTP_HEADER_CIMOPERATION,
            "MethodResponse");

        String cimOperation =
            request.getHeader(HTTP_HEADER_CIMOPERATION);

        // Chunking is on unless the system property cxws.http.disableChunking is "true" (any
        // case), as Boolean.getBoolean reads it.
        boolean chunking = !Boolean.getBoolean("cxws.http.disableChunking");
        String ns = null;
        // The Man header is only consulted when the standard CIMOperation header is missing.
        if (cimOperation == null) {
            // if there's a man header, let's get the namespace here
            String extension = "http://www.dmtf.org/cim/mapping/http/v1.0";
            ns = getMandatoryExtensionNamespace(extension, request);
            if (ns != null) {
                // tolerate clients that send a Man header with a POST request
                rawResponse.addHeader(
                    HTTP_HEADER_X_CXWS_INTEROP_WARNING,
                    "Looks like you are running an early pegasus build "
                        + "that supplies an illegal Man header with a POST "
                        + "request - see DSP0201. "
                        + " For now, we'll let you get "
                        + "away with it.");
                if (!ns.endsWith("-")) {
                    rawResponse.addHeader(
                        HTTP_HEADER_X_CXWS_INTEROP_WARNING,
                        "The internet draft that defines mandatory "
                            + "extensions implies that the namespace defined "
                            + "in the Man header must include the trailing "
                            + "'-'.  Yours doesn't. We'll let you get away "
                            + "with this too.");
                    // For example, a Man field "ns=73" yields "73", which becomes "73-", so the
                    // operation header read below is "73-CIMOperation".
                    ns += "-";
                }

                // such clients are assumed not to handle chunked transfer
                // encoding either
                chunking = false;
                rawResponse.addHeader(
                    HTTP_HEADER_X_CXWS_INTEROP_WARNING,
                    "You probably can't handle chunked transfer encoding "
                        + "either, so we'll disable that too");

                cimOperation =
                    request.getHeader(ns + HTTP_HEADER_CIMOPERATION);
            }
        }
        // equalsIgnoreCase returns false for null, so a request with no operation header also gets
        // 400. Processing still continues into WbemHttp.process, and a later ok() or fail() can
        // overwrite this status.
        if (!"MethodCall".equalsIgnoreCase(cimOperation)) {
        	// we should handle export indication here - if anyone does it
        	
            rawResponse.setStatus(400);
            rawResponse.addHeader(
            	HTTP_HEADER_CIMERROR, 
            	"unsupported-operation");
        }

        String hostHeader = request.getHeader(HTTP_HEADER_HOST);

        // Passing false for streaming makes the response buffered, which close() needs in order to
        // compute Content-Length.
        WbemHttp.Response response =
            new ResponseImpl(rawResponse, false, chunking);
        WbemHttp.process(
            request.getReader(), 
            response, 
            hostHeader);
    } // end of doPost()

    private String getMandatoryExtensionNamespace(String extension, HttpServletRequest request) {
        Enumeration manHeaders =
            request.getHeaders(HTTP_HEADER_MAN);
        while (manHeaders.hasMoreElements()) {
            String manHeader = (String) manHeaders.nextElement();
            String[] fields = manHeader.split(";\\s*");
            if (fields[0].equals(extension)) {
                for (int inx = 1; inx < fields.length; inx++) {
                    Matcher matcher = nsPattern.matcher(fields[inx]);
                    // The name is compared case-insensitively, so "ns" and "NS" both match. The
                    // lazy value group plus the trailing \s* under matches() strips trailing
                    // spaces from the value.
                    if (matcher.matches()
                        && matcher.group(1).equalsIgnoreCase("NS")) {
                        // found it!
                        String ns = matcher.group(2);
                        return ns;
                    }
                }
            }
        }
        return null;    	
    }

    private static class ResponseImpl implements WbemHttp.Response {
        private HttpServletResponse response;
        /**
         *  Buffers the response when not streaming; null when streaming.
         */
        private ByteArrayOutputStream ostream;

        /**
         * When true, close() omits Content-Length and leaves the transfer encoding to the
         * container.
         */
        private boolean chunking;

        public ResponseImpl(
            HttpServletResponse response,
            boolean streaming,
            boolean chunking) {
            this.response = response;
            this.chunking = chunking;
            if (streaming) {
                ostream = null;
            }
            else {
                ostream = new ByteArrayOutputStream();
            }
        }

        /**
         * In buffered mode, each call wraps the same buffer in a new PrintWriter without
         * auto-flush. The caller must flush or close it before close(); otherwise the text never
         * reaches the buffer.
         */
        public PrintWriter getWriter() throws IOException {
            return ostream == null
                ? response.getWriter()
                : new PrintWriter(ostream);
        }
		/**
		 * In buffered mode, this discards everything buffered so far by starting a fresh buffer,
		 * so error output replaces a partial reply. Writers obtained earlier still point at the
		 * old buffer. In streaming mode, nothing is discarded.
		 */
		public PrintWriter getErrorWriter() throws IOException {
			if (ostream != null)
				ostream = new ByteArrayOutputStream();
			
			return getWriter();
		}

        /**
         *  Writes out the buffered response, if any, setting the content
         *  length unless chunking.
         */
        public void close() throws IOException {
            if (ostream != null) {
                if (!chunking) {
                    // The length is the byte count of the buffer.
                    response.addIntHeader(
                        HTTP_HEADER_CONTENT_LENGTH,
                        ostream.size());
                }
                // Data reaches the client only here, so a caller that skips close() sends an empty
                // body.
                response.getWriter().write(ostream.toString());
            }
        }

        public void ok() {
            response.setStatus(200);
        }

        /**
         * The reason is logged at WARN only when it is non-null, and the status is 400 either way.
         */
        public void fail(String why) {
        	if (why != null)
        		logger.getLogger().warn(" !! bad request: " + why);
        	
            response.setStatus(400);
        }
    } // end ResponseImpl

} // end WbemHttpServlet
