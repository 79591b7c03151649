/* Stand-in for the reporting library's screen base activity (declared nowhere in the tree; see README "Stand-ins"): its view
 * context is the activity itself while it is alive, null once it is finishing or destroyed. */
package ui;

import android.app.Activity;
import android.content.Context;

public abstract class BaseActivityView extends androidx.appcompat.app.AppCompatActivity {

    public Context getViewContext() {
        return isFinishing() || isDestroyed() ? null : this;
    }
}
