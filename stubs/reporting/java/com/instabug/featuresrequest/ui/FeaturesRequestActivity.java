/* Stand-in for the feature-request screens' host activity (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): it holds the progress dialog shown while a request is sent. */
package com.instabug.featuresrequest.ui;

import dialogs.ProgressDialog;

import screens.HostActivity;

public class FeaturesRequestActivity extends HostActivity {

    public ProgressDialog progressDialog;
}
