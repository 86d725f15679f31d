/*
 * Marker interface for the states a ProtocolHandler reaches. It declares no methods, and the shown
 * implementations are singletons held in static fields.
 */
package com.elrorio.inet.message2;

public interface ProtocolState {

}
