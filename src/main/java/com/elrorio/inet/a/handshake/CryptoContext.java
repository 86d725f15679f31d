package com.elrorio.inet.a.handshake;

import com.elrorio.inet.cipher.CipherProvider;
import com.elrorio.inet.mac.MacRegistry;
import com.elrorio.inet.mac.NullMac;
import com.elrorio.inet.transform.Codec;
import com.elrorio.inet.transform.CodecRegistry;
import com.elrorio.inet.transform.PassThroughCodec;
import com.elrorio.inet.util.CryptoException;
import com.elrorio.inet.util.Validator;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NullCipher;

/**
 * Holds a cipher, a codec and a MAC.
 */
class CryptoContext {
    private final Cipher cipher;
    private final Codec keyDerivation;
    private final Mac mac;

    public CryptoContext() {
        this(
                new NullCipher(),
                new PassThroughCodec(),
                new NullMac());
    }

    public CryptoContext(Cipher cipherRef, Codec codecRef, Mac macRef) {
        Validator.requireNonNull(cipherRef, codecRef, macRef);
        cipher = cipherRef;
        keyDerivation = codecRef;
        mac = macRef;
    }

    public CryptoContext(
            String cipherName, int keySize, byte[] keyBytes, byte[] ivBytes,
            String derivationCodecName, String factorName, byte[] macKey)
            throws CryptoException {
        cipher = CipherProvider.getInstance().createCipher(
                cipherName, keySize, keyBytes, ivBytes);
        keyDerivation = CodecRegistry.getInstance().createCodec(derivationCodecName);
        mac = MacRegistry.getInstance().createMac(factorName, macKey);
    }

    public Cipher getCipher() {
        return cipher;
    }

    public Codec getKeyDerivation() {
        return keyDerivation;
    }

    public Mac getMac() {
        return mac;
    }

}
