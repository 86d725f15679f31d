/*
 * Marker state with no members that SecureProtocol.onKeyMessage stores when a NamedDataMessage
 * arrives.
 */
package com.elrorio.inet.message2;

class KeyedState implements ProtocolState {

}
