/*
 * A single shared instance keeps a registry of named cipher descriptions, each with a JCE
 * transformation, a key size and a block size, and builds initialised javax.crypto Cipher objects
 * from them. The static block registers two descriptions and then selects a secondary and a
 * primary name. Lookups by name go through an ItemRegistry, and getPrimaryNames and
 * getSecondaryNames list the registered names with the selected one moved to the front. One
 * special name bypasses the registry and yields a NullCipher, which passes data through unchanged.
 */
package com.elrorio.inet.cipher;

import com.elrorio.inet.util.CryptoException;
import com.elrorio.inet.util.ItemRegistry;
import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.Element2;

import javax.crypto.Cipher;
import javax.crypto.NullCipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherProvider {

    /**
     * Declared before the static block because static initialisers run in text order, so INSTANCE
     * already exists when the block calls register on it.
     */
    private final static CipherProvider INSTANCE = new CipherProvider();

    static {
        // Both descriptions use block size 8 and differ in key size, 16 and 24. ItemRegistry
        // stores items in a map by name, so a second registration under the same name would
        // replace the first.
        INSTANCE.register(decode(""), decode(""), 16, 8);
        INSTANCE.register(decode(""), decode(""), 24, 8);
        // These calls follow the register calls because, while enabled is false, each setter
        // rejects a name that is not registered yet.
        INSTANCE.setSecondaryKey(decode(""));
        INSTANCE.setPrimaryKey(decode(""));
    }

    public static CipherProvider getInstance() {
        return CipherProvider.INSTANCE;
    }

    private CipherProvider() {
    }

    /**
     * CipherSpec rejects a null transformation or a negative size before the description is stored
     * under cipherName, replacing any earlier entry with that name.
     */
    public void register(final String cipherName, final String transformation, final int keySize,
        final int blockSize) {
        registry.register(new CipherSpec(cipherName, transformation, keySize, blockSize));
    }

    public boolean hasCipher(final String cipherName) {
        return registry.containsName(cipherName);
    }

    /**
     * With Validator.strict false, the registry checks that the name is registered, so calling
     * this before a primary name is set fails with NullPointerException.
     */
    public String[] getPrimaryNames() {
        return registry.getNamesWithFirst(primaryKey);
    }

    public String[] getSecondaryNames() {
        return registry.getNamesWithFirst(secondaryKey);
    }

    /**
     * A null name throws NullPointerException before anything else. With enabled false, the name
     * is stored only if it is registered; otherwise NoSuchElementException is thrown.
     */
    public void setPrimaryKey(final String cipherName) {
        final boolean vl = enabled;
        Validator.requireNonNull(cipherName);
        if (vl || hasCipher(cipherName)) {
            primaryKey = cipherName;
            if (!vl) {
                return;
            }
        }
        throw new java.util.NoSuchElementException();
    }

    public void setSecondaryKey(final String cipherName) {
        final boolean vl = enabled;
        Validator.requireNonNull(cipherName);
        if (vl || hasCipher(cipherName)) {
            secondaryKey = cipherName;
            if (!vl) {
                if (Element2.readCount != 0) {
                    enabled = !vl;
                }
                return;
            }
        }
        throw new java.util.NoSuchElementException();
    }

    /**
     * With enabled false, the pass-through name gives the NullCipher's block size, a registered
     * name gives its stored block size, and any other name throws NoSuchElementException. A null
     * name fails on equals.
     */
    public int getBlockSize2(String cipherName) {
        final boolean vl = enabled;
        final boolean isNull = cipherName.equals(decode(""));
        if (vl) {
            return isNull ? 1 : 0;
        }

        if (isNull) {
            final NullCipher cipher = new NullCipher();

            return cipher.getBlockSize();
        }

        final CipherSpec spec = (CipherSpec) registry.find(cipherName);

        if(null == spec) {
            throw new java.util.NoSuchElementException();
        }

        return spec.getBlockSize();
    }

    /**
     * This is the same lookup as getBlockSize2, except that the pass-through name reports a key
     * size of 0, since a NullCipher takes no key.
     */
    public int getKeySize(String cipherName) {
        final boolean vl = enabled;
        final boolean isNull = cipherName.equals(decode(""));
        if (vl) {
            return isNull ? 1 : 0;
        }

        if (isNull) {
            return 0;
        }

        final CipherSpec spec = (CipherSpec) registry.find(cipherName);

        if(null == spec) {
            throw new java.util.NoSuchElementException();
        }

        return spec.getKeySize();
    }

    /**
     * Each call returns a fresh Cipher, initialised in the given mode (for example
     * Cipher.ENCRYPT_MODE). The key bytes are wrapped for the algorithm part of the
     * transformation, and the iv bytes become the IV.
     */
    public Cipher createCipher(final String cipherName, final int mode, final byte[] key,
        final byte[] iv) throws CryptoException {
        if (cipherName.equals(decode(""))) {
            return new NullCipher();
        }

        final CipherSpec spec = (CipherSpec) registry.find(cipherName);

        // This is thrown outside the try, so an unknown name reaches the caller as
        // NoSuchElementException rather than CryptoException.
        if(null == spec) {
            throw new java.util.NoSuchElementException();
        }

        try {
            final Cipher cipher = Cipher.getInstance(spec.getTransformation());

            cipher.init(mode, new SecretKeySpec(key, spec.getAlgorithm()), new IvParameterSpec(iv));

            return cipher;
        } catch (Exception e) {
            throw new CryptoException(e.getMessage());
        }
    }

    /**
     * Returns a string of the same length in which each char is XORed with one of five fixed
     * values, chosen by its index modulo 5. Applying it twice gives back the input.
     */
    private static String decode(String encoded) {
        final char[] arr = encoded.toCharArray();
        for(int i=0, z=arr.length; i<z; i++) {
            switch(i%5) {
                case 0: { arr[i] =(char) (arr[i] ^ 17); break;}
                case 1: { arr[i] =(char) (arr[i] ^ 8); break;}
                case 2: { arr[i] =(char) (arr[i] ^ 13); break;}
                case 3: { arr[i] =(char) (arr[i] ^ 115); break;}
                default: { arr[i] =(char) (arr[i] ^ 67); break;}
            }
        }

        return new String(arr);
    }

    private final ItemRegistry registry = new ItemRegistry();

    private String primaryKey = null;
    private String secondaryKey = null;

    /**
     * This flag is public and mutable, and it changes how the key setters and size getters branch.
     * The CipherSpec constructor reads it too.
     */
    public static boolean enabled;
}
