/* Stand-in for the bug-report library's pending prompt-option invocation (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the prompt option the user picked (d_2) and the options to hand its action, held while the screenshot taken before the invocation is captured. */
package com.instabug.library.core.plugin;

import android.net.Uri;

public final class PluginRequest {
    public final d_2 option;
    public final String[] options;

    public PluginRequest(d_2 option, String... options) {
        this.option = option;
        this.options = options;
    }

    /** Runs the option's action (b_2.m0) with the screenshot; a null uri means the capture failed. */
    public void invoke(Uri screenshotUri) {
        if (option.f != null) {
            option.f.m0(screenshotUri, options);
        }
    }
}
