/*
 * Turns failed HTTP calls into ApiErrorException values. mapError sorts any throwable by type. An
 * HTTP failure that has a response goes on to parseErrorResponse, which reads and parses the error
 * body. It copies the body's error fields into a fresh ApiErrorJson and wraps it with the status
 * code and URL. The JSON parser, the loggers and the reachability check are each fetched through a
 * new KoinProvider on every call. The constructor only null-checks its log parameter and never
 * stores it. It also sets up lazily built clients through ClientFactory.
 */
package app.network;

import app.courselist.KoinProvider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;
import retrofit2.Response;


import okhttp3.Request;
import okhttp3.ResponseBody;


import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiBaseResponseJson;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;

import reachability.ReachabilityManager;

import serialization.MoshiJsonConverter;

import java.io.IOException;
import java.net.UnknownHostException;


import kotlin.Lazy;

import json.JsonParser;

import instabug.util.InstabugHelpers;

import app.domain.NetworkParameters;
import app.domain.NetworkStatusMonitor;

import app.network2.ApiErrorException;

import app.download.AccountsStore;

import app.http.RequestHeaderFactory;

import app.device2.Logger2;

public final class ApiErrorHandler {

    public final AccountsStore config;

    public final RequestHeaderFactory headersProvider;

    public final NetworkParameters networkParameters;

    /**
     * The OkHttpClient from ClientFactory kind 0, which retries on connection failure. It is built
     * on the first getValue() call and then reused.
     */
    public final Lazy deferredValue;

    public ApiErrorHandler(Logger2 log, AccountsStore config, RequestHeaderFactory headersProvider, NetworkParameters networkParameters) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(headersProvider, "headersProvider");
        Intrinsics.checkNotNullParameter(networkParameters, "networkParameters");
        this.config = config;
        this.headersProvider = headersProvider;
        this.networkParameters = networkParameters;
        this.deferredValue = kotlin.LazyKt.lazy(new ClientFactory(this, 0));
        kotlin.LazyKt.lazy(new ClientFactory(this, 1));
    }

    /**
     * httpResponse may be null and is treated like an empty body, but the request must not be
     * null. The result always carries a category: the body's error type, or unknown when that type
     * is not available.
     */
    public final ApiErrorException parseErrorResponse(ResponseBody httpResponse, int statusCode, Request httpRequest) {
        Intrinsics.checkNotNullParameter(httpRequest, "request");
        Boolean twoFactorAuthentication = null;
        String body;
        try {
            // string() consumes the OkHttp body, which can only be read once. Nothing else should
            // read httpResponse after this call.
            body = httpResponse != null ? httpResponse.string() : null;
        } catch (IOException failure) {
            // A body that cannot be read fails the call as it is, without a wrapper.
            throw ApiErrorHandler.<RuntimeException>sneakyThrow(failure);
        }
        Object value = ((Lazy) new KoinProvider(22).koinLazy).getValue();
        JsonParser jsonParser = (JsonParser) value;
        ApiBaseResponseJson apiBaseResponseJson;
        // A null or empty body skips parsing entirely. It then ends up with category unknown and
        // all other fields null.
        if (body != null && body.length() > 0) {
            try {
                apiBaseResponseJson = (ApiBaseResponseJson) ((MoshiJsonConverter) jsonParser).fromJson(ApiBaseResponseJson.class, body);
            } catch (Throwable failure) {
                Object value2 = ((Lazy) new KoinProvider(23).koinLazy).getValue();
                InstabugHelpers.logThrowable((Logger2) value2, failure, 6);
                apiBaseResponseJson = null;
            }
        } else {
            apiBaseResponseJson = null;
        }
        ApiErrorJson error = new ApiErrorJson();
        ApiErrorJson responseError;
        ApiErrorCategory type;
        // For example, the body {"error":{"message":"x"}} has an error object but no type. It
        // yields category unknown with message "x".
        if (apiBaseResponseJson == null || (responseError = apiBaseResponseJson.getError()) == null || (type = responseError.type) == null) {
            type = ApiErrorCategory.unknown;
        }
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        error.type = type;
        // Each field re-reads getError() and falls back to null whenever the body or its error
        // object is missing. Only type has a non-null default.
        error.message = (apiBaseResponseJson == null || (responseError = apiBaseResponseJson.getError()) == null) ? null : responseError.message;
        error.challengeId = (apiBaseResponseJson == null || (responseError = apiBaseResponseJson.getError()) == null) ? null : responseError.challengeId;
        error.challengeIdExpiresIn = (apiBaseResponseJson == null || (responseError = apiBaseResponseJson.getError()) == null) ? null : responseError.challengeIdExpiresIn;
        error.preferredMethod = (apiBaseResponseJson == null || (responseError = apiBaseResponseJson.getError()) == null) ? null : responseError.preferredMethod;
        error.maxTrustDays = (apiBaseResponseJson == null || (responseError = apiBaseResponseJson.getError()) == null) ? null : responseError.maxTrustDays;
        if (apiBaseResponseJson != null) {
            ApiErrorJson lastError = apiBaseResponseJson.getError();
            if (lastError != null) {
                twoFactorAuthentication = lastError.twoFactorAuthentication;
            }
        }
        error.twoFactorAuthentication = twoFactorAuthentication;
        Object value3 = ((Lazy) new KoinProvider(25).koinLazy).getValue();
        // The raw body text is logged even when it could not be parsed, and "null" is logged when
        // there was no body.
        InstabugHelpers.logInfo((Logger2) value3, "⛔ API Error - " + body);
        // The URL comes from the request argument, which is also passed unchanged to the
        // exception.
        return new ApiErrorException(new ApiError(statusCode, error, httpRequest.url().toString()), httpRequest);
    }

    /**
     * The checks run in order: HTTP failures, then the two timeout types, then unknown host, then
     * I/O, and anything else counts as a parse failure.
     */
    public final ApiErrorException mapError(Throwable throwable, Request httpRequest) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Every throwable is logged before it is sorted, including the ones later reported as
        // timeouts or offline errors.
        Object value = ((Lazy) new KoinProvider(26).koinLazy).getValue();
        InstabugHelpers.logThrowable((Logger2) value, throwable, 6);
        if (throwable instanceof HttpException) {
            Response callResponse = ((HttpException) throwable).response();
            // An HttpException that carries no response is reported as a lost connection, because
            // there is no body to parse.
            if (callResponse == null) {
                return new ApiErrorException(new ConnectionLostException(throwable), httpRequest);
            }
            okhttp3.Response rawResponse = callResponse.raw();
            // The status code and request come from the raw response, not from the httpRequest
            // argument.
            return parseErrorResponse(callResponse.errorBody(), rawResponse.code(), rawResponse.request());
        } else if (!(throwable instanceof TimeoutException) && !(throwable instanceof SocketTimeoutException)) {
            // UnknownHostException counts as offline only when the reachability check reports no
            // connection. Otherwise it falls through to the IOException branch, since it is an
            // IOException, and becomes a lost connection.
            if ((throwable instanceof UnknownHostException) && !((NetworkStatusMonitor) (ReachabilityManager) ((Lazy) new KoinProvider(27).koinLazy).getValue()).isConnected()) {
                return new ApiErrorException(OfflineError.INSTANCE, httpRequest);
            }
            // SocketTimeoutException is also an IOException. That is why the timeout check must
            // stay ahead of this branch; otherwise timeouts would be reported as lost connections.
            if (throwable instanceof IOException) {
                return new ApiErrorException(new ConnectionLostException(throwable), httpRequest);
            }
            // Anything left over, such as a runtime exception, is reported as a parse failure.
            return new ApiErrorException(ParseFailure.INSTANCE, httpRequest);
        } else {
            return new ApiErrorException(new TimeoutError(), httpRequest);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
