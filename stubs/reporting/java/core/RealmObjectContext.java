/* Stand-in for the bug-report library's crash-capture preferences holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It keeps the app context and opens the preferences lazily through veldato.CrashPrefsProvider: kind 1 opens the preferences file, kind 0 gives their editor. */
package core;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import veldato.CrashPrefsProvider;

public class RealmObjectContext {

    public final Context context;
    public final int kind;
    public final Lazy preferences;
    public final Lazy editor;
    // The same preferences, under the name the early-crash lifecycle (rallator) reads them by.
    public final Lazy preferencesLazy;

    public RealmObjectContext(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.preferences = LazyKt.lazy(new CrashPrefsProvider(this, kind));
        this.editor = LazyKt.lazy(new CrashPrefsProvider(this, 0));
        this.preferencesLazy = this.preferences;
    }
}
