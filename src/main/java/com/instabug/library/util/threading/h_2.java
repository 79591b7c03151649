package com.instabug.library.util.threading;

/**
 * A task queued on a com.instabug.library.util.threading.i (its field a): a() runs it and gives its
 * result, as app.core.util.ReportTask kind 4 does with the queue's head.
 */
public interface h_2 {
    Object a();
}
