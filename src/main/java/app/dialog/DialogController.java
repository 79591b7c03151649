/*
 * State a dialog fragment delegates to: owning manager, dismissal-retry flag, tag id.
 */
package app.dialog;

public interface DialogController {
    DialogManager getManager();

    boolean isPending();

    void setPending(boolean pending);

    String getId();
}
