package com.elrorio.inet.a.handshake;

import com.elrorio.inet.signing.SignatureRegistry;
import com.elrorio.inet.util.CryptoException;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Abstract source of the key pair used for host authentication
 *
 * @see PublicKey
 */
public abstract class KeyPairSource {

    /**
     * Gets the public key for the given algorithm
     *
     * @param aCipher The algorithm name used for this key
     * @return The public key to use
     */
    public abstract PublicKey getPublicKey(String aCipher);

    /**
     * Gets the private key for the given algorithm
     *
     * @param aCipher The algorithm name used for this key
     * @return The private key to use for this Session
     */
    public abstract PrivateKey getPrivateKey(String aCipher);

    /**
     * Gets the encoded public key
     *
     * This method calls <i>getPublicKey</i> using the given algorithm name
     * and encodes the result with the key codec registered for that name.
     *
     * @param aHashType The algorithm name
     * @return The encoded public key
     * @throws CryptoException If the key could not be encoded
     */
    public byte[] encrypt(String aHashType) throws CryptoException {
        SignatureRegistry provider = SignatureRegistry.getInstance();

        PublicKey key = getPublicKey(aHashType);

        try {
            return provider.getKeyCodec(aHashType)
                           .encode(key);
        }
        catch (Exception e) {
            throw new CryptoException(e.getMessage());
        }
    }

    /**
     * Signs the given data with the private key
     *
     * @return The signature of the data
     * @param aHashType The algorithm name used to create the signature
     * @param aRawData The raw data to be signed
     * @throws CryptoException If the data could not be signed
     */
    public byte[] sign(String aHashType, byte[] aRawData) throws CryptoException {
        SignatureRegistry provider = SignatureRegistry.getInstance();

        PrivateKey key = getPrivateKey(aHashType);

        try {
            return provider.getSignatureAlgorithm(aHashType)
                           .sign(key, aRawData);
        }
        catch (Exception e) {
            throw new CryptoException(e.getMessage());
        }
    }
}
