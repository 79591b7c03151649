/* Stand-in for the bug-report library's network manager (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins").
 * It makes each request over HttpURLConnection: the request's URL (or the reporting API's base URL and its endpoint), its method and
 * headers, and its parameters as one JSON object; a 2xx answer goes to the callbacks' onSucceeded as a RequestResponse (the body as
 * text), anything else to onFailed, as does a connection dropped unanswered. The base URL is the setting "reporting.url" as it stands
 * at the request (a server on this machine; network.BaseUrlHolder read it once a process, when an earlier server had it), else
 * BaseUrlHolder's. File uploads (type 2) are not made: they fail through the callbacks, as before. */
package com.instabug.library.networkv2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import network.BaseUrlHolder;
import network.RequestCallbacks;
import requests.ApiRequest;
import requests.RequestParameter;

public class NetworkManager {

    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "IBG-network");
        thread.setDaemon(true);
        return thread;
    });

    public NetworkManager() {
    }

    public void doRequest(String feature, int type, Object request, RequestCallbacks callbacks) {
        executor.execute(() -> doRequestOnSameThread(type, request, callbacks));
    }

    @SuppressWarnings("unchecked")
    public void doRequestOnSameThread(int type, Object request, RequestCallbacks callbacks) {
        try {
            RequestResponse response = send(type, request);
            if (callbacks != null) {
                callbacks.onSucceeded(response);
            }
        } catch (IOException e) {
            if (callbacks != null) {
                callbacks.onFailed(e);
            }
        }
    }

    /**
     * The early-crash request of io.realm.internal.b_2 (flag true), answered through callbacks of
     * callbacks.RequestCallbacks's form (onRequestSucceeded / onUploadFailed).
     */
    public void doRequestOnSameThread(int type, Object request, boolean flag, callbacks.RequestCallbacks callbacks) {
        try {
            RequestResponse response = send(type, request);
            if (callbacks != null) {
                callbacks.onRequestSucceeded(response);
            }
        } catch (IOException e) {
            if (callbacks != null) {
                callbacks.onUploadFailed(e);
            }
        }
    }

    /** The same, for a callback of app.requests.Callback's form (onSuccess / onFailure). */
    public void doRequestOnSameThread(int type, Object request, app.requests.Callback callback) {
        try {
            RequestResponse response = send(type, request);
            if (callback != null) {
                callback.onSuccess(response);
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onFailure(e);
            }
        }
    }

    /** A request run on the given executor (TaskRunnable kind 5), answered there. */
    @SuppressWarnings("unchecked")
    public static void a(NetworkManager manager, network.FeaturesRequestBody request, transport.RequestExecutor executor, network.RequestCallback callback) {
        executor.execute(() -> manager.doRequestOnSameThread(1, request, callback));
    }

    /** Whether the reporting backend can be reached: true while the last request got an answer. */
    public static boolean isOnline() {
        return online;
    }

    private static volatile boolean online = true;

    private static RequestResponse send(int type, Object request) throws IOException {
        if (type == 2 || !(request instanceof ApiRequest)) {
            throw new IOException("The request can't be made: file uploads are not sent");
        }
        ApiRequest apiRequest = (ApiRequest) request;
        String url = apiRequest.getRequestUrl() != null ? apiRequest.getRequestUrl() : System.getProperty("reporting.url", BaseUrlHolder.baseUrl) + apiRequest.getEndpoint();
        String method = apiRequest.getRequestMethod() != null ? apiRequest.getRequestMethod() : "GET";
        JSONObject body = new JSONObject();
        try {
            for (RequestParameter parameter : apiRequest.requestBodyParameters) {
                body.put(parameter.getKey(), parameter.getValue());
            }
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/json");
            for (Map.Entry<String, Object> header : apiRequest.getHeaders()) {
                connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
            }
            if (!method.equals("GET") && !method.equals("DELETE")) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            online = true;
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(text);
                }
            }
            if (code / 100 != 2) {
                throw new RequestException(code, text.toString(StandardCharsets.UTF_8.name()));
            }
            RequestResponse response = new RequestResponse();
            response.setResponseCode(code);
            response.setResponseBody(text.toString(StandardCharsets.UTF_8.name()));
            return response;
        } catch (RequestException e) {
            throw e;
        } catch (IOException e) {
            online = false;
            throw e;
        }
    }

    /** An answer other than 2xx: its code and body. */
    public static final class RequestException extends IOException {
        public final int code;

        public RequestException(int code, String body) {
            super("Request failed with code " + code + ": " + body);
            this.code = code;
        }
    }
}
