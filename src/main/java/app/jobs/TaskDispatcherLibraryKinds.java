/*
 * Implements four callback interfaces in one class; kind decides how owner and payload are cast
 * inside buildTrackGroups and dispatchResult, while createExtractors and applyDrmSession ignore
 * it. buildTrackGroups turns one track group into per-track info objects: video ones for kind 1,
 * flagged by a viewport-size rule, and language ones for every other kind. dispatchResult forwards
 * one playback event to a listener, createExtractors picks a subtitle or failure extractor for a
 * request, and applyDrmSession forwards a set of combined events.
 */
package app.jobs;

import app.extractor.ExtractorFactory;
import app.trackselection.TrackInfoFactory;
import app.ui.support.ListenerCall;
import app.ui.support.ListenerFlushCall;
import android.graphics.Point;
import com.google.common.collect.C0_2;
import java.util.Map;
import app.ui.support.Constants;
import app.feedback2.FileUriProvider;
import app.bugs.BugStore;
import app.extractor.Extractor;
import app.subtitle.SubtitleExtractor;
import app.trackselection.SelectionParameters;
import app.trackselection.VideoTrackInfo;
import app.trackselection.LanguageTrackInfo;
import app.mediaformat.MediaSourceRequest;
import app.mediaformat.FormatGroup;
import app.mediaformat.PlaybackSettings;
import app.mediaformat.AudioSettings;
import app.mediaformat.MetadataInfo;
import app.mediaformat.TrackSet;
import app.mediaformat.PlayerError;
import app.mediaformat.SizeInfo;
import app.mediaformat.PlayerState;
import app.mediaformat.EventFlags;
import app.decoder.DecoderStats;
import app.playback.RenderState;
import app.playback.RendererHolder;
import app.playback.PlaybackListener;

/**
 * Second copy of media3 (DefaultMediaSourceFactory subtitle extractors factory, DefaultTrackSelector video/text track-info factories, kinds 1 and the rest; DefaultAnalyticsCollector listener events, kinds 20-29, and its ListenerSet iteration-finished event) code that was merged into TaskDispatcher; nothing in the tree builds
 * these kinds or calls these members. The lines are moved here verbatim (constructors renamed);
 * this file stays out of the build: the build takes that code from the library itself.
 */
public final class TaskDispatcherLibraryKinds implements ExtractorFactory, TrackInfoFactory, ListenerCall, ListenerFlushCall {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The only constructor fixes kind at 29 and stores the render state as owner, so
     * dispatchResult takes its default branch.
     */
    public TaskDispatcherLibraryKinds(RenderState state, Object payload, long unusedLong) {
        super();
        this.kind = 29;
        this.owner = state;
        this.payload = payload;
    }

    @Override
    public final Extractor[] createExtractors(Uri p0, Map p1) {
        // The uri and the map are both ignored, and one extractor is returned: a SubtitleExtractor
        // with a decoder the store builds for the request when the store reports a subtitle mime
        // type, otherwise a FailureResult for the request.
        ContentReady content = (ContentReady) this.owner;
        BugStore store = content.store;
        MediaSourceRequest request = (MediaSourceRequest) this.payload;
        return new Extractor[]{store.isSubtitleMimeType(request) ? new SubtitleExtractor(content.store.createSubtitleDecoder(request), request) : new FailureResult(request)};
    }

    @Override
    public final C0_2 buildTrackGroups(int outerIndex, FormatGroup trackGroups, int[] trackSupport) {
        switch (this.kind) {
            case 1: {
                // payload holds, for each outer index, the value passed to every VideoTrackInfo as
                // selected; a viewport side equal to Integer.MAX_VALUE turns the size rule off.
                int selected = ((int[]) this.payload)[outerIndex];
                SelectionParameters params = (SelectionParameters) this.owner;
                int width = params.viewportWidth;
                int chosenMinPixels = Integer.MAX_VALUE;
                int height = params.viewportHeight;
                boolean ignoreVideoSizing = width == Integer.MAX_VALUE;
                if (!ignoreVideoSizing && height != Integer.MAX_VALUE) {
                    for (int i = 0; i < trackGroups.length; ++i) {
                        MediaSourceRequest fmt = trackGroups.formats[i];
                        int fmtW = fmt.width;
                        if (fmtW <= 0) continue;
                        int fmtH = fmt.height;
                        if (fmtH <= 0) continue;
                        int vpLong, vpShort;
                        // If the orientation may change and the format is landscape while the
                        // viewport is not, or the other way round, the viewport's sides are
                        // swapped before fitting.
                        if (params.viewportOrientationMayChange && fmtW > fmtH != width > height) {
                            vpLong = height;
                            vpShort = width;
                        } else {
                            vpLong = width;
                            vpShort = height;
                        }
                        // The fitted size keeps the format's aspect ratio inside the viewport; for
                        // example, a 1920x1080 format in a 1280x720 viewport meets 1920*720 >=
                        // 1080*1280 (both are 1382400), so x is 1280 and y is
                        // Constants.divide(1382400, 1920).
                        Point p = fmtW * vpShort >= fmtH * vpLong
                                ? new Point(vpLong, Constants.divide(fmtH * vpLong, fmtW))
                                : new Point(Constants.divide(fmtW * vpShort, fmtH), vpShort);

                        int pixels = fmt.width * fmt.height;
                        // A format passes when each side is at least 98 percent of the fitted
                        // size, cut down to an int; for x = 1280 the bound is 1254, so formats
                        // 1920 and 1280 wide pass and one 640 wide fails.
                        boolean okW = fmt.width >= (int)((float)p.x * 0.98f);
                        boolean okH = fmt.height >= (int)((float)p.y * 0.98f);

                        // chosenMinPixels ends as the smallest pixel count among the passing
                        // formats (for example 921600 when a 1280x720 format passes alongside a
                        // 1920x1080 one), or stays Integer.MAX_VALUE when no format passes.
                        if (okW && okH && pixels < chosenMinPixels) {
                            chosenMinPixels = pixels;
                        }
                    }
                }

                com.google.common.collect.E_2 out = com.google.common.collect.H_2.s();
                for (int i = 0; i < trackGroups.length; ++i) {
                    int fmtBitrate = trackGroups.formats[i].getPixelCount();
                    // A track is flagged when no minimum was found, or when its getPixelCount
                    // value is not -1 and is at most the minimum; with a minimum of 921600, a
                    // track whose count is 2073600 is not flagged.
                    boolean bitrateOkay = (chosenMinPixels == Integer.MAX_VALUE) || (fmtBitrate != -1 && fmtBitrate <= chosenMinPixels);
                    out.a(new VideoTrackInfo(outerIndex, trackGroups, i, params, trackSupport[i], selected, bitrateOkay));
                }
                return out.g();
            }
            default: {
                // Every other kind builds one LanguageTrackInfo per track, taking payload as a
                // String.
                com.google.common.collect.E_2 out = com.google.common.collect.H_2.s();
                for (int i = 0; i < trackGroups.length; ++i) {
                    out.a(new LanguageTrackInfo(outerIndex, trackGroups, i, (SelectionParameters) this.owner, trackSupport[i], (String) this.payload));
                }
                return out.g();
            }
        }
    }

    @Override
    public final void dispatchResult(Object receiver) {
        // Kinds 20 and 22 to 28 each call one typed listener method with owner as the RenderState;
        // any other kind, 21 and 29 included, calls onEvent with the payload uncast.
        int k = this.kind;
        PlaybackListener data = (PlaybackListener) receiver;
        switch (k) {
            case 20:
                data.onPlaybackSettingsChanged((RenderState) this.owner, (PlaybackSettings) this.payload);
                return;
            case 22:
                data.onAudioSettingsChanged((RenderState) this.owner, (AudioSettings) this.payload);
                return;
            case 23:
                data.onMetadataChanged((RenderState) this.owner, (MetadataInfo) this.payload);
                return;
            case 24:
                data.onTracksChanged((RenderState) this.owner, (TrackSet) this.payload);
                return;
            case 25:
                data.onPlayerError((RenderState) this.owner, (PlayerError) this.payload);
                return;
            case 26:
                data.onDecoderStats((RenderState) this.owner, (DecoderStats) this.payload);
                return;
            case 27:
                data.onCameraSettingsChanged((RenderState) this.owner, (CameraSettings) this.payload);
                return;
            case 28: {
                RenderState rs = (RenderState) this.owner;
                SizeInfo q = (SizeInfo) this.payload;
                data.onSizeChanged(rs, q);
                int width = q.width;
                return;
            }
            default:
                data.onEvent((RenderState) this.owner, this.payload);
        }
    }

    @Override
    public final void applyDrmSession(Object receiver, EventFlags flags) {
        PlaybackListener data = (PlaybackListener) receiver;
        // The flags are paired with the owner holder's eventTimes in a FileUriProvider, and the
        // listener receives that together with payload as the PlayerState.
        FileUriProvider adapter = new FileUriProvider(flags, ((RendererHolder) this.owner).eventTimes);
        data.onEvents((PlayerState) this.payload, adapter);
    }
}
