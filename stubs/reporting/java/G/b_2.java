/* Stand-in for part of the embedded reporting library's core: the callback of a font request (declared nowhere in the tree; see README "Stand-ins"). */
package G;

import android.graphics.Typeface;

/** i: told the typeface that was retrieved (app.continuation.DispatchTask kind 16). */
public interface b_2 {
    void i(Typeface typeface);
}
