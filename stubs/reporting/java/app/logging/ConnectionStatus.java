/* Stand-in for part of the embedded reporting library's view helpers (declared nowhere in the tree; see README "Stand-ins").
 * A view that is not shown is left out of user-step descriptions (GUESS: the library's exact rule is not in the tree). */
package app.logging;

import android.view.View;

public final class ConnectionStatus {
    private ConnectionStatus() {
    }

    public static boolean isExcluded(View view) {
        return !view.isShown();
    }
}
