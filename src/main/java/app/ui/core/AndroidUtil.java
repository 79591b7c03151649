package app.ui.core;

/**
 * Android permission, settings and media-picker help as the DI container hands it out;
 * app.media.AndroidUtilImpl is the one implementation and callers cast to it for its methods.
 */
public interface AndroidUtil {
}
