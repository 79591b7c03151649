/*
 * Holds one backend reply as a mutable bean. Each field stays 0 or null until its setter runs.
 */
package com.instabug.library.networkv2;

import java.util.Map;

/**
 * A response of the reporting library's backend: status code, body and headers.
 */
public final class RequestResponse {
    private int responseCode;
    private Object responseBody;
    private Map<String, String> headers;

    public int getResponseCode() {
        return this.responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public Object getResponseBody() {
        return this.responseBody;
    }

    public void setResponseBody(Object responseBody) {
        this.responseBody = responseBody;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public String toString() {
        // Headers are left out of this text, and a body never set prints as null.
        return "Response code: " + this.responseCode + ", body: " + this.responseBody;
    }
}
