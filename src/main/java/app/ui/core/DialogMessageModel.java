package app.ui.core;

/**
 * Type that DialogProvider kind 0 resolves from the fragment's Koin scope (marker; callers use no
 * members).
 */
public interface DialogMessageModel {
}
