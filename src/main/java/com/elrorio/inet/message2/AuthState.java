/*
 * Marker state with no members that AuthProtocol.onTextPair stores once a TextPairMessage has been
 * handled.
 */
package com.elrorio.inet.message2;

class AuthState implements ProtocolState {

}
