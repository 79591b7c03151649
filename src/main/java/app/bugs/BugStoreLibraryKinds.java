/*
 * Keeps a watchdog queue of timeouts sorted by time remaining, held in WatchdogTimeout's static
 * head, lock and condition. It also maps a track's subtitle MIME type to a cue parser and a
 * support level, and looks up a KeyFactory from a given or default provider. scheduleTimeout
 * creates the head sentinel and starts the watchdog thread before its first insert, so
 * takeNextTimeout needs it to have run once. Both work through WatchdogTimeout.condition, whose
 * await and signal need WatchdogTimeout.lock held by the caller.
 */
package app.bugs;

import dvb.DvbCueParser;
import media.TrackFormat;
import mp4vtt.Mp4VttCueParser;
import ssa.SsaCueParser;
import subrip.SubripCueParser;
import subtitles.CueParser;
import timeout.WatchdogTimeout;
import ttml.TtmlCueParser;
import tx3g.Tx3gCueParser;
import watchdog.WatchdogThread;
import webvtt.WebVttCueParser;
import com.instabug.featuresrequest.ui.custom.o_2;
import io.realm.b0_2;
import java.util.Objects;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import internal.NullChecks;
import crypto.EngineFactory;
import subtitles.SubtitleParserProvider;

/**
 * Library code merged into app.bugs.BugStore, moved here verbatim: second copies of served
 * libraries' code. Nothing in the tree calls these methods or uses BugStore as a subtitle parser
 * provider or crypto engine factory (grepped every method name, SubtitleParserProvider and EngineFactory).
 * Kept out of the build: the libraries supply this code.
 * - scheduleTimeout/takeNextTimeout: Okio's AsyncTimeout watchdog queue ("Okio Watchdog").
 * - createSubtitleDecoder/isSubtitleMimeType/getTrackSupport: media3's default subtitle parser factory.
 * - getKeyFactory: Tink's EngineWrapper.TKeyFactory.
 */
public final class BugStoreLibraryKinds {

    public static class BugStore implements EngineFactory, SubtitleParserProvider {

    // Inserts the node into the watchdog queue, ordered by remaining time.
    public static final void scheduleTimeout(WatchdogTimeout node, long j, boolean z) {

        ReentrantLock reentrantLock = WatchdogTimeout.lock;
        // The head is a sentinel with no timeout of its own. Creating it also starts the single
        // watchdog thread, a daemon so it does not keep the JVM alive.
        if (WatchdogTimeout.head == null) {
            WatchdogTimeout.head = new WatchdogTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long jNanoTime = System.nanoTime();
        // j is a relative timeout in nanoseconds, and z says the node has a deadline. With both,
        // the earlier one wins: j of 5s and a deadline 3s away give now+3s. A zero j with no
        // deadline is an AssertionError.
        if (j != 0 && z) {
            node.timeoutAt = Math.min(j, node.deadlineNanoTime() - jNanoTime) + jNanoTime;
        } else if (j != 0) {
            node.timeoutAt = j + jNanoTime;
        } else {
            if (!z) {
                throw new AssertionError();
            }
            node.timeoutAt = node.deadlineNanoTime();
        }
        // Times remaining, taken from the same now, are compared rather than absolute nanoTime
        // values.
        long j2 = node.timeoutAt - jNanoTime;
        WatchdogTimeout prev = WatchdogTimeout.head;
        NullChecks.checkNotNull(prev);
        // The walk passes every node due no later than this one, so equal times keep insertion
        // order: 4s goes into 2s,4s,7s after the existing 4s.
        while (true) {
            WatchdogTimeout next = prev.next;
            if (next == null || j2 < next.timeoutAt - jNanoTime) {
                break;
            } else {
                prev = next;
            }
        }
        node.next = prev.next;
        prev.next = node;
        // Only a new first node needs to wake the watchdog, which may be waiting for a later time.
        if (prev == WatchdogTimeout.head) {
            WatchdogTimeout.condition.signal();
        }
    }

    /**
     * Returns null after any wait, so the caller calls again. It returns head itself when the
     * queue stayed empty for the whole idle time, and otherwise returns the expired first node,
     * unlinked.
     */
    public static WatchdogTimeout takeNextTimeout() throws InterruptedException {
        WatchdogTimeout head = WatchdogTimeout.head;
        NullChecks.checkNotNull(head);
        WatchdogTimeout node = head.next;
        if (node == null) {
            long jNanoTime = System.nanoTime();
            // The head is returned only if the queue is still empty and the full idle time passed;
            // an early wake-up returns null.
            WatchdogTimeout.condition.await(WatchdogTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            WatchdogTimeout head2 = WatchdogTimeout.head;
            NullChecks.checkNotNull(head2);
            if (head2.next != null || System.nanoTime() - jNanoTime < WatchdogTimeout.idleTimeoutNanos) {
                return null;
            }
            return WatchdogTimeout.head;
        }
        long jNanoTime2 = System.nanoTime();
        long j = node.timeoutAt - jNanoTime2;
        // If the first node is not yet due, this sleeps until it is and returns null, since a
        // signal may have put an earlier node in front.
        if (j > 0) {
            WatchdogTimeout.condition.await(j, TimeUnit.NANOSECONDS);
            return null;
        }
        WatchdogTimeout head3 = WatchdogTimeout.head;
        NullChecks.checkNotNull(head3);
        // The expired node is unlinked from the front and its state is set to 2.
        head3.next = node.next;
        node.next = null;
        node.state = 2;
        return node;
    }

    @Override
    public CueParser createSubtitleDecoder(TrackFormat format) {
        String str = format.mimeType;
        if (str != null) {
            List list = format.initializationData;
            switch (str) {
                case "text/x-ssa":
                    return new SsaCueParser(list);
                case "text/vtt":
                    return new WebVttCueParser(22);
                case "application/x-mp4-vtt":
                    return new Mp4VttCueParser(4);
                case "application/x-subrip":
                    return new SubripCueParser();
                case "application/ttml+xml":
                    return new TtmlCueParser();
                case "application/x-quicktime-tx3g":
                    return new Tx3gCueParser(list);
                case "application/pgs":
                    return new o_2(29);
                case "application/dvbsubs":
                    return new DvbCueParser(list);
            }
        }
        throw new IllegalArgumentException(b0_2.G("Unsupported MIME type: ", str));
    }

    @Override
    public Object getKeyFactory(String keyAlgorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider takes the most preferred installed provider for the algorithm; otherwise
        // only the given provider is asked.
        return provider == null ? KeyFactory.getInstance(keyAlgorithm) : KeyFactory.getInstance(keyAlgorithm, provider);
    }

    @Override
    public boolean isSubtitleMimeType(TrackFormat format) {
        // Objects.equals makes a null type false instead of throwing. These eight types are the
        // cases createSubtitleDecoder handles, so a true answer means that call will not throw.
        String str = format.mimeType;
        return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
    }

    @Override
    public int getTrackSupport(TrackFormat format) {
        // Returns 1 for SSA, SubRip, TTML and WebVTT and 2 for MP4 VTT, tx3g, PGS and DVB. A null
        // or other type throws, like createSubtitleDecoder.
        String str = format.mimeType;
        if (str != null) {
            switch (str) {
                case "text/x-ssa":
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                case "text/vtt":
                    return 1;
                case "application/x-mp4-vtt":
                    return 2;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "application/pgs":
                    return 2;
                case "application/dvbsubs":
                    return 2;
            }
        }
        throw new IllegalArgumentException(b0_2.G("Unsupported MIME type: ", str));
    }

    }
}
