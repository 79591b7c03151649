/* Stand-in for the bug-report library's screenshot capturer (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"): captures the screen and hands the result to the emitter (app.jobs.TaskDispatcher's PixelCopy capture). */
package com.instabug.chat.annotation;

import app.capture.CaptureEmitter;

public interface j_2 {
    void captureScreenshot(CaptureEmitter emitter);
}
