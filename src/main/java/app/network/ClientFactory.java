/*
 * Supplies OkHttpClients to kotlin.LazyKt.lazy in ApiErrorHandler, so each client is built only on
 * first use. Both branches add an ApiInterceptor built from 3 and the same handler. They differ
 * only in retryOnConnectionFailure.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import interceptors.ApiInterceptor;

/**
 * Builds an OkHttpClient with an ApiInterceptor; kind 0 retries on connection failure and every
 * other kind does not.
 */
public final class ClientFactory implements Function0 {
    public final int kind;
    public final ApiErrorHandler apiErrorHandler;

    public ClientFactory(ApiErrorHandler apiErrorHandler, int i) {
        this.kind = i;
        this.apiErrorHandler = apiErrorHandler;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, negative values included, takes the default branch and does not
        // retry.
        switch (this.kind) {
            case 0:
                ApiErrorHandler apiErrorHandler = this.apiErrorHandler;
                // These getClass() calls leave the builder unchanged. They throw
                // NullPointerException if the handler or its config is null.
                apiErrorHandler.getClass();
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                clientBuilder.interceptors().add(new ApiInterceptor(3, apiErrorHandler));
                apiErrorHandler.config.getClass();
                clientBuilder.retryOnConnectionFailure(true);
                return clientBuilder.build();
            default:
                ApiErrorHandler apiErrorHandler2 = this.apiErrorHandler;
                apiErrorHandler2.getClass();
                OkHttpClient.Builder clientBuilder2 = new OkHttpClient.Builder();
                clientBuilder2.interceptors().add(new ApiInterceptor(3, apiErrorHandler2));
                apiErrorHandler2.config.getClass();
                clientBuilder2.retryOnConnectionFailure(false);
                return clientBuilder2.build();
        }
    }
}
