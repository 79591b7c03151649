/* Stand-in for the bug-report library's survey manager (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): it keeps the country information the surveys' IP resolve gave (TaskHandler), for surveys targeted by country. */
package com.instabug.survey;

import countries.CountryInfo;

public final class d_2 {

    public static volatile CountryInfo countryInfo;

    /** Keeps the resolved country information. */
    public static void c(CountryInfo info) {
        countryInfo = info;
    }

    /**
     * Takes a value handed to the survey manager off the caller's thread (app.featurerequest.comments.TaskRunnable kind 11).
     * It does nothing: the stand-in has no surveys to apply it to.
     */
    public void d(String value) {
    }
}
