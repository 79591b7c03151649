/*
 * Supplies preference objects from a RealmObjectContext, chosen by kind: kind 0 opens an editor on
 * the context's lazily held SharedPreferences, and any other kind opens a fixed-name preference
 * file in mode 0, Context.MODE_PRIVATE. Each returns null when its source is null instead of
 * throwing.
 */
package veldato;

import kotlin.jvm.internal.Lambda;

import core.RealmObjectContext;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class CrashPrefsProvider extends Lambda implements Function0 {
    public final int kind;
    public final RealmObjectContext storage;

    public CrashPrefsProvider(final RealmObjectContext realmObjectContext, final int kind) {
        super(0);
        this.kind = kind;
        this.storage = realmObjectContext;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Reading preferences forces that lazy value if it has not been computed yet.
                final SharedPreferences sharedPreferences = (SharedPreferences) this.storage.preferences.getValue();
                if (sharedPreferences != null) {
                    return sharedPreferences.edit();
                }
                return null;
            default:
                final Context context = this.storage.context;
                if (context != null) {
                    return context.getSharedPreferences("instabug_crash_minimal", 0);
                }
                return null;
        }
    }
}
