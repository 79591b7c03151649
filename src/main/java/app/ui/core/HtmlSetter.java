package app.ui.core;

/**
 * Marker interface of app.media.HtmlLoader, the component that sets HTML text on a TextView.
 */
public interface HtmlSetter {
}
