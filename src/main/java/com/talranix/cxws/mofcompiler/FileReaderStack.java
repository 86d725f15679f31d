/*
 * Presents a chain of nested include sources as one Reader. The constructor opens a root URL,
 * push(String) resolves a name against the current source and makes it current (retrying with a
 * case-insensitive jar match), and pushEmbedded makes a literal string current. read returns
 * characters from the current source and falls back to the enclosing source when one ends. Each
 * read call stops after a line terminator, so where() can report the URL and line number of the
 * text just returned.
 */
package com.talranix.cxws.mofcompiler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Stack;
import java.util.jar.JarEntry;

public class FileReaderStack extends Reader
{
    /**
     * One open source plus its line counter; url is null for embedded text, which where() then
     * labels "(embedded)".
     */
    private static class URLAndReader
    {
        private URL url;
        private Reader reader;
        private int lineNumber;

        public URLAndReader(URL url) throws IOException {
            this.url=url;
            this.reader=new InputStreamReader(url.openStream());
            this.lineNumber=1;
        }

        public URLAndReader(String embedded) {
            this.url=null;
            this.reader=new StringReader(embedded);
            this.lineNumber=1;
        }
        
        public URL getUrl() {
            return url;
        }

        public Reader getReader() {
            return reader;
        }

        public String where() {
            return (url==null ? "(embedded)" : url.toExternalForm())+":"+lineNumber;
        }

        public void newline() {
            lineNumber+=1;
        }
    }

    private Stack stack=new Stack();
    private URLAndReader current;
    /**
     * The character counted as a new line: '\n' when the platform separator contains one (so
     * "\r\n" gives '\n'), otherwise '\r'.
     */
    private char lineEnding;

    public FileReaderStack(URL url) throws IOException {
        this.current=new URLAndReader(url);
        String nl=System.getProperty("line.separator");
        lineEnding=(nl.indexOf('\n')>=0 ? '\n' : '\r');
    }

    public FileReaderStack(File f) throws IOException, MalformedURLException {
        this(f.toURL());
    }

    private void push(URL url) throws IOException {
        URLAndReader next=new URLAndReader(url);
        stack.push(current);
        current=next;
    }

    public void push(String s) throws IOException, MalformedURLException {
        // Names resolve against the including source, e.g. current "file:/a/b.mof" and s "c.mof"
        // give "file:/a/c.mof".
        URL newUrl=new URL(current.getUrl(), s);
        try {
            push(newUrl);
        } catch (FileNotFoundException fnf) {
            newUrl=findCaseInsensitive(newUrl);
            if (newUrl==null) {
                throw fnf;
            } else {
                push(newUrl);
            }
        }
    }

    public void pushEmbedded(String s) {
        stack.push(current);
        current=new URLAndReader(s);
    }

    /**
     * Only a jar source is searched: every entry's full jar URL is compared with newUrl ignoring
     * case, and the first match wins with a warning; any other source yields null.
     */
    private URL findCaseInsensitive(URL newUrl) throws IOException {
        URLConnection conn=current.getUrl().openConnection();
        if (conn instanceof JarURLConnection) {
            JarURLConnection jconn=(JarURLConnection)conn;
            String newUrlExtForm=newUrl.toExternalForm();
            for (Enumeration entries=jconn.getJarFile().entries(); entries.hasMoreElements(); ) {
                JarEntry entry=(JarEntry)entries.nextElement();
                URL candidate=new URL("jar:"+jconn.getJarFileURL()+"!/"+entry.getName());
                if (candidate.toExternalForm().equalsIgnoreCase(newUrlExtForm)) {
                    // Only the part after the last "!/" is printed, so the warning shows two entry
                    // names.
                    int bangslash=newUrlExtForm.lastIndexOf("!/");
                    String falseEntry=newUrlExtForm;
                    if (bangslash>=0) {
                        falseEntry=newUrlExtForm.substring(bangslash+2);
                    }
                    System.err.println("Warning: including "+entry.getName()+" instead of "+falseEntry);
                    return candidate;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Closes the finished reader; current stays null only when no including source remains, which
     * read treats as the end of all input.
     */
    private void pop() throws IOException {
        current.getReader().close();
        current=null;
        if (!stack.empty()) {
            current=(URLAndReader)stack.pop();
        }
    }

    public String where() {
        return (current==null ? "the very end" : current.where());
    }

    public int depth() {
        return stack.size();
    }

    /**
     * Return a string that represents the current include-depth,
     * for use in indenting error messages about them.  Not used by this
     * class, but convenient for users.
     */
    public String indent() {
        // One space per include level, e.g. depth 2 gives "  ".
        StringBuffer sb=new StringBuffer(depth());
        for (int i=0; i<depth(); i+=1) {
            sb.append(' ');
        }
        return sb.toString();
    }


    public int read(char[] cbuf, int off, int len) throws IOException {
        if (current==null) {
            return -1;
        }
        int nread=0;
        while (nread<len) {
            int ch = read1();
            // A source ended: read resumes from the includer within the same call, and when none
            // remains it returns the count so far, so the next call returns -1.
            if (ch<0) {
                pop();
                if (current==null) {
                    return nread;
                }
            } else {
                cbuf[off+nread++]=(char)ch;
                // Returning right after a terminator keeps each call within one line, so the
                // counter matches where(). With lineEnding '\n', "\r\n" returns at '\r' without
                // counting, and the next call counts once at '\n'.
                if (ch==lineEnding) {
                    current.newline();
                    return nread;
                } else if (ch=='\r' || ch=='\n') {
                    return nread;
                }
            }
        }
        return nread;
    }

    private int read1() throws IOException {
        try {
            return current.getReader().read();
        } catch (IOException io) {
            // A reader reporting "Stream closed" is treated as the end of that source rather than
            // as a failure.
            if (io.getMessage() != null && io.getMessage().equalsIgnoreCase("Stream closed")) return -1;
			throw io;
		}
    }

    /**
     * Closes the current reader and every reader still on the stack.
     */
    public void close() throws IOException {
        if (current!=null) {
            current.getReader().close();
        }
        for (int i=0; i<stack.size(); i+=1) {
            ((URLAndReader)stack.get(i)).getReader().close();
        }
    }
}
