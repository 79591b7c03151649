package sdk;

import android.content.Context;

import app.bugs.BugStore;
import app.dispatch3.MultiDispatcher;

import eventdb.EventDatabase;

import utils.AllowListStore;
import utils.PrefsHolder;

/**
 * The reporting library's SDK events entry (app.tasks.SdkEventsTask / SdkEventsRunnable): the bug
 * store and the store of counted SDK events, made on first use.
 */
public final class SdkController {
    public static final SdkController INSTANCE = new SdkController();

    private SdkEventStore eventStore;

    private SdkController() {
    }

    public BugStore getBugStore() {
        return BugStore.getInstance2();
    }

    /**
     * The "sdk_events" table, written through the library's database helper and filtered by the
     * allow list kept in the library's core preferences ("instabug") [guess: the file name].
     */
    public synchronized SdkEventStore getEventStore() {
        if (eventStore == null) {
            Context context = core.ContextProvider.getContext();
            PrefsHolder prefs = new PrefsHolder(app.preferences.PreferenceStore.getPreferences(context));
            eventStore = new SdkEventStore(new MultiDispatcher(new EventDatabase(app.tracing.ConfigProvider.getTaskHandler()), 0,
                    new AllowListStore(prefs)));
        }
        return eventStore;
    }
}
