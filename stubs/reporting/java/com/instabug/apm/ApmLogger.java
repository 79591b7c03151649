/* Stand-in for the APM logger of the embedded reporting library (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). It writes to the Android log. */
package com.instabug.apm;

import android.util.Log;

public final class ApmLogger {
    public void f(String message) {
        Log.d("IBG-APM", message);
    }
}
