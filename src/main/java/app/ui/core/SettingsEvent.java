package app.ui.core;

/**
 * What a banner can be shown over: showSnackbar reuses an anchor that is a BannerView
 * (BannerView implements this), and the file viewer's loading callbacks receive one.
 */
public interface SettingsEvent {
}
