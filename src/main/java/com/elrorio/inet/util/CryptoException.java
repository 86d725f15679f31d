/*
 * Checked exception that CipherProvider.createCipher uses to wrap any failure in cipher setup,
 * keeping only the message.
 */
package com.elrorio.inet.util;

public class CryptoException extends Exception {

    public CryptoException() {}

    public CryptoException(final String s) {
        super(s);
    }

}
