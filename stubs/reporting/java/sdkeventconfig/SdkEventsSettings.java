/* Stand-in for the SDK events settings of the embedded reporting library (core of the library, declared nowhere in the tree;
 * see README "Stand-ins"): the preferences ("instabug", as sdk.SdkController gives the events allow list) whose
 * "allow_list" names the event keys that may be recorded. */
package sdkeventconfig;

import android.content.Context;

import prefholder.PreferencesHolder;

public final class SdkEventsSettings {
    public static final SdkEventsSettings INSTANCE = new SdkEventsSettings();

    private PreferencesHolder holder;

    private SdkEventsSettings() {
    }

    /** The holder of the preferences, made once a context is available (its preferences are null before). */
    public synchronized PreferencesHolder getPreferencesHolder() {
        if (holder == null || holder.preferences == null) {
            Context context = com.instabug.library.f_2.c();
            holder = new PreferencesHolder(context == null ? null : context.getSharedPreferences("instabug", Context.MODE_PRIVATE));
        }
        return holder;
    }
}
