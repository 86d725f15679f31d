/*
 * Writes XML text to a PrintWriter as a stream of calls. begin leaves its start tag open so that
 * attribute can add to it. The next content or nested begin closes that tag with '>'. end writes
 * "/>" for a tag still open, or else an end tag named from a stack of open elements. The stack and
 * the unfinished flag are the state these calls share, and flush or close ends every open element
 * first. When TRACE2 logging is on, output passes through a writer that keeps a copy and logs it
 * on close.
 */
package com.talranix.cxws.wbem;

import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.io.PrintWriter;
import java.util.Stack;

/**
   Interface for generating XML.
*/
public class ToXml {
    private static TalraNixLogger logger = TalraNixLogger.getLogger("com.talranix.cxws.wbem.xml");

    private PrintWriter w;

    /**
     * Names of open elements, innermost on top; each begin pushes one and each end pops one.
     */
    private Stack stk = new Stack();
    /**
     * True while the last start tag still lacks its closing '>', which is the only time attribute
     * is allowed.
     */
    private boolean unfinished;

    /**
     * Passes each write to p and also appends it to sb, so the full document can be logged when
     * the writer closes.
     */
    private static class DebugWriter
	extends PrintWriter
    {
	private PrintWriter p;
	StringBuffer sb = new StringBuffer();
    
	public DebugWriter(PrintWriter p) {
	    super(p);
	    this.p = p;
	}
    
	public void write(char[] chars, int off, int len) {
	    p.write(chars, off, len);
	    sb.append(chars, off, len);
	}
    
	public void write(String s, int off, int len) {
	    // Substring is skipped when the whole string is asked for.
	    write(((off == 0 && len == s.length()) ? s : s.substring(off, off+len)));
	}
    
	public void write(String s) {
	    p.write(s);
	    sb.append(s);
	}

	public void print(char c) {
	    p.print(c);
	    sb.append(c);
	}

	public void print(String s) {
	    write(s);
	}


    
	public void flush() {
	    super.flush();
	    p.flush();
	}
    
	public void close() {
	    super.close();
	    p.close();
	    logger.trace2("XML result: "+sb.toString());
	}
    }

    public static boolean logAllXml() {
	return logger.isEnabledFor(TalraNixPriority.TRACE2);
    }
    

    public ToXml(PrintWriter w) {
	// The XML declaration goes out before anything else, so it always heads the output.
	this.w = logAllXml() ? (PrintWriter) new DebugWriter(w) : w;
	this.w.print("<?xml version=\"1.0\"?>");
    }


    public void begin(String elementName) {
	finishTag();
        stk.push(elementName);
	w.print('<');
	w.print(elementName);
	unfinished = true;
    }

    /**
     * For example, begin("A") then end() gives "<A/>", while begin("A"), content("x"), end() gives
     * "<A>x</A>".
     */
    public void end() {
	if (unfinished) {
            stk.pop();
	    w.print("/>");
	    unfinished = false;
	} else {
	    w.print("</");
	    w.print((String)stk.pop());
	    w.print('>');
	}
    }

    private void finishTag() {
	if (unfinished)
	    w.print('>');
	unfinished = false;
    }

    private static final String contentForbidden = "<&";

    private static final String[] contentReplacements = {
	"&lt;", "&amp;",
    };

    public void content(String s) {
	finishTag();
	sanitize(s, contentForbidden, contentReplacements);
    }

    /**
     * Attribute values sit inside double quotes, so a quote must be escaped there as well as '<'
     * and '&'.
     */
    private static final String attributeForbidden = contentForbidden+"\"";

    /**
     * The replacements must line up by index with forbidden, because a character's position in
     * forbidden picks its entity. "a<b&c" becomes "a&lt;b&amp;c".
     */
    private void sanitize(String s, String forbidden, String[] replacements) {
	int k0 = 0;
	while (true) {
	    // For example, "x<y" finds k=1, writes "x" and "&lt;", then finds nothing after k0=2 and
	    // writes "y".
	    int k = findFirst(s, k0, forbidden);
	    if (k < 0) {
		w.write(s, k0, s.length()-k0);
		return;
	    }
	    w.write(s, k0, k-k0);
	    w.print(replacements[forbidden.indexOf(s.charAt(k))]);
	    k0 = k+1;
	}
    }

    private static int findFirst(String s, int k0, String forbidden) {
	for (int k = k0; k < s.length(); k++)
	    if (forbidden.indexOf(s.charAt(k)) >= 0)
		return k;
	return -1;
    }

    public void close() {
	flush();
	w.close();
    }

    public void flush() {
	// Ends elements innermost first, so the output is well formed however many were left open.
	while (!stk.empty())
	    end();
	w.flush();
    }

    private static final String[] attributeReplacements = {
	"&lt;", "&amp;", "&quot;",
    };

    public void attribute(String name, String value) {
	// attribute must follow begin directly, before any content or nested begin, because those
	// write the '>'.
	if (!unfinished)
	    throw new IllegalStateException("Can't write a(n) "+name+" attribute unless there's an unfinished tag");
	w.print(' ');
	w.print(name);
	w.print("=\"");
	sanitize(value, attributeForbidden, attributeReplacements);
	w.print('"');
    }
}
