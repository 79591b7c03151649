/*
 * Kotlin lambda whose kind field picks what invoke builds, and ServiceProvider wraps each constant
 * in a lazy value. NETWORK_SERVICE (kind 0) yields a CacheDirHolder around a
 * WebViewTracesMigration. REALM_SERVICE (kind 1) yields HangDiagnostics over the shared
 * VeldaToHolder. CORE_SERVICE, or any other kind, builds that VeldaToHolder from a
 * RealmObjectContext bound to the context returned by f_2.c() and the event processor from
 * EventProcessorProvider.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;

import android.content.Context;

import app.data.WebViewTracesMigration;

import configuration.CrashConfigurationProvider;

import app.diagnostics.hang.HangDiagnostics;

import app.diagnostics.provider.EventProcessorProvider;

import app.filecache.CacheDirHolder;

import core.RealmObjectContext;

import veldato.VeldaToHolder;

public final class ServiceFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ServiceFactory NETWORK_SERVICE = new ServiceFactory(0, 0);
    public static final ServiceFactory REALM_SERVICE = new ServiceFactory(0, 1);
    public static final ServiceFactory CORE_SERVICE = new ServiceFactory(0, 2);
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value takes the
     * default branch.
     */
    public final int kind;

    public ServiceFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Reading these fields initialises the function reference classes.
                int appContextMarker = AppContextFunction.MARKER;
                int attachmentDirectoryMarker = AttachmentDirectoryFunction.MARKER;
                WebViewTracesMigration webViewTracesMigrationCreateMigration = new WebViewTracesMigration(11);
                return new CacheDirHolder(webViewTracesMigrationCreateMigration);
            }
            case 1: {
                // Goes through ServiceProvider's lazy value, so building HangDiagnostics first
                // builds the VeldaToHolder too, and both share that one instance.
                VeldaToHolder realmBridge = ServiceProvider.getRealmBridge();
                return new HangDiagnostics(realmBridge);
            }
            // Reached for kind 2 and also for any value other than 0 or 1.
            default: {
                Context context = com.instabug.library.f_2.c();
                RealmObjectContext propertyFetcherConfig = new RealmObjectContext(context, 1);
                CrashConfigurationProvider diagnosticsEventProcessor = EventProcessorProvider.get();
                return new VeldaToHolder(propertyFetcherConfig, diagnosticsEventProcessor);
            }
        }
    }
}
