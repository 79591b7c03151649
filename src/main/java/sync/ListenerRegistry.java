package sync;

import java.util.ArrayList;
import java.util.List;

import app.polling.CompletionTask;

/** The completion tasks waiting on one job, in the order registered (TaskRunnable kind 5). */
public class ListenerRegistry {
    public final List listeners = new ArrayList();

    public void register(CompletionTask task) {
        listeners.add(task);
    }
}
