package vimeo;

import java.util.HashMap;

/**
 * A Vimeo video's playable streams (quality -> stream URL) and its subtitle tracks
 * (language -> track URL).
 */
public final class VimeoVideo {
    public final HashMap streams;
    public final HashMap subtitles;

    public VimeoVideo(HashMap streams, HashMap subtitles) {
        this.streams = streams == null ? new HashMap() : streams;
        this.subtitles = subtitles == null ? new HashMap() : subtitles;
    }
}
