package media;

import android.media.MediaDataSource;

import java.io.IOException;

/**
 * Adapts a SeekableStream to MediaDataSource and tracks the position so sequential reads avoid a
 * seek.
 */
public final class StreamMediaDataSource extends MediaDataSource {

    public final SeekableStream stream;
    public long position;

    public StreamMediaDataSource(SeekableStream stream) {
        this.stream = stream;
    }

    @Override
    public int readAt(long pos, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        }

        if (pos < 0) {
            return -1;
        }

        try {
            if (position != pos) {
                // A position of -1 means unknown after a failure, and forces a seek.
                stream.seek(pos);
                position = pos;
            }

            // Each read is capped at what is available right now, when that is known.
            int available = stream.inputStream.available();
            if (available > 0 && size > available) {
                size = available;
            }

            int bytesRead = stream.read(buffer, offset, size);
            if (bytesRead >= 0) {
                position += bytesRead;
                return bytesRead;
            }
        } catch (IOException e) {
            // handled below by invalidating the position
        }

        position = -1;
        return -1;
    }

    @Override
    public long getSize() {
        // -1 tells MediaDataSource the size is unknown.
        return -1;
    }

    @Override
    public void close() {
    }
}
