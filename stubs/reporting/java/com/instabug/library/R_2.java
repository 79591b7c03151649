/* The reporting library's resource ids under the name its code gives them (R_2, a renamed R of the embedded reporting library): each id is the app's own R id of that name. */
package com.instabug.library;

public final class R_2 {

    public static final class string {
        public static final int ibg_screen_recording_duration_for_accessibility = R.string.ibg_screen_recording_duration_for_accessibility;
    }

    public static final class style {
        public static final int InstabugDialogStyle = R.style.InstabugDialogStyle;
    }
}
