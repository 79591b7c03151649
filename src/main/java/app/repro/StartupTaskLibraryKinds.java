package app.repro;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Library code merged into app.repro.StartupTask, moved here verbatim: a second copy of served
 * AndroidX code. Nothing in the tree builds StartupTask with these kinds (every constructor call
 * checked: BackgroundBroadcastReceiver and ErrorActionListener build kind 1, SdkEventHandler kind 4;
 * kind 3 is built only by kind 2, which nothing builds; no Kotlin caller). Kept out of the build: the
 * libraries supply this code.
 * - kinds 2 and 3: profileinstaller's background profile write (a one-thread pool with zero
 *   keep-alive, then ProfileInstaller.writeProfile);
 * - default: appcompat's one-time sync of the stored app locales to the system locale service
 *   (AppCompatDelegate, API 33+). StartupTask keeps no default: unlisted kinds do nothing.
 */
public final class StartupTaskLibraryKinds {
    public final int taskType;

    public final Context context;

    public StartupTaskLibraryKinds(Context context, int taskType) {
        this.taskType = taskType;
        this.context = context;
    }

    public final void run() {
        switch (taskType) {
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
