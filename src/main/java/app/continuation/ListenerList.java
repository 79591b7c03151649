package app.continuation;

import java.util.ArrayList;

public final class ListenerList implements ResultListener {
    public final ArrayList listeners = new ArrayList<>();

    @Override
    public final void onResult(boolean z) {
        // Every registered listener receives the same result, in the order they were added.
        for (ResultListener listener : (ArrayList<ResultListener>) listeners) {
            listener.onResult(z);
        }
    }

    // Adds the listener unless it is already registered.
    public final synchronized void addListener(ResultListener listener) {
        ArrayList listeners = this.listeners;
        // Duplicates are detected with equals, through ArrayList.contains.
        if (listeners.contains(listener)) {
            listeners = null;
        }
        if (listeners != null) {
            listeners.add(listener);
        }
    }
}
