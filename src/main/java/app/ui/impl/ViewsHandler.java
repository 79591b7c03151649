package app.ui.impl;

/**
 * The views of a list screen that show its loading state (app.media.RetryButtonController is one).
 */
public interface ViewsHandler {
    void showLoading();
}
