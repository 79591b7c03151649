/* Stand-in for part of the embedded reporting library's core: the sessions sync's request settings (declared nowhere in
 * the tree; see README "Stand-ins"). The store is prefs.SessionPrefs's (the same settings under another name). */
package sessionsync;

import kotlin.Lazy;

import prefs.SessionPrefs;

public final class SessionsRequestUtils {
    /** Holds a com.instabug.library.internal.utils.b_2: the request start and rate-limit end of the sessions sync. */
    public static final Lazy rateLimitPreferences = SessionPrefs.preferences;

    private SessionsRequestUtils() {
    }
}
