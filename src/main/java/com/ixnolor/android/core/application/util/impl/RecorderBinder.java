/*
 * Wraps one MediaRecorder for a recording service and tracks whether it is recording.
 * startRecording configures the recorder for microphone AAC audio in an MPEG-4 container, starts
 * it, reports true or false through recordingStateSubject and, when the service's lifecycle scope
 * was available at construction, launches an AmplitudeSampler coroutine. stopRecording cancels
 * that job, stops and resets the recorder and returns the output file. stopRecorder releases the
 * recorder for good and can stop the owning service. recorderState, switching between INITIALIZED
 * and RECORDING, is the flag both start and stop consult.
 */
package com.ixnolor.android.core.application.util.impl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.coroutines.EmptyCoroutineContext;

import app.media.AmplitudeSampler;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Build;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class RecorderBinder extends Binder implements KoinComponent {
    public final LifecycleCoroutineScope lifecycleScope;
    public final MediaRecorder mediaRecorder;
    public File outputFile;
    public final Context context;
    public long updateIntervalMillis;
    public PublishSubject recordingStateSubject;
    public Job recordingJob;
    /**
     * Held weakly so the binder does not keep the service alive; it is read in the constructor and
     * again in stopRecorder.
     */
    public final WeakReference serviceRef;
    public RecorderAndroidService.MediaRecorderState recorderState;
    /**
     * Cleared by both startRecording and stopRecording.
     */
    public final ArrayList amplitudes;

    public long startTimeMillis;
    public long lastTickMillis;

    public static final int DEFAULT_FLAGS = 0;

    public RecorderBinder(Context context, WeakReference serviceRef) {
        this.context = context;
        this.serviceRef = serviceRef;

        RecorderAndroidService service = (RecorderAndroidService) serviceRef.get();
        // If the service was already collected, lifecycleScope stays null and startRecording
        // launches no sampling job.
        this.lifecycleScope = service != null ? LifecycleOwnerKt.getLifecycleScope(service) : null;
        // The MediaRecorder(Context) constructor exists from API 31; older versions use the
        // no-argument one.
        this.mediaRecorder = Build.VERSION.SDK_INT < 31 ?
                new MediaRecorder() : new MediaRecorder(context);

        // Default sampling interval of 500 ms, replaced by each startRecording call.
        this.updateIntervalMillis = 500L;
        this.recorderState = RecorderAndroidService.MediaRecorderState.INITIALIZED;
        this.amplitudes = new ArrayList();
    }


    public final File stopRecording() {
        // Stopping while not recording returns null and leaves the recorder untouched, so a
        // repeated stop has no effect.
        if (recorderState != RecorderAndroidService.MediaRecorderState.RECORDING) {
            return null;
        }

        Job recordingJob = this.recordingJob;
        if (recordingJob != null) {
            // The sampling job is cancelled and dropped before the recorder itself is stopped.
            recordingJob.cancel(null);
        }
        this.recordingJob = null;

        MediaRecorder mediaRecorder = this.mediaRecorder;
        mediaRecorder.stop();
        recorderState = RecorderAndroidService.MediaRecorderState.INITIALIZED;
        // reset clears the source, format and output settings, leaving the recorder ready for the
        // configuration calls of the next startRecording.
        mediaRecorder.reset();
        amplitudes.clear();

        // outputFile is kept, so the same file is returned until a later start replaces it.
        return outputFile;
    }

    public final void startRecording(File outputFile, long updateIntervalMillis) {
        try {
            // A start while already recording changes nothing and only reports false to
            // subscribers.
            if (recorderState == RecorderAndroidService.MediaRecorderState.RECORDING) {
                PublishSubject recordingStateSubject = this.recordingStateSubject;
                if (recordingStateSubject != null) {
                    recordingStateSubject.onNext(false);
                }
                return;
            }

            if (outputFile == null) {
                // With no file given, a new temp file with prefix recording_ and suffix .mp3 is
                // created in the app's files directory; an IOException from createTempFile is
                // rethrown unchecked below.
                outputFile = File.createTempFile(
                        "recording_", ".mp3", context.getFilesDir());
            }
            this.outputFile = outputFile;
            this.updateIntervalMillis = updateIntervalMillis;
            amplitudes.clear();

            MediaRecorder mediaRecorder = this.mediaRecorder;
            // MediaRecorder needs the audio source before the output format, and the encoder and
            // output file after the format, so this order must be kept.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            File outputFilePath = this.outputFile;
            if (outputFilePath != null) {
                String outPath = outputFilePath.getPath();
                if (outPath != null) {
                    mediaRecorder.setOutputFile(outPath);

                    try {
                        mediaRecorder.prepare();
                        mediaRecorder.start();
                    } catch (Throwable startFailure) {
                        // Return the recorder to its initial state so the next start can configure it.
                        mediaRecorder.reset();
                        throw startFailure;
                    }
                    // The start time and RECORDING state are set only after start succeeded, so a
                    // failed start leaves recorderState as it was.
                    startTimeMillis = System.currentTimeMillis();
                    recorderState = RecorderAndroidService.MediaRecorderState.RECORDING;

                    PublishSubject recordingStateSubject = this.recordingStateSubject;
                    if (recordingStateSubject != null) {
                        recordingStateSubject.onNext(true);
                    }

                    LifecycleCoroutineScope lifecycleScope = this.lifecycleScope;
                    // The sampler runs in the service's lifecycle scope, so it is also cancelled
                    // when that lifecycle is destroyed, not only by stopRecording or stopRecorder.
                    this.recordingJob = lifecycleScope != null ?
                            BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new AmplitudeSampler(this)) :
                            null;
                    return;
                }
            }

            // Reached only when no output path could be set; subscribers are told the recording
            // did not start.
            PublishSubject recordingStateSubject = this.recordingStateSubject;
            if (recordingStateSubject != null) {
                recordingStateSubject.onNext(false);
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws by itself; the outer throw only lets the block end without a
            // return. Checked exceptions such as IOException from createTempFile or prepare reach
            // the caller undeclared.
            throw sneakyThrow(throwable);
        }
    }

    public final void stopRecorder(boolean doStopService) {
        // After release this final recorder cannot be used again, so the binder can no longer
        // record; recorderState is not changed here.
        mediaRecorder.release();

        Job recordingJob = this.recordingJob;
        if (recordingJob != null) {
            recordingJob.cancel(null);
        }
        this.recordingJob = null;
        // The service is stopped only on request and only if the weak reference still reaches it.
        if (doStopService) {
            RecorderAndroidService service = (RecorderAndroidService) serviceRef.get();
            if (service != null) {
                service.stopSelf();
            }
        }
    }

    @Override
    public final Koin getKoin() {
        // Delegates to Koin's default component lookup.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast lets any Throwable,
        // checked or not, propagate unchanged without a throws clause.
        throw (T) thrown;
    }

}
