/*
 * Resolves a crash storage directory against the context held by InstabugContextHolder, anew on
 * every invoke: mode 0 gives the PRIMARY directory type and any other mode gives SECONDARY. The
 * result is returned as an untyped Object.
 */
package app.crashes;

import app.storage.DirectoryType;
import app.storage.StorageDirectories;
import com.instabug.library.InstabugContextHolder;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CrashesDirResolver extends Lambda implements Function0 {

    public final int mode;

    public final CrashesMonitor crashesMonitor;

    public CrashesDirResolver(CrashesMonitor crashesMonitor, int i) {
        // Arity 0, matching Function0.
        super(0);
        this.mode = i;
        this.crashesMonitor = crashesMonitor;
    }

    @Override
    public final Object invoke() {
        CrashesMonitor crashesMonitor = this.crashesMonitor;
        switch (this.mode) {
            case 0:
                // getClass() only makes a null monitor throw NullPointerException; the monitor is
                // not used otherwise.
                crashesMonitor.getClass();
                DirectoryType directoryType = DirectoryType.PRIMARY;
                StorageDirectories storageDirectories = StorageDirectories.INSTANCE;
                return (File) directoryType.resolve(InstabugContextHolder.getContext());
            default:
                crashesMonitor.getClass();
                DirectoryType directoryType2 = DirectoryType.SECONDARY;
                StorageDirectories storageDirectories2 = StorageDirectories.INSTANCE;
                return (File) directoryType2.resolve(InstabugContextHolder.getContext());
        }
    }
}
