package app.ui.core;

/**
 * Marker interface extended by WebViewCallbacks; it declares no methods.
 */
public interface Callbacks {
}
