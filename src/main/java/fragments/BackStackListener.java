/*
 * Callback with a single hook that takes no arguments, meant for back stack change events.
 */
package fragments;

public interface BackStackListener {
    void onBackStackChanged();
}
