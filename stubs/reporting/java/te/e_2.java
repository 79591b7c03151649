/* Stand-in for the survey module's preferences holder under a mangled name (core of the embedded reporting library,
 * declared nowhere in the tree; see README "Stand-ins"): n() gives the holder of the survey preferences (a), those of
 * app.feedback2.ProtoAnnotationLoader ("instabug_survey"), or null while no context is available. */
package te;

import android.content.SharedPreferences;

import app.feedback2.ProtoAnnotationLoader;
import app.preferences.k_2;

public final class e_2 {
    public final k_2 a;

    private e_2(k_2 a) {
        this.a = a;
    }

    public static e_2 n() {
        ProtoAnnotationLoader loader = ProtoAnnotationLoader.getInstance();
        if (loader == null) {
            return null;
        }
        SharedPreferences preferences = (SharedPreferences) loader.first;
        return new e_2(preferences != null ? new k_2(preferences) : null);
    }
}
