package login.result;

import android.support.v4.media.session.b_2;

/**
 * Shared ready state. This class overrides no equals, so compare against this instance.
 */
public final class Ready extends b_2 {
    public static final Ready instance = new Ready();
}
