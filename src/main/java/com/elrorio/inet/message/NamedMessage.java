/*
 * Carries a code, a prefixed name and a prefixed title after the length field. The decoding
 * constructor reads them in that order, taking each offset from the sizes of the fields before it,
 * so the name's size decides where the title begins. getBodyFields appends the same three fields,
 * in the same order, to Message's length-only list.
 */
package com.elrorio.inet.message;

import com.elrorio.inet.wire.ByteValue;
import com.elrorio.inet.wire.PrefixedBytes;
import com.elrorio.inet.wire.UnsignedIntValue;
import java.util.Vector;

public final class NamedMessage extends Message {
    public static final ByteValue type;
    private final UnsignedIntValue code;
    private final PrefixedBytes name;
    private final PrefixedBytes title;

    public NamedMessage(final int length, final int code, final String name, final String title) {
        super(NamedMessage.type, length);
        this.code = new UnsignedIntValue(code);
        this.name = new PrefixedBytes(name);
        this.title = new PrefixedBytes(title);
    }

    public NamedMessage(final byte[] buffer, final long n) {
        super(NamedMessage.type, buffer, n);
        this.code = new UnsignedIntValue(buffer, this.header.size() + this.length.size());
        this.name = new PrefixedBytes(buffer, this.header.size() + this.length.size() + this.code.size());
        // With header size h, length size l, code size c and name size s, the title starts at
        // h+l+c+s.
        this.title = new PrefixedBytes(buffer, this.header.size() + this.length.size() + this.code.size() + this.name.size());
    }

    public int getCode() {
        return (int)this.code.getValue();
    }

    public String getName() {
        return this.name.toString();
    }

    public String getTitle() {
        return this.title.toString();
    }

    protected Vector getBodyFields() {
        final Vector bodyFields = super.getBodyFields();
        bodyFields.add(this.code);
        bodyFields.add(this.name);
        bodyFields.add(this.title);
        return bodyFields;
    }

    static {
        type = new ByteValue(92);
    }
}
