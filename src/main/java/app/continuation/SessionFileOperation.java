/*
 * Performs one of three directory tasks, chosen by kind, on a root folder passed to run: kind 0
 * deletes a session's folder, kind 1 opens a session's files, and any other kind prepares a batch
 * file. The name field holds the session id or the batch name to match.
 */
package app.continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import storage.SessionTask;
import app.fileops.TaskInput;
import kotlin.io.FilesKt;
import app.results.ViewHierarchyUtils;
import com.google.common.reflect.e_2;
import java.io.File;

public final class SessionFileOperation implements SessionTask {
    public final int kind;
    public final String name;

    public SessionFileOperation(String name, int kind) {
        this.kind = kind;
        // Only kinds other than 1 reject a null name; kind 1 stores whatever it is given.
        switch (kind) {
            case 1:
                this.name = name;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(name, "batchName");
                this.name = name;
                return;
            default:
                Intrinsics.checkNotNullParameter(name, "sessionId");
                this.name = name;
                return;
        }
    }

    @Override
    public final Object run(Object obj) {
        switch (this.kind) {
            case 0: {
                File input = (File) obj;
                Intrinsics.checkNotNullParameter(input, "input");
                String sessionId = this.name;
                Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                File sessionDirectory = new File(input, sessionId);
                if (!sessionDirectory.exists()) {
                    sessionDirectory = null;
                }
                // A missing session folder is skipped, so deleting the same session twice still
                // returns Unit without error.
                if (sessionDirectory != null) {
                    FilesKt.deleteRecursively(sessionDirectory);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                File input = (File) obj;
                Intrinsics.checkNotNullParameter(input, "input");
                SessionFiles sessionFiles = new SessionFiles(input, this.name);
                // Returns null rather than a SessionFiles when the session folder does not exist,
                // so callers must check for null.
                return !sessionFiles.getSessionDirectory().exists() ? null : sessionFiles;
            }
            default: {
                TaskInput input = (TaskInput) obj;
                Intrinsics.checkNotNullParameter(input, "input");
                Object result;
                try {
                    TaskInput batchesDirectory = (TaskInput) e_2.r0(input);
                    if (batchesDirectory != null) {
                        e_2.i0(batchesDirectory);
                    }
                    // The batch file is the name plus .txt directly under the root, so b1 becomes
                    // b1.txt, and it is passed to a helper only when it is missing.
                    File batchFile = new File(input, this.name + ".txt");
                    result = batchFile;
                    if ((batchFile.exists() ? result : null) == null) {
                        e_2.k(batchFile);
                    }
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                // Failures are only logged, so this kind returns Unit whether or not the file was
                // prepared.
                ViewHierarchyUtils.logOnFailure(result, "[File Op] Failed to create new batch file (Hub Op).", null, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
