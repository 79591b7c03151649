/*
 * Runnable with two jobs on a RensaFenCaptor. Type 0 flushes its pending work. Any other type
 * turns a set foregroundPending flag into a single APPLICATION_FOREGROUND event.
 */
package app.repro;

public final class ForegroundTask implements Runnable {
    public final int taskType;
    public final RensaFenCaptor owner;

    public ForegroundTask(RensaFenCaptor captor, int type) {
        this.taskType = type;
        this.owner = captor;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                owner.flushPending();
                return;
            default:
                RensaFenCaptor rensaFenCaptor = owner;
                if (rensaFenCaptor.foregroundPending) {
                    RealmObjectContext activeContext = rensaFenCaptor.getCurrentSession();
                    // With no current session, or one whose kind is not COMPOSE_STARTED, the event
                    // is built without payload or owner and parked in pendingEvent, overwriting
                    // any earlier one. Otherwise it carries the session's payload and owner and is
                    // added to that session straight away.
                    if (activeContext == null || !"COMPOSE_STARTED".equals(activeContext.kind)) {
                        DeleteSessionTask builder = ErrorConstants.create("APPLICATION_FOREGROUND");
                        builder.payload = null;
                        builder.owner = null;
                        builder.message = "";
                        builder.flag = false;
                        builder.extra = null;
                        rensaFenCaptor.pendingEvent = builder.build();
                    } else {
                        DeleteSessionTask builder = ErrorConstants.create("APPLICATION_FOREGROUND");
                        builder.payload = activeContext.payload;
                        builder.owner = activeContext.owner;
                        builder.message = "";
                        builder.flag = false;
                        builder.extra = null;
                        activeContext.addEvent(builder.build());
                    }
                    // Clearing the flag makes a repeated run a no-op, so no duplicate foreground
                    // event is produced.
                    rensaFenCaptor.foregroundPending = false;
                    return;
                }
                return;
        }
    }
}
