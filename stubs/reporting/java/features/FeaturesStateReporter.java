/* Stand-in for the features-state step of the SDK resume (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): report reads the features' stored availability back into the
 * features manager (com.instabug.library.v_2), as the resume stored it just before; nothing without a context. */
package features;

import android.content.Context;

import com.instabug.library.v_2;

public final class FeaturesStateReporter {

    private FeaturesStateReporter() {
    }

    public static void report(Context context) {
        if (context != null) {
            v_2.h().b(context);
        }
    }
}
