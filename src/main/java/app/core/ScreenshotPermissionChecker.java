/*
 * Process-wide singleton that holds an on/off flag for taking screenshots by media projection, and
 * publishes that flag through run(). The flag changes only in synchronized methods; tryEnable also
 * wakes any threads waiting on this object's monitor. run() takes a snapshot of the flag under the
 * same lock and logs it. On Android 14 and later, with a context available and the flag on, it
 * checks the app's requested permissions for the media projection foreground service permission.
 * Last, it writes the snapshot into BaseRealm.
 */
package app.core;

import util.ObjectEquality;

import app.instabug.core.BaseRealm;

import tasks.SheetCallback;

import app.instabug.core.ErrorActionListener;

import logging.AccessUtils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.instabug.library.InstabugContextHolder;

public final class ScreenshotPermissionChecker implements SheetCallback {

    /**
     * Built lazily by getInstance with the flag off; after clearInstance, the next getInstance
     * call builds a fresh, disabled object.
     */
    public static ScreenshotPermissionChecker instance;
    /**
     * Guarded by this object's monitor; run reads it only through a locked copy.
     */
    public boolean enabled;

    public static synchronized ScreenshotPermissionChecker getInstance() {
        if (instance == null) {
            instance = new ScreenshotPermissionChecker();
            instance.enabled = false;
        }
        return instance;
    }

    /**
     * Callers still holding the old reference keep using that object; only later getInstance calls
     * see a new one.
     */
    public static synchronized void clearInstance() {
        instance = null;
    }

    public synchronized void disable() {
        enabled = false;
    }

    /**
     * Enables the feature and wakes up waiting threads.
     *
     * @return {@literal true} if the feature was not enabled before, or {@literal false}
     * if it was already enabled.
     */
    public synchronized boolean tryEnable() {
        if (enabled) return false;

        enabled = true;
        notifyAll();
        return true;
    }

    @Override
    public void run() throws PackageManager.NameNotFoundException {
        // This local shadows the field so the whole run uses one value, even if tryEnable or
        // disable run at the same time.
        boolean enabled;
        synchronized (this) {
            enabled = this.enabled;
        }
        AccessUtils.logDebug("IBG-BR", "setScreenshotByMediaProjectionEnabled: " + enabled);

        Context context = InstabugContextHolder.getContext();
        // With no context or the flag off, the permission scan is skipped, but the snapshot is
        // still stored at the end.
        if (context != null && enabled) {
            PackageManager packageManager;
            PackageInfo packageInfo;

            String[] permissions;

            // Android 14+ requires the media projection foreground service permission in the manifest
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                boolean isFound = false;
                packageManager = context.getPackageManager();
                // A null package manager or package info leaves permissions null, which counts as
                // not found and logs the warning; getPackageInfo may throw NameNotFoundException,
                // which run passes on to its caller.
                if (packageManager != null
                        && (packageInfo = packageManager.getPackageInfo(
                        context.getPackageName(),
                        PackageManager.GET_PERMISSIONS
                )) != null) {
                    permissions = packageInfo.requestedPermissions;
                } else {
                    permissions = null;
                }
                if (permissions != null) {
                    for (String permission : permissions) {
                        if (ObjectEquality.areEqual(permission, "android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION")) {
                            isFound = true;
                            break;
                        }
                    }
                }
                // The warning is only logged: a missing permission does not turn the flag off
                // before it is stored.
                if (!isFound) {
                    final String log = "Initial screenshot won't be displayed in your bug reports as FOREGROUND_SERVICE_MEDIA_PROJECTION permission is missing from the app's manifest file.";
                    AccessUtils.logWarning("IBG-BR", log);
                }
            }
        }

        ErrorActionListener.getInstance();
        BaseRealm.getInstance().screenshotByMediaProjectionEnabled = enabled;
    }
}
