/* Stand-in for the end step of a screen recording (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"),
 * as app.dispatch.DispatchRunnable kind 22 reads it: the recorded file, the recording's length (timing.Durations) and the service that recorded it.
 * The length is in nanoseconds. */
package recording;

public class RecordingTrimmer {
    public final String videoPath;
    public final long recording;
    public final ServiceHolder serviceHolder;

    public RecordingTrimmer(String videoPath, long recording, ServiceHolder serviceHolder) {
        this.videoPath = videoPath;
        this.recording = recording;
        this.serviceHolder = serviceHolder;
    }

    /** The recording service (com.instabug.bug.internal.video.ScreenRecordingService). */
    public static class ServiceHolder {
        public final Object service;

        public ServiceHolder(Object service) {
            this.service = service;
        }
    }
}
