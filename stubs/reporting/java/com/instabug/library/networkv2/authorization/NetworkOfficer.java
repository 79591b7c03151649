/* Stand-in for the bug-report library's request signer (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). The library signs natively; that code is not here, so signing fails with the UnsatisfiedLinkError its caller handles. */
package com.instabug.library.networkv2.authorization;

import java.util.UUID;

import requests.ApiRequest;

public final class NetworkOfficer {

    private NetworkOfficer() {
    }

    /** A fresh nonce. */
    public static String a() {
        return UUID.randomUUID().toString();
    }

    public static String getClientId() {
        throw new UnsatisfiedLinkError("native request signing is not available");
    }

    public static String getAppSecret() {
        throw new UnsatisfiedLinkError("native request signing is not available");
    }

    public static String b(ApiRequest request, String clientId, String nonce, long timeMillis) {
        throw new UnsatisfiedLinkError("native request signing is not available");
    }

    public static String c(String secret, String data) {
        throw new UnsatisfiedLinkError("native request signing is not available");
    }
}
