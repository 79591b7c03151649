package app.network;

import app.courselist.KoinProvider;

import runtime.Intrinsics;

import calls.CallResponse;
import calls.HttpException;

import lazy.LazyValue;

import http.HttpRequest;
import http.HttpResponse;
import http.RawResponse;

import android.support.v4.media.session.b_2;

import com.squareup.moshi.u_2;
import com.squareup.moshi.v_2;
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiBaseResponseJson;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;

import connectivity.ReachabilityManager;

import serialization.MoshiJsonConverter;

import java.io.IOException;
import java.net.UnknownHostException;

import errors.ApiError;
import errors.ConnectionLostException;
import errors.OfflineError;
import errors.ParseFailure;
import errors.TimeoutError;

import injection.InjectedLazy;

import json.JsonParser;

import instabug.util.InstabugHelpers;

import app.domain.NetworkParameters;
import app.domain.NetworkStatusMonitor;

import results.ApiErrorException;

import app.download.AccountsStore;

import app.http.RequestHeaderFactory;

import logs.Logger;

/**
 * Maps failed API calls and their error bodies to ApiErrorException, keeping the request for
 * context.
 */
public final class ApiErrorHandler {

    public final AccountsStore config;

    public final RequestHeaderFactory headersProvider;

    public final NetworkParameters networkParameters;

    public final LazyValue deferredValue;

    public ApiErrorHandler(Logger log, AccountsStore config, RequestHeaderFactory headersProvider, NetworkParameters networkParameters) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(headersProvider, "headersProvider");
        Intrinsics.checkNotNullParameter(networkParameters, "networkParameters");
        this.config = config;
        this.headersProvider = headersProvider;
        this.networkParameters = networkParameters;
        // The kind 0 client is built only when deferredValue is first read, not here.
        this.deferredValue = b_2.y(new ClientFactory(this, 0));
        b_2.y(new ClientFactory(this, 1));
    }

    /**
     * The response may be null; a null, empty or unparseable body still yields an exception, with
     * category unknown and the other error fields null.
     */
    public final ApiErrorException parseErrorResponse(HttpResponse httpResponse, int statusCode, HttpRequest httpRequest) {
        Intrinsics.checkNotNullParameter(httpRequest, "request");
        Boolean twoFactorAuthentication = null;
        String body = httpResponse != null ? httpResponse.bodyString() : null;
        Object value = ((InjectedLazy) new KoinProvider(22).koinLazy).getValue();
        JsonParser jsonParser = (JsonParser) value;
        ApiBaseResponseJson apiBaseResponseJson;
        if (body != null && body.length() > 0) {
            try {
                apiBaseResponseJson = (ApiBaseResponseJson) ((MoshiJsonConverter) jsonParser).fromJson(ApiBaseResponseJson.class, body);
            } catch (Throwable failure) {
                Object value2 = ((InjectedLazy) new KoinProvider(23).koinLazy).getValue();
                InstabugHelpers.logThrowable((Logger) value2, failure, 6);
                apiBaseResponseJson = null;
            }
        } else {
            apiBaseResponseJson = null;
        }
        ApiErrorJson error = new ApiErrorJson();
        ApiErrorJson responseError;
        ApiErrorCategory type;
        // A missing body, error object or type all end in the unknown category.
        if (apiBaseResponseJson == null || (responseError = apiBaseResponseJson.getError()) == null || (type = responseError.type) == null) {
            type = ApiErrorCategory.unknown;
        }
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        error.type = type;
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
        Object value3 = ((InjectedLazy) new KoinProvider(25).koinLazy).getValue();
        // The raw body is logged even when it is null or failed to parse.
        InstabugHelpers.logInfo((Logger) value3, "⛔ API Error - " + body);
        return new ApiErrorException(new ApiError(statusCode, error, httpRequest.url.value), httpRequest);
    }

    /**
     * The checks run in order: HTTP failures, then the u_2 and v_2 types, then unknown host, then
     * I/O, and anything else counts as a parse failure.
     */
    public final ApiErrorException mapError(Throwable throwable, HttpRequest httpRequest) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Object value = ((InjectedLazy) new KoinProvider(26).koinLazy).getValue();
        InstabugHelpers.logThrowable((Logger) value, throwable, 6);
        if (throwable instanceof HttpException) {
            CallResponse callResponse = ((HttpException) throwable).response;
            // An HTTP failure without a response is treated as a lost connection.
            if (callResponse == null) {
                return new ApiErrorException(new ConnectionLostException(throwable), httpRequest);
            }
            RawResponse rawResponse = callResponse.raw;
            // The status code and request come from the raw response, not from the httpRequest
            // argument.
            return parseErrorResponse(callResponse.errorBody, rawResponse.code, rawResponse.request);
        } else if (!(throwable instanceof u_2) && !(throwable instanceof v_2)) {
            // An unknown host means offline only while the monitor reports no connection;
            // otherwise, being an IOException, it counts as a lost connection.
            if ((throwable instanceof UnknownHostException) && !((NetworkStatusMonitor) (ReachabilityManager) ((InjectedLazy) new KoinProvider(27).koinLazy).getValue()).isConnected()) {
                return new ApiErrorException(OfflineError.INSTANCE, httpRequest);
            }
            if (throwable instanceof IOException) {
                return new ApiErrorException(new ConnectionLostException(throwable), httpRequest);
            }
            return new ApiErrorException(ParseFailure.INSTANCE, httpRequest);
        } else {
            return new ApiErrorException(new TimeoutError(), httpRequest);
        }
    }
}
