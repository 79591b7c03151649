/* Stand-in for the bug-report library's context module (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the application context the SDK's services are built with. */
package di;

import android.content.Context;

public final class ContextModule {

    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
