/* Stand-in for the SDK's core preferences of a context (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the "instabug" file (coresettings.SettingsPreferences writes sdk_last_state_enabled there), opened on first use. */
package prefs;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SharedPrefsHolder {
    public final int kind;
    public final Lazy sharedPreferences;

    public SharedPrefsHolder(Context context, int kind) {
        this.kind = kind;
        this.sharedPreferences = LazyKt.lazy(() -> context.getSharedPreferences("instabug", Context.MODE_PRIVATE));
    }
}
