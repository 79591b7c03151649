/* Stand-in for part of the embedded reporting library's core: a component bound to the application context (declared nowhere in the tree; see README "Stand-ins"). */
package A2;

import android.content.Context;

/** a: the application context; b: the wrapped component. */
public class h_2 {
    public final Context a;
    public final i b;

    public h_2(Context context, i component) {
        this.a = context;
        this.b = component;
    }
}
