/*
 * Wraps an install error code in a StatusException whose Status carries the code and a readable
 * message. The message is built from the message and anchor tables in InstallErrorCodes.
 */
package install.error;

import codes.InstallErrorCodes;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

import status.StatusException;

public final class InstallErrorException extends StatusException {
    public InstallErrorException(int i) {
        // The Status, with its formatted message, is built inside super because super must come
        // first. Code 0 is only rejected afterwards, with IllegalArgumentException.
        super(new Status(i, formatMessage(i), null, null));
        if (i == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    /**
     * Returns "Install Error(code): text". The text is the registered message plus a reference
     * link built from its anchor, but only when both tables hold the code. Otherwise the text is
     * empty, so code 42 with no entries gives "Install Error(42): ".
     */
    private static String formatMessage(int i) {
        Locale locale = Locale.getDefault();
        Integer num = Integer.valueOf(i);
        HashMap hashMap = InstallErrorCodes.messages;
        Integer valueOf = Integer.valueOf(i);
        String str = "";
        if (hashMap.containsKey(valueOf)) {
            HashMap hashMap2 = InstallErrorCodes.anchors;
            if (hashMap2.containsKey(valueOf)) {
                str = ((String) hashMap.get(valueOf)) + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#" + ((String) hashMap2.get(valueOf)) + ")";
            }
        }
        return String.format(locale, "Install Error(%d): %s", num, str);
    }

    /**
     * Accepts a ready-made Status, and the zero-code check does not apply here.
     */
    public InstallErrorException(Status status) {
        super(status);
    }
}
