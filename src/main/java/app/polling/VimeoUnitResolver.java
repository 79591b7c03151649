/*
 * Turns Vimeo fetch outcomes into UnitContent on an emitter, and supplies shared pieces used by
 * unit content resolution. These are the list of viewable document extensions, URL normalization
 * for retrying a failed fetch, and the cookie helper reused by the HTML media source path.
 */
package app.polling;

import android.net.Uri;

import app.device2.Logger2;
import app.domain.NetworkParameters;
import app.util2.CoreUtils;
import instabug.util.InstabugHelpers;
import unitcontent.UnitContent;
import unitcontent.UnitContentProvider;
import vimeo.VimeoVideo;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class VimeoUnitResolver implements UnitContentProvider {
    /**
     * Lowercase extensions a document unit must have to be shown; UnitContentSource lowercases the
     * found extension before checking.
     */
    public static final List documentExtensions = kotlin.collections.CollectionsKt.listOf("pdf");
    public final Logger2 log;
    public final NetworkParameters networkParameters;
    public final CookieManager2 audioUnitStreamUtil;

    public VimeoUnitResolver(Logger2 log, NetworkParameters networkParameters, CookieManager2 audioUnitStreamUtil) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(log, "log");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkParameters, "networkParameters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioUnitStreamUtil, "audioUnitStreamUtil");
        this.log = log;
        this.networkParameters = networkParameters;
        this.audioUnitStreamUtil = audioUnitStreamUtil;
    }

    public static String normalizeVideoUrl(String videoUrl) {
        String videoUrlLowercase = videoUrl.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(videoUrlLowercase, "toLowerCase(...)");
        String prefix;
        String absoluteUrl;
        if (!kotlin.text.StringsKt.startsWith(videoUrlLowercase, "http", false) && (prefix = CoreUtils.regexFind(videoUrl, "^(\\W)*", 0, null, null, 28)) != null) {
            absoluteUrl = "https://".concat(kotlin.text.StringsKt.drop(videoUrl, prefix.length()));
        } else {
            absoluteUrl = videoUrl;
        }
        String hash = Uri.parse(absoluteUrl).getQueryParameter("h");
        if (hash == null) {
            hash = "";
        }
        String videolessUrl = kotlin.text.StringsKt.substringBefore(videoUrl, "?", videoUrl);
        // The "h" query parameter becomes an extra path segment
        return hash.length() > 0 ? io.realm.b0_2.p(videolessUrl, "/", hash) : videolessUrl;
    }

    /**
     * A success with at least one stream emits that stream's URL together with subtitles, then
     * completes. A success with no streams emits a "deprecated" content item without completing.
     * An error, or a null video with no error, is logged and emits empty content, then completes.
     */
    public final void handleVimeoResult(VimeoVideo result, Throwable throwable, io.reactivex.rxjava3.core.ObservableEmitter i) {
        if (throwable == null && result != null) {
            HashMap streams = result.streams;
            if (!streams.isEmpty()) {
                Map subtitles = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("subtitles", result.subtitles));
                // Takes the first value in HashMap iteration order, which does not follow
                // insertion or key order.
                String videoUrl = (String) kotlin.collections.CollectionsKt.first((Iterable) streams.values());
                i.onNext(new UnitContent(videoUrl, null, subtitles, 2));
                i.onComplete();
                return;
            } else {
                i.onNext(new UnitContent("deprecated", null, null, 6));
                return;
            }
        }
        if (throwable == null) {
            // A null video with no error still needs something to log, so a generic throwable is
            // created.
            throwable = new Throwable("Error when fetching Vimeo video.");
        }
        InstabugHelpers.logThrowable(this.log, throwable, 6);
        i.onNext(new UnitContent(null, null, null, 6));
        i.onComplete();
    }
}
