/*
 * Downloads one file and reports progress as a stream of whole percentages. The constructor builds
 * a Flowable from a FileDownloadSource over this object, runs it on the io scheduler and publishes
 * it, so nothing starts until connect() is called while the status is IDLE. writeResponseBody
 * copies an HTTP response into output in 1024-byte chunks, emits a percent whenever it changes and
 * completes the stream. emitErrorOnce shares the same finished flag, so at most one terminal event
 * goes out. stop() sets a flag that the copy loop checks after each chunk, and it marks the
 * downloader STOPPED.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import io.reactivex.rxjava3.flowables.ConnectableFlowable;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

import okhttp3.Response;
import okhttp3.ResponseBody;

import io.reactivex.rxjava3.internal.util.ConnectConsumer;
import app.device2.Logger2;
import app.dispatch4.CallbackDispatcher;
import app.downloader.AlreadyRunningException;
import app.downloader.CancelledException;
import app.downloader.DownloadFailure;
import app.feedback2.FileUtil;
import app.feedback2.TaggedLogger;
import app.network.ApiErrorHandler;
import app.threading.AppSchedulers;
import app.threading.DefaultSchedulerProvider;

import com.ixnolor.android.core.platform.content.unit_content_downloader.FileDownloader$Status;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UnitFileDownloader {
    public final String url;
    public final String targetPath;
    public final Logger2 log;
    public final ApiErrorHandler okHttpProvider;
    public final FileUtil fileUtil;
    public final ConnectableFlowable progressStream;
    /** progressStream, as the HTML downloader reads it (create.subscriber.getStream()). */
    public final reactive.DownloadSubscriber subscriber;
    /**
     * An AtomicBoolean, so that a set from stop() on one thread is seen by the copy loop running
     * on the io scheduler.
     */
    public final AtomicBoolean cancelRequested;
    /**
     * Holds the last emitted percent, starting at initialProgress; a percent equal to it is not
     * emitted again.
     */
    public int progressPercent;
    public FileDownloader$Status status;
    /**
     * Becomes true on the first completion or error. After that, no progress, completion or error
     * is emitted.
     */
    public boolean finished;
    /**
     * This field and output must be assigned before writeResponseBody runs. A null output, or a
     * null downloadCall when a cancel is seen, throws UninitializedPropertyAccessException.
     */
    public okhttp3.Call downloadCall;
    public FileOutputStream output;

    public UnitFileDownloader(String url, String targetPath, int initialProgress, Logger2 log, ApiErrorHandler okHttpProvider, FileUtil fileUtil, AppSchedulers schedulers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetPath, "targetPath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(log, "log");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okHttpProvider, "okHttpProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.url = url;
        this.targetPath = targetPath;
        this.progressPercent = initialProgress;
        this.log = log;
        this.okHttpProvider = okHttpProvider;
        this.fileUtil = fileUtil;
        this.status = FileDownloader$Status.IDLE;
        FileDownloadSource provider = new FileDownloadSource(this);
        // LATEST backpressure keeps only the newest percent when the subscriber lags.
        Flowable e_provider = Flowable.create(provider, BackpressureStrategy.LATEST);
        DefaultSchedulerProvider e_schedulers = (DefaultSchedulerProvider) schedulers;
        this.progressStream = e_provider.subscribeOn(e_schedulers.getIo()).observeOn(e_schedulers.getIo()).publish();
        this.subscriber = new reactive.DownloadSubscriber(this.progressStream);
        this.cancelRequested = new AtomicBoolean(false);
        // Draws a random number from the range; the result is not kept.
        IntRange range = new IntRange(0, 10000000);
        Random random = Random.Default;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(random, "random");
        try {
            RandomKt.nextInt(random, range);
        } catch (IllegalArgumentException th) {
            throw new NoSuchElementException(th.getMessage());
        }
    }

    /**
     * skipSize counts bytes present before this response, so percentages cover the whole file. For
     * example, with contentLength 500 and skipSize 500, after 200 bytes are read the percent is
     * (200 + 500) / 1000 * 100 = 70.
     */
    public final void writeResponseBody(Response body, long skipSize, FlowableEmitter emitter) {
        try {
            ResponseBody body2 = body.body();
            // A response without a body returns at once, with no progress, completion or status
            // change.
            if (body2 == null) {
                return;
            }
            BufferedInputStream bis = new BufferedInputStream(body2.byteStream());
            byte[] data_buffer = new byte[1024];
            long content_length = body2.contentLength();
            double total_size = (double) content_length + skipSize;
            long progress_buffer = 0;
            try {
                while (true) {
                    int bytes_read = bis.read(data_buffer);
                    if (bytes_read != -1) {
                        progress_buffer += (long) bytes_read;
                        FileOutputStream fileOutputStream = this.output;
                        if (fileOutputStream != null) {
                            fileOutputStream.write(data_buffer, 0, bytes_read);
                            boolean cancel_requested = this.cancelRequested.get();
                            // Cancellation is checked only after a chunk is written, so up to 1024
                            // more bytes may reach the file after stop(). The CancelledException
                            // thrown here is handled by the catch below.
                            if (cancel_requested) {
                                okhttp3.Call call = this.downloadCall;
                                if (call != null) {
                                    call.cancel();
                                    throw CancelledException.INSTANCE;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("downloadCall");
                                throw null;
                            }

                            // An unknown length (-1) gives no real total, so no percent is emitted.
                            if (content_length < 0) {
                                continue;
                            }
                            double multiplier = 100;
                            double half_progress = (progress_buffer + skipSize) / total_size * (double) multiplier;
                            // The cast truncates toward zero, so 99.9 becomes 99 and 100 appears
                            // only when every byte has arrived.
                            int new_progress = (int) half_progress;
                            if (this.progressPercent == new_progress) {
                                continue;
                            }
                            this.progressPercent = new_progress;
                            if ((!this.finished)) {
                                emitter.onNext(Integer.valueOf(new_progress));
                            }
                            continue;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("output");
                            throw null;
                        }
                    }
                    // Reaching the end of the stream sets FINISHED even if an error already set
                    // finished. Completion is emitted only if no terminal event was sent before.
                    FileDownloader$Status new_status = FileDownloader$Status.FINISHED;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(new_status, "<set-?>");
                    this.status = new_status;
                    boolean emit = this.finished;
                    if (((!emit))) {
                        this.finished = true;
                        emitter.onComplete();
                    }
                    break;
                }
            } catch (Throwable error) {
                body2.close();
                FileOutputStream fis = this.output;
                if (fis != null) {
                    fis.close();
                    throw error;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("output");
                    throw null;
                }
            }
            body2.close();
            FileOutputStream fis = this.output;
            if (fis != null) {
                fis.close();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("output");
                throw null;
            }
        } catch (Throwable error) {
            // rethrow$ lets checked exceptions from the stream calls leave without being declared.
            throw rethrow$(error);
        }
    }

    /**
     * Emits th only as the first terminal event and only while the subscriber has not cancelled.
     * When the error is skipped, finished is left unchanged.
     */
    public final void emitErrorOnce(FlowableEmitter emitter, DownloadFailure th) {
        boolean finished = this.finished;
        if (!finished) {
            boolean is_disposed = emitter.isCancelled();
            if (!is_disposed) {
                this.finished = true;
                emitter.onError(th);
                return;
            }
        }
    }

    public final void connect() throws AlreadyRunningException {
        FileDownloader$Status status = this.status;
        FileDownloader$Status idle = FileDownloader$Status.IDLE;
        // Only IDLE allows connecting. A downloader whose status is FINISHED or STOPPED throws
        // AlreadyRunningException instead.
        if (status == idle) {
            ConnectableFlowable progressStream = this.progressStream;
            kotlin.jvm.internal.Intrinsics.checkNotNull(progressStream);
            ConnectConsumer callback = new ConnectConsumer();
            // ConnectConsumer receives the Disposable of the connection; it is only checked for
            // null here and is not stored.
            progressStream.connect(callback);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Disposable) callback.disposable, "connect(...)");
            return;
        } else {
            throw AlreadyRunningException.INSTANCE;
        }
    }

    public final void stop() {
        AtomicBoolean atomicBoolean = this.cancelRequested;
        // The flag takes effect at the next chunk in writeResponseBody, which then cancels
        // downloadCall and throws.
        atomicBoolean.set(true);
        FileDownloader$Status stopped = FileDownloader$Status.STOPPED;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stopped, "<set-?>");
        this.status = stopped;

        String message = "STOPPING " + this;
        ((TaggedLogger) log).logWarn(message, "FileDownloader");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as it is. The
        // return type only lets callers write throw.
        throw (T) th;
    }
}
