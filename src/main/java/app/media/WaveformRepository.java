/*
 * Supports waveform building with two static helpers. computeScale works out how many samples per
 * second to request, so that tracks of any length give a similar number of points; it does not
 * read the repository it is passed. trimToLimit thins a sample list down to 200 entries by
 * removing random entries. An instance holds schedulers, an Amplituda decoder and a small
 * LruCache.
 */
package app.media;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.LruCache;

import app.threading.AppSchedulers;
import app.ui.core.Defaults;

import com.linc.amplituda.Amplituda;

import java.io.File;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class WaveformRepository implements Defaults {

    public final AppSchedulers schedulers;
    public final Amplituda amplituda;
    public final LruCache cache;

    public WaveformRepository(Context context, AppSchedulers schedulers) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.schedulers = schedulers;
        this.amplituda = new Amplituda(context);
        // LruCache counts entries by default, so at most four items are held before the least
        // recently used one is evicted.
        this.cache = new LruCache<>(4);
    }

    /**
     * Samples per second that give about 200 samples for the whole track, at least 1.
     * Without a known duration it is read from the file or URI. Bits 2 and 4 of mask
     * leave out file and uriString.
     */
    public static int computeScale(WaveformRepository repository, Long durationMs, File file, String uriString, int mask) {
        try {
            // A set bit clears the argument even when a value was passed for it.
            if ((mask & 2) != 0) {
                file = null;
            }
            if ((mask & 4) != 0) {
                uriString = null;
            }
            if (durationMs == null) {
                Long parsedDuration = null;
                MediaMetadataRetriever retriever = null;
                try {
                    retriever = new MediaMetadataRetriever();
                    // A file takes priority over uriString; with neither, the result is 1 and no
                    // metadata is read.
                    Uri uri = file != null ? Uri.fromFile(file) : null;
                    if (uri == null) {
                        uri = uriString != null ? Uri.parse(uriString) : null;
                        if (uri == null) {
                            return 1;
                        }
                    }
                    // Only the path part of the Uri reaches setDataSource, so the source is opened
                    // as a local file path.
                    String path = uri.getPath();
                    if (path == null) {
                        return 1;
                    }
                    retriever.setDataSource(path);
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (duration != null) {
                        parsedDuration = Long.parseLong(duration);
                    }
                } catch (Exception e) {
                    // Any failure while reading metadata, including a duration that does not
                    // parse, leaves parsedDuration null, so the result is 1.
                    e.printStackTrace();
                } finally {
                    // Runs on every path, including the early returns above, so the retriever is
                    // always released once it was created.
                    if (retriever != null) {
                        retriever.release();
                    }
                }
                durationMs = parsedDuration;
            }
            int scale = 1;
            // A zero or negative duration skips the division and keeps the scale at 1.
            if (durationMs != null && durationMs.longValue() > 0) {
                // Float division widened to double. Example: 60000 ms gives 200000 / 60000 = 3.33,
                // which rounds to 3. 500000 ms gives 0.4, which rounds to 0 and is then raised to
                // 1.
                double value = (float) 200000 / durationMs.longValue();
                if (Double.isNaN(value)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                scale = (int) RangesKt.coerceAtLeast(Math.round(value), 1L);
            }
            return scale;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Removes random entries until at most 200 remain. */
    public static void trimToLimit(List list) {
        if (list.size() <= 200) {
            return;
        }
        // Example: 205 entries give 5 removals, each at a fresh random index among the entries
        // still left; the survivors keep their relative order.
        int excess = list.size() - 200;
        for (int i = 0; i < excess; i++) {
            IntRange indices = CollectionsKt.getIndices(list);
            Random random = Random.Default;
            int index;
            try {
                // Random.Default is not seeded here, so which entries are removed differs between
                // calls.
                index = RandomKt.nextInt(random, indices);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            list.remove(index);
        }
    }

    // Lets checked exceptions such as the one from release() pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
