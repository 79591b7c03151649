package login.result;

import android.support.v4.media.session.b_2;

/**
 * Shared loading state. This class overrides no equals, so compare against this instance.
 */
public final class Loading extends b_2 {
    public static final Loading instance = new Loading();
}
