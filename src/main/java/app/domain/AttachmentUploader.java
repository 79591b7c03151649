package app.domain;

import app.network.ApiErrorHandler;

import io.reactivex.rxjava3.core.ObservableEmitter;

import json.JsonParser;

/**
 * A single attachment upload over OkHttp (MultiRoleAdapter's okhttp3.Callback role: first is this uploader, second the
 * emitter of the upload's result, third the request): failed replies and I/O failures are mapped by the API error
 * handler, a successful body is read by the JSON parser, and the outcome is logged.
 */
public final class AttachmentUploader {
    /** Where the upload's steps are logged. */
    public interface Log {
        void log(String message, Throwable error);
    }

    public final ApiErrorHandler errorMapper;
    public final JsonParser jsonParser;
    public final Log logger;

    public AttachmentUploader(ApiErrorHandler errorMapper, JsonParser jsonParser, Log logger) {
        this.errorMapper = errorMapper;
        this.jsonParser = jsonParser;
        this.logger = logger;
    }

    /** Ends the upload's stream with error, unless it has already ended or been disposed. */
    public static void emitError(ObservableEmitter emitter, Throwable error) {
        emitter.tryOnError(error);
    }
}
