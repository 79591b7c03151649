package app.repro;

import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.LocaleList;

import logging.AccessUtils;
import app.dispatch.CoreTask;
import hierarchy.ViewHierarchyUtils;
import app.instabug.util.CoreUtilsKt;
import app.instabug.util.InstabugUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of several startup jobs chosen by taskType. Any value other than 0 to 5 runs the
 * app-locale sync in the default branch.
 */
public final class StartupTask implements Runnable {
    public final int taskType;

    public final Context context;

    public StartupTask(Context context, int taskType) {
        this.taskType = taskType;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                File textSessionsDir = new File(InstabugUtils.getBasePath(context) + "/vusf/");
                // The .nomedia marker is only created along with a new directory; an existing
                // directory is passed on as it is.
                if (!textSessionsDir.exists()) {
                    textSessionsDir.mkdirs();
                    File file = new File(textSessionsDir, ".nomedia");
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                com.google.common.reflect.e_2.U(textSessionsDir);
                File activeTextLocalesDir = InstabugUtils.getDirectory(context, "vusf");
                com.google.common.reflect.e_2.U(activeTextLocalesDir);
                return;
            }
            case 1: {
                AccessUtils.logInfo("IBG-Core", "Network state changed");
                Context appContext = context;
                // A null context is logged rather than thrown, so this task never fails on it.
                if (appContext != null) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService("connectivity");
                    // Task 11 is scheduled only when a connectivity service exists, an active
                    // network is reported and f_2.g() holds.
                    if (connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null && com.instabug.library.f_2.g()) {
                        com.instabug.library.util.threading.c_2.k(new CoreTask(11));
                    }
                } else {
                    AccessUtils.logError("IBG-Core", "Context was null while checking for network info");
                }
                return;
            }
            case 2:
                // Runs case 3 on a pool with zero core threads, at most one thread and a zero
                // keep-alive, so its thread ends as soon as the job finishes.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new StartupTask(context, 3));
                return;
            case 3: {
                G0.a_2 downloader = new G0.a_2(1);
                I9.a_2 processProfileEnsuredCallback = androidx.profileinstaller.c_2.a;
                androidx.profileinstaller.c_2.t(context, downloader, processProfileEnsuredCallback, false);
                return;
            }
            case 4:
                com.instabug.library.v_2.h().b(context);
                return;
            case 5:
                CoreUtilsKt.handle(ViewHierarchyUtils.create(context));
                return;
            default: {
                // One-time sync of the stored app locales to the system locale service on API 33+
                if (Build.VERSION.SDK_INT >= 33) {
                    Context appContext = context;
                    ComponentName componentName = new ComponentName(appContext, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED. The component is enabled at the
                    // end of this block, so the sync runs only until it has once completed.
                    if (appContext.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        L.f_2 appLocales;
                        if (Build.VERSION.SDK_INT >= 33) {
                            t.f_2 weakRefs = h.q_2.g_3;
                            t.a_2 it = new t.a_2(weakRefs);
                            Object localeManager;
                            // Takes the locale service from the first delegate that is still
                            // referenced and has a non-null context. Cleared references are
                            // skipped.
                            while (true) {
                                if (!it.hasNext()) {
                                    localeManager = null;
                                    break;
                                }
                                WeakReference weakRef = (WeakReference) it.next();
                                h.q_2 delegate = (h.q_2) weakRef.get();
                                if (delegate == null) {
                                    continue;
                                } else {
                                    Context delegateContext = ((app.compat.D_2) delegate).u;
                                    if (delegateContext == null) {
                                        continue;
                                    } else {
                                        Object localeService = delegateContext.getSystemService("locale");
                                        localeManager = localeService;
                                        break;
                                    }
                                }
                            }
                            if (localeManager != null) {
                                LocaleList localeList = h.n_2.a(localeManager);
                                appLocales = new L.f_2(new L.i(localeList));
                            } else {
                                // With no usable delegate, the empty locale list is used, and the
                                // stored language is then pushed below.
                                appLocales = L.f_2.b;
                            }
                        } else {
                            appLocales = h.q_2.c;
                            if (appLocales == null) {
                                appLocales = L.f_2.b;
                            }
                        }
                        L.f_2 locales = appLocales;
                        // Stored locales are pushed only when the system holds none, so a locale
                        // already set at system level is kept.
                        if (locales.a.isEmpty()) {
                            String languageFromPrefs = D.j_2.i(appContext);
                            Object localeService = appContext.getSystemService("locale");
                            if (localeService != null) {
                                h.n_2.b(localeService, h.m_2.a(languageFromPrefs));
                            }
                        }
                        // The second 1 is DONT_KILL_APP, so the app keeps running while the marker
                        // component is enabled.
                        appContext.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every run of this branch, including below API 33 and when the sync was
                // skipped.
                h.q_2.f = true;
                return;
            }
        }
    }
}
