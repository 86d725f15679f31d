/*
 * Decodes values received from the agent into local objects. readException rebuilds a chain of
 * remote exceptions, by reflection on the named class where it can and otherwise as a
 * GenericAgentException. readInstance and readSimilarInstance both build Exo instances;
 * readInstance can cache a template of property names, which readSimilarInstance uses to pair a
 * bare list of values with those names. Exo keeps its properties sorted by name, ignoring case, so
 * lookups can use a binary search.
 */
package com.talranix.cxws.agency.patron;

import com.talranix.cxws.agency.Message;
import com.talranix.cxws.agency.ValueReader;
import com.talranix.cxws.providers.proxy.mapping.ExoInstance;
import com.talranix.log.TalraNixLogger;

import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.wbem.cim.MOFFormatter;

public class PatronValueReader extends ValueReader {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(PatronValueReader.class.getName());

    /**
     * Stored on every instance read as its remote host name.
     */
    private String hostName;

    public PatronValueReader(String hostName) {
        this.hostName = hostName;
    }

    /**
     * The first exception read is the one returned, and each later one becomes the cause of the
     * one before: remote A, B, C gives A caused by B caused by C.
     */
    public Exception readException(byte code, ByteBuffer buff, String connName, short reqno) throws Exception {
        logger.infoMessage(connName+" "+reqno+" yields "+Message.getCodeName(code)+":");
        Exception exception = (Exception) readOneException(buff);
        Throwable trail = exception;
        while (buff.remaining()>0) {
            Throwable cause = readOneException(buff);
            trail.initCause(cause);
            trail = cause;
        }
        return exception;
    }

    /**
     * Wire form: the class name, a count, then that many values.
     */
    private Throwable readOneException(ByteBuffer buff) throws Exception {
        String excName = readString(buff);
        int c = readCount(buff);
        Object[] values = new Object[c];
        for (int i=0; i<c; i++)
            values[i] = readValue(buff);
        // Logs only the simple name, so "java.io.IOException" is logged as "IOException".
        logger.infoMessage("  "+excName.substring(1+excName.lastIndexOf('.'))+
              " with "+c+" argument(s).");
        try {
            // Not initialized, and only a Throwable, before any constructor of it runs.
            Class excClass = Class.forName(excName, false, PatronValueReader.class.getClassLoader()).asSubclass(Throwable.class);
            try {
                // A constructor taking Object[] is preferred; it receives all decoded values as
                // one array argument.
                Constructor constructor = excClass.getConstructor(Object[].class);
                return (Throwable) constructor.newInstance(new Object[] {values});
            } catch (NoSuchMethodException e) {
                // A no-argument constructor is used only when no values were sent, so no values
                // are lost; otherwise a GenericAgentException keeps them. getConstructor throws
                // instead of returning null, and the outer catch handles that.
                if (values.length==0 && excClass.getConstructor()!=null)
                    return (Throwable) excClass.newInstance();
                else
                    return new GenericAgentException(excName, values, new Exception("Constructor doesn't take arguments"));
            }
        } catch (Throwable t) {
            // Any failure, such as an unknown class, a class that is not a Throwable or a
            // constructor that throws, falls back to a GenericAgentException holding the cause.
            logger.warnMessage("Using GenericAgentException for "+excName+" because:", t);
            return new GenericAgentException(excName, values, t);
        }
    }

    /**
     * Reads the class name, a count and that many name and value pairs; with makeTemplate the
     * names are cached under tno for later similar instances.
     */
    protected Object readInstance(ByteBuffer buff, boolean keysOnly, boolean makeTemplate, int tno) throws Exception {
        String cname = readString(buff);
        int c = readCount(buff);
        Exo.PropValue[] props = new Exo.PropValue[c];
        String[] pnames = makeTemplate ? new String[c] : null;
        for (int i=0; i<c; i++) {
            String pname = readString(buff);
            Object value = readValue(buff);
            props[i] = new Exo.PropValue(pname, value);
            if (makeTemplate)
                pnames[i] = pname;
        }
        if (makeTemplate)
            addCache(new Template(tno, keysOnly, cname, pnames));
        return new Exo(hostName, cname, keysOnly, props);
    }

    protected Object readSimilarInstance(ByteBuffer buff, Template template) throws Exception {
        String[] pnames = template.propnames;
        int c = readCount(buff);
        // A count that differs from the template means the stream is out of step, so reading stops
        // with an exception.
        if (c!=pnames.length)
            throw new RuntimeException(new StringBuffer().append("Stream corruption: similar instance has ").append(c).append(" value(s) instead of ").append(pnames.length).toString());
        Exo.PropValue[] props = new Exo.PropValue[c];
        for (int i=0; i<c; i++) {
            props[i] = new Exo.PropValue(pnames[i], readValue(buff));
        }
        return new Exo(hostName, template.classname, template.keysonly, props);
    }

    private static class Exo implements ExoInstance {
        private static final String PASSWORD = "Password";

        private String remoteHostName;
        private String className;
        private boolean keysOnly;
        private PropValue[] props;

        /**
         * Compares by name ignoring case, against either another PropValue or a bare String, which
         * lets binarySearch take a property name as its key.
         */
        private static class PropValue implements Comparable {
            private String propName;
            private Object propValue;

            public PropValue(String propName, Object propValue) {
                this.propName = propName;
                this.propValue = propValue;
            }

            public int compareTo(Object o) {
                if (o instanceof String)
                    return propName.compareToIgnoreCase((String) o);
                else if (o instanceof PropValue)
                    return propName.compareToIgnoreCase(((PropValue) o).propName);
                else
                    throw new RuntimeException("Can't compare PropValue to "+o);
            }
        }

        public Exo(String remoteHostName, String className, boolean keysOnly, PropValue[] props) {
            this.remoteHostName = remoteHostName;
            this.className = className;
            this.keysOnly = keysOnly;
            this.props = props;
            // Sorts the caller's array in place; findProperty's binary search depends on this
            // order.
            Arrays.sort(props);
        }

        public String getRemoteHostName() {
            return remoteHostName;
        }

        public boolean hasKeyValuesOnly() {
            return keysOnly;
        }

        public String getClassName() {
            return className;
        }

        /**
         * Remembers the last hit, so repeated lookups of one name skip the search.
         */
        private PropValue last = null;

        private PropValue findProperty(String propName) {
            if (last!=null && last.propName.equalsIgnoreCase(propName))
                return last;
            // Each element is compared to the String key through PropValue.compareTo; a negative
            // result means the property is absent.
            int i = Arrays.binarySearch(props, propName);
            PropValue value;
            if (i>=0)
                value = last = props[i];
            else
                value = null;
            return value;
        }

        public boolean hasProperty(String propName) {
            return findProperty(propName)!=null;
        }

        public Object getProperty(String propName) {
            PropValue p = findProperty(propName);
            return p!=null ? p.propValue : null;
        }

        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append("Exo{").append(remoteHostName).append("}").append(className).append("[");
            for (int i=0; i<props.length; i++) {
                if (i>0)
                    sb.append(',');
                sb.append(props[i].propName).append('=');
                // The Password value is shown as "..." when MOFFormatter suppresses passwords,
                // giving for example Exo{h}C[Name=x,Password=...].
                if (MOFFormatter.suppressPasswords() && props[i].propName.equalsIgnoreCase(PASSWORD))
                    sb.append("...");
                else
                    sb.append(props[i].propValue);
            }
            sb.append("]");
            return sb.toString();
        }

    }

}
