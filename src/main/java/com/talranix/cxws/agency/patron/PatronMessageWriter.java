/*
 * Encodes outgoing requests as messages: each public method fills a value writer with its
 * arguments in a fixed order, then writes one message with a message code and a request number.
 * startMessage and endMessage share one reusable value writer; while it is in use, another caller
 * gets a fresh writer carrying the same correspondence. Most request methods are synchronized on
 * this writer.
 */
package com.talranix.cxws.agency.patron;

import com.talranix.cxws.CxCondition;
import com.talranix.cxws.agency.Message;
import com.talranix.cxws.agency.MessageWriter;
import com.talranix.cxws.client.InstanceResponse;
import com.talranix.cxws.providers.proxy.mapping.Correspondence;

import java.io.IOException;
import java.io.OutputStream;

public class PatronMessageWriter extends MessageWriter {

    /**
     * Reusable value writer for message bodies. A fresh one is made when a
     * message is already in progress.
     */
    private PatronValueWriter writer;

    /**
     * True while the shared value writer is holding a message body; read and changed only under
     * this object's monitor.
     */
    private boolean messageInProgress = false;

    public PatronMessageWriter(OutputStream ostream, Correspondence correspondence, String name) {
        super(ostream, name);
        writer = new PatronValueWriter(correspondence);
    }

    /**
     * If the shared writer is in use, a new one is returned so the body in progress is not reset;
     * otherwise the shared one is cleared and claimed.
     */
    private synchronized PatronValueWriter startMessage() {
        if (messageInProgress)
            return new PatronValueWriter(writer.getCorrespondence());
        else {
            messageInProgress = true;
            writer.reset();
            return writer;
        }
    }

    /**
     * Only releasing the shared writer clears the flag; a fresh writer is simply dropped.
     */
    private synchronized void endMessage(PatronValueWriter w) {
        if (w==writer)
            messageInProgress = false;
    }

    public synchronized void hello(String username, String password) throws IOException {
        PatronValueWriter w = startMessage();
        try {
            w.writeString(username);
            w.writeString(password);
            // Hello always puts 1 in the request-number position.
            write(Message.HELLO_MSG, (short) 1, w);
        } finally {
            endMessage(w);
        }
    }

    public synchronized void enumerateInstances(short reqno, String className, CxCondition cond) throws IOException {
        PatronValueWriter w = startMessage();
        try {
            w.writeString(className);
            // cond is dereferenced for its domain, so it must be non-null.
            w.writeCondition(cond, cond.getDomain(), true);
            write(Message.ENUMERATE_INSTANCES_MSG, reqno, w);
        } finally {
            endMessage(w);
        }
    }

    public synchronized void enumerateMatchingInstances(short reqno, InstanceResponse inst) throws IOException {
        PatronValueWriter w = startMessage();
        try {
            w.writeString(inst.getClassName());
            w.writeCondition(inst);
            write(Message.ENUMERATE_INSTANCES_MSG, reqno, w);
        } finally {
            endMessage(w);
        }
    }

    public synchronized void invokeMethod(short reqno, InstanceResponse receiver, String methodName, Object[] params) throws IOException {
        PatronValueWriter w = startMessage();
        try {
            // The receiver goes first as an incomplete instance, then the method name, then a
            // parameter count and each parameter in order.
            w.writeIncompleteInstance(receiver);
            w.writeString(methodName);
            w.writeCount(params.length);
            for (int i=0; i<params.length; i++)
                w.writeParam(params[i]);
            write(Message.INVOKE_METHOD_MSG, reqno, w);
        } finally {
            endMessage(w);
        }

    }

    /**
     * Invoke a static method.
     */
    public synchronized void invokeStaticMethod(short reqno, String receiver, String methodName, Object[] params) throws IOException {
        PatronValueWriter w = startMessage();
        try {
            w.writeString(receiver);
            w.writeString(methodName);
            w.writeCount(params.length);
            for (int i=0; i<params.length; i++)
                w.writeParam(params[i]);
            write(Message.INVOKE_STATIC_METHOD_MSG, reqno, w);
        } finally {
            endMessage(w);
        }
    }

    public synchronized void createInstance(short reqno, InstanceResponse inst) throws IOException {
        PatronValueWriter w = startMessage();
        try {
            w.writeString(inst.getClassName());
            InstanceResponse.PropertyValue[] vals = inst.getValues();
            // Each property is sent as a name and value pair, after a count of the pairs.
            w.writeCount(vals.length);
            for (int i=0; i<vals.length; i++) {
                w.writeString(vals[i].getPropertyName());
                w.writeValue(vals[i].getValue());
            }
            write(Message.CREATE_INSTANCE_MSG, reqno, w);
        } finally {
            endMessage(w);
        }
    }

    public synchronized void setInstance(short reqno, InstanceResponse path, InstanceResponse inst, String[] props) throws IOException {
        PatronValueWriter w = startMessage();
        try {
            w.writeCondition(path);
            InstanceResponse.PropertyValue[] vals = inst.getValues();
            // Counts the values whose name matches any entry of props, ignoring case, so the count
            // written agrees with the pairs written below. With values A, B, C and props {"b",
            // "c", "x"}, the count is 2 and only B and C are sent; a name listed twice in props
            // still counts once.
            int count = 0;
            for (int i=0; i<vals.length; i++)
                for (int j=0; j<props.length; j++)
                    if (props[j].equalsIgnoreCase(vals[i].getPropertyName())) {
                        count++;
                        break;
                    }
            w.writeCount(count);
            for (int i=0; i<vals.length; i++) {
                boolean found = false;
                for (int j=0; j<props.length && !found; j++)
                    if (props[j].equalsIgnoreCase(vals[i].getPropertyName()))
                        found = true;
                if (found) {
                    w.writeString(vals[i].getPropertyName());
                    w.writeValue(vals[i].getValue());
                }
            }
            write(Message.SET_PROPERTIES_MSG, reqno, w);
        } finally {
            endMessage(w);
        }
    }

    public synchronized void deleteInstance(short reqno, InstanceResponse path) throws IOException {
        PatronValueWriter w = startMessage();
        try {
            w.writeCondition(path);
            write(Message.DELETE_INSTANCE_MSG, reqno, w);
        } finally {
            endMessage(w);
        }
    }

    /**
     * Changes the correspondence of the shared writer; a fresh writer copies the correspondence
     * when it is made.
     */
    public void setCorrespondence(Correspondence correspondence) {
        writer.setCorrespondence(correspondence);
    }

    /**
     * Sent through writeMessage without a request number, unlike the numbered requests above.
     */
    public void setSegment(String cimom, String segment) throws IOException {
        PatronValueWriter w = startMessage();
        try {
            w.writeString(cimom);
            w.writeString(segment);
            writeMessage(Message.SET_SEGMENT_MSG, w);
        } finally {
            endMessage(w);
        }
    }

}
