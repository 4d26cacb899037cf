package app.webview;

/**
 * A screen that hosts a web view and is handed to its chrome client (JsAlertChromeClient.host).
 */
public interface WebHost {
}
