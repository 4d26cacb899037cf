package app.webview;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Only onJsAlert is overridden. Every other callback keeps WebChromeClient behavior.
 */
public class JsAlertChromeClient extends WebChromeClient {
  public final WebHost host;

  public JsAlertChromeClient(WebHost host) {
    this.host = host;
  }

  /**
   * Tell the client to display a javascript alert dialog.  If the client
   * returns true, WebView will assume that the client will handle the
   * dialog.  If the client returns false, it will continue execution.
   * @param view The WebView that initiated the callback.
   * @param url The url of the page requesting the dialog.
   * @param message Message to be displayed in the window.
   * @param result A JsResult to confirm that the user hit enter.
   * @return boolean Whether the client will handle the alert dialog.
   */
  @Override
  public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

    // Returns the base result, false by default, so the WebView still shows its own alert dialog.
    return super.onJsAlert(view, url, message, result);
  }
}
