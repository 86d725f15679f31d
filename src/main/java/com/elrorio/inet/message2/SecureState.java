/*
 * Marker state with no members that ProtocolHandler.onListFlag stores when the received flag is
 * true.
 */
package com.elrorio.inet.message2;

class SecureState implements ProtocolState {

}
