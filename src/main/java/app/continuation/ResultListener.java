/*
 * Callback that receives a single boolean outcome through onResult.
 */
package app.continuation;

public interface ResultListener {
    void onResult(boolean value);
}
