/*
 * Callback interface that receives an exception reported as an error.
 */
package callbacks;

public interface ErrorListener {
    void onError(Exception ex);
}
