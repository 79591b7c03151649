package fragments;

import java.util.ArrayList;

/**
 * Work on a list of SDK events (app.tasks.SdkEventsRunnable's other kinds). Kind 4 deletes the
 * events' keys from the SDK events store under "sdk_events_lock" [guess: the kind's meaning];
 * unlisted kinds do nothing.
 */
public final class ListHandler {
    private ListHandler() {
    }

    public static void handle(int kind, ArrayList list) {
        switch (kind) {
            case 4: {
                synchronized ("sdk_events_lock") {
                    sdk.SdkController.INSTANCE.getEventStore().deleteEvents(list);
                }
                return;
            }
            default:
                return;
        }
    }
}
