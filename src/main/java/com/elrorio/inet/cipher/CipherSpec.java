/*
 * Immutable description of one registered cipher: its name, its JCE transformation string, the
 * algorithm name taken from that string, and its key and block sizes. CipherProvider creates these
 * in register and reads them back when reporting sizes or building a Cipher.
 */
package com.elrorio.inet.cipher;

import com.elrorio.inet.util.NamedItem;
import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.Element2;

final class CipherSpec extends NamedItem {

    CipherSpec(final String cipherName, final String transformation, int keySize, int blockSize) {
        super(cipherName);
        Validator.requireNonNull(transformation);
        // checkAtMost(bound, value) throws when value exceeds bound, so these two calls require
        // keySize and blockSize to be at least 0.
        Validator.checkAtMost(keySize, 0);
        Validator.checkAtMost(blockSize, 0);

        this.transformation = transformation;
        algorithm = extractAlgorithm();
        this.keySize = keySize;
        this.blockSize = blockSize;

        if(CipherProvider.enabled) Element2.readCount++;
    }

    String getTransformation() {
        return transformation;
    }

    String getAlgorithm() {
        return algorithm;
    }

    int getKeySize() {
        return keySize;
    }

    int getBlockSize() {
        return blockSize;
    }

    /**
     * Takes the text before the first slash, so "AES/CBC/PKCS5Padding" gives "AES". With no slash,
     * or a slash at index 0, the whole transformation is returned.
     */
    private String extractAlgorithm() {
        int idx = transformation.indexOf(SEPARATOR);
        if (idx > 0) {
            return transformation.substring(0, idx);
        }
        return transformation;
    }

    private final String transformation;
    private final String algorithm;
    private final int keySize;
    private final int blockSize;

    private final static char SEPARATOR = '/';
}
