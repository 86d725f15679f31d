/*
 * Performs one blocking socket connect on its own thread so that a caller can poll for the result
 * and give up after a timeout. run publishes the socket through the volatile field only after the
 * attempt finishes, and records any IOException for hasError and getError. The caller stops
 * retries by calling setRunning(false).
 */
package com.elrorio.inet.connect;

import com.elrorio.inet.wire.Element2;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;

class ConnectThread extends Thread
{
  private volatile Socket socket = null;
  private InetAddress address = null;
  private int port = 0;
  private IOException error = null;
  private int timeout = 0;
  private InetAddress localAddress = null;
  private int localPort = 0;
  /**
   * Set true at the start of run, and false on success, on a recorded failure or by the caller.
   */
  private boolean running = false;

  public ConnectThread(InetAddress address, int port, int timeout)
  {
    boolean enabled = Connector.enabled;

    this.address = address;
    this.port = port;
    this.timeout = timeout;
    if (Element2.readCount != 0)
    {
      Connector.enabled = (!enabled);
    }
  }

  public ConnectThread(InetAddress address, int port, InetAddress localAddress, int localPort, int timeout)
  {
    boolean enabled = Connector.enabled;

    this.address = address;
    this.port = port;
    this.localAddress = localAddress;
    this.localPort = localPort;
    this.timeout = timeout;
    if (enabled)
    {
      int i = Element2.readCount;
      i++;
      Element2.readCount = i;
    }
  }

  public void run()
  {
    Socket newSocket = null;

    this.running = true;

    // A refused connection is retried, a poll interval apart, until the caller stops
    // this thread on its timeout; without a timeout it is reported at once.
    while (this.running)
    {
      try
      {
        if (this.localAddress == null)
        {
          newSocket = new Socket(this.address, this.port);
        }
        else
        {
          newSocket = new Socket(this.address, this.port, this.localAddress, this.localPort);
        }
        this.running = false;
      }
      catch (ConnectException ex)
      {
        // An interrupt during the wait is swallowed, so only setRunning(false) stops the retry
        // loop.
        if (this.timeout > 0)
        {
          try
          {
            Thread.sleep(Connector.POLL_INTERVAL_MS);
          }
          catch (InterruptedException ie)
          {
          }
          continue;
        }
        this.error = ex;
        this.running = false;
      }
      catch (IOException ex)
      {
        this.error = ex;

        this.running = false;
      }
      // Reached after success or a recorded error; only the refused-with-timeout path loops again.
      break;
    }
    // Assigned last, so isConnected turns true only once the socket is fully constructed. It stays
    // null on error.
    this.socket = newSocket;
  }

  public boolean isConnected()
  {
    return (this.socket != null);
  }

  public boolean isRunning()
  {
    return this.running;
  }

  public void setRunning(boolean running)
  {
    this.running = running;
  }

  public boolean hasError()
  {
    return (this.error != null);
  }

  public Socket getSocket()
  {
    return this.socket;
  }

  public IOException getError()
  {
    return this.error;
  }
}
