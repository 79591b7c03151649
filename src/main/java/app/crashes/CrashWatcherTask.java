/*
 * Applies one change to a CrashesMonitor's watchers map, which holds a Boolean consent flag for
 * each watcher id, and logs the change. Removing a watcher and marking consent both call
 * notifyChanged after the map is updated; adding a watcher does not.
 */
package app.crashes;

import app.instabug.util.CoreUtilsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the watcher registry of a {@link CrashesMonitor}: mode 0 adds a watcher,
 * mode 1 removes it, any other mode marks the watcher's consent as considered.
 */
public final class CrashWatcherTask implements Runnable {

    public final int mode;

    public final CrashesMonitor crashesMonitor;

    public final int watcherId;

    /**
     * The id comes before the mode, unlike the field order: new CrashWatcherTask(m, 7, 1) removes
     * watcher 7.
     */
    public CrashWatcherTask(CrashesMonitor crashesMonitor, int i, int i3) {
        this.mode = i3;
        this.crashesMonitor = crashesMonitor;
        this.watcherId = i;
    }

    @Override
    public final void run() {
        CrashesMonitor crashesMonitor = this.crashesMonitor;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(crashesMonitor, "this$0");
                Map map = crashesMonitor.watchers;
                int i = this.watcherId;
                Integer numValueOf = Integer.valueOf(i);
                // Adding never overwrites, so a watcher whose flag is already TRUE keeps it, and a
                // repeated add logs nothing.
                if (!map.containsKey(numValueOf)) {
                    Boolean boolValueOf = Boolean.FALSE;
                    // A new watcher starts at FALSE until its consent is marked as considered.
                    map.put(numValueOf, boolValueOf);
                    StringBuilder sb2 = new StringBuilder("Watcher ");
                    sb2.append(i);
                    sb2.append(" added to crashes dir");
                    CoreUtilsKt.logCrashInfo(sb2.toString());
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(crashesMonitor, "this$0");
                Map map3 = crashesMonitor.watchers;
                int i3 = this.watcherId;
                // Removing an unknown id leaves the map unchanged, but the change is still logged
                // and notified.
                map3.remove(Integer.valueOf(i3));
                StringBuilder sb3 = new StringBuilder("Watcher ");
                sb3.append(i3);
                sb3.append(" removed from crashes dir");
                CoreUtilsKt.logCrashInfo(sb3.toString());
                crashesMonitor.notifyChanged();
                break;
            default:
                Intrinsics.checkNotNullParameter(crashesMonitor, "this$0");
                int i4 = this.watcherId;
                Integer numValueOf2 = Integer.valueOf(i4);
                Boolean boolValueOf2 = Boolean.TRUE;
                // put also registers an id that was never added, giving it TRUE directly.
                crashesMonitor.watchers.put(numValueOf2, boolValueOf2);
                StringBuilder sb4 = new StringBuilder("Considered consent of id -> ");
                sb4.append(i4);
                CoreUtilsKt.logCrashInfo(sb4.toString());
                crashesMonitor.notifyChanged();
                break;
        }
    }
}
