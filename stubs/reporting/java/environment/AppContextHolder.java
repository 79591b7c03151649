/* Stand-in name for the library's application context holder (see README "Stand-ins"): com.instabug.library.InstabugContextHolder under the name
 * app.dispatch.DispatchRunnable kind 17 reads it by. */
package environment;

import android.content.Context;

public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getContext() {
        return com.instabug.library.InstabugContextHolder.getContext();
    }
}
