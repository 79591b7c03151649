/* Stand-in for the bug-report library's survey fetch callback (surveys module of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): app.compat.DispatchHolder kind 8 (the /surveys/v8 response of MultiStepHandler.fetchSurveys) hands it the parsed surveys, or the error. Nothing in the tree makes one yet. */
package com.instabug.survey;

import java.util.List;

public abstract class SurveyFetchCallback {

    /** The published surveys, then the paused ones (id and paused only). */
    public abstract void onSurveysFetched(List surveys);

    /** A failed fetch or an unreadable response: nothing is delivered, the error is logged. */
    public static void onFetchError(Throwable error) {
        logging.AccessUtils.logError("IBG-Surveys", "Error while fetching surveys", error);
    }
}
