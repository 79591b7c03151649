/* Stand-in for the screen recording trimmer (core of the embedded reporting library, declared nowhere in the tree; see README "Stand-ins"):
 * keeps the first durationMs of an MP4 recording, copying its tracks' samples (MediaExtractor to MediaMuxer) into a file beside it, and returns that file.
 * An unreadable input throws IOException, as for the callers' fallback to the untrimmed file (app.dispatch.DispatchRunnable kind 22). */
package trimming;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class VideoTrimmer {
    private VideoTrimmer() {
    }

    public static File trim(File input, long durationMs) throws IOException {
        if (durationMs <= 0) {
            throw new IllegalArgumentException("Recording duration must be positive: " + durationMs);
        }
        File output = new File(input.getParentFile(), "trimmed_" + input.getName());
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(input.getAbsolutePath());
            muxer = new MediaMuxer(output.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            int[] tracks = new int[trackCount];
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                tracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long endUs = durationMs * 1000L;
            muxer.start();
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0 || extractor.getSampleTime() > endUs) {
                    break;
                }
                info.offset = 0;
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
            return output;
        } catch (IllegalStateException e) {
            throw new IOException("Couldn't trim " + input, e);
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
