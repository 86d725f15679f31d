package com.elrorio.inet.a.handshake;

import com.elrorio.inet.signing.SignatureRegistry;
import java.security.PublicKey;

/**
 * Callback used to verify exchange hashes and signatures
 *
 * Note that the default implementation of <i>isValidHandshake</i>
 * only verifies the signature over the exchange hash with the host key
 * sent by the server; it does not check whether that host key is trusted.
 * Override it to add such a check.
 */
public class SignatureVerifier {

    /**
     * Creates a verifier instance
     */
    public SignatureVerifier() {}

    /**
     * Determines whether the host key and signature of a handshake are acceptable
     *
     * @param aProtocolName The protocol name of the connection
     * @param aKeyExchangeName The negotiated algorithm name
     * @param aHostKey The public host key sent by the server
     * @param aSignature The signature sent by the server
     * @param aExchangeHash The exchange hash
     * @return True if the handshake is accepted
     */
    public boolean isValidHandshake(String aProtocolName, String aKeyExchangeName, byte[] aHostKey, byte[] aSignature, byte[] aExchangeHash) {
        return verifySignature(aKeyExchangeName, aHostKey, aSignature, aExchangeHash);
    }

    /**
     * Checks a signature over raw data using an encoded public key
     *
     * @param aEncodingName The name of the algorithm used for decoding and verifying
     * @param aHostKey The encoded public key
     * @param aSignature The signature over the data
     * @param aRawData The byte array over which <i>aSignature</i> is supposedly valid
     * @return True if the signature is valid, false if not or if an error occurred
     */
    protected boolean verifySignature(String aEncodingName, byte[] aHostKey, byte[] aSignature, byte[] aRawData) {
        try {
            SignatureRegistry provider = SignatureRegistry.getInstance();

            PublicKey key = provider.getKeyCodec(aEncodingName)
                                    .decode(aHostKey);

            return provider.getSignatureAlgorithm(aEncodingName)
                           .verify(key, aSignature, aRawData);
        }
        catch (Exception e) {
            return false;
        }
    }
}
