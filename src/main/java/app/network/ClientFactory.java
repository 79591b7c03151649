package app.network;

import functions.ActionCallback;

import http.ClientBuilder;
import http.HttpClient;

import interceptors.ApiInterceptor;

/**
 * Builds an HttpClient with an ApiInterceptor; kind 0 enables the builder and every other kind
 * leaves it disabled.
 */
public final class ClientFactory implements ActionCallback {
    public final int kind;
    public final ApiErrorHandler apiErrorHandler;

    public ClientFactory(ApiErrorHandler apiErrorHandler, int i) {
        this.kind = i;
        this.apiErrorHandler = apiErrorHandler;
    }

    @Override
    public final Object invoke() {
        // Every call builds a fresh builder, so clients made by separate calls share no
        // interceptor list.
        switch (this.kind) {
            case 0:
                ApiErrorHandler apiErrorHandler = this.apiErrorHandler;
                apiErrorHandler.getClass();
                ClientBuilder clientBuilder = new ClientBuilder();
                clientBuilder.interceptors.add(new ApiInterceptor(3, apiErrorHandler));
                apiErrorHandler.config.getClass();
                clientBuilder.enabled = true;
                return new HttpClient(clientBuilder);
            default:
                ApiErrorHandler apiErrorHandler2 = this.apiErrorHandler;
                apiErrorHandler2.getClass();
                ClientBuilder clientBuilder2 = new ClientBuilder();
                clientBuilder2.interceptors.add(new ApiInterceptor(3, apiErrorHandler2));
                apiErrorHandler2.config.getClass();
                clientBuilder2.enabled = false;
                return new HttpClient(clientBuilder2);
        }
    }
}
