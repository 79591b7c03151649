/* Stand-in for the APM's merged job factory (embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the kind, and the context for the kinds that take one (7). No case of it is shown in the tree. */
package jobs;

import android.content.Context;

public final class JobFactory implements allocators.Allocator {
    public final int kind;
    public final Context context;

    public JobFactory(int kind) {
        this(kind, null);
    }

    public JobFactory(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }
}
