package com.talranix.utils;

/**
 * Thrown by EncryptData when a message cannot be encrypted or decrypted.
 */
public class EncryptionException extends Exception
{
    public EncryptionException(String msg)
    {
        super(msg);
    }

    public EncryptionException(String msg, Throwable cause)
    {
        super(msg, cause);
    }
}
