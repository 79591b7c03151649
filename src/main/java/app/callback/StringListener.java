/*
 * Callback that receives a single string value.
 */
package app.callback;

public interface StringListener {
    void onValue(String value);
}
