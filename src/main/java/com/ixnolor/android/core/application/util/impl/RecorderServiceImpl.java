/*
 * Client-side handle to the recording service: it keeps the bound RecorderBinder only through a
 * weak reference and exposes recording state as a read-only Observable over stateSubject.
 * isRecording and stopRecording both read the binder through getBinder, which returns null once
 * the reference is empty. stopRecording unbinds the service connection, stops the binder's
 * recorder and then forgets the binder.
 */
package com.ixnolor.android.core.application.util.impl;

import playcore.appupdate.ServiceConnectionImpl;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.PublishSubject;

import services.ContentReady;

import android.content.Context;

import java.io.File;
import java.lang.ref.WeakReference;

public final class RecorderServiceImpl implements ContentReady {
    public final Context context;
    public final PublishSubject stateSubject;
    public final io.reactivex.rxjava3.core.Observable stateObservable;
    public WeakReference binderRef;
    public Long updateInterval;
    public final ServiceConnectionImpl serviceConnection;
    public File outputFile;

    public RecorderServiceImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.stateSubject = PublishSubject.create();
        // hide() lets subscribers observe without being able to push values into stateSubject.
        this.stateObservable = stateSubject.hide();
        // Starts empty, so isRecording is false until a binder is stored.
        this.binderRef = new WeakReference<>(null);
        this.serviceConnection = new ServiceConnectionImpl(3, this);
    }

    public final RecorderBinder getBinder() {
        return (RecorderBinder) binderRef.get();
    }

    public final File stopRecording() {
        if (!isRecording()) {
            return null;
        }

        File result;
        // The binder is read again after unbinding because the weak reference may have been
        // cleared in between.
        if (getBinder() != null) {
            context.unbindService(serviceConnection);
            RecorderBinder binder = getBinder();
            result = binder != null ? binder.stopRecording() : null;
        } else {
            result = null;
        }

        // Dropping the binder makes later isRecording calls return false even if the service keeps
        // running.
        this.binderRef = new WeakReference<>(null);
        return result;
    }

    public final boolean isRecording() {
        RecorderBinder binder = getBinder();
        return (binder != null ? binder.recorderState : null) ==
                RecorderAndroidService.MediaRecorderState.RECORDING;
    }


}
