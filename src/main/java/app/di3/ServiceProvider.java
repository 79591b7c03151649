/*
 * Static access point to SDK services that are built lazily on first use. Each Lazy wraps one
 * ServiceFactory constant, and the default Kotlin lazy synchronises the first build. coreLazy
 * holds the CacheDirHolder, realmBridgeLazy holds the VeldaToHolder and networkLazy holds the
 * HangDiagnostics. createRealmConfiguration reuses the cached CacheDirHolder and pairs it with
 * newly made settings and network objects.
 */
package app.di3;

import kotlin.jvm.internal.Intrinsics;

import uitraces.RequestBodyFactory;

import app.core.SdkComponent;

import kotlin.Lazy;

import app.filecache.CacheDirHolder;

import app.settings.SettingsManager;

import veldato.VeldaToHolder;

import com.instabug.library.networkv2.NetworkManager;

import java.util.concurrent.ExecutorService;

public abstract class ServiceProvider {
    public static final Lazy coreLazy = kotlin.LazyKt.lazy(ServiceFactory.NETWORK_SERVICE);
    /**
     * Also read by ServiceFactory kind 1, so building networkLazy first forces this value to be
     * built.
     */
    public static final Lazy realmBridgeLazy = kotlin.LazyKt.lazy(ServiceFactory.CORE_SERVICE);
    public static final Lazy networkLazy = kotlin.LazyKt.lazy(ServiceFactory.REALM_SERVICE);

    public static CacheDirHolder getCore() {
        return (CacheDirHolder) coreLazy.getValue();
    }

    public static VeldaToHolder getRealmBridge() {
        return (VeldaToHolder) realmBridgeLazy.getValue();
    }

    public static ExecutorService getCrashExecutor() {
        ExecutorService executorService;
        int threadingState = com.instabug.library.util.threading.c_2.e;
        // The pool lookup runs while holding the c_2 class lock.
        synchronized (com.instabug.library.util.threading.c_2.class) {
            executorService = com.instabug.library.util.threading.c_2.e("CRASH", false);
        }
        // If the lookup returns null, this fails at once instead of handing null to callers.
        Intrinsics.checkNotNullExpressionValue(executorService, "getNetworkingSingleThrea\u2026e(IBGNetworkWorker.CRASH)");
        return executorService;
    }

    /**
     * Each call creates a new b_2, RequestBodyFactory and NetworkManager but shares the single
     * lazily built CacheDirHolder. Both getInstance results are null-checked, so a missing
     * singleton fails here.
     */
    public static io.realm.internal.b_2 createRealmConfiguration() {
        CacheDirHolder core = getCore();
        SettingsManager settingsManager = SettingsManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(settingsManager, "getInstance()");
        RequestBodyFactory realmBridge = new RequestBodyFactory(settingsManager);
        NetworkManager networkManager = new NetworkManager();
        SdkComponent sdkComponent = SdkComponent.getInstance();
        Intrinsics.checkNotNullExpressionValue(sdkComponent, "getInstance()");
        return new io.realm.internal.b_2(core, realmBridge, networkManager, sdkComponent);
    }
}
