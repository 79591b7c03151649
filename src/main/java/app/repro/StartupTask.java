/*
 * Runnable that runs one of four context-based startup jobs chosen by taskType. These are
 * preparing the vusf directories, reacting to a network change, and two calls that hand the
 * context to other components. Types 2, 3 and any other unlisted value do nothing.
 */
package app.repro;

import android.content.Context;
import android.net.ConnectivityManager;

import logging.AccessUtils;
import app.dispatch.CoreTask;
import hierarchy.ViewHierarchyUtils;
import app.instabug.util.CoreUtilsKt;
import app.instabug.util.InstabugUtils;

import java.io.File;
import java.io.IOException;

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
                // Setup happens only when the directory is first created. It is then given a
                // .nomedia file, which makes Android's media scanner skip it. A failure to create
                // that file is only printed.
                if (!textSessionsDir.exists()) {
                    textSessionsDir.mkdirs();
                    File file = new File(textSessionsDir, ".nomedia");
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Both the base-path vusf directory and the one that getDirectory returns are
                // passed to e_2.U.
                com.google.common.reflect.e_2.U(textSessionsDir);
                File activeTextLocalesDir = InstabugUtils.getDirectory(context, "vusf");
                com.google.common.reflect.e_2.U(activeTextLocalesDir);
                return;
            }
            case 1: {
                AccessUtils.logInfo("IBG-Core", "Network state changed");
                Context appContext = context;
                if (appContext != null) {
                    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                    ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService("connectivity");
                    // getActiveNetworkInfo returns null when there is no active network. So
                    // CoreTask(11) is passed to c_2.k only when a network is up and f_2.g() also
                    // returns true.
                    if (connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null && com.instabug.library.f_2.g()) {
                        com.instabug.library.util.threading.c_2.k(new CoreTask(11));
                    }
                } else {
                    AccessUtils.logError("IBG-Core", "Context was null while checking for network info");
                }
                return;
            }
            case 4:
                com.instabug.library.v_2.h().b(context);
                return;
            case 5:
                // The object that ViewHierarchyUtils builds for this context is passed straight to
                // CoreUtilsKt.handle.
                CoreUtilsKt.handle(ViewHierarchyUtils.create(context));
                return;
        }
    }
}
