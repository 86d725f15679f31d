/*
 * Opens client sockets with a connect timeout. It starts a ConnectThread and polls it every
 * POLL_INTERVAL_MS milliseconds until the thread has a socket, reports an error, or the timeout
 * passes. On error or timeout the thread is told to stop, and the error or an
 * InterruptedIOException is thrown to the caller. A timeout of 0 or less waits without limit.
 */
package com.elrorio.inet.connect;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.Socket;

public class Connector
{
  protected static final int POLL_INTERVAL_MS = 50;
  public static boolean enabled;

  public static Socket connect(InetAddress address, int port, InetAddress localAddress, int localPort, int timeout)
    throws IOException
  {
    ConnectThread connectThread = new ConnectThread(address, port, localAddress, localPort, timeout);
    connectThread.start();
    int i = 0;

    while (!connectThread.isConnected())
    {
      // The error is checked before sleeping, so an immediate failure is reported without waiting
      // one interval.
      if (connectThread.hasError())
      {
        IOException error = connectThread.getError();
        connectThread.setRunning(false);
        throw error;
      }
      try
      {
        Thread.sleep(POLL_INTERVAL_MS);
      }
      catch (InterruptedException ex)
      {
      }

      // Elapsed time counts only the sleeps. Example: a timeout of 120 gives up after the third
      // sleep, when the count reaches 150. A timeout of 100 also gives up at 150, because the test
      // is strictly greater, so the wait can overshoot by up to one interval.
      i += POLL_INTERVAL_MS;

      if ((timeout > 0) && (i > timeout)) {
        connectThread.setRunning(false);
        throw new InterruptedIOException(decodeString("") + timeout + decodeString(""));
      }
    }

    return connectThread.getSocket();
  }

  public static Socket connect(InetAddress address, int port, int timeout) throws IOException
  {
    ConnectThread connectThread = new ConnectThread(address, port, timeout);
    connectThread.start();
    int i = 0;

    while (!connectThread.isConnected())
    {
      if (connectThread.hasError())
      {
        connectThread.setRunning(false);
        throw connectThread.getError();
      }
      try
      {
        Thread.sleep(POLL_INTERVAL_MS);
      }
      catch (InterruptedException ex)
      {
      }

      i += POLL_INTERVAL_MS;

      if ((timeout > 0) && (i > timeout)) {
        connectThread.setRunning(false);
        throw new InterruptedIOException(decodeString("") + timeout + decodeString(""));
      }
    }

    return connectThread.getSocket();
  }

  public static Socket connect(String host, int port, int timeout) throws IOException
  {
    // Name resolution happens here on the calling thread. Its time is not counted against the
    // timeout, and an UnknownHostException is thrown before any thread starts.
    return connect(InetAddress.getByName(host), port, timeout);
  }

  private static String decodeString(String data) {
    char[] characters = data.toCharArray();
    for (int k = 0; k < characters.length; k++) {
      int offset = k % 5;
      int xorKey = 43;
      switch (offset) {
        case 0 : xorKey = 29; break;
        case 1 : xorKey = 100; break;
        case 2 : xorKey = 32; break;
        case 3 : xorKey = 20; break;
        default : xorKey = 43;
      }
      characters[k] = (char)(characters[k] ^ xorKey);
    }
    return new String(characters);
  }
}
