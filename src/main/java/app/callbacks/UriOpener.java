/*
 * Handles the file viewer's one-argument callbacks, chosen by an id fixed at construction. They
 * cover a refresh signal, opening a file in a viewer fragment picked from its URL's extension,
 * opening the current file in the default viewer, and reloading on request. The opening path
 * lowercases the URL, takes its last extension and maps it to a content type. From that type it
 * builds a web, media, PDF, document-viewer or default fragment, which inherits the owner's
 * embedded flag and is passed to showUnit. Every Throwable is rethrown unchanged, checked ones
 * included.
 */
package app.callbacks;

import android.net.Uri;

import kotlin.collections.ArraysKt;

import com.ixnolor.android.core.application.ui.unified_content_viewer.provider.UriType;
import com.ixnolor.android.core.application.ui.units.types.base.BaseUnitFragment;

import companions.FragmentCompanion;

import app.config2.AppConfig;

import kotlin.Lazy;
import kotlin.Unit;

import app.webview2.WebViewFragment;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import io.realm.b0_2;

import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Locale;

import kotlin.text.RegexOption;

import app.action.ActionRunner;

import unit.videoandaudio.UnitInfo;


import app.ui.pdf.PdfUnitFragment;

import media.proxy.ProxyServer;

import regex.RegexUtils;

import kotlin.text.StringsKt;

import utils.Extensions;

import content.viewer.ContentViewerFactory;



import webunits.WebUnitFactory;

public final class UriOpener implements Function1 {
    /**
     * Selects the branch in invoke; ids other than 0, 1 and 2 use the default reload branch.
     */
    public final int actionId;
    public final FileViewerFragment fragment;

    public UriOpener(FileViewerFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            Unit unitValue = Unit.INSTANCE;
            FileViewerFragment owner = fragment;
            switch (actionId) {
                case 0:
                    {
                        // Ignores the argument and pushes Unit into the owner's refresh subject.
                        owner.refreshSubject.onNext(unitValue);
                        return unitValue;
                    }
                case 1:
                    {
                        // In this branch the argument must be the FileDetails to open.
                        FileDetails item = (FileDetails) value;
                        // Resolves the shared lazy dependency, which must be a
                        // ContentViewerFactory; its config and proxy server are used only for
                        // documents.
                        ContentViewerFactory factory = (ContentViewerFactory) ((Lazy) owner.getSharedDependency()).getValue();
                        boolean isEmbedded = owner.isEmbedded();
                        String uri = item.url;
                        Locale locale = Locale.ROOT;
                        // Lowercased with Locale.ROOT so the result does not depend on the device
                        // language; under a Turkish locale, for instance, 'I' would not become
                        // 'i'.
                        String lowerUri = uri.toLowerCase(locale);
                        // Captures the alphanumeric run after the last dot in the URL.
                        // '.../docs/Report.PDF' gives 'pdf', and 'file.pdf?x=1' also gives 'pdf'
                        // because the group stops at '?'. 'name.tar.gz' gives 'gz', and a URL with
                        // no dot gives null.
                        String extension = RegexUtils.findGroup(lowerUri, "\\.(?=[^.]*$)([A-Za-z0-9]+)", 1,
                                ArraysKt.toSet(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL}),
                                null, 24);
                        String decodedPath = null;
                        String lowerExtension;
                        if (extension != null) {
                            lowerExtension = extension.toLowerCase(locale);
                        } else {
                            lowerExtension = null;
                        }
                        UriType type;
                        // The labelled blocks act as a lookup table. A case that assigns a type
                        // leaves through 'break resolved', a bare 'break' drops to the VIDEO
                        // assignment, and an unlisted or missing extension leaves 'unknownType'
                        // and becomes UNKNOWN. For example, 'mp4' gives VIDEO, 'docx' gives
                        // MS_DOCS and 'zip' gives UNKNOWN.
                        resolved: {
                            unknownType: {
                                if (lowerExtension != null) {
                                    switch (lowerExtension) {
                                        case "3gp":
                                            break;
                                        case "aac":
                                            type = UriType.AUDIO;
                                            break resolved;
                                        case "aif":
                                            type = UriType.AUDIO;
                                            break resolved;
                                        case "avi":
                                            break;
                                        case "doc":
                                            type = UriType.MS_DOCS;
                                            break resolved;
                                        case "flv":
                                            break;
                                        case "gif":
                                            type = UriType.PICTURE;
                                            break resolved;
                                        case "jpg":
                                            type = UriType.PICTURE;
                                            break resolved;
                                        case "mp3":
                                            type = UriType.AUDIO;
                                            break resolved;
                                        case "mp4":
                                            break;
                                        case "mov":
                                            break;
                                        case "mpg":
                                            break;
                                        case "ogg":
                                            break;
                                        case "ogv":
                                            break;
                                        case "pdf":
                                            type = UriType.PDF;
                                            break resolved;
                                        case "png":
                                            type = UriType.PICTURE;
                                            break resolved;
                                        case "ppt":
                                            type = UriType.MS_DOCS;
                                            break resolved;
                                        case "wav":
                                            type = UriType.AUDIO;
                                            break resolved;
                                        case "wma":
                                            type = UriType.AUDIO;
                                            break resolved;
                                        case "wmv":
                                            break;
                                        case "xls":
                                            type = UriType.MS_DOCS;
                                            break resolved;
                                        case "aiff":
                                            type = UriType.AUDIO;
                                            break resolved;
                                        case "docx":
                                            type = UriType.MS_DOCS;
                                            break resolved;
                                        case "jpeg":
                                            type = UriType.PICTURE;
                                            break resolved;
                                        case "mpeg":
                                            break;
                                        case "pptx":
                                            type = UriType.MS_DOCS;
                                            break resolved;
                                        case "webm":
                                            break;
                                        case "xlsx":
                                            type = UriType.MS_DOCS;
                                            break resolved;
                                        default:
                                            break unknownType;
                                    }
                                    // every extension that only breaks out of the switch is a video format
                                    type = UriType.VIDEO;
                                    break resolved;
                                }
                            }
                            type = UriType.UNKNOWN;
                        }
                        BaseUnitFragment unitFragment;
                        // Each branch assigns unitFragment, so the code after the switch can
                        // always set the embedded flag; the NoWhenBranchMatchedException default
                        // is reached only by a UriType constant with no case here.
                        switch (type) {
                            case WEB:
                                {
                                    // WEB and PICTURE build the same web unit from the raw URL.
                                    URL url = Extensions.toUrl(uri);
                                    app.unit.empty.UnitInfo args = new app.unit.empty.UnitInfo(null, null, null, null, url, false, null, 144);
                                    unitFragment = WebUnitFactory.newInstance(args);
                                    break;
                                }
                            case AUDIO:
                            case VIDEO:
                                {
                                    // Audio and video share one media unit, built from the parsed
                                    // URI with every other argument defaulted.
                                    Uri parsed = Uri.parse(uri);
                                    UnitInfo args = new UnitInfo(parsed, null, false, null, null, false, false, false, "", null);
                                    unitFragment = FragmentCompanion.newMediaUnit(args);
                                    break;
                                }
                            case PDF:
                            case MS_DOCS:
                                {
                                    String baseUrl = ((AppConfig) factory.config).baseUrl;
                                    ProxyServer proxy = factory.webServer;
                                    String address = proxy.getAddress();
                                    // Removes the first case-insensitive occurrence of the proxy's
                                    // address so that a proxied URL becomes a plain path: with
                                    // address P, 'P/files/a.pdf' becomes '/files/a.pdf'. A URL
                                    // without the address is kept whole.
                                    int start = StringsKt.indexOf(uri, address, 0, true);
                                    String path;
                                    if (start < 0) {
                                        path = uri;
                                    } else {
                                        int end = address.length() + start;
                                        if (end < start) {
                                            String message = "End index (" + end + ") is less than start index (" + start + ").";
                                            throw new IndexOutOfBoundsException(message);
                                        }
                                        path = new StringBuilder().append(uri, 0, start).append((CharSequence) "")
                                                .append(uri, end, uri.length()).toString();
                                    }
                                    // The stripped path is combined with the configured base URL.
                                    // A non-null result is URL-decoded as UTF-8, and if decoding
                                    // throws, the undecoded value is kept, so decodedPath stays
                                    // null only when that result is null.
                                    String relativePath = b0_2.o(baseUrl, path);
                                    if (relativePath != null) {
                                        try {
                                            decodedPath = URLDecoder.decode(relativePath, "utf-8");
                                        } catch (Throwable ignored) {}
                                        if (decodedPath == null) {
                                            decodedPath = relativePath;
                                        }
                                    }
                                    // When the proxy can serve the original URL and a path was
                                    // found, a PDF opens in the in-app PDF unit, which gets the
                                    // decoded path through its initializer; other documents open
                                    // in the default viewer.
                                    if (proxy.canServe(uri) && decodedPath != null) {
                                        if (type == UriType.PDF) {
                                            app.ui.pdf.UnitInfo source = new app.ui.pdf.UnitInfo(decodedPath);
                                            unitFragment = new PdfUnitFragment();
                                            unitFragment.initializer = new ActionRunner(unitFragment, 13, source);
                                            break;
                                        }
                                        unitFragment = ContentViewerFactory.createDefault(item);
                                        break;
                                    }
                                    // Otherwise the whole URL is percent-encoded and wrapped in
                                    // the Google Docs viewer's embedded page, shown in a
                                    // WebViewFragment; if no URL object results, the default
                                    // viewer is used instead.
                                    String encoded = URLEncoder.encode(uri, "utf-8");
                                    URL url = Extensions.toUrl("https://docs.google.com/gview?embedded=true&url=".concat(encoded));
                                    if (url != null) {
                                        WebViewFragment documentFragment = new WebViewFragment();
                                        documentFragment.initializer = new ActionRunner(documentFragment, 9, url);
                                        unitFragment = documentFragment;
                                        break;
                                    }
                                    unitFragment = ContentViewerFactory.createDefault(item);
                                    break;
                                }
                            case PICTURE:
                                {
                                    URL url = Extensions.toUrl(uri);
                                    app.unit.empty.UnitInfo args = new app.unit.empty.UnitInfo(null, null, null, null, url, false, null, 144);
                                    unitFragment = WebUnitFactory.newInstance(args);
                                    break;
                                }
                            case UNKNOWN:
                                unitFragment = ContentViewerFactory.createDefault(item);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Copied before showUnit so the new fragment starts in the owner's
                        // embedded mode.
                        unitFragment.isEmbedded = isEmbedded;
                        owner.showUnit(unitFragment);
                        return unitValue;
                    }
                case 2:
                    {
                        // Reads the file from the view model state; with no file nothing is shown,
                        // and Unit is still returned.
                        FileDetails item = owner.getViewModel().state.fileDetails;
                        if (item != null) {
                            ((Lazy) owner.getSharedDependency()).getValue();
                            owner.showUnit(ContentViewerFactory.createDefault(item));
                        }
                        return unitValue;
                    }
                default:
                    {
                        // The argument must be a Boolean; unboxing a null throws
                        // NullPointerException, which the outer catch rethrows.
                        boolean shouldReload = (Boolean) value;
                        if (shouldReload) {
                            owner.reloadContent();
                        }
                        return unitValue;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever any branch threw without wrapping it, so checked exceptions such
            // as UnsupportedEncodingException from URLEncoder pass through even though
            // Function1.invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to a type parameter makes javac treat the throw as unchecked. At run time
     * the original Throwable is thrown, and the return type exists only so callers can write
     * 'throw sneakyThrow(...)'.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
