/* The feature-request screens' resource ids under the name their code gives them (R_2, a renamed R of the embedded reporting library): each id is the app's own R id of that name. */
package com.instabug.featuresrequest;

public final class R_2 {

    public static final class string {
        public static final int feature_request_close_dialog_message = R.string.feature_request_close_dialog_message;
        public static final int instabug_alert_dialog_yes = R.string.instabug_alert_dialog_yes;
        public static final int instabug_alert_dialog_no = R.string.instabug_alert_dialog_no;
        public static final int feature_requests_new_adding_your_suggestion = R.string.feature_requests_new_adding_your_suggestion;
        public static final int feature_requests_error_state_title = R.string.feature_requests_error_state_title;
    }
}
