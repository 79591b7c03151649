/* Stand-in for the feature-requests thank-you screen (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): shown once a request is sent (app.task.BackgroundTask kind 19). */
package com.instabug.featuresrequest.ui.custom;

public class ThanksActivity extends screens.HostActivity {
}
