/* The reporting library's settable future (com.instabug.library.util.threading.i) as the crash upload waits on it (app.crashupload.DeferredCallable, app.continuation.SessionTask kind 9). */
package com.instabug.library.util.threading;

public class CompletableTask extends i {
    /** a under the name the crash upload calls: completes the future with value when nothing did. */
    public void onComplete(Object value) {
        a(value);
    }
}
