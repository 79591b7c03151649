/* Stand-in for the bug-report library's prompt-option action (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). Implemented by the tree's merged-lambda classes. */
package com.instabug.library.core.plugin;

import android.net.Uri;

public interface b_2 {

    void m0(Uri uri, String... options);
}
