/*
 * Contract of two no-argument, void callbacks for cancel and dismiss.
 */
package app.callbacks2;

public interface ScreenCallbacks {
    void onCancel();

    void onDismiss();
}
