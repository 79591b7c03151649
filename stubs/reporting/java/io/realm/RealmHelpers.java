/* Stand-in for the APM preference store of the embedded reporting library (declared nowhere in the tree; see README "Stand-ins"). */
package io.realm;

import android.content.SharedPreferences;

public final class RealmHelpers {
    public final int kind;
    public final SharedPreferences preferences;

    public RealmHelpers(int kind, SharedPreferences preferences) {
        this.kind = kind;
        this.preferences = preferences;
    }
}
