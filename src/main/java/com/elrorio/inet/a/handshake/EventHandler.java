package com.elrorio.inet.a.handshake;

import com.elrorio.inet.protocol.packet.BodyField;
import com.elrorio.inet.protocol.packet.BytesField;
import com.elrorio.inet.protocol.packet.CodeField;
import com.elrorio.inet.protocol.packet.MessageVisitor;
import com.elrorio.inet.protocol.packet.NumberField;
import com.elrorio.inet.protocol.packet.StatusField;
import com.elrorio.inet.util.Validator;
import java.util.Observable;

/**
 * Observes session events and reports transfer errors.
 *
 * <pre>{@code
 * EventHandler handler = new EventHandler();
 * handler.attach(session);
 * }</pre>
 *
 * @see Session
 * @see SessionObserver
 */
public class EventHandler implements SessionObserver, MessageVisitor {
    private Session session;

    public void attach(Session sessionRef) {
        Validator.requireNonNull(sessionRef);
        session = sessionRef;
        session.addObserver(this);
    }

    public void update(Observable o, Object arg) {
        ((NotificationEvent) arg).notifyListener(this);
    }

    public void handleEvent(MessageEvent event) {
        event.getMessage().accept(this);
    }

    public void reset() {
    }

    public void visitCode(CodeField field) {
        TransferException error = new TransferException(new StringBuffer()
                .append(xorDecode("")).append(field.getCode())
                .append(xorDecode("")).append(field.getLabel()).toString());
        session.reportError(error);
        session.sendStatus(11, "", "");
    }

    public void visitBytes(BytesField field) {
    }

    public void visitNumber(NumberField field) {
    }

    public void visitStatus(StatusField field) {
    }

    public void visitBody(BodyField field) {
        NumberField messageKey = new NumberField(field.getBytes());
        session.send(messageKey);
    }

    private static String xorDecode(String s) {
        char[] chars = s.toCharArray();
        int keyLength = 5;
        int[] key = new int[keyLength];
        key[0] = 34;
        key[1] = 77;
        key[2] = 115;
        key[3] = 40;
        key[4] = 26;
        int i = 0;
        int len = chars.length;
        while (i < len) {
            chars[i] ^= key[i % key.length];
            i += 1;
        }
        return new String(chars);
    }

}
