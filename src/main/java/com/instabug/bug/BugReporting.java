package com.instabug.bug;

import app.dispatch2.MultiRoleHandler;
import app.util2.CoreUtils;

import com.instabug.library.Feature;

/**
 * The bug-reporting API. setState queues the change on the API executor; the state itself is
 * applied by BackgroundTask case 25 on a background thread.
 */
public class BugReporting {
    public static void setState(Feature.State state) {
        CoreUtils.postOnApiExecutor("BugReporting.setState", new MultiRoleHandler(1, state));
    }

    /**
     * Opens the report screen of the given type (the rating prompt's feedback answer asks for 1),
     * queued on the API executor like setState.
     */
    public static void show(int type) {
        CoreUtils.postOnApiExecutor("BugReporting.show", () -> invocationcore.InvocationManager.getInstance().show(type));
    }

    /**
     * Which attachments the report screen offers: the initial screenshot, extra screenshots,
     * gallery images and screen recording. Stored on the API executor like setState.
     */
    public static volatile boolean[] attachmentTypesEnabled = {true, true, true, true};

    public static void setAttachmentTypesEnabled(boolean initialScreenshot, boolean extraScreenshot, boolean galleryImage, boolean screenRecording) {
        CoreUtils.postOnApiExecutor("BugReporting.setAttachmentTypesEnabled", () -> attachmentTypesEnabled = new boolean[]{initialScreenshot, extraScreenshot, galleryImage, screenRecording});
    }

    /** The options set for each report type, by the type's id. */
    public static final java.util.Map<Integer, reporting.BugReportOptions> reportOptions = java.util.Collections.synchronizedMap(new java.util.HashMap<>());

    /** Keeps options for the report type id (the body UnitTask's run() executes). */
    public static void i(reporting.BugReportOptions options, int id) {
        reportOptions.put(id, options);
    }

    /**
     * Reads whether the bug-reporting usage limit is exceeded (app.dispatch.CoreTask kind 9, logged as
     * "BugReporting.getUsageExceeded"): the limit comes from the reporting backend, which is not there, so there is none to read.
     */
    public static void c() {
    }
}
