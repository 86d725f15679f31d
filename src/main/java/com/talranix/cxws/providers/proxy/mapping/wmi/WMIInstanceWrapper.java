/*
 * Presents a WMI instance, or a WMI object path, as an ExoInstance backed by a vector of named,
 * typed property values. The class name and host are stored as the __CLASS and __SERVER entries,
 * which every constructor makes sure are present. When a property holds an object path,
 * getProperty turns it into another wrapper by running the nested WmiObjectPathParser. That parser
 * splits the path into namespace, class and key pairs, and converts each key's text to the type of
 * the matching mapped property found through the Correspondence.
 */
package com.talranix.cxws.providers.proxy.mapping.wmi;

import com.talranix.cxws.jws.ToJws;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.cxws.providers.proxy.mapping.PropertyTranslator;
import com.talranix.elementManager.hostWin32.WMIInstance;

import java.text.ParseException;
import java.util.Vector;

import javax.wbem.cim.CIMDataType;
import javax.wbem.cim.CIMDateTime;
import javax.wbem.cim.CIMException;
import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;
import javax.wbem.cim.UnsignedInt64;
import javax.wbem.cim.UnsignedInt8;

public class WMIInstanceWrapper implements ExoInstance {
    /**
     * Last property found by findProperty; setPropertyValue depends on findProperty leaving the
     * match here.
     */
    private WMIInstance.PropValue prop = null;
    private Vector props;
    private Correspondence correspondence;
    
    private static final String __CLASS = "__CLASS";
    
    private static final String __SERVER = "__SERVER";
    
    public WMIInstanceWrapper(WMIInstance inst, Correspondence correspondence)
                    throws CIMException {
        props = new Vector();
        this.correspondence = correspondence;
        // Fills props from the instance. __CLASS and __SERVER are then fetched directly only if
        // populate did not already add them, since getClassName and getRemoteHostName read them
        // from props.
        inst.populate(props, false, false);
        requireProperty(__CLASS, inst);
        requireProperty(__SERVER, inst);
    }
    
    public boolean hasKeyValuesOnly() {
        return false;
    }    
    
    public WMIInstanceWrapper(String className, String hostName, Correspondence correspondence) {
        props = new Vector();
        // Holds only the class and host entries, so hasProperty is false for every other name
        // until setPropertyValue adds one.
        props.addElement(new WMIInstance.PropValue(__CLASS, className, new CIMDataType(CIMDataType.STRING)));
        props.addElement(new WMIInstance.PropValue(__SERVER, hostName, new CIMDataType(CIMDataType.STRING)));
        this.correspondence = correspondence;
    }
    
    private void requireProperty(String propName, WMIInstance inst) throws CIMException {
        if (findProperty(propName) == null)
            props.addElement(inst.get(propName));
    }
    
    // methods from ExoInstance
    public String getClassName() {
        return (String) getProperty(__CLASS);
    }
    
    public String getRemoteHostName() {
        return (String) getProperty(__SERVER);
    }
    
    /**
     * Checks the cached match before scanning. Names compare ignoring case, and with duplicate
     * names a scan returns the first in vector order.
     */
    protected WMIInstance.PropValue findProperty(String propName) {
        if (prop != null) {
            if (prop.name.equalsIgnoreCase(propName)) {
                return prop;
            }
        }
        for (int i = 0; i < props.size(); i++) {
            WMIInstance.PropValue propValue = (WMIInstance.PropValue) props
                            .get(i);
            if (propValue.name.equalsIgnoreCase(propName)) {
                prop = propValue;
                return propValue;
            }
        }
        return null;
    }
    
    public boolean hasProperty(String propName) {
        return findProperty(propName) != null;
    }
    
    public Object getProperty(String propName) {
        WMIInstance.PropValue prop = findProperty(propName);
        // A missing property yields a null value, so the instanceof test below fails before
        // prop.type is ever read.
        Object value = prop == null ? null : prop.value;
        try {
        // a string without a type, or of a reference type, is an object path to wrap
        return (value instanceof String && (prop.type == null || prop.type.isReferenceType())) ? new WMIInstanceWrapper(
                        (String) value, getRemoteHostName(), correspondence, 0) : value;
        } catch (Throwable t) {
            
            // Any failure while turning the path into a wrapper, such as a malformed path or an
            // unmapped class, is printed, and the raw string is returned instead.
            t.printStackTrace();
            return value;
        }
    }
    
    /**
     * Sets the value of the given property. This method mutates this object.
     * @param propName
     *            name of the property
     * @param value
     *            value of the property
     * @param type
     *            type of the property
     */
    public void setPropertyValue(String propName, Object value, CIMDataType type) {
        // findProperty stores the match in the field prop, so these two lines update the existing
        // entry in place; otherwise a new entry is appended.
        if (findProperty(propName) != null) {
            prop.value = value;
            prop.type = type;
        } else
            props.addElement(new WMIInstance.PropValue(propName, value, type));
    }
    
    // helper functions
    // the int parameter only distinguishes this constructor from the public (className, hostName, correspondence) one
    private WMIInstanceWrapper(String objectPath, String server,
                    Correspondence correspondence, int ignored) throws CIMException,
                    Correspondence.NoLocalClassException {
        assert ignored != ignored + 1;
        try {
            props = new WmiObjectPathParser(objectPath, server, correspondence)
                            .parseObjectPath();
        } catch (ParseException e) {
            throw new CIMException("Invalid WMI object path: " + objectPath);
        }

        // The caller's server is added only when the path named none. For example, Disk.Id=1
        // parsed with server h gains __SERVER h, while \\h2\root:Disk.Id=1 keeps h2 from the path.
        if (findProperty(__SERVER) == null)
            setPropertyValue(__SERVER, server, new CIMDataType(CIMDataType.STRING));
    }
    
    /**
     * Reads one object path left to right with a single cursor index. props collects the result in
     * order: an optional __SERVER, then __CLASS, then one entry per key.
     */
    private static class WmiObjectPathParser {
        private String string;
        private Correspondence correspondence;
        private String server;
        private int index;
        /**
         * Set from the path before any key is parsed, because inferRemotePropType needs it to find
         * the mapping provider.
         */
        private String remoteClassName;
        Vector props = new Vector();
        
        public WmiObjectPathParser(String string, String server,
                        Correspondence correspondence) throws ParseException {
            this.string = string;
            this.server = server;
            this.correspondence = correspondence;
            this.index = 0;
        }
        
        private char getc() {
            return string.charAt(index++);
        }
        
        private void ungetc() {
            index--;
        }
        
        private boolean eof() {
            return index >= string.length();
        }
        
        /**
         * Shared scratch buffer, cleared at the start of every parseToStop call.
         */
        private StringBuffer buf = new StringBuffer("");
        
        /**
         * Collects characters up to stopChar, consuming it but leaving it out of the result. With
         * allowEscapes, a backslash makes the next character literal, so reading a\'b' to '
         * returns a'b. Only earlyStopOK lets the end of the string end the value; otherwise
         * running off the end throws StringIndexOutOfBoundsException, which parseObjectPath turns
         * into a ParseException.
         */
        private String parseToStop(char stopChar, boolean allowEscapes, boolean earlyStopOK) {
            buf.setLength(0); // make it empty at the beginning
            while (eof() == false || earlyStopOK == false) {
                char ch = getc();
                if (ch == stopChar) {
                    return buf.toString();
                } else if (ch == '\\' && allowEscapes) {
                    buf.append(getc());
                } else {
                    buf.append(ch);
                }
            }
            return buf.toString();
        }
        
        public String parseToStop(char stopChar) {
            return parseToStop(stopChar, false, false);
        }
        public String parseToStopWithEscapes(char stopChar) {
            return parseToStop(stopChar, true, false);
        }
        public String parseToStopOrEnd(char stopChar) {
            return parseToStop(stopChar, false, true);
        }
        
        public WMIInstance.PropValue parseKeyValuePair() throws ParseException, CIMException, Correspondence.NoLocalClassException {
            // A key with no '=' runs off the end of the string and fails the parse.
            String propname = parseToStop('=');
            WMIInstance.PropValue result = null;
            {
                char ch = getc();
                // Quoted values may use double or single quotes and end at the same quote
                // character; unquoted values run to the next comma or the end. For example,
                // A=1,B='x' gives A from the text 1 and B from the text x.
                if (ch == '"' || ch == '\'') {
                    String value = parseToStopWithEscapes(ch);
                    result = constructPropValue(propname, value, true);
                } else {
                    ungetc(); // unget the non-quote character
                    String value = parseToStopOrEnd(',');
                    // parseToStopOrEnd consumed the comma, so it is put back for the check below;
                    // at the end of the string there is nothing to put back.
                    if (eof() == false)
                        ungetc(); // unget the ','
                    result = constructPropValue(propname, value, false);
                }
                // After a quoted value the next character must be a comma, so a path like A="x"B=1
                // fails with the offset of the stray character.
                if (eof() == false) {
                    ch = getc(); // discard ','
                    if (ch != ',')
                        throw new ParseException(string, index - 1);
                }
            }
            return result;
        }
        
        public WMIInstance.PropValue constructPropValue(String remotePropName, String valueString,
                        boolean quoted) throws CIMException, Correspondence.NoLocalClassException {
            CIMDataType type = inferRemotePropType(remotePropName);
            Object value = null;
            // Reference-typed keys hold a nested object path, parsed recursively into another
            // wrapper that uses the same server and correspondence.
            if (type.isReferenceType())
                value = new WMIInstanceWrapper(valueString, server, correspondence, 0);
            else {
                // Other values are converted from text by the CIM type of the mapped property. A
                // malformed number throws NumberFormatException, which parseObjectPath does not
                // convert. An empty CHAR16 value fails at charAt, and parseObjectPath turns that
                // into a ParseException.
                switch (type.getType()) {
                default:
                    value = valueString;
                    break;
                case CIMDataType.UINT8:
                    value = new javax.wbem.cim.UnsignedInt8(valueString);
                    break;
                case CIMDataType.UINT16:
                    value = new javax.wbem.cim.UnsignedInt16(valueString);
                    break;
                case CIMDataType.UINT32:
                    value = new javax.wbem.cim.UnsignedInt32(valueString);
                    break;
                case CIMDataType.UINT64:
                    value = new javax.wbem.cim.UnsignedInt64(valueString);
                    break;
                case CIMDataType.SINT8:
                    value = new Byte(valueString);
                    break;
                case CIMDataType.SINT16:
                    value = new Short(valueString);
                    break;
                case CIMDataType.SINT32:
                    value = new Integer(valueString);
                    break;
                case CIMDataType.SINT64:
                    value = new Long(valueString);
                    break;
                case CIMDataType.REAL32:
                    value = new Float(valueString);
                    break;
                case CIMDataType.REAL64:
                    value = new Double(valueString);
                    break;
                case CIMDataType.BOOLEAN:
                    value = new Boolean(valueString);
                    break;
                case CIMDataType.CHAR16:
                    value = new Character(valueString.charAt(0));
                    break;
                case CIMDataType.DATETIME: 
                    value = new CIMDateTime(valueString);
                    break;
                }
            }
            return new WMIInstance.PropValue(remotePropName, value, type);
        }

        /**
         * This doesn't include Alias extraction.
         */
        private CIMDataType inferRemotePropType(String remotePropName)
                        throws Correspondence.NoLocalClassException, CIMException {
            // Finds the provider for the path's class, then the translator for the key by its
            // remote name, and converts the mapped property's type to a CIMDataType.
            WMIProvider prov = (WMIProvider) correspondence
                            .getMappingProviderByRemoteClass(remoteClassName);

            PropertyTranslator pt = prov
                            .getPropertyTranslatorByRemotePropertyName(remotePropName);
            return ToJws.type(pt.getProperty().getType());
        }
        
        /**
         * A leading colon means there is no namespace to skip. A path starting \\server\ns:
         * records the server and skips the namespace, while a single leading backslash skips to
         * the colon without recording a server.
         */
        private void parseNamespace() throws ParseException {
            char ch = getc();
            if (ch == ':')
                return;
            if (ch == '\\') {
                if (getc() == '\\') {
                    // Remote server specification.
                    String server = parseToStop('\\'); // skip until the end of server name
                    props.addElement(new WMIInstance.PropValue(__SERVER, server, new CIMDataType(CIMDataType.STRING))); // add server name
                }
                parseToStop(':'); // skip until ':'
                // ignore backslash and namespace name.
            } else {
                throw new ParseException(
                                "Invalid namespace: " + string, 0);
            }
        }
        
        public Vector parseObjectPath() throws ParseException,
                        CIMException, Correspondence.NoLocalClassException {
            try {
                // The namespace is parsed only when the path contains a colon and starts with a
                // backslash or colon.
                if (string.indexOf(':') >= 0 && (string.charAt(0) == '\\' || string.charAt(0) == ':'))
                    parseNamespace();
                // A path with no '.' has no keys and fails here, since reading to '.' runs past
                // the end.
                remoteClassName = parseToStop('.'); // parse until the first key
                // class name.
                props.addElement(new WMIInstance.PropValue(__CLASS, remoteClassName, new CIMDataType(CIMDataType.STRING)));
                // At least one key pair is read, and each call leaves the cursor after its comma
                // or at the end.
                do {
                    props.addElement(parseKeyValuePair());
                } while (eof() == false);
                return props;
            } catch (IndexOutOfBoundsException e) {
                throw new ParseException(string, index);
            }
        }
    }
}
