/* Stand-in for the bug-report library's file-encryption switch (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). File encryption is off in the stand-in core, so files are never encrypted or decrypted. */
package converters;

import android.content.Context;

public final class Converters {

    private Converters() {
    }

    public static boolean shouldSkipEncryption(Context context) {
        return true;
    }
}
