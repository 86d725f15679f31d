/*
 * Adapts WMI instance data to ExoInstance as a Vector of PropValue entries, looked up by name
 * without regard to case. A wrapper is built in one of three ways: from a populated WMIInstance,
 * one property at a time, or privately by parsing a WMI object path string into key-only
 * properties. The nested WmiObjectPathParser types each key by asking the Correspondence for the
 * mapping provider of the remote class. getProperty converts values on read: reference strings
 * become nested key-only wrappers, datetimes become strings and Vectors become typed arrays.
 * findProperty caches its last hit, and setPropertyValue writes through that cache.
 */
package com.talranix.providers.win32;

import com.talranix.cxws.jws.ToJws;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;
import com.talranix.cxws.providers.proxy.mapping.Correspondence.NoLocalClassException;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.cxws.providers.proxy.mapping.PropertyTranslator;
import com.talranix.elementManager.hostWin32.WMIInstance;
import com.talranix.elementManager.hostWin32.WMIInstance.PropValue;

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
     * Set only by findProperty on a hit and left unchanged on a miss; setPropertyValue relies on
     * it holding the entry just found, so nothing may call findProperty between those two steps.
     */
    private PropValue prop = null; // Optimization to avoid scanning
                                   // props vector for one prop
    private Vector props;
    private Correspondence correspondence;
    /**
     * True only for wrappers built from an object path, whose properties are the key values parsed
     * from that path.
     */
    private boolean keysOnly = false;

    private static final String __CLASS = "__CLASS";
    private static final String __SERVER = "__SERVER";

    /**
     * Constructor for whole instances.  Requires that the instance have __CLASS and __SERVER properties of CIM type String
     */
    public WMIInstanceWrapper(WMIInstance inst, Correspondence correspondence) throws CIMException {
        props = new Vector();
        this.correspondence = correspondence;
        inst.populate(props, false, false);
        // Each identity property is fetched on its own only when populate did not already add it,
        // so it is never stored twice; inst.get may throw CIMException.
        requireProperty(__CLASS, inst);
        requireProperty(__SERVER, inst);
    }

    @Override
	public boolean hasKeyValuesOnly() { return keysOnly; }

    /**
     * Constructor for building instances one property at a time (missing
     * property is treated as null)
     *
     * @param className the remote class name, not the local class name
     */
    public WMIInstanceWrapper(String className, String hostName, Correspondence correspondence) {
        props = new Vector();
        // The two identity properties go in first so that getClassName and getRemoteHostName work
        // before any other property is set.
        props.addElement(new PropValue(__CLASS, className, new CIMDataType(CIMDataType.STRING)));
        props.addElement(new PropValue(__SERVER, hostName, new CIMDataType(CIMDataType.STRING)));
        this.correspondence = correspondence;
    }

    private void requireProperty(String propName, WMIInstance inst) throws CIMException {
        if (findProperty(propName) == null) {
            props.addElement(inst.get(propName));
        }
    }

    public String getClassName() { return (String) getProperty(__CLASS); }
    public String getRemoteHostName() { return (String) getProperty(__SERVER); }

    /**
     * Matching ignores case, so "__class" finds "__CLASS"; the cached entry is checked first, and
     * otherwise the first match in insertion order wins.
     */
    protected PropValue findProperty(String propName) {
        if (prop != null && prop.name.equalsIgnoreCase(propName))
            return prop;
        for (int i = 0; i < props.size(); i++) {
            PropValue propValue = (PropValue) props.get(i);
            if (propValue.name.equalsIgnoreCase(propName)) {
                prop = propValue;
                return propValue;
            }
        }
        return null;
    }

    @Override
	public boolean hasProperty(String propName) {
        return findProperty(propName) != null;
    }

    @Override
	public Object getProperty(String propName) {
        // This local shadows the cache field of the same name.
        PropValue prop = findProperty(propName);
        Object value = (prop == null ? null : prop.value);
        try {
            // A String typed as a reference, or with no type, is taken to be a WMI object path and
            // parsed on every call into a new keys-only wrapper, with this wrapper's host as the
            // fallback server.
            if (value instanceof String && (prop.type == null || prop.type.isReferenceType())) { // a missing type is treated as a reference
                return new WMIInstanceWrapper((String) value, getRemoteHostName(), correspondence, true);
            }
            if (value instanceof CIMDateTime)
                return value.toString();
            // The element class follows the declared array type: a UINT16_ARRAY of 3 elements
            // becomes UnsignedInt16[3]; an element of another class makes toArray throw, which
            // lands in the catch below, and any type not listed returns the Vector unchanged.
            if (value instanceof Vector) {
                Object[] array = null;
                int size = ((Vector) value).size();
                switch (prop.type.getType()) {
                case CIMDataType.STRING_ARRAY:
                    array = new String[size];
                    break;
                case CIMDataType.UINT8_ARRAY:
                    array = new UnsignedInt8[size];
                    break;
                case CIMDataType.SINT8_ARRAY:
                    array = new Byte[size];
                    break;
                case CIMDataType.UINT16_ARRAY:
                    array = new UnsignedInt16[size];
                    break;
                case CIMDataType.SINT16_ARRAY:
                    array = new Short[size];
                    break;
                case CIMDataType.UINT32_ARRAY:
                    array = new UnsignedInt32[size];
                    break;
                case CIMDataType.SINT32_ARRAY:
                    array = new Integer[size];
                    break;
                case CIMDataType.UINT64_ARRAY:
                    array = new UnsignedInt64[size];
                    break;
                case CIMDataType.SINT64_ARRAY:
                    array = new Long[size];
                    break;
                case CIMDataType.BOOLEAN_ARRAY:
                    array = new Boolean[size];
                    break;
                case CIMDataType.REAL32_ARRAY:
                    array = new Float[size];
                    break;
                case CIMDataType.REAL64_ARRAY:
                    array = new Double[size];
                    break;
                case CIMDataType.CHAR16_ARRAY:
                    array = new Character[size];
                    break;
                default:
                    return value;
                }
                return ((Vector)value).toArray(array);
            }
            return value;
        } catch (Throwable t) {
            // After any failure, including a path that cannot be parsed, the raw value is returned
            // for plain types and null for reference or untyped values, so callers get no
            // exception.
            t.printStackTrace();
            return (prop.type == null || prop.type.isReferenceType() ? null : value);
        }
    }

    /**
     * An existing name, matched without regard to case, keeps its original spelling and has its
     * value and type replaced through the cache; a new name is appended.
     */
    public void setPropertyValue(String propName, Object value, CIMDataType type) {
        if (findProperty(propName) != null) {
            prop.value = value;
            prop.type = type;
        } else {
            props.addElement(new PropValue(propName, value, type));
        }
    }

    /**
     * @param server used if missing in remote object path
     */
    private WMIInstanceWrapper(String objectPath, String server, Correspondence correspondence, boolean keysOnly) throws CIMException, NoLocalClassException {
        // Both callers shown pass true here.
        this.keysOnly = keysOnly;
        try {
            props = new WmiObjectPathParser(objectPath, server, correspondence).parseObjectPath();
        } catch (ParseException e) {
            // Only ParseException is rewrapped; CIMException and NoLocalClassException from type
            // lookup propagate unchanged.
            throw new CIMException("Invalid WMI object path: " + objectPath);
        }
        // A host named in the path itself, as in a path starting with two backslashes, takes
        // precedence, and the server argument fills in only when the path had none.
        if (findProperty(__SERVER) == null)
            setPropertyValue(__SERVER, server, new CIMDataType(CIMDataType.STRING));
    }

    /**
     * A single-use cursor over one path string. props collects an optional __SERVER, then __CLASS,
     * then one PropValue per key. remoteClassName must be set before any key is parsed because
     * type inference needs it.
     */
    private static class WmiObjectPathParser {
        private String string;
        private Correspondence correspondence;
        private String server;
        private int index;
        private String remoteClassName;

        Vector props = new Vector();

        public WmiObjectPathParser(String string, String server, Correspondence correspondence) {
            this.string = string;
            this.server = server;
            this.correspondence = correspondence;
            index = 0;
        }

        private char getc() {
            // Reading past the end throws StringIndexOutOfBoundsException, which parseObjectPath
            // turns into a ParseException.
            return string.charAt(index++);
        }

        private void ungetc() {
            index--;
        }

        private boolean eof() {
            return index >= string.length();
        }

        /**
         * A scratch buffer reused by every parseToStop call; each result is copied out by toString
         * before the next call clears it.
         */
        private StringBuffer buf = new StringBuffer("");

        /**
         * Consumes the stop character and returns the text before it. When earlyStopOK is false, a
         * missing stop character runs getc off the end and throws. With escapes allowed, a
         * backslash makes the next character literal, so a'b written with its quote escaped reads
         * as a'b.
         */
        private String parseToStop(char stopChar, boolean allowEscapes, boolean earlyStopOK) {
            buf.setLength(0);
            while (!eof() || !earlyStopOK) {
                char ch = getc();
                if (ch == stopChar)
                    return buf.toString();
                if (ch == '\\' && allowEscapes) {
                    buf.append(getc());
                    continue;
                }
                buf.append(ch);
            }
            return buf.toString();
        }

        public String parseToStop(char stopChar) {
            return parseToStop(stopChar, false, false);
        }

        public String parseToStopWithEscapes(char stopChar) {
            return parseToStop(stopChar, true, false);
        }

        /**
         * The only variant that returns the remaining text when the stop character never appears.
         */
        public String parseToStopOrEnd(char stopChar) {
            return parseToStop(stopChar, false, true);
        }

        /**
         * For Name='X', the name is Name, the quote is consumed and the value runs to the matching
         * quote. For the unquoted Id=3,Tag=x, parseToStopOrEnd eats the comma, so it is pushed
         * back unless the input has ended, letting the shared separator check below see it. After
         * a quoted value, anything other than a comma or the end raises ParseException at that
         * character.
         */
        public PropValue parseKeyValuePair() throws ParseException, CIMException, NoLocalClassException {
            String propname = parseToStop('=');
            PropValue result = null;
            char ch = getc();
            if (ch == '\'' || ch == '"') {
                String value = parseToStopWithEscapes(ch);
                result = constructPropValue(propname, value, true);
            } else {
                ungetc();
                String value = parseToStopOrEnd(',');
                if (!eof())
                    ungetc();
                result = constructPropValue(propname, value, false);
            }
            if (!eof()) {
                ch = getc();
                if (ch != ',')
                    throw new ParseException(string, index - 1);
            }
            return result;
        }

        /**
         * Reference keys are parsed recursively as nested object paths with the same server
         * fallback. Number parsing errors propagate out of the parser. An empty CHAR16 value makes
         * charAt throw, which parseObjectPath reports as a ParseException. Any type not listed
         * keeps the raw string.
         */
        public PropValue constructPropValue(String remotePropName, String valueString, boolean quoted) throws CIMException, NoLocalClassException {
            CIMDataType type = inferRemotePropType(remotePropName);
            Object value = null;
            if (type.isReferenceType()) {
                value = new WMIInstanceWrapper(valueString, server, correspondence, true);
            } else {
                switch(type.getType()) {
                case CIMDataType.STRING:
                    value = valueString;
                    break;
                case CIMDataType.UINT8:
                    value = new UnsignedInt8(valueString);
                    break;
                case CIMDataType.SINT8:
                    value = new Byte(valueString);
                    break;
                case CIMDataType.UINT16:
                    value = new UnsignedInt16(valueString);
                    break;
                case CIMDataType.SINT16:
                    value = new Short(valueString);
                    break;
                case CIMDataType.UINT32:
                    value = new UnsignedInt32(valueString);
                    break;
                case CIMDataType.SINT32:
                    value = new Integer(valueString);
                    break;
                case CIMDataType.UINT64:
                    value = new UnsignedInt64(valueString);
                    break;
                case CIMDataType.SINT64:
                    value = new Long(valueString);
                    break;
                case CIMDataType.BOOLEAN:
                    value = new Boolean(valueString);
                    break;
                case CIMDataType.REAL32:
                    value = new Float(valueString);
                    break;
                case CIMDataType.REAL64:
                    value = new Double(valueString);
                    break;
                case CIMDataType.CHAR16:
                    value = new Character(valueString.charAt(0));
                    break;
                case CIMDataType.DATETIME:
                    value = new CIMDateTime(valueString);
                    break;
                default:
                    value = valueString;
                    break;
                }
            }
            return new PropValue(remotePropName, value, type);
        }

        private CIMDataType inferRemotePropType(String remotePropName) throws NoLocalClassException, CIMException
        {
            // Needs remoteClassName to be already set; the provider found is cast to WMIProvider,
            // and the local property's type is converted with ToJws.type.
            WMIProvider prov = (WMIProvider)correspondence.getMappingProviderByRemoteClass(remoteClassName);
            PropertyTranslator pt = prov.getPropertyTranslatorByRemotePropertyName(remotePropName);
            return ToJws.type(pt.getProperty().getType());
        }

        /**
         * A leading colon means no namespace. Two leading backslashes record the host up to the
         * next backslash as __SERVER. A single backslash starts a namespace. In every case the
         * text up to the colon is skipped.
         */
        private void parseNamespace() throws ParseException {
            char ch = getc();
            if (ch == ':')
                return; // no namespace
            if (ch != '\\') // a namespace must start with a backslash
                throw new ParseException("Invalid namespace: " + string, 0);
            if (getc() == '\\') { // Path with remote host name, as opposed to
                                  // just
                                  // namespace
                String server = parseToStop('\\');
                props.addElement(new PropValue(__SERVER, server, new CIMDataType(CIMDataType.STRING)));
            }

            parseToStop(':'); // skip the namespace; it is not stored
        }

        /**
         * The namespace guard needs both a colon and a leading backslash or colon, so in
         * Cls.Name='C:' the colon inside the value is not read as a namespace end. A path with no
         * dot, or with no key after the dot, runs off the end and becomes a ParseException.
         */
        public Vector parseObjectPath() throws ParseException, CIMException, NoLocalClassException {
            try {
                // The prefix is parsed when the path contains a colon and starts with a backslash or colon.
                if (string.indexOf(':') >= 0 && (string.charAt(0) == '\\' || string.charAt(0) == ':'))
                    parseNamespace();
                remoteClassName = parseToStop('.');
                props.addElement(new PropValue(__CLASS, remoteClassName, new CIMDataType(CIMDataType.STRING)));
                do {
                    props.addElement(parseKeyValuePair());
                } while (!eof());
                return props;
            } catch (IndexOutOfBoundsException e) {
                // The error offset is the cursor position at which parsing failed.
                throw new ParseException(string, index);
            }
        }
    }

}
