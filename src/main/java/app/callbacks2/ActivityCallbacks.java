/*
 * Contract of five no-argument, void callbacks named after activity lifecycle events.
 */
package app.callbacks2;

public interface ActivityCallbacks {
    void onCreate();

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
