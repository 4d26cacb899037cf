/*
 * Provides an SSLSocketFactory whose sockets come from an SSLContext for TLS, initialised with the
 * default key managers, trust managers and random source. The constructor tries the setup twice
 * and swallows any exception. Every createSocket overload is synchronized on the factory. Each
 * uses the context's own factory when sslContext is set and falls back to the platform default
 * SSLSocketFactory when it is null.
 */
package app.webview;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
  /**
   * Because the field is volatile, a value set by the constructor is visible to other threads. A
   * null value selects the default factory in every createSocket.
   */
  public volatile SSLContext sslContext = null;

  public TlsSocketFactory(Context context) {
    try {
      sslContext = SSLContext.getInstance("TLS");
      sslContext.init(null, null, null);
    } catch (Exception e) {

      // A second failure is ignored. If getInstance throws both times, sslContext stays null and
      // sockets come from the default factory.
      try {
        sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, null);
      } catch (Exception ex) {
      }
    }
  }

  @Override
  public synchronized String[] getDefaultCipherSuites() {
    return null;
  }

  @Override
  public synchronized String[] getSupportedCipherSuites() {
    return null;
  }

  @Override
  public synchronized Socket createSocket(String host, int port) throws IOException, UnknownHostException {
    return sslContext != null ? sslContext.getSocketFactory().createSocket(host, port) : SSLSocketFactory.getDefault().createSocket(host, port);
  }

  @Override
  public synchronized Socket createSocket(InetAddress host, int port) throws IOException {
    return sslContext != null ? sslContext.getSocketFactory().createSocket(host, port) : SSLSocketFactory.getDefault().createSocket(host, port);
  }

  @Override
  public synchronized Socket createSocket(String host, int port, InetAddress localHost,
                                          int localPort) throws IOException, UnknownHostException {
    return sslContext != null ? sslContext.getSocketFactory().createSocket(host, port, localHost, localPort) : SSLSocketFactory.getDefault().createSocket(host, port);
  }

  @Override
  public synchronized Socket createSocket(InetAddress address, int port, InetAddress localAddress,
                                          int localPort) throws IOException {
    return sslContext != null ? sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort) : SSLSocketFactory.getDefault().createSocket(address, port, localAddress, localPort);
  }

  @Override
  public synchronized Socket createSocket(Socket s, String host, int port,
                                          boolean autoClose) throws IOException {
    return sslContext != null ? sslContext.getSocketFactory().createSocket(s, host, port, autoClose) : SSLSocketFactory.getDefault().createSocket(host, port);
  }

}
