package com.elrorio.inet.a.handshake;

import com.elrorio.inet.util.Validator;
import com.elrorio.inet.wire.ThreePartId;

/**
 * Writes an ID, then reads one back and checks that it matches.
 */
public class ResponseReader {

    public ThreePartId readAndCheck(ThreePartId expectedId, LineReader reader, MessageWriter writer)
            throws TransferException {
        Validator.requireNonNull(expectedId, reader, writer);
        String expectedLine = expectedId.toString();
        writer.writeLine(expectedLine);
        ThreePartId actualId = readResponse(reader);
        ThreePartId result = expectedId;
        if (!result.matches(actualId)) {
            throw new TransferException(xorDecode(""));
        }
        result = actualId;
        return result;
    }

    protected ThreePartId readResponse(LineReader reader) throws TransferException {
        Validator.requireNonNull(reader);
        while (true) {
            String line = reader.readLine();
            if (ThreePartId.isWellFormed(line)) {
                return new ThreePartId(line);
            }
        }
    }

    private static String xorDecode(String s) {
        char[] chars = s.toCharArray();
        int keyLength = 5;
        int[] key = new int[keyLength];
        key[0] = 37;
        key[1] = 23;
        key[2] = 97;
        key[3] = 4;
        key[4] = 66;
        int i = 0;
        int len = chars.length;
        while (i < len) {
            chars[i] ^= key[i % key.length];
            i += 1;
        }
        return new String(chars);
    }

}
