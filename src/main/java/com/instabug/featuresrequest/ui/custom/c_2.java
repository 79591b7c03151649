package com.instabug.featuresrequest.ui.custom;

/** Told that a screen recording failed (app.chat.ChatEventDispatcher stops the recording service). */
public interface c_2 {
    void onRecordingError(Throwable error);
}
