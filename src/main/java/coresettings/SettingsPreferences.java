package coresettings;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The SDK's core preferences file ("instabug", the store app.preferences.PreferenceStore reads)
 * of the given context; editorLazy opens its editor on first use (the SDK build step stores
 * sdk_last_state_enabled through it).
 */
public final class SettingsPreferences {
    public final int kind;
    public final Lazy editorLazy;

    public SettingsPreferences(Context context, int kind) {
        this.kind = kind;
        this.editorLazy = LazyKt.lazy(() -> app.preferences.PreferenceStore.getPreferences(context).edit());
    }
}
