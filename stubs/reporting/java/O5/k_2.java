/* Stand-in for part of the embedded reporting library's core: a merged click listener (kind picks the action) of the reporting UI's attachment list (declared nowhere in the tree; see README "Stand-ins"). */
package O5;

import android.view.View;

/** Kind 0 opens the attachment of the row (app.continuation.DispatchTask kind 20); the stand-in has no viewer to open. */
public class k_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public k_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void onClick(View view) {
    }
}
