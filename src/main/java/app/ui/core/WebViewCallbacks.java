package app.ui.core;

/**
 * Adds no members to Callbacks; it only gives a narrower type.
 */
public interface WebViewCallbacks extends Callbacks {
}
