/* Stand-in for the bug-report library's live-report holder (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): the one instance holds the report in progress (a_3), null while none is.
 * commit ends it: the report is kept in the library's bug store (app.bugs.BugStore) and sent to the reporting API's /bugs (title, type,
 * e-mail, categories); once the server has it, its row goes. */
package com.instabug.bug;

import android.content.Intent;

import app.bugs.BugStore;
import bugmodel.BugReportListener;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.networkv2.NetworkManager;
import requests.RequestBuilder;
import requests.RequestParameter;

public final class o_2 {

    private static o_2 instance;

    public bugreport.BugReportListener a_3;

    public static synchronized o_2 e() {
        if (instance == null) {
            instance = new o_2();
        }
        return instance;
    }

    /**
     * Brings the report's host screen back to the front once a capture for the report is saved
     * (app.chat.ChatEventDispatcher.onSuccess).
     */
    public static void g(ReportingContainerActivity activity) {
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    /** Starts a new report from the given screen, unless one is in progress already. */
    public synchronized void f(android.content.Context context) {
        if (a_3 == null) {
            BugReportListener report = new BugReportListener();
            report.id = java.util.UUID.randomUUID().toString();
            a_3 = report;
        }
    }

    /** Ends the report in progress: it is dropped. */
    public synchronized void h() {
        a_3 = null;
    }

    /** Ends the report in progress: it is stored, ready to be sent, and sent. */
    public synchronized void commit() {
        BugReportListener report = (BugReportListener) a_3;
        a_3 = null;
        report.bugState = com.instabug.bug.model.a$a.READY_TO_BE_SENT;
        BugStore.getInstance2().saveBugReport(report);
        RequestBuilder builder = new RequestBuilder();
        builder.endpoint = "/bugs";
        builder.method = "POST";
        builder.addParameter(new RequestParameter(report.message, "title"));
        builder.addParameter(new RequestParameter(report.type, "type"));
        builder.addParameter(new RequestParameter(userinfo.UserInfo.getUserEmail(), "email"));
        builder.addParameter(new RequestParameter(report.getCategoriesJson().toString(), "categories"));
        new NetworkManager().doRequest("BUGS", 1, builder.build(), new network.RequestCallbacks<Object, Object>() {
            @Override
            public void onSucceeded(Object response) {
                BugStore.getInstance2().deleteBugReport(report.id);
            }

            @Override
            public void onFailed(Object error) {
            }
        });
    }
}
