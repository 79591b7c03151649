/* Stand-in for part of the embedded reporting library's core: the screen-recording service (declared nowhere in the tree; see README "Stand-ins"). */
package com.instabug.bug.internal.video;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import recording.RecordingSession;

/** c: the running recording session (none in the stand-in: nothing starts one). */
public class ScreenRecordingService extends Service {
    public RecordingSession c;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
