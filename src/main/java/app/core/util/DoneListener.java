/*
 * Declares one callback method, onDone, that takes no arguments and returns nothing.
 */
package app.core.util;

public interface DoneListener {
    void onDone();
}
