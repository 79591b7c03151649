/* Stand-in for the bug-report library's network manager (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"). There is no reporting backend, so every request fails at once through its callbacks' onFailed. */
package com.instabug.library.networkv2;

import java.io.IOException;
import network.RequestCallbacks;

public class NetworkManager {

    public NetworkManager() {
    }

    public void doRequest(String feature, int type, Object request, RequestCallbacks callbacks) {
        fail(callbacks);
    }

    public void doRequestOnSameThread(int type, Object request, RequestCallbacks callbacks) {
        fail(callbacks);
    }

    /**
     * The early-crash request of io.realm.internal.b_2 (flag true), answered through callbacks of
     * callbacks.RequestCallbacks's form: it fails at once through onUploadFailed.
     */
    public void doRequestOnSameThread(int type, Object request, boolean flag, callbacks.RequestCallbacks callbacks) {
        if (callbacks != null) {
            callbacks.onUploadFailed(new IOException("The reporting backend is not available"));
        }
    }

    /** The same, for a callback of app.requests.Callback's form (onSuccess / onFailure). */
    public void doRequestOnSameThread(int type, Object request, app.requests.Callback callback) {
        if (callback != null) {
            callback.onFailure(new IOException("The reporting backend is not available"));
        }
    }

    @SuppressWarnings("unchecked")
    private static void fail(RequestCallbacks callbacks) {
        if (callbacks != null) {
            callbacks.onFailed(new IOException("The reporting backend is not available"));
        }
    }

    /** A request run on the given executor (TaskRunnable kind 5): with no backend, it fails there through callback's onFailed. */
    @SuppressWarnings("unchecked")
    public static void a(NetworkManager manager, network.FeaturesRequestBody request, transport.RequestExecutor executor, network.RequestCallback callback) {
        executor.execute(() -> fail(callback));
    }

    /** Whether the reporting backend can be reached: there is none, so never. */
    public static boolean isOnline() {
        return false;
    }
}
