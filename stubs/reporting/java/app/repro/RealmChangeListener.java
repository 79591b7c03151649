/* Stand-in for a repro-steps job of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins").
 * Captor work that RensaFenTask hands to the captor's executor. Kind 1 (RensaFenTask.flush, on a session start) drops the steps
 * recorded before it, so the new session's steps start empty. */
package app.repro;

public final class RealmChangeListener implements Runnable {
    public final RensaFenCaptor captor;
    public final int kind;

    public RealmChangeListener(RensaFenCaptor captor, int kind) {
        this.captor = captor;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                captor.clear();
                captor.stepCount = 0;
                return;
        }
    }
}
