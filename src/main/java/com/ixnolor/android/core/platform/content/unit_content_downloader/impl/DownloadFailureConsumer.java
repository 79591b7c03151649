/*
 * Turns failures of a unit download into a progress phase and an emitted result for its
 * UnitContentDownloadTask. Mode 0 handles errors from the API request: if the task is paused, the
 * error is dropped and the task completes; otherwise an ApiError carrying an error category is
 * emitted. Every other mode handles file transfer errors, matched by equality against singleton
 * error values, and emits a DefaultErrors cause. In each path the phase is set on the task's
 * progress before emitComplete or emitError is called with the stored emitter.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.api.ApiErrorException;
import app.api.ApiResponseState;
import app.api.MaintenanceError;
import app.api.ServerUnavailableError;
import app.api.TimeoutError;
import app.download.ActiveDownloadThrowable;
import app.download.ApiError;
import app.download.DefaultErrors;
import app.downloader.CancelledException;
import app.downloader.ConnectionLostError;
import app.downloader.FatalError;

import com.ixnolor.android.core.domain.entities.app.DownloadProgress$Phase;
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;

public final class DownloadFailureConsumer implements Fe.d_2 {
    // Selects which error handling accept() performs.
    public final int mode;
    public final UnitContentDownloadTask downloader;
    public final Ke.h_2 emitter;

    public DownloadFailureConsumer(UnitContentDownloadTask downloader, Ke.h_2 emitter, int mode) {
        this.mode = mode;
        this.downloader = downloader;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object item) {
        switch (mode) {
            case 0: {
                Throwable error = (Throwable) item;
                Hf.l_2.e(error, "error");
                UnitContentDownloadTask downloader = this.downloader;
                // While the task is paused, any error is swallowed: the phase becomes COMPLETED
                // and completion is emitted instead of an error.
                if (downloader.paused) {
                    downloader.progress.updatePhase(DownloadProgress$Phase.COMPLETED);
                    downloader.emitComplete(emitter);
                } else {
                    DownloadProgress$Phase new_progress;
                    // Stays null unless a branch below finds a category, and ApiError then
                    // receives null.
                    ApiErrorCategory type = null;
                    if (error instanceof ApiErrorException) {
                        // errorJson may be null, in which case the category stays null.
                        ApiErrorJson server = ((ApiErrorException) error).errorJson;
                        if (server != null) {
                            type = server.type;
                        }
                        new_progress = DownloadProgress$Phase.ERROR_UNRECOVERABLE;
                    } else if (!(error instanceof ServerUnavailableError) && !error.equals(MaintenanceError.INSTANCE)) {
                        // Timeouts, ApiResponseState errors and any other throwable all get
                        // ERROR_UNRECOVERABLE here.
                        new_progress = error instanceof TimeoutError
                            ? DownloadProgress$Phase.ERROR_UNRECOVERABLE
                            : error instanceof ApiResponseState
                            ? DownloadProgress$Phase.ERROR_UNRECOVERABLE
                            : DownloadProgress$Phase.ERROR_UNRECOVERABLE;
                    } else {
                        type = ApiErrorCategory.unknown;
                        new_progress = DownloadProgress$Phase.ERROR_UNRECOVERABLE;
                    }
                    downloader.progress.updatePhase(new_progress);
                    ApiError apiError = new ApiError(type);
                    downloader.emitError(emitter, new ActiveDownloadThrowable(apiError));
                }
                return;
            }
            default: {
                Throwable throwable = (Throwable) item;
                Hf.l_2.e(throwable, "throwable");
                // Each known failure is compared with its INSTANCE value by equals. Any throwable
                // that matches none of them ends as an unrecoverable FILE_DOWNLOAD_FAILED.
                boolean isFatalError = throwable.equals(FatalError.INSTANCE);
                Ke.h_2 emitter = this.emitter;
                UnitContentDownloadTask downloader = this.downloader;
                if (isFatalError) {
                    downloader.progress.updatePhase(DownloadProgress$Phase.ERROR_UNRECOVERABLE);
                    DefaultErrors cause = DefaultErrors.FATAL;
                    ActiveDownloadThrowable error = new ActiveDownloadThrowable(cause);
                    downloader.emitError(emitter, error);
                } else if (throwable.equals(CancelledException.INSTANCE) || throwable.equals(ConnectionLostError.INSTANCE)) {
                    downloader.progress.updatePhase(DownloadProgress$Phase.ERROR_RECOVERABLE);
                    DefaultErrors cause = DefaultErrors.CANCELLED;
                    ActiveDownloadThrowable error = new ActiveDownloadThrowable(cause);
                    downloader.emitError(emitter, error);
                } else {
                    downloader.progress.updatePhase(DownloadProgress$Phase.ERROR_UNRECOVERABLE);
                    DefaultErrors cause = DefaultErrors.FILE_DOWNLOAD_FAILED;
                    ActiveDownloadThrowable error = new ActiveDownloadThrowable(cause);
                    downloader.emitError(emitter, error);
                }
                return;
            }
        }
    }
}
