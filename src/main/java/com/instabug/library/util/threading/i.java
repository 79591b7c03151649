package com.instabug.library.util.threading;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * The reporting library's settable future (io.realm.internal.b_2's early-crash request): the
 * request callbacks complete it, and a(value) completes it with a value when nothing did.
 */
public class i extends CompletableFuture {
    /** The future itself, under the name the early-crash sync waits on. */
    public final Future b = this;
    /** The queued tasks; the head is the one that runs next (app.core.util.ReportTask kind 4 runs it). */
    public final java.util.Queue a = new java.util.concurrent.ConcurrentLinkedQueue();

    public void a(Object value) {
        complete(value);
    }
}
