/*
 * Marker state with no members that ProtocolHandler.onEmpty stores when an EmptyMessage arrives.
 */
package com.elrorio.inet.message2;

class ResetState implements ProtocolState {

}
