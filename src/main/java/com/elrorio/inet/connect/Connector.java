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
    ConnectThread startTime = new ConnectThread(address, port, localAddress, localPort, timeout);
    startTime.start();
    int i = 0;

    while (!startTime.isConnected())
    {
      if (startTime.hasError())
      {
        IOException error = startTime.getError();
        startTime.setRunning(false);
        throw error;
      }
      try
      {
        Thread.sleep(50L);
      }
      catch (InterruptedException ex)
      {
      }

      i += 50;

      if ((timeout > 0) && (i > timeout)) {
        startTime.setRunning(false);
        throw new InterruptedIOException(decodeString("") + timeout + decodeString(""));
      }
    }

    return startTime.getSocket();
  }

  public static Socket connect(InetAddress address, int port, int timeout) throws IOException
  {
    ConnectThread startTime = new ConnectThread(address, port, timeout);
    startTime.start();
    int i = 0;

    while (!startTime.isConnected())
    {
      if (startTime.hasError())
      {
        startTime.setRunning(false);
        throw startTime.getError();
      }
      try
      {
        Thread.sleep(50L);
      }
      catch (InterruptedException ex)
      {
      }

      i += 50;

      if ((timeout > 0) && (i > timeout)) {
        startTime.setRunning(false);
        throw new InterruptedIOException(decodeString("") + timeout + decodeString(""));
      }
    }

    return startTime.getSocket();
  }

  public static Socket connect(String host, int port, int timeout) throws IOException
  {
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
