package login.result;

import android.support.v4.media.session.b_2;

/**
 * Shared pending state. This class overrides no equals, so compare against this instance.
 */
public final class Pending extends b_2 {
    public static final Pending instance = new Pending();
}
