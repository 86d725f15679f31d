/*
 * Buffers incoming messages for a Session while it reports queueing in mode 0, and otherwise hands
 * each message straight to Session.dispatch. flush later replays the buffer in arrival order.
 */
package com.elrorio.inet.a.handshake;

import java.util.Vector;

import com.elrorio.inet.packet.Message;
import com.elrorio.inet.packet.PacketHandler;

class PacketQueue
  implements PacketHandler
{
  private final Vector queue;
  private final Session owner;

  private PacketQueue(Session owner)
  {
    this.owner = owner;
    queue = new Vector();
  }

  public void handle(Message packet)
  {
    if ((Session.mode == 0) && (Session.isQueueing(owner))) {
      queue.add(packet);
    } else {
      Session.dispatch(owner, packet);
    }
  }

  public void handleCode(Message packet)
  {
    Session.dispatch(owner, packet);
  }

  /**
   * Removes from index 0 so that queued messages are dispatched oldest first.
   */
  void flush() {
    while (!queue.isEmpty()) {
      Message packet = (Message)queue.remove(0);
      Session.dispatch(owner, packet);
    }
  }

  PacketQueue(Session owner, WorkerThread worker) { this(owner); }

}
