/*
 * Marker state with no members that ProtocolHandler.onListFlag stores when the received flag is
 * false.
 */
package com.elrorio.inet.message2;

class PlainState implements ProtocolState {

}
