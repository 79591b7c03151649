/*
 * Bundles four unrelated callables behind one mode switch so each can be submitted to an executor
 * or used as an RxJava mapping function. Depending on the mode, call resolves the current
 * session's directory into a SessionFiles, or returns the stored throwable. It can also attach a
 * trace provider to the payload TraceContext, or load stored attachment bytes and decode them into
 * a bitmap. apply ignores both its argument and the mode and returns the payload cast to
 * Throwable.
 */
package app.continuation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.core.util.DownloadQueueCleaner;
import logging.AccessUtils;
import eh.RecipientInfoMapper;
import app.traceconfig.TraceConfig;
import app.tracecontext.TraceContext;
import app.traceprovider.TraceProvider;
import app.values.ContentValuesBuilder;
import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Looks up the files of the current session (mode 0), returns the held throwable (mode 1),
 * registers the active trace provider (mode 2) or decodes a bitmap from stored bytes (any other mode).
 */
public final class SessionLookupTask implements Callable, io.reactivex.rxjava3.functions.Function {

    public final int mode;
    public final Object payload;

    public SessionLookupTask(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public Object apply(Object value) {
        return (Throwable) payload;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                Object p;
                File parentDir;
                try {
                    SessionReplayDirectory sessionReplayDirectory = (SessionReplayDirectory) this.payload;
                    String string = sessionReplayDirectory.path;
                    // A null path means there is no current session, so the method yields null
                    // without asking for the replay directory.
                    if (string != null) {
                        parentDir = sessionReplayDirectory.getReplayDirectory();
                        if (parentDir != null) {
                            return new SessionFiles(parentDir, string);
                        }
                    }
                    // Reached when the path or the replay directory is null; null here is a normal
                    // result, so nothing is reported.
                    p = null;
                } catch (Throwable th) {
                    p = kotlin.ResultKt.createFailure(th);
                }
                // Only a thrown exception becomes a Result.Failure; it is built into a message,
                // reported as a non-fatal and logged, and the caller receives null in that case
                // too.
                Throwable th2 = (p instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) p).exception : null);
                if (th2 != null) {
                    String message = RecipientInfoMapper.buildErrorMessage("Failure while retrieving current dir", th2);
                    android.support.v4.media.session.NonFatalReporter.report(message, 0, th2);
                    AccessUtils.logError("IBG-SR", message, th2);
                }
                return !(p instanceof kotlin.Result.Failure) ? p : null;
            case 1:
                return (Throwable) payload;
            case 2:
                TraceContext traceContext = (TraceContext) this.payload;
                // The provider is registered only when tracing is enabled and no trace is active
                // yet; if the lookup returns null, activeTrace stays null and a later call tries
                // again.
                if (((TraceConfig) traceContext.settings).isEnabled() && traceContext.activeTrace == null) {
                    TraceProvider traceProvider = Nf.C_2.G();
                    if (traceProvider != null) {
                        traceContext.traceBuilder.traceProviders.add(traceProvider);
                    } else {
                        traceProvider = null;
                    }
                    traceContext.activeTrace = traceProvider;
                }
                return kotlin.Unit.INSTANCE;
            default:
                String str = (String) payload;
                // Every "_e" in the name is removed before the lookup, e.g. "shot_e.png" becomes
                // "shot.png".
                final results.DecryptionResult contentValues = DownloadQueueCleaner.readAttachmentBytes(
                        str.replace("_e", "")
                );
                Bitmap thumbnail;
                if (contentValues.valid) {
                    byte[] bArr = (byte[]) contentValues.data;
                    // The bytes are copied first, so the decoder works on its own array rather
                    // than the one held by the decryption result.
                    byte[] bArrCopyOf = Arrays.copyOf(bArr, bArr.length);
                    thumbnail = BitmapFactory.decodeByteArray(
                            (byte[]) bArrCopyOf,
                            0,
                            ((byte[]) bArrCopyOf).length
                    );
                } else {
                    // An invalid read yields a 1x1 ARGB_8888 bitmap instead of null, so a failed
                    // read still returns a Bitmap object.
                    thumbnail = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                }
                return thumbnail;
        }
    }

}
