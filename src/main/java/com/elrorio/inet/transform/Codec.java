/*
 * Named two-way byte transform; CodecRegistry creates implementations by name, and
 * PassThroughCodec returns copies unchanged.
 */
package com.elrorio.inet.transform;

public interface Codec {

    byte[] encode(byte[] bytes);

    byte[] decode(byte[] bytes);

    String getName();
}
