/*
 * Process-wide registry mapping codec names to implementation class names, plus a primary and a
 * secondary selection. The static block registers one entry and then sets the secondary and
 * primary names. That order matters because, while PassThroughCodec.toggled is false, both setters
 * reject names not yet in the table. createCodec resolves a name to a new Codec: one fixed name
 * yields PassThroughCodec directly, and any other registered name is instantiated by reflection
 * from its stored class name.
 */
package com.elrorio.inet.transform;

import com.elrorio.inet.util.CryptoException;
import com.elrorio.inet.util.ItemRegistry;
import com.elrorio.inet.util.NamedValue;
import com.elrorio.inet.util.Validator;

import java.util.NoSuchElementException;

public class CodecRegistry {

    /**
     * Created before the static block runs, since static initializers execute in textual order.
     */
    private static final CodecRegistry INSTANCE = new CodecRegistry();

    static {
        INSTANCE.register(
                xorString(""),
                xorString(""));
        INSTANCE.setSecondary(xorString(""));
        INSTANCE.setPrimary(xorString(""));
    }

    public static CodecRegistry getInstance() {
        return INSTANCE;
    }

    private final ItemRegistry table;
    private String primary;
    private String secondary;

    /**
     * primary and secondary stay null until the static block sets them.
     */
    private CodecRegistry() {
        table = new ItemRegistry();
        primary = null;
        secondary = null;
    }

    /**
     * Stores the pair in the table; for createCodec to build it, codecClass must name a Codec
     * class with an accessible no-argument constructor.
     */
    public void register(String pairName, String codecClass) {
        table.register(new NamedValue(pairName, codecClass));
    }

    public boolean isRegistered(String codecName) {
        return table.containsName(codecName);
    }

    public String[] getPrimaryNames() {
        return table.getNamesWithFirst(primary);
    }

    public String[] getSecondaryNames() {
        return table.getNamesWithFirst(secondary);
    }

    /**
     * With toggled false, a registered name is stored and the method returns, while an
     * unregistered one throws NoSuchElementException and leaves primary unchanged.
     */
    public void setPrimary(String codecName) {
        boolean _before = PassThroughCodec.toggled;
        Validator.requireNonNull(codecName);
        if (_before || isRegistered(codecName)) {
            primary = codecName;
            if (!_before) {
                return;
            }
        }
        throw new NoSuchElementException();
    }

    /**
     * Same rule as setPrimary, applied to secondary.
     */
    public void setSecondary(String codecName) {
        boolean _before = PassThroughCodec.toggled;
        Validator.requireNonNull(codecName);
        if (_before || isRegistered(codecName)) {
            secondary = codecName;
            if (!_before) {
                return;
            }
        }
        throw new NoSuchElementException();
    }

    /**
     * The fixed name is checked before the table, so it works even if it was never registered.
     * codecName is dereferenced first, so null throws NullPointerException. Other names need a
     * table entry, or NoSuchElementException is thrown. A missing class, a failing constructor or
     * a class that is not a Codec becomes CryptoException, and each call returns a new instance.
     */
    public Codec createCodec(String codecName) throws CryptoException {
        if (codecName.equals(xorString(""))) {
            return new PassThroughCodec();
        }
        NamedValue match = (NamedValue) table.find(codecName);
        if (null == match) {
            throw new NoSuchElementException();
        }
        String className = match.getValue();
        try {
            Class codecClass = Class.forName(className);
            return (Codec) codecClass.newInstance();
        } catch (Exception ex) {
            throw new CryptoException(ex.getMessage());
        }
    }

    /**
     * Cyclic XOR with a five-entry key: index i uses key[i % 5].
     */
    private static String xorString(String s) {
        final char[] key = {108, 3, 111, 103, 100};
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ key[i % key.length]);
        }
        return new String(chars);
    }
}
