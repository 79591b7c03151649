/*
 * Chooses one of several unrelated jobs by the kind number, reading the untyped owner and payload
 * fields as whatever types that job needs. One instance can act as an RxJava observable source, a
 * mapping function, a Play review task listener, a screenshot capture step and a synchronous value
 * producer. For screenshots, apply pairs the bitmap with the views it hid, and captureScreenshot
 * then takes that pair as its owner and copies the window into the bitmap. The subscribe branches
 * parse fill-in-the-blank text, write SCORM and web-unit launch pages, and query stores. The run
 * branches read stored experiments and wrap SharedPreferences. Each caller must pair a kind with
 * matching owner and payload types, or a cast fails at run time.
 */
package app.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Pair;
import android.view.PixelCopy;
import android.view.Window;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.device.DeviceUtils;
import app.dispatch5.ActionDispatcher;
import com.google.android.play.core.review.ReviewManager;
import app.polling.CompletionTask;
import com.google.android.gms.tasks.Task;
import app.device2.Logger2;
import app.scorm.ScormViewModel;
import zd.Scorm;
import app.feedback2.TaggedLogger;
import app.callbacks.ScreenAction;
import app.coroutine.CoroutineAction;
import app.config3.ApmConfigurator;
import app.html.ResultWrapper;
import app.media.HtmlContentBuilder;
import app.realm.UnitRepository;
import app.realm.CourseCompletionRealmFunction;
import app.realm.CourseListAdapter;
import app.realm.UnitStore;
import app.realm.LogContext;
import app.discussions.ListActionFunction;
import serialization.MoshiJsonConverter;
import app.support.AppUtils;
import app.survey.support.SurveyUtils;
import kotlin.collections.CollectionsKt;
import app.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.collections.CommonUtils;
import app.util2.CoreUtils;
import instabug.util.InstabugHelpers;
import app.unit.empty.UnitWebViewModel;
import app.unit.empty.UnitViewState;
import eh.RecipientInfoMapper;
import morph.StyleInitializer;
import account.AccountRepository;
import kotlin.Unit;
import courses.Course;
import app.bindings.ViewBindings;
import app.accounts.SheetPendingAction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import app.tasks.Job;
import io.reactivex.rxjava3.functions.Function;
import app.exec.ReturningRunnable;
import com.google.android.play.core.review.ReviewInfo;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import app.fillblank.BlankTemplate;
import app.fillblank.model.Blank;
import kotlin.sequences.Sequence;
import kotlin.io.FilesKt;
import app.capture.CaptureEmitter;
import app.screenshot.PixelCopyListener;
import app.screenshot.ScreenshotHandlers;
import app.apm.ExperimentStore;
import database.DatabaseManager;
import app.apm.codec.ExperimentSerializer;
import app.trace.TraceStore;
import preferences.PreferencesWrapper;
import preferences.PreferencesEditor;

/**
 * All three fields are final and set only by the constructor, so an instance always runs the same
 * branch.
 */
public final class TaskDispatcher implements ObservableOnSubscribe, Job, com.instabug.chat.annotation.j_2, Function, ReturningRunnable, com.google.android.gms.tasks.OnCompleteListener {
    /**
     * Picks the branch in subscribe and run; apply, onComplete and captureScreenshot ignore it and
     * always read owner and payload the same way.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The argument order is owner, kind, payload, not the field order.
     */
    public TaskDispatcher(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Screenshot preparation: owner is the activity and payload holds the ids of views to hide
     * before capture. The result pairs the incoming bitmap with the map of hidden views returned
     * by DeviceUtils, so later steps know which views were hidden.
     */
    @Override
    public Object apply(Object value) {
        Activity activity = (Activity) this.owner;
        int[] ignoredViewIds = (int[]) this.payload;
        Bitmap bitmap = (Bitmap) value;
        Pair pair;
        try {
            HashMap hiddenViews = DeviceUtils.hideIgnoredViews(activity, ignoredViewIds);
            pair = new Pair<>(bitmap, hiddenViews);
        } catch (OutOfMemoryError | Exception th) {
            String pre = th.getMessage() != null ? "Something went wrong while hide Ignored Views " : "";
            android.support.v4.media.session.NonFatalReporter.report(pre, 0, th);
            pair = new Pair<>(bitmap, new HashMap<>());
        }
        return pair;
    }

    /**
     * Kind 10: once the review request is answered, the in-app review flow is launched on the
     * activity; a failed request shows nothing.
     */
    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ReviewInfo result = (ReviewInfo) task.getResult();
            // In this listener owner must be the ReviewManager and payload the activity that hosts
            // the review flow.
            ReviewManager reviewManager = (ReviewManager) this.owner;
            reviewManager.launchReviewFlow((Activity) this.payload, result);
        }
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        switch (this.kind) {
            // Fill-in-the-blank parsing, with owner as the source text and payload as the template
            // to fill. For example, "[a|b] [c] [c] [d]" gives labels 1, 3, 3, 5. The first blank
            // offers (1,a),(2,b). The other three each offer the shared list (3,c),(5,d).
            case 3: {
                // Each "[a|b|c]" placeholder in the text becomes a blank with numbered options
                Sequence matches = new Regex("(\\[(.*?)])").findAll((String) this.owner, 0);
                BlankTemplate template = (BlankTemplate) this.payload;
                // Only the blanks list is cleared here. Labels are appended to whatever the
                // template already holds.
                template.blanks.clear();
                Iterator matchIterator = matches.iterator();
                EmptyList emptyList = EmptyList.INSTANCE;
                ArrayList blanks = template.blanks;
                while (matchIterator.hasNext()) {
                    MatchResult match = (MatchResult) matchIterator.next();
                    Blank blank = new Blank();
                    // Options stay empty until the last loop gives each blank its final group.
                    blank.options = emptyList;
                    blank.shuffledOptions = emptyList;
                    blank.start = match.getRange().getFirst();
                    // The range's last index is inclusive, so one is added to make end exclusive.
                    // "[a|b]" found at index 5 gives start 5 and end 10.
                    blank.end = match.getRange().getLast() + 1;
                    blank.text = match.getValue();
                    blanks.add(blank);
                }

                ArrayList distinctOptions = new ArrayList();
                ArrayList optionGroups = new ArrayList();
                // Option numbers run on across all blanks and start at 1, so each option has a
                // unique number within the text.
                int optionNumber = 0;
                for (Object item : blanks) {
                    Blank blank = (Blank) item;
                    ArrayList options = new ArrayList();
                    String text = blank.text;
                    // The surrounding brackets are dropped and the inside is split on "|". A null
                    // text yields no parts, and its blank gets an empty group but still gets a
                    // label.
                    List parts = CollectionsKt.toList(text == null
                            ? (Iterable) emptyList
                            : (Iterable) StringsKt.split(StringsKt.dropLast(StringsKt.drop(text, 1), 1), new String[]{"|"}, false, 0));
                    ArrayList labels = template.labels;
                    // A blank's label is the number its first option is about to receive, read
                    // before the counter is advanced below.
                    labels.add(String.valueOf(optionNumber + 1));
                    for (Object part : parts) {
                        optionNumber++;
                        Integer number = optionNumber;
                        options.add(new Pair(number, (String) part));
                    }
                    // A blank with a single option is one whose answer must be chosen from a
                    // shared pool, so identical answers are merged. The first occurrence keeps its
                    // number and later ones reuse it.
                    if (parts.size() == 1) {
                        Pair existing = null;
                        for (Object candidate : distinctOptions) {
                            if (Intrinsics.areEqual((String) ((Pair) candidate).second, ((Pair) options.get(0)).second)) {
                                existing = (Pair) candidate;
                                break;
                            }
                        }
                        int existingNumber = existing != null ? ((Number) existing.first).intValue() : 0;
                        // Zero means no earlier option with that text was found, since real
                        // numbers start at 1.
                        if (existingNumber == 0) {
                            distinctOptions.add(options.get(0));
                        } else {
                            // The label just added for this blank is swapped for the earlier
                            // option's number. In the example, the second "[c]" changes its label
                            // from 4 to 3.
                            labels.remove(CollectionsKt.getLastIndex(labels));
                            labels.add(String.valueOf(existingNumber));
                        }
                    }
                    optionGroups.add(options);
                }

                int groupIndex = 0;
                for (Object group : optionGroups) {
                    List options = (List) group;
                    // Every single-option blank receives the same distinctOptions list instance,
                    // so all of them offer every distinct single answer in the text. Blanks with
                    // several options keep their own list.
                    if (options.size() == 1) {
                        options = distinctOptions;
                    }
                    optionGroups.set(groupIndex, options);
                    groupIndex++;
                }

                Iterator blankIterator = blanks.iterator();
                int blankIndex = 0;
                while (blankIterator.hasNext()) {
                    Blank blank = (Blank) blankIterator.next();
                    List options = (List) optionGroups.get(blankIndex);
                    blank.getClass();
                    Intrinsics.checkNotNullParameter(options, "newValue");
                    blank.options = options;
                    // "-" stays when there are no options or all of them are empty. On equal
                    // lengths, the first option found is kept.
                    blank.longestOption = "-";
                    int longest = 0;
                    for (Object option : options) {
                        String optionText = (String) ((Pair) option).second;
                        int length = optionText.length();
                        if (length > longest) {
                            blank.longestOption = optionText;
                            longest = length;
                        }
                    }
                    // The shuffle works on a copy, so options keeps its numbered order and only
                    // shuffledOptions is randomised.
                    List shuffled = CollectionsKt.toMutableList((Iterable) blank.options);
                    Collections.shuffle(shuffled);
                    blank.shuffledOptions = shuffled;
                    blankIndex++;
                }
                // This branch emits the template once and then completes.
                emitter.onNext(template);
                emitter.onComplete();
                break;
            }
            // SCORM launch: owner is the view model and payload the unit info. A launcher page is
            // written into the unit folder and its server URL is emitted. When the folder is null,
            // or the manifest cannot be read, is empty or yields no entry href, nothing is
            // emitted. Success and failure both end without onComplete.
            case 5:
                ScormViewModel scormViewModel = (ScormViewModel) this.owner;
                scormViewModel.getClass();
                Logger2 logger = scormViewModel.log;
                app.scorm.UnitInfo unitInfo = (app.scorm.UnitInfo) this.payload;
                File unitPathFile = unitInfo.unitPathFile;
                if (unitPathFile != null) {
                    // Trailing slashes are trimmed first, so the path never contains a doubled
                    // separator before the manifest name.
                    File manifestFile = new File(StringsKt.trimEnd(unitPathFile.getPath().toString(), new char[]{'/'}).concat("/imsmanifest.xml"));
                    String launchHref = null;
                    String manifestText = null;
                    try {
                        manifestText = FilesKt.readText(manifestFile, kotlin.text.Charsets.UTF_8);
                    } catch (Throwable t) {
                        InstabugHelpers.logThrowable(logger, t, 4);
                    }
                    if (manifestText != null) {
                        if (manifestText.length() == 0) {
                            ((TaggedLogger)logger).logDebug("imsmanifest.xml is empty!", null);
                        } else {
                            // Takes the first <item> element's identifierref value (group 1),
                            // which names the resource to launch.
                            String itemResourceId = CoreUtils.regexFind(
                                    manifestText,
                                    "(?s)<item\\s+?[^\\>]+?identifierref=\\s*?[\"'](.+?)[\"'].*?>",
                                    1,
                                    null,
                                    null,
                                    28
                            );
                            // Collects every <resource> element with an href. The match sequence
                            // is handed to findLaunchHref, once or twice.
                            Sequence resourceFinder = new Regex("(?s)<resource\\s*?[^>]+?href=\\s*?[\"'](.+?)[\"'].*?>").findAll(manifestText, 0);
                            String href = ScormViewModel.findLaunchHref(resourceFinder, itemResourceId);
                            // When no resource matches the item's id, the lookup is repeated with
                            // null in place of the id.
                            if (href == null && itemResourceId != null) {
                                href = ScormViewModel.findLaunchHref(resourceFinder, null);
                            }
                            if (href != null && href.length() != 0) {
                                launchHref = href;
                            } else {
                                ((TaggedLogger)logger).logDebug("Could not get entry filename from imsmanifest.xml.", null);
                            }
                        }
                    }

                    if (launchHref != null) {
                        // Stays empty when the unit has no SCORM data, and the page then defines
                        // no tl_sco_data object.
                        String scormBlock = "";
                        Scorm scormData = unitInfo.scorm;
                        if (scormData != null) {
                            String suspendData = scormData.getSuspendData();
                            if (suspendData == null) suspendData = "";
                            Object jsonOwner = scormViewModel.jsonSerialization;
                            ((MoshiJsonConverter)jsonOwner).getClass();
                            // Every string field passes through JSONObject.quote, which adds the
                            // surrounding quotes and escapes quotes and newlines inside the value.
                            // This keeps the value a single JSON string literal inside the script.
                            suspendData = JSONObject.quote(suspendData);
                            Intrinsics.checkNotNullExpressionValue(suspendData, "quote(...)");

                            String studentName = scormData.getStudentName();
                            if (studentName == null) studentName = "";

                            Integer studentId = scormData.getStudentId();
                            // A missing student id becomes 0.
                            int sId = (studentId != null) ? studentId : 0;

                            String lessonLocation = scormData.getLessonLocation();
                            if (lessonLocation == null) lessonLocation = "";

                            String lessonStatus = scormData.getLessonStatus();
                            if (lessonStatus == null) lessonStatus = "";

                            String totalTime = scormData.getTotalTime();
                            if (totalTime == null) totalTime = "";

                            // Only an exact Boolean.TRUE gives true; a null objectives value
                            // becomes false.
                            String objectiveBool = Intrinsics.areEqual(scormData.getObjectives(), Boolean.TRUE) ? "true" : "false";

                            String dataFromLms = scormData.getDataFromLms();
                            if (dataFromLms == null) dataFromLms = "";

                            String commitUrl = scormData.getCommitUrl();
                            if (commitUrl == null) commitUrl = "";

                            // The tl_sco_data object is declared in the body before scorm.js is
                            // loaded, so that script can read it while it loads.
                            scormBlock = "\n<script>\n" +
                                    "\t\ttl_sco_data = {\n" +
                                    "\t\t\t\"student_name\":" + JSONObject.quote(studentName) + ",\n" +
                                    "\t\t\t\"student_id\":" + sId + ",\n" +
                                    "\t\t\t\"suspend_data\":" + suspendData + ",\n" +
                                    "\t\t\t\"lesson_location\":" + JSONObject.quote(lessonLocation) + ",\n" +
                                    "\t\t\t\"lesson_status\":" + JSONObject.quote(lessonStatus) + ",\n" +
                                    "\t\t\t\"total_time\":" + JSONObject.quote(totalTime) + ",\n" +
                                    "\t\t\t\"objectives\":" + objectiveBool + ",\n" +
                                    "\t\t\t\"datafromlms\":" + JSONObject.quote(dataFromLms) + ",\n" +
                                    "\t\t\t\"commit_url\":" + JSONObject.quote(commitUrl) + "\n" +
                                    "\t\t}\n" +
                                    "</script>\n";
                        }

                        // The page loads jQuery, the SCORM data and scorm.js, then shows the
                        // course entry point in a full-window iframe. The page files it references
                        // must sit in the unit folder, which the copies below arrange.
                        String html = "\n<!DOCTYPE html>\n<html lang=\\\"en\\\">\n<head>\n\t<meta charset=\"utf-8\">\n    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n  \t<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n\t<script src=\"jquery.min.js\" type=\"text/javascript\"></script>\n\t<style>\n\t* {\n\t\tmargin:0;\n\t\tpadding:0;\n\t\t-webkit-touch-callout: none;\n\t\t-webkit-user-select: none;\n\t}\n\t.container {\n\t\tpadding: 0 .5rem;\n\t}\n\n\t</style>\n</head>\n<body>\n\t"
                                + scormBlock +
                                "\n\t<script src=\"scorm.js\" type=\"text/javascript\"></script>\n\t\t<iframe src=\"" + launchHref + "\" frameborder=\"0\" style=\"overflow:hidden;overflow-x:hidden;overflow-y:hidden;height:100%;width:100%;position:absolute;top:0px;left:0px;right:0px;bottom:0px\" height=\"100%\" width=\"100%\"></iframe>\n" +
                                "</body>\n";

                        URL serverUrl = unitInfo.serverBaseUrl;
                        // The copies run in order and stop at the first one that fails. A null
                        // server URL skips them all, because the page could not be served without
                        // it.
                        boolean okCopies = serverUrl != null &&
                                scormViewModel.copyAssetToFile(unitPathFile, "scorm.js") &&
                                scormViewModel.copyAssetToFile(unitPathFile, "bootstrap.min.css") &&
                                scormViewModel.copyAssetToFile(unitPathFile, "bootstrap.min.js") &&
                                scormViewModel.copyAssetToFile(unitPathFile, "jquery.min.js");

                        if (!okCopies) {
                            // A ResultWrapper around null is emitted instead of null itself,
                            // because RxJava refuses null values in onNext.
                            emitter.onNext(new ResultWrapper(null));
                        } else {
                            File launcherHtml = CommonUtils.childFileOf(unitPathFile, "android-scorm-launcher-v1.html");
                            try {
                                FilesKt.writeText(launcherHtml, html, kotlin.text.Charsets.UTF_8);
                            } catch (Throwable t) {
                                InstabugHelpers.logThrowable(logger, t, 6);
                                emitter.onNext(new ResultWrapper(null));
                                return;
                            }
                            // The emitted URL points at the written file as served from the unit's
                            // server base URL.
                            URL launcherUrl = InstabugHelpers.appendPath(serverUrl, "android-scorm-launcher-v1.html");
                            emitter.onNext(new ResultWrapper(launcherUrl));
                        }
                    }
                }
                break;
            // Web unit: owner is the unit info and payload the view model. Content is taken from
            // three sources in turn: inline HTML with the unit folder, then the local file with
            // its parent folder, then the remote URL. The chosen URL is stored in viewState and
            // emitted. This branch never calls onComplete.
            case 6:
                app.unit.empty.UnitInfo unitInfoWeb = (app.unit.empty.UnitInfo) this.owner;
                String localHtml = unitInfoWeb.html;
                UnitWebViewModel webVm = (UnitWebViewModel) this.payload;
                File baseDir = unitInfoWeb.unitPathFile;
                String finalHtml = localHtml;
                File baseFile = baseDir;
                // Inline HTML is used only with a unit folder. Otherwise the local file, if
                // present, replaces it as content and supplies the base folder.
                if (finalHtml == null || baseFile == null) {
                    if (unitInfoWeb.localFile != null) {
                        File localFile = unitInfoWeb.localFile;
                        try {
                            String fileText = FilesKt.readText(localFile, kotlin.text.Charsets.UTF_8);
                            finalHtml = fileText;
                            baseFile = localFile.getParentFile();
                        } catch (Throwable t) {
                            localFile.getPath();
                            InstabugHelpers.logThrowable(webVm.log, t, 4);
                        }
                    }
                }

                // With no usable content, the remote URL is passed through unchanged, or null is
                // emitted when there is none. viewState.url is updated to match in both cases.
                if (finalHtml == null || baseFile == null) {
                    if (unitInfoWeb.url == null) {
                        InstabugHelpers.logInfo(webVm.log, "No HTML, local file, or remote URL provided for Web Unit. Unit info: " + unitInfoWeb);
                        webVm.viewState.url = null;
                        emitter.onNext(new ResultWrapper(null));
                    } else {
                        webVm.viewState.url = unitInfoWeb.url;
                        emitter.onNext(new ResultWrapper(unitInfoWeb.url));
                    }
                } else {
                    // True when the content came from the local file rather than the html field.
                    // Its negation is passed to buildPage as the second argument.
                    boolean plain = unitInfoWeb.html == null || unitInfoWeb.html.length() == 0;
                    HtmlContentBuilder htmlMorph = webVm.htmlConstants;
                    Logger2 log = webVm.log;
                    Intrinsics.checkNotNullParameter(htmlMorph, "htmlConstants");
                    String newHtml = htmlMorph.buildPage(finalHtml, plain ^ true);
                    String basePath = baseFile.getPath();
                    Intrinsics.checkNotNullExpressionValue(basePath, "getPath(...)");
                    String sep = File.separator;
                    Intrinsics.checkNotNullExpressionValue(sep, "separator");
                    // The page is written as temp.html in the base folder, with trailing
                    // separators trimmed from the path first.
                    File tempHtml = new File(StringsKt.trimEnd(basePath, sep.toCharArray()).concat("/temp.html"));
                    try {
                        baseFile.mkdirs();
                        FilesKt.writeText(tempHtml, newHtml, kotlin.text.Charsets.UTF_8);
                    } catch (Throwable t) {
                        tempHtml.toString();
                        InstabugHelpers.logThrowable(log, t, 4);
                    }
                    UnitViewState vs = webVm.viewState;
                    URL serverBase = unitInfoWeb.serverBaseUrl;
                    URL result;
                    if (serverBase == null) {
                        try {
                            result = new URL(Uri.fromFile(new File(tempHtml.getAbsolutePath())).toString());
                        } catch (Throwable t) {
                            tempHtml.toString();
                            InstabugHelpers.logThrowable(log, t, 4);
                            vs.url = null;
                            emitter.onNext(new ResultWrapper(null));
                            return;
                        }
                        vs.url = result;
                        emitter.onNext(new ResultWrapper(result));
                    } else {
                        try {
                            result = InstabugHelpers.appendPath(serverBase, "/temp.html");
                            vs.url = result;
                            emitter.onNext(new ResultWrapper(result));
                        } catch (Throwable t) {
                            InstabugHelpers.logThrowable(log, t, 4);
                            vs.url = null;
                            emitter.onNext(new ResultWrapper(null));
                        }
                    }
                }
                break;
            // Emission is handed to the ListActionFunction, which receives the emitter along with
            // the repository and the id.
            case 11:
                UnitRepository repoA = (UnitRepository) this.owner;
                String idA = (String) this.payload;
                ViewBindings.execute(new ListActionFunction(repoA, idA, emitter, 5));
                break;
            // Converts each Course to its stored entity form and passes the list to a
            // CourseCompletionRealmFunction run through ViewBindings.execute. Unit is emitted and
            // the stream completed once that call returns.
            case 12:
                Iterable courses = (List) this.owner;
                // The size is only an initial capacity for the entity list.
                int sz = CollectionUtils.sizeOf(courses);
                ArrayList entities = new ArrayList(sz);
                for (Object courseObj : courses) {
                    entities.add(DeviceUtils.mapCourseToEntity((Course) courseObj, null));
                }
                UnitRepository repoB = (UnitRepository) this.payload;
                CourseCompletionRealmFunction init = new CourseCompletionRealmFunction(repoB, entities, 0);
                SurveyUtils.logMessage("Tried to perform Realm write on the Main Thread!");
                ViewBindings.execute(new CourseListAdapter(init, 0));
                emitter.onNext(Unit.INSTANCE);
                emitter.onComplete();
                break;
            // Runs the store lookup for the given user ids through ViewBindings.execute, then
            // emits its list and completes.
            case 13:
                ArrayList userIds = (ArrayList) this.payload;
                UnitStore store = (UnitStore) this.owner;
                store.getClass();
                List found = (List) ViewBindings.execute(new CoroutineAction(store, 21, userIds));
                emitter.onNext(found);
                emitter.onComplete();
                break;
            // As in kind 11, emission is handed to the ListActionFunction together with the
            // emitter.
            case 14:
                Integer iid = (Integer) this.payload;
                LogContext ctx = (LogContext) this.owner;
                ViewBindings.execute(new ListActionFunction(ctx, iid, emitter, 8));
                break;
            // Finds the first account in the repository whose id matches the payload. No match
            // emits a ResultWrapper around null, so exactly one value is followed by completion.
            case 15:
                AccountRepository repoC = (AccountRepository) this.owner;
                UserAccountJson matched = null;
                Iterator it = ((Iterable) repoC.accounts).iterator();
                while (it.hasNext()) {
                    Object cand = it.next();
                    if (AppUtils.equalsById((SheetPendingAction) this.payload, (UserAccountJson) cand)) {
                        matched = (UserAccountJson) cand;
                        break;
                    }
                }
                emitter.onNext(new ResultWrapper(matched));
                emitter.onComplete();
                break;
            // Every kind not listed above morphs the owner button with the payload style.
            // ScreenAction receives the emitter and is expected to drive emission.
            default:
                ScreenAction pa = new ScreenAction(28, emitter);
                MorphableButton.morph((MorphableButton) this.owner, (StyleInitializer) this.payload, pa, 2);
        }
    }

    /**
     * Second screenshot step: owner is the Pair from apply and payload the activity. PixelCopy
     * fills the bitmap asynchronously and reports to PixelCopyListener on the shared screenshot
     * handler. That listener receives the bitmap, the emitter and the hidden views.
     */
    @Override
    public final void captureScreenshot(CaptureEmitter emitter) {
        Activity activity = (Activity) this.payload;
        Pair pair = (Pair) this.owner;
        Bitmap bitmap = (Bitmap) pair.first;
        HashMap views = (HashMap) pair.second;
        try {
            Window window = activity.getWindow();
            PixelCopyListener callback = new PixelCopyListener(activity, bitmap, emitter, views);
            Handler handler = (Handler) ScreenshotHandlers.handler.getValue();
            PixelCopy.request(window, bitmap, callback, handler);
        } catch (OutOfMemoryError | Exception th) {
            String pre = th.getMessage() != null ? "Something went wrong while capturing " : "";
            android.support.v4.media.session.NonFatalReporter.report(pre, 0, th);
            emitter.onError(th);
        }
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            // Loads the experiment list stored for one session id. Only the first matching row is
            // read, and the cursor is closed in finally even if deserializing fails.
            case 4: {
                ApmConfigurator apmConfigurator = (ApmConfigurator) this.owner;
                Intrinsics.checkNotNullParameter(apmConfigurator, "this$0");
                String[] selectionArgs = new String[1];
                String sessionId = (String) this.payload;
                Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
                selectionArgs[0] = sessionId;
                ExperimentStore experimentStore = (ExperimentStore) apmConfigurator.settings;
                // Stays the empty list when there is no row, no cursor or a database error, and
                // the return then turns it into null.
                Collection out = EmptyList.INSTANCE;
                try {
                    DatabaseManager dbHelper = (DatabaseManager) experimentStore.dbProvider;
                    Cursor result = dbHelper.openDatabase().query("apm_experiment",
                            new String[]{"experiment_array"},
                            "session_id = ?",
                            selectionArgs,
                            null);
                    if (result != null) {
                        Collection experiments;
                        try {
                            if (result.moveToFirst()) {
                                int col = result.getColumnIndex("experiment_array");
                                byte[] raw = result.getBlob(col);
                                ExperimentSerializer codec = (ExperimentSerializer) experimentStore.serializer;
                                Intrinsics.checkNotNullExpressionValue(raw, "experimentsByteArray");
                                experiments = (List) codec.deserialize(raw);
                            } else {
                                experiments = out;
                            }
                        } finally {
                            result.close();
                        }
                        out = experiments;
                    }
                } catch (Exception e) {
                    TraceStore traceStore = (TraceStore) experimentStore.traceStore;
                    traceStore.logError("DB execution a sql failed", e);
                    android.support.v4.media.session.NonFatalReporter.report("DB execution a sql failed", 0, e);
                }

                // Callers get null rather than an empty collection. For example, a session with no
                // row returns null.
                return out.isEmpty() ? null : out;
            }
            // Opens the named SharedPreferences file with mode 0 (MODE_PRIVATE) and wraps it in a
            // PreferencesWrapper.
            case 17: {
                Context context = (Context) this.owner;
                Intrinsics.checkNotNullParameter(context, "$context");
                String pref = (String) this.payload;
                int mode = 0;
                SharedPreferences sp = context.getSharedPreferences(pref, mode);
                if (sp != null) {
                    return new PreferencesWrapper(sp);
                }
                return null;
            }
            // Removes the key through the wrapper's editor and returns the same PreferencesEditor,
            // so calls can be chained.
            case 18: {
                PreferencesEditor prefs = (PreferencesEditor) this.owner;
                Intrinsics.checkNotNullParameter(prefs, "this$0");
                String key = (String) this.payload;
                prefs.editor.remove(key);
                return prefs;
            }
            // Every other kind reports whether the wrapped preferences contain the payload key, as
            // a boxed Boolean.
            default: {
                PreferencesWrapper prefs = (PreferencesWrapper) this.owner;
                Intrinsics.checkNotNullParameter(prefs, "this$0");
                String key = (String) this.payload;
                boolean contains = prefs.preferences.contains(key);
                return Boolean.valueOf(contains);
            }
        }
    }
}
