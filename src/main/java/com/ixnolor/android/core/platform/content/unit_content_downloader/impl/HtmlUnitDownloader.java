/*
 * Downloads an HTML unit's page and the assets it references into the folder at assetsTargetPath,
 * reporting progress through a Flowable emitter. findAndStartDownload picks the page URL from the
 * first iframe src, or else an anchor data-url. It records that URL's origin and path remainder
 * for resolving relative asset links, and creates a downloader aimed at index.html.
 * enumerateMatches must run next: it records the character ranges of asset URLs and sets
 * matchCount. downloadNextMatch then fetches one asset per matchIndex, and emitProgress advances
 * to the next. Once every match is consumed, writeIndexHtml strips srcset from html, writes it as
 * index.html and completes the emitter; stopped and handleError end the run early.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import streams.ContentStream;
import streams.ContentStreamWrapper;
import io.reactivex.rxjava3.core.FlowableEmitter;

import reactive.DownloadSubscriber;
import io.reactivex.rxjava3.core.FlowableEmitter;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

import signals.StopSignal;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import format.ListSync;

import app.dispatch4.CallbackDispatcher;
import app.dispatch3.MultiDispatcher;
import app.database.migration.DatabaseMigrations;
import app.survey.support.SurveyUtils;
import app.threading.AppSchedulers;
import app.feedback2.FileUtil;
import com.ixnolor.android.core.application.legacy.util.HtmlUtil;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.realm.b0_2;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HtmlUnitDownloader {

    /**
     * Directory that receives index.html and every downloaded asset file.
     */
    public final String assetsTargetPath;

    /**
     * Text whose match offsets are read; enumerateMatches replaces it with the scanned text, so
     * the stored ranges always index into this string.
     */
    public String sourceHtml;

    public boolean enabled;

    public final AppSchedulers schedulers;

    public final FileUtil fileUtil;

    public final UnitFileDownloaderFactory fileDownloaderFactory;

    public final HtmlUtil htmlUtil;

    /**
     * Text written to index.html; it starts as the constructor's html, not the scanned source, and
     * writeIndexHtml replaces it with its srcset-free form.
     */
    public String html;

    /**
     * Built with BackpressureStrategy.LATEST, so a slow subscriber sees only the newest progress
     * value.
     */
    public final io.reactivex.rxjava3.flowables.ConnectableFlowable progressStream;

    /**
     * Ranges in order of appearance in the source; downloadNextMatch consumes them by matchIndex.
     */
    public final ArrayList matches;

    /**
     * Position of the next match to fetch; it also prefixes each saved file name, so two assets
     * with the same name land in different files.
     */
    public int matchIndex;

    public int matchCount;

    /**
     * Origin built from the protocol and host of the page URL; it is null when that URL fails to
     * parse, and relative asset links are then skipped.
     */
    public String baseUrl;

    /**
     * Part of the page URL after the origin, set only when the URL is longer than the origin;
     * otherwise it keeps its earlier value.
     */
    public String pathSuffix;

    public boolean stopped;

    /**
     * Set once the emitter has received onError, so any later error is dropped.
     */
    public boolean errorReported;

    /** The page text step 0 (DownloadStepRunnable) scans and then downloads from. */
    public String currentHtml;

    /**
     * Most recently created downloader, either the page or the current asset; handleError stops
     * it.
     */
    public UnitFileDownloader fileDownloader;

    /**
     * html is not null-checked, unlike the other object parameters, and seeds both sourceHtml and
     * html.
     */
    public HtmlUnitDownloader(String html, String assetsTargetPath, boolean enabled, AppSchedulers schedulers, FileUtil fileUtil, UnitFileDownloaderFactory fileDownloaderFactory, HtmlUtil htmlUtil) {
        Intrinsics.checkNotNullParameter(assetsTargetPath, "assetsTargetPath");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        Intrinsics.checkNotNullParameter(fileDownloaderFactory, "fileDownloaderFactory");
        Intrinsics.checkNotNullParameter(htmlUtil, "htmlUtil");
        this.sourceHtml = html;
        this.assetsTargetPath = assetsTargetPath;
        this.baseUrl = null;
        this.enabled = enabled;
        this.schedulers = schedulers;
        this.fileUtil = fileUtil;
        this.fileDownloaderFactory = fileDownloaderFactory;
        this.htmlUtil = htmlUtil;
        this.html = html;
        this.progressStream = DownloadSubscriber.create(new CallbackDispatcher(23, this), BackpressureStrategy.LATEST).getStream();
        this.matches = new ArrayList();
    }

    public final UnitFileDownloader findAndStartDownload(String source, boolean anchors) {
        // Flags 34 are CASE_INSENSITIVE with DOTALL, so tags may span lines; group 1 captures the
        // quoted URL.
        Pattern compile = Pattern.compile(anchors ? "<a.+?data-url=.*?[\\\"'](.+?)[\\\"'].*?>" : "<iframe.+?src=.*?[\\\"'](.+?)[\\\"'].*?>", 34);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Matcher matcher = compile.matcher(source);
        while (true) {
            if (!matcher.find()) {
                break;
            }
            int groupCount = matcher.groupCount();
            if (groupCount != 0) {
                String group = matcher.group(1);
                if (group != null && group.length() != 0) {
                    String security = SurveyUtils.fromHtmlCompat(group, 0).toString();
                    if (security.length() > 1) {
                        String origin = null;
                        // A malformed URL leaves origin null, which clears baseUrl rather than
                        // keeping an older value.
                        try {
                            URL url = new URL(security);
                            String protocol = url.getProtocol();
                            if (protocol != null) {
                                String host = url.getHost();
                                if (host != null) {
                                    origin = b0_2.p(protocol, "://", host);
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                        this.baseUrl = origin;
                        if (origin != null && security.length() > origin.length()) {
                            String substring = security.substring(origin.length());
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            this.pathSuffix = substring;
                        }
                    }
                    // Only the first tag with a non-empty URL is used; the new downloader is
                    // recorded in fileDownloader and returned without being connected here.
                    String target = indexHtmlPath();
                    UnitFileDownloader unitFileDownloader = this.fileDownloaderFactory.create(0, security, target);
                    this.fileDownloader = unitFileDownloader;
                    return unitFileDownloader;
                }
            }
        }
        // With no usable iframe, the scan runs once more for anchors; a second miss returns null.
        if (!anchors) {
            return findAndStartDownload(source, true);
        }
        return null;
    }

    /**
     * Path built from assetsTargetPath and "/index.html", shared by the page download and
     * writeIndexHtml.
     */
    public final String indexHtmlPath() {
        return b0_2.t(new StringBuilder(), this.assetsTargetPath, "/index.html");
    }

    /**
     * Each call handles one match: it skips unusable ones by recursing with the next index, or
     * starts a download whose callbacks later continue the chain.
     */
    public final void downloadNextMatch(FlowableEmitter emitter, String source) {
        if (this.stopped) {
            handleError(emitter, StopSignal.INSTANCE);
            return;
        }
        int index = this.matchIndex;
        ArrayList arrayList = this.matches;
        if (index >= arrayList.size()) {
            writeIndexHtml(emitter);
            return;
        }
        IntProgression intProgression = ((MatchIndex) arrayList.get(this.matchIndex)).range;
        PrintStream out = System.out;
        out.print((Object) ListSync.joinCounts("MATCH INDEX: ", this.matchIndex, arrayList.size(), " out of "));
        Intrinsics.checkNotNullParameter(intProgression, "range");
        // The stored range is end-exclusive, so getLast()+1 restores the end; a match at offsets
        // 10 to 25 gives 10..24 and substring(10, 25).
        String substring = source.substring(intProgression.getFirst(), intProgression.getLast() + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        if (substring.length() == 0) {
            this.matchIndex++;
            downloadNextMatch(emitter, source);
            return;
        }
        String security = SurveyUtils.fromHtmlCompat(substring, 0).toString();
        out.print((Object) ("URL: " + security));
        // Inline data: URIs hold their content already and are skipped without downloading.
        if (StringsKt.startsWith(security, "data:", false)) {
            this.matchIndex++;
            downloadNextMatch(emitter, source);
            return;
        }
        if (!StringsKt.startsWith(security, "//", false)) {
            String base = this.baseUrl;
            // Relative links cannot be resolved without an origin, so they are skipped.
            if (base == null) {
                this.matchIndex++;
                downloadNextMatch(emitter, source);
                return;
            }
            String suffix = this.pathSuffix;
            // Links not starting with '/' are taken as relative to the page path, so pathSuffix is
            // inserted between origin and link.
            if (!StringsKt.startsWith(security, "/", false) && suffix != null) {
                if (!Intrinsics.areEqual(StringsKt.firstOrNull(base), '/') && !Intrinsics.areEqual(StringsKt.firstOrNull(suffix), '/')) {
                    base = b0_2.p(base, "/", suffix);
                } else {
                    base = base + suffix;
                }
            }
            Intrinsics.checkNotNullParameter(base, "string1");
            if (!Intrinsics.areEqual(StringsKt.firstOrNull(base), '/') && !Intrinsics.areEqual(StringsKt.firstOrNull(security), '/')) {
                security = b0_2.p(base, "/", security);
            } else {
                security = base + security;
            }
        } else {
            if (StringsKt.startsWith(security, "//", false)) {
                security = "https:" + security;
            }
        }
        String fileName = "";
        // The query is cut before looking for the last '/', so a slash inside the query cannot
        // pick the name; with no slash at all the name stays empty.
        int slashIndex = StringsKt.substringBefore(security, "?", security).lastIndexOf('/');
        if (slashIndex >= 0) {
            String substring2 = security.substring(slashIndex + 1);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            Pattern compile = Pattern.compile("[^.\\w-]");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            String replaceAll = compile.matcher(StringsKt.substringBefore(substring2, "?", substring2)).replaceAll("-");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
            if (replaceAll.length() == 0) {
                replaceAll = UUID.randomUUID().toString();
            }
            fileName = replaceAll;
        }
        // Match 3 with that name saves to "<assetsTargetPath>/3my-img.png".
        String indexedName = this.matchIndex + fileName;
        String target = this.assetsTargetPath + "/" + indexedName;
        UnitFileDownloader create = this.fileDownloaderFactory.create(0, security, target);
        this.fileDownloader = create;
        DownloadSubscriber downloadSubscriber = create.subscriber;
        Intrinsics.checkNotNull(downloadSubscriber);
        new ContentStreamWrapper(downloadSubscriber.getStream()).subscribe(UnitDownloadCallbacks.loggingAlt, new MultiDispatcher(this, 15, emitter), new DownloadStepRunnable(this, emitter, 1));
        try {
            UnitFileDownloader unitFileDownloader = this.fileDownloader;
            Intrinsics.checkNotNull(unitFileDownloader);
            // If connecting throws, the asset counts as done: emitProgress reports progress and
            // moves to the next match.
            unitFileDownloader.connect();
        } catch (Throwable ignored) {
            emitProgress(emitter);
        }
    }

    /**
     * Precondition: matchCount must be non-zero, or the integer division throws; with matchIndex
     * going from 2 to 3 of 12, it emits 3*100/12 = 25.
     */
    public final void emitProgress(FlowableEmitter emitter) {
        this.matchIndex++;
        int progress = (this.matchIndex * 100) / this.matchCount;
        emitter.onNext(Integer.valueOf(progress));
        downloadNextMatch(emitter, this.sourceHtml);
    }

    public final void enumerateMatches(FlowableEmitter emitter, String source, boolean imagesOnly) {
        ArrayList arrayList;
        // Flag 2 is CASE_INSENSITIVE and (?s) enables DOTALL; the full pattern also takes
        // stylesheet link hrefs and script srcs.
        Pattern compile = Pattern.compile(imagesOnly ? "(?s)<img.+?src\\s*?=\\s*?[\"'](.+?)[\"'].*?>" : "(?s)<img.+?src\\s*?=\\s*?[\"'](.+?)[\"'].*?>|<link.+?rel\\s*?=\\s*?[\"']stylesheet[\"'].+?href\\s*?=\\s*?[\"'](.+?)[\"'].*?>|<script.+?src\\s*?=\\s*?[\"'](.+?)[\"'].*?>", 2);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Matcher matcher = compile.matcher(source);
        while (true) {
            boolean found = matcher.find();
            arrayList = this.matches;
            if (!found) {
                break;
            }
            if (this.stopped) {
                System.out.print((Object) "STOPPING ENUMERATION OF MATCH INDICES");
                handleError(emitter, StopSignal.INSTANCE);
                return;
            }
            int groupCount = matcher.groupCount();
            // In the three-way pattern only the alternative that matched has a group start of 0 or
            // more; the others return -1, so each match adds one range.
            for (int group = 1; group <= groupCount; group++) {
                System.out.print((Object) ListSync.joinCounts("ENUMERATING MATCH INDEX -> ", arrayList.size(), group, " RANGE -> "));
                int start = matcher.start(group);
                if (start >= 0) {
                    arrayList.add(new MatchIndex(RangesKt.until(start, matcher.end(group))));
                }
            }
        }
        this.sourceHtml = source;
        this.matchCount = arrayList.size();
    }

    /**
     * Stops the active downloader first, so a failed run does not keep fetching.
     */
    public final void handleError(FlowableEmitter emitter, Throwable error) {
        UnitFileDownloader unitFileDownloader = this.fileDownloader;
        if (unitFileDownloader != null) {
            unitFileDownloader.stop();
        }
        // a hash code of 264 marks the file-encoding error
        if (error.hashCode() == 264) {
            System.out.print((Object) "HtmlUnitDownloader: Encountered file-encoding error - attempting to recover by saving actual unit data to file. Content will not be available offline but at least it will render.");
            writeIndexHtml(emitter);
            return;
        }
        if (!this.errorReported) {
            this.errorReported = true;
            emitter.onError(error);
        }
    }

    public final void writeIndexHtml(FlowableEmitter emitter) {
        String source = this.html;
        // Drops an img tag's srcset and keeps the text before it via $1, so '<img src="a.png"
        // srcset="a2.png 2x">' becomes '<img src="a.png" >'.
        Pattern compile = Pattern.compile("(?s)(<img.+?)(srcset\\s*=\\s*?[\"'].+?[\"'])");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(source).replaceAll("$1");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        this.html = replaceAll;
        File file = this.fileUtil.resolveFile(indexHtmlPath());
        if (file != null) {
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // createNewFile leaves an existing file in place, and writeText then overwrites
                // its contents.
                file.createNewFile();
                FilesKt.writeText(file, replaceAll, Charsets.UTF_8);
            } catch (Throwable error) {
                // Because errorReported is set by the first call, only the underlying write error
                // reaches the emitter.
                handleError(emitter, error);
                handleError(emitter, HtmlUnitDownloader$HtmlUnitDownloaderError.INDEX_HTML_WRITE.getThrowable());
                return;
            }
            emitter.onComplete();
            return;
        }
        handleError(emitter, HtmlUnitDownloader$HtmlUnitDownloaderError.INDEX_HTML_WRITE.getThrowable());
    }
}
