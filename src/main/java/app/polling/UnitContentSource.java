/*
 * Turns one unit's type and stored data into UnitContent items pushed to a reactive emitter,
 * choosing the source by the unit type's ordinal. Most branches resolve at once from fields and
 * then complete the stream. The fields they read are a non-empty fallback URL, a fixed fallback
 * source, the video URL, the stored unit's media URLs, or the first src attribute found in the
 * unit's HTML. Two branches hand off to asynchronous work and return without completing here. One
 * clears the resolver's shared cookie state and derives a media source from the HTML. The other
 * runs an ActionTask built with the VimeoUnitResolver. Document units are accepted only when their
 * extension is in the resolver's document list.
 */
package app.polling;

import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.content.UnitContentExtraInfo;
import com.ixnolor.android.core.platform.util.RegExMatch;

import app.attachments.MultiCallback;
import app.attachments.TaggedCallback;
import app.attachments.TaskDispatcher;
import app.dispatch2.MultiRoleHandler;
import app.feedback.TaskHandler;
import app.logging.HtmlMediaSourceTask;
import app.tasks.ActionTask;
import app.util2.CoreUtils;
import entities.MediaFile;
import entities.RecentSearchDbColumnInfo;
import media.UrlFormatter;
import unitcontent.UnitContent;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.text.RegexOption;

public final class UnitContentSource implements Be.m_2 {
    public final UnitType unitType;
    public final RecentSearchDbColumnInfo unit;
    public final String fallbackUrl;
    public final String htmlContent;
    public final VimeoUnitResolver resolver;
    public final String videoUrl;
    public final String fallbackSource;

    public UnitContentSource(UnitType unitType, RecentSearchDbColumnInfo recentSearchDbColumnInfo, String fallbackUrl, String htmlContent, VimeoUnitResolver vimeoUnitResolver, String videoUrl, String fallbackSource) {
        this.unitType = unitType;
        this.unit = recentSearchDbColumnInfo;
        this.fallbackUrl = fallbackUrl;
        this.htmlContent = htmlContent;
        this.resolver = vimeoUnitResolver;
        this.videoUrl = videoUrl;
        this.fallbackSource = fallbackSource;
    }

    @Override
    public final void f(io.reactivex.rxjava3.internal.operators.observable.i i) {
        String source;
        int ordinal = this.unitType.ordinal();
        String htmlContent = this.htmlContent;
        String fallbackUrl = this.fallbackUrl;

        // Branches on the declaration position of UnitType constants, so reordering the enum
        // changes which branch runs.
        switch (ordinal) {
            case 5:
            case 6: {
                // A null and an empty fallback URL are treated alike; only a non-empty one is
                // emitted directly.
                if ((fallbackUrl == null ? "" : fallbackUrl).length() > 0) {
                    source = fallbackUrl;
                    i.onNext(new UnitContent(source, null, null, 6));
                    return;
                }
                CookieManager2 audioUnitStreamUtil = this.resolver.audioUnitStreamUtil;
                audioUnitStreamUtil.getClass();
                // The shared helper's version and cookies are cleared before the new HTML-based
                // fetch uses it.
                audioUnitStreamUtil.version = 0;
                audioUnitStreamUtil.cookies = "";
                Be.l_2 observable = new Ua.b_2(1, new HtmlMediaSourceTask(htmlContent, 2)).f(new TaskHandler(5, audioUnitStreamUtil));
                // Each of the observer's three callbacks wraps the same emitter, so items, errors
                // and completion from the chain reach the caller through them rather than through
                // this method.
                Ie.f_2 observer = new Ie.f_2(new MultiRoleHandler(8, i), new MultiCallback(7, i), new BindingFactory(i, 1));
                observable.a(observer);
                return;
            }
            case 15:
                // Emits the fixed fallback source as it stands, even when it is null.
                source = this.fallbackSource;
                i.onNext(new UnitContent(source, null, null, 6));
                break;
            case 12: {
                String url = this.videoUrl;
                // An explicit video URL wins. Otherwise the first src value in the HTML is used,
                // with an optional backslash before each quote as in escaped markup; for example
                // src = 'abc' yields abc. No match gives a null source.
                if (url == null) {
                    Hf.l_2.d(Pattern.quote(""), "quote(...)");
                    url = CoreUtils.regexFind(htmlContent, "src\\s*=\\s*\\\\?[\"'](.+?)\\\\?[\"']", 1, uf.j_2.f0(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL}), RegExMatch.FIRST, 16);
                    if (url == null) {
                        source = null;
                    } else {
                        source = UrlFormatter.format(url);
                    }
                } else {
                    source = UrlFormatter.format(url);
                }
                i.onNext(new UnitContent(source, null, null, 6));
                break;
            }
            case 11: {
                VimeoUnitResolver vimeoUnitResolver = this.resolver;
                // Subscribes by hand in the usual RxJava way. Errors thrown by the task go to the
                // observer as onError. Errors while subscribing surface as a NullPointerException
                // that wraps the real cause, because the reactive contract allows no other
                // exception type there.
                Be.m_2 actionTask = new ActionTask(htmlContent, vimeoUnitResolver, this.videoUrl, 1);
                Ie.f_2 observer = new Ie.f_2(new TaggedCallback(7, i), new TaskDispatcher(7, i), new BindingFactory(i, 2));
                try {
                    io.reactivex.rxjava3.internal.operators.observable.i safeObserver = new io.reactivex.rxjava3.internal.operators.observable.i(observer);
                    observer.onSubscribe(safeObserver);
                    try {
                        actionTask.f(safeObserver);
                        return;
                    } catch (Throwable throwable) {
                        eh.m_2.G(throwable);
                        safeObserver.b(throwable);
                        return;
                    }
                } catch (NullPointerException nullPointerException) {
                    throw nullPointerException;
                } catch (Throwable subscribeThrowable) {
                    eh.m_2.G(subscribeThrowable);
                    Q9.h_2.u(subscribeThrowable);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(subscribeThrowable);
                    throw npe;
                }
            }
            case 4: {
                RecentSearchDbColumnInfo recentSearchDbColumnInfo = this.unit;
                MediaFile media;
                String mediaUrl;
                if (recentSearchDbColumnInfo != null && (media = recentSearchDbColumnInfo.getMedia()) != null) {
                    mediaUrl = media.getUrl();
                } else {
                    mediaUrl = null;
                }
                MediaFile convertedMedia;
                String convertedUrl;
                if (recentSearchDbColumnInfo != null && (convertedMedia = recentSearchDbColumnInfo.getConvertedMedia()) != null) {
                    convertedUrl = convertedMedia.getUrl();
                } else {
                    convertedUrl = null;
                }
                // The HTML scan runs only when converted media, original media and fallback URL
                // are all null, and it may still yield a null source.
                if (mediaUrl == null && convertedUrl == null && fallbackUrl == null) {
                    Hf.l_2.d(java.util.regex.Pattern.quote(""), "quote(...)");
                    source = CoreUtils.regexFind(htmlContent, "src\\s*=\\s*\\\\?[\"'](.+?)\\\\?[\"']", 1, uf.j_2.f0(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL}), RegExMatch.FIRST, 16);
                    i.onNext(new UnitContent(source, null, null, 6));
                    break;
                }
                // Converted media comes before original media, which comes before the fallback
                // URL; for example a null converted URL and media "a.mp4" gives "a.mp4".
                source = convertedUrl != null ? convertedUrl : mediaUrl != null ? mediaUrl : fallbackUrl;
                i.onNext(new UnitContent(source, null, null, 6));
                break;
            }
            case 9: {
                Hf.l_2.d(java.util.regex.Pattern.quote(""), "quote(...)");
                // The src value embedded in the HTML takes precedence; the fallback URL is used
                // only when none is found.
                String documentUrl = CoreUtils.regexFind(htmlContent, "src\\s*=\\s*\\\\?[\"'](.+?)\\\\?[\"']", 1, uf.j_2.f0(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL}), RegExMatch.FIRST, 16);
                if (documentUrl == null) {
                    documentUrl = fallbackUrl;
                }
                // Takes the alphanumeric run after the last dot: "file.PDF" gives "PDF", which is
                // lowercased to "pdf", and "x.pdf?v=1" gives "pdf".
                String extension = CoreUtils.regexFind(documentUrl == null ? "" : documentUrl, "\\.(?=[^.]*$)([A-Za-z0-9]+)", 1, uf.j_2.f0(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL}), null, 24);
                String lowerCase = extension != null ? extension.toLowerCase(Locale.ROOT) : null;
                // A missing URL, a missing extension or one not in the accepted list all produce
                // content with no source, carrying the cannot-be-viewed-on-Android marker.
                if (documentUrl == null || lowerCase == null || !VimeoUnitResolver.documentExtensions.contains(lowerCase)) {
                    List singletonList = q8.b_2.y(UnitContentExtraInfo.DOCUMENT_UNIT_THAT_CANNOT_BE_VIEWED_ON_ANDROID);
                    i.onNext(new UnitContent(null, singletonList, null, 4));
                } else {
                    i.onNext(new UnitContent(documentUrl, null, null, 6));
                }
                break;
            }
            default:
                // Other unit types still emit one empty content item before completion, so
                // subscribers always receive a value.
                i.onNext(new UnitContent(null, null, null, 6));
                break;
        }
        // Only branches ending in break reach this call; every return above skips it.
        i.onComplete();
    }
}
