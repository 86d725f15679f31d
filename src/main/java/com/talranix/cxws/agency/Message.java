/*
 * Represents one protocol message: a one-byte code plus either nothing, a two-byte value, or a
 * variable-length ByteBuffer body, along with the dispatcher context it came from. The static
 * rules table maps each code to how its body is read and a handling mode. getProcessingRule finds
 * the rule, whose formMessage reads the body from a MessageDispatcher and builds the Message. Code
 * names for logs come from reflecting over this class's own static byte constants, and toString
 * can dump the whole body with strings and known codes labelled.
 */
package com.talranix.cxws.agency;

import com.talranix.cxws.LoggingSymbols;
import com.talranix.log.TalraNixLogger;
import com.talranix.log.TalraNixPriority;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;

public class Message {
    private static TalraNixLogger logger = TalraNixLogger.getLogger(Message.class.getName());
    /**
     * Boolean.getBoolean is false unless the system property is set to true, so the plain toString
     * prints the short form by default.
     */
    private static boolean useLongForm = Boolean.getBoolean("cxws.message.longform");

    private byte code;
    /**
     * Holds the two-byte value for messages read that way and stays 0 for the others.
     */
    private short two;
    /**
     * Variable-length body, null for messages without one; getRequestNumber and toString branch on
     * that null.
     */
    private ByteBuffer buff;
    private MessageDispatcher.Context context;

    /////////////////////// values /////////////////////////
    public static final byte NULL_VALUE = 0x10;
    public static final byte SINT8_VALUE = 0x11;
    public static final byte UINT8_VALUE = 0x12;
    public static final byte SINT16_VALUE = 0x13;
    public static final byte UINT16_VALUE = 0x14;
    public static final byte SINT32_VALUE = 0x15;
    public static final byte UINT32_VALUE = 0x16;
    public static final byte SINT64_VALUE = 0x17;
    public static final byte UINT64_VALUE = 0x18;
    public static final byte REAL32_VALUE = 0x19;
    public static final byte REAL64_VALUE = 0x1a;
    public static final byte BOOLEAN_VALUE = 0x1b;
    public static final byte CHAR16_VALUE = 0x1c;
    public static final byte STRING_VALUE = 0x1d;
    public static final byte INSTANCE_VALUE = 0x1e;
    public static final byte INCOMPLETE_INSTANCE_VALUE = 0x1f;
    public static final byte ARRAY_VALUE = 0x20;
    public static final byte TEMPLATE_INSTANCE = 0x21;
    public static final byte INCOMPLETE_TEMPLATE_INSTANCE = 0x22;
    public static final byte SIMILAR_INSTANCE = 0x23;
    public static final byte MEMORABLE_VALUE = 0x24;
    public static final byte REPEATED_VALUE = 0x25;
    public static final byte BOOL_FALSE = 0x00;
    public static final byte BOOL_TRUE = ((byte)0xFF);

    //////////////////////// condition ///////////////////////
    public static final byte CONSTANT_CONDITION = 0x40;
    public static final byte PROPERTY_EQUALS_CONDITION = 0x41;
    public static final byte DOMAIN_RESTRICTION_CONDITION = 0x42;
    public static final byte SPECIFIC_CLASS_CONDITION = 0x43;
    public static final byte AND_CONDITION = 0x44;
    public static final byte OR_CONDITION = 0x45;
    public static final byte NOT_CONDITION = 0x46;
    public static final byte PRECONDITION_CONDITION = 0x47;
    public static final byte PROPERTY_CONDITION = 0x48;
    public static final byte EQUALS_CONDITION = 0x49;

    ////////////////////  Control messages //////////////////////
    public static final byte PING_MSG = ((byte)0xC0);
    public static final byte ACK_PING_MSG = ((byte)0xC1);
    public static final byte LOG_STATUS_MSG = ((byte)0xCF);

    ////////////////////  request messages //////////////////////
    public static final byte HELLO_MSG = ((byte)0x80);
    public static final byte SET_NAMESPACE_MSG = ((byte)0x82);
    public static final byte CANCEL_REQUEST_MSG = ((byte)0x83);
    public static final byte GET_VERSION_MSG = ((byte)0x84);
    public static final byte CREATE_LISTENER_MSG = ((byte)0x85);
    public static final byte SET_SEGMENT_MSG = ((byte)0x86);

    public static final byte ENUMERATE_INSTANCES_MSG = ((byte)0x88);
    public static final byte QUERY_MSG = ((byte)0x89);
    public static final byte CREATE_INSTANCE_MSG = ((byte)0x8a);
    public static final byte SET_PROPERTIES_MSG = ((byte)0x8b);
    public static final byte DELETE_INSTANCE_MSG = ((byte)0x8c);
    public static final byte INVOKE_METHOD_MSG = ((byte)0x8d);
    public static final byte INVOKE_STATIC_METHOD_MSG = ((byte)0x8e);

    ///////////////////  response messages  /////////////////////
    public static final byte WELCOME_MSG = ((byte)0x91);

    public static final byte END_STREAM_MSG = ((byte)0x98);
    public static final byte VALUE_RESPONSE_MSG = ((byte)0x99);
    public static final byte FAILURE_RESPONSE_MSG = ((byte)0x9a);
    public static final byte PARTIAL_FAILURE_MSG = ((byte)0x9b);
    public static final byte LISTENER_NAME_MSG = ((byte)0x9c);

    public static final byte INDICATION_MSG = ((byte)0x9d);
    public static final byte METHOD_RESPONSE_MSG = ((byte)0x9e);

    ///////////////////////////////////////////////////////////
    private Message(byte code, MessageDispatcher.Context context) {
        this(code, (ByteBuffer) null, context);
    }

    private Message(byte code, ByteBuffer buff, MessageDispatcher.Context context) {
        this.code = code;
        this.buff = buff;
        this.context = context;
    }

    private Message(byte code, short two, MessageDispatcher.Context context) {
        this.code = code;
        this.two = two;
        this.context = context;
    }

    public byte getCode() { return code; }

    public ByteBuffer getBuffer() { return buff; }
    public short getTwo() { return two; }

    public short getRequestNumber() {
        // Absolute read at index 0, so the buffer position is left untouched; code-only messages
        // return two, which is 0 for them.
        return buff == null ? two : buff.getShort(0);
    }

    public MessageDispatcher.Context getContext() { return context; }

    ///////////////////////////////////////////////////////////

    public static final int DO_IT_NOW = 0;
    public static final int NEW_REQUEST = 1;
    public static final int FORWARD = 2;

    public void consumed() {
        // Bytes left between position and limit mean the reader stopped before the end of the
        // body; this only logs a warning with the long dump.
        if (buff != null && buff.hasRemaining()) {
            logger.warnMessage("Incompletely consumed: " + toString(true));
        }
    }

    public String toString() {
        return toString(useLongForm);
    }

    public String toString(boolean longForm) {
        StringBuffer sb = new StringBuffer();

        sb.append('{');
        sb.append(getCodeName(code));
        if (buff == null) {
            sb.append(' ').append(Integer.toString(two));
        } else {
            if (longForm) {
                // The current read position is marked with an asterisk in the dump, except when it
                // is 0.
                int p = buff.position();
                int l = buff.limit();
                for (int i=0; i < l; i++ ) {
                    sb.append(' ');
                    if (p == i && p != 0) sb.append('*');
                    byte b = buff.get(i);
                    String code = Message.getCodeNameOrNull(b);
                    boolean asString = false;
                    int c = 0;
                    // Bytes 0 and 1 hold the request number and are always shown as hex. From
                    // index 2 on, any byte other than 0x00 or 0xFF is tried as the length of a
                    // string that follows it.
                    if (i >= 2) {
                        if (b != 0 && b != -1) {
                            // See if it looks like a string
                            c = ((int)b) & 0xFF;
                            // The string must end before the limit and every byte in it must be at
                            // least a space; bytes are signed, so 0x80 and above also fail.
                            // Example: at index 2 with limit 6, bytes 03 61 62 63 print as "abc"
                            // and i moves to 5, ending the loop.
                            if (i + c < l) {
                                asString = true;
                                for (int ii=0; ii < c; ii++) {
                                    if (buff.get(i + ii + 1) < ' ') asString = false;
                                }
                            }
                        }
                    }
                    if (asString) {
                        // Looks like a string
                        sb.append('"');
                        for (int ii=0; ii < c; ii++) sb.append((char) buff.get(i + ii + 1));
                        sb.append('"');
                        i += c;
                    } else {
                        // A byte equal to a known code gets its name prefixed, so 0x11 prints as
                        // SINT8_VALUE=11 even when it is ordinary data.
                        if (code != null) {
                            sb.append(code).append('=');
                        }
                        sb.append(Integer.toHexString(((int)b) & 0xFF));
                    }
                }
            }
        }
        sb.append("}");
        return sb.toString();
    }

    public static class ProcessingRule {
        private byte message;
        /**
         * 0 reads a variable body, 1 reads nothing after the code, and any other value reads a
         * two-byte value; the table uses only 0, 1 and 3.
         */
        private byte length; // how the message body is read

        /**
         * In the table always one of DO_IT_NOW, NEW_REQUEST or FORWARD; this class only stores it.
         */
        private int handling;

        public ProcessingRule(byte message, byte length, int handling) {
            this.message = message;
            this.length = length;
            this.handling = handling;
        }

        public int getHandling() { return handling; }

        public Message formMessage(MessageDispatcher in) throws IOException {
            // The body is read according to length and tagged with the dispatcher's context.
            // Receipt is logged at TRACE2, but pings and ping acks only when TRACE3 is enabled as
            // well.
            Message m;

            if (length == 0)
                m = new Message(message, in.getVariableMessage(), in.getContext());
            else if (length == 1)
                m = new Message(message, in.getContext());
            else
                m = new Message(message, in.getTwo(), in.getContext());

            //Ping messages are logged only at TRACE3
            if (logger.isEnabledFor(TalraNixPriority.TRACE2))
		if(m.getCode() != Message.PING_MSG && m.getCode() != Message.ACK_PING_MSG){
		    logger.trace2(LoggingSymbols.MSG_RECEIVED + in + " " + m);
		}else{
		    if(logger.isEnabledFor(TalraNixPriority.TRACE3))
			logger.trace3(LoggingSymbols.MSG_RECEIVED + in + " " + m);
		}	

            return m;
        }

        public short getRequestNumber(Message m) {
            // For variable bodies the relative getShort moves the position past the first two
            // bytes, so later reads start after the request number; code-only messages have no
            // number and throw.
            if (length == 3) { // two-byte request number
                return m.getTwo();
            } else if (length == 0) { // variable-length message
                return m.getBuffer().getShort();
            } else {
                throw new RuntimeException("No request number available for " + m);
            }
        }
    }

    /**
     * Searched linearly by getProcessingRule. Each code appears once, so order does not matter,
     * and value and condition codes have no rule.
     */
    private static ProcessingRule[] rules = new ProcessingRule[] {
        new ProcessingRule(PING_MSG, (byte) 1, DO_IT_NOW),
        new ProcessingRule(ACK_PING_MSG, (byte) 1, DO_IT_NOW),
        new ProcessingRule(LOG_STATUS_MSG, (byte) 1, NEW_REQUEST),

        new ProcessingRule(HELLO_MSG, (byte) 0, DO_IT_NOW),
        new ProcessingRule(SET_NAMESPACE_MSG, (byte) 0, DO_IT_NOW),
        new ProcessingRule(CANCEL_REQUEST_MSG, (byte) 3, FORWARD),
        new ProcessingRule(GET_VERSION_MSG, (byte) 3, NEW_REQUEST),
        new ProcessingRule(CREATE_LISTENER_MSG, (byte) 3, NEW_REQUEST),
        new ProcessingRule(SET_SEGMENT_MSG, (byte) 0, DO_IT_NOW),

        new ProcessingRule(ENUMERATE_INSTANCES_MSG, (byte) 0, NEW_REQUEST),
        new ProcessingRule(QUERY_MSG, (byte) 0, NEW_REQUEST),
        new ProcessingRule(CREATE_INSTANCE_MSG, (byte) 0, NEW_REQUEST),
        new ProcessingRule(SET_PROPERTIES_MSG, (byte) 0, NEW_REQUEST),
        new ProcessingRule(DELETE_INSTANCE_MSG, (byte) 0, NEW_REQUEST),
        new ProcessingRule(INVOKE_METHOD_MSG, (byte) 0, NEW_REQUEST),
        new ProcessingRule(INVOKE_STATIC_METHOD_MSG, (byte) 0, NEW_REQUEST),

        new ProcessingRule(WELCOME_MSG, (byte) 3, DO_IT_NOW),

        new ProcessingRule(END_STREAM_MSG, (byte) 3, FORWARD),
        new ProcessingRule(VALUE_RESPONSE_MSG, (byte) 0, FORWARD),
        new ProcessingRule(FAILURE_RESPONSE_MSG, (byte) 0, FORWARD),
        new ProcessingRule(PARTIAL_FAILURE_MSG, (byte) 0, FORWARD),
        new ProcessingRule(LISTENER_NAME_MSG, (byte) 0, FORWARD),

        new ProcessingRule(INDICATION_MSG, (byte) 0, NEW_REQUEST),
        new ProcessingRule(METHOD_RESPONSE_MSG, (byte) 0, FORWARD),
    };

    public static ProcessingRule getProcessingRule(byte msg) {
        for (int i=0; i < rules.length; i++) {
            if (rules[i].message == msg) return rules[i];
        }
        // Codes outside the table, such as the value and condition codes, end here.
        throw new RuntimeException("No processing rule for " + getCodeName(msg));
    }

    public static String getCodeNameOrNull(byte b) {
        // Scans every declared field. getByte succeeds only on static byte fields, because int,
        // boolean and object fields throw IllegalArgumentException, which is ignored. The first
        // match in reflection order is returned.
        Field f[] = Message.class.getDeclaredFields();
        for (int i=0; i < f.length; i++) {
            Field ff = f[i];
            try {
                if ((ff.getModifiers() & Modifier.STATIC) != 0) {
                    if (ff.getByte(null) == b) {
                        return ff.getName();
                    }
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            }
        }
        return null;
    }

    public static String getCodeName(byte b) {
        String s = getCodeNameOrNull(b);
        // The byte is sign-extended before hex conversion, so an unknown 0x87 shows as (unknown
        // ffffff87).
        return s == null ? "(unknown " + Integer.toHexString(b) + ")" : s;
    }
}
