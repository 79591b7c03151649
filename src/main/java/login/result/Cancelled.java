package login.result;

import android.support.v4.media.session.b_2;

/**
 * Shared cancelled state. This class overrides no equals, so compare against this instance.
 */
public final class Cancelled extends b_2 {
    public static final Cancelled instance = new Cancelled();
}
