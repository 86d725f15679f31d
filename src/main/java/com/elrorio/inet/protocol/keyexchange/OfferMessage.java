/*
 * Carries one big integer after header byte 30. The constructor taking a BigInteger builds an
 * outgoing message, and the one taking bytes parses the value found right after the encoded
 * header. accept(Visitor) hands the message to ModPowExchange.handleOffer, and getBodyFields lists
 * the single value for encoding.
 */
package com.elrorio.inet.protocol.keyexchange;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.packet.PacketHandler;
import com.elrorio.inet.packet.Visitor;
import com.elrorio.inet.wire.BigIntegerValue;
import com.elrorio.inet.wire.ByteValue;

import java.math.BigInteger;
import java.util.Vector;

public class OfferMessage extends Message {
 public final static ByteValue HEADER = new ByteValue(30);
 private final BigIntegerValue value;

public OfferMessage(BigInteger alpha) {
  super(HEADER);
  value = new BigIntegerValue(alpha);
 }

public OfferMessage(byte[] beta, long gamma) {
  super (HEADER, beta, gamma);
  int theta = header.getEncodedLength ();
  value = new BigIntegerValue(beta, theta);
 }

 public void accept(PacketHandler alpha) {
  alpha.handleCode(this);
 }

 public void accept(Visitor alpha) {
  if (
   KeyExchange.controlFlag ||
   (alpha instanceof ModPowExchange)
  )
   ((ModPowExchange) alpha).handleOffer(this);
 }

 public BigInteger getValue() {
  return value.getValue();
 }

 protected Vector getBodyFields() {
  Vector result = new Vector();
  result.add(value);
  return result;
 }
}
